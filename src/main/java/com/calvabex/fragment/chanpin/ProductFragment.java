/*
 * Builds a product home screen: on view setup it requests home-page data for a news list, a
 * quick-filter grid and an image banner, and it wires the search box to a search request. Each
 * time the fragment becomes visible it requests the category tree for catId and shows it in three
 * levels: a first-column list, a second-column list of subcategories, and a three-column grid of
 * third-level items inside each second-column row. A tap on a third-level item or a successful
 * search opens FiltrateActivity. The presenter callbacks store their responses in fields (beans,
 * productClassifyBean, cateList), and the adapters read those fields whenever they bind. A
 * first-column tap restyles the rows around it, stores its cat_id in catId and requests the tree
 * again; the response rebuilds the first column only while catId is 0, so the tap's styling stays.
 * Hiding the fragment resets catId to 0.
 */
package com.calvabex.fragment.chanpin;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.chanpin.FiltrateActivity;
import com.calvabex.adapter.shangpinadapter.ProductHomePageFiltrateAdapter;
import com.calvabex.adapter.shangpinadapter.ProductSalesAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shangpin.ProductClassifyBean;
import com.calvabex.bean.shangpin.ProductSalesBean;
import com.calvabex.bean.shangpin.ProductSearchBean;
import com.calvabex.core.WDFragment;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shangpin.ProductClassifyPresenter;
import com.calvabex.presenter.shangpin.ProductHomePagePresenter;
import com.calvabex.presenter.shangpin.ProductSearchPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.MyCircleImageView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductFragment extends WDFragment {
    //商品页面的fragment
    @BindView(R.id.product_search_editText)
    EditText mSearchEditText;
    /**
     * These bound fields are package-private because ProductFragment_ViewBinding assigns them
     * directly.
     */
    @BindView(R.id.product_news_recyclerView)
    RecyclerView mNewsRecyclerView;
    @BindView(R.id.product_banner)
    Banner mBanner;
    @BindView(R.id.product_filtrate_condition_recyclerView)
    RecyclerView mFiltrateConditionRecyclerView;
    @BindView(R.id.product_first_classify_recyclerView)
    RecyclerView mFirstClassifyRecyclerView;
    @BindView(R.id.product_second_classify_recyclerView)
    RecyclerView mSecondClassifyRecyclerView;
    /**
     * Gets a top padding equal to the status bar height in
     * setLoadingViewContainerAndToolbarMarginTop.
     */
    @BindView(R.id.product_top_linearLayout)
    LinearLayout mTopLinearLayout;

    /**
     * Home-page payload parsed in MyProduct.success; initBanner reads it, so it must be set before
     * the banner is built.
     */
    private ProductSalesBean beans;
    /**
     * Latest classification response; MySecondClassifyAdapter reads it on every bind, so each
     * response replaces what later binds show.
     */
    private ProductClassifyBean productClassifyBean;
    /**
     * First-column list, taken from a response only while catId is 0; taps change the type field
     * of its items in place.
     */
    private List<ProductClassifyBean.CateBean> cateList;
    /**
     * Column count for the filter grid, capped at 5: 3 categories give 3 columns, 8 give 5. An
     * empty list gives 0, which GridLayoutManager rejects with an exception that the catch in
     * MyProduct logs.
     */
    private int rowNumber;
    /**
     * 0 means no first-column tap yet; it is sent with every classification request and decides
     * whether the first column is rebuilt.
     */
    private int catId = 0;
    /**
     * Last non-empty query, kept in a field because MySearch.success reads it after the box has
     * been cleared.
     */
    private String mSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.product_fragment;
    }

    @Override
    protected void initView() {
        // Pads the top bar before the home-page request so the layout does not wait on data.
        setLoadingViewContainerAndToolbarMarginTop();
        //资讯、快捷分类和轮播图
        new ProductHomePagePresenter(new MyProduct()).request();

        // Only the keyboard's search action is handled; returning true consumes it, and false
        // leaves other actions to default handling.
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimming makes input of only spaces count as empty.
                    mSearch = mSearchEditText.getText().toString().trim();
                    if (!StringUtils.isEmpty(mSearch)) {
                        // The box is cleared before the request; the query survives in mSearch for
                        // the callback.
                        mSearchEditText.setText("");
                        // Sends the int stored under preference key "0", the stored token and the
                        // query.
                        new ProductSearchPresenter(new MySearch()).request(SPUtils.getInstance().getInt("0"),
                                SPUtils.getInstance().getString("token"), mSearch);
                    } else {
                        // Empty input sends no request and only shows a toast.
                        ToastUtils.showShort("请输入产品名称");
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser); //  当前fragment可见的时候刷新数据，不可见的时候重置分类id
        // While hidden, catId is reset below, so a request made on becoming visible normally
        // carries 0 and rebuilds the first column.
        if (isVisibleToUser) {
            //刷新数据
            new ProductClassifyPresenter(new MyProductClassify())
                    .request(SPUtils.getInstance().getInt("0"),

                            SPUtils.getInstance().getString("token"), catId);
        } else {
            // With catId back at 0, the next response replaces cateList and restyles its first two
            // items.
            catId = 0;
        }
    }

    @Override
    public String getPageName() {
        return null;
    }

    //初始化轮播图
    private void initBanner() {
        //设置外观
        List<String> imgs = new ArrayList<>();
        List<String> imgsTitle = new ArrayList<>();
        // Builds image and title lists in parallel, so index i in both belongs to the same
        // index_imgs entry.
        for (int i = 0; i < beans.getIndex_imgs().size(); i++) {
            imgs.add(beans.getIndex_imgs().get(i).getPlug_ad_pic());
            imgsTitle.add(beans.getIndex_imgs().get(i).getPlug_ad_name());
        }
        mBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mBanner.setImageLoader(new MyLoader());
        mBanner.setImages(imgs);
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setBannerTitles(imgsTitle);
        // Slides change every 2000 ms with autoplay; start() is called last, after all settings
        // are applied.
        mBanner.setDelayTime(2000);
        mBanner.isAutoPlay(true);
        mBanner.setIndicatorGravity(BannerConfig.CENTER).start();
    }

    //适配布局
    private void setLoadingViewContainerAndToolbarMarginTop() {
        // A height under 10 px is treated as not measured, and the statusBarHeight dimension
        // resource is used in its place.
        int statusHeight = BarUtils.getStatusBarHeight();
        if (statusHeight < 10) {
            statusHeight = (int) getResources().getDimension(R.dimen.statusBarHeight);
        }
        // If the fallback is also 0, the top bar keeps its padding.
        if (statusHeight != 0) {
            LinearLayout.LayoutParams topLinearLayoutParams = (LinearLayout.LayoutParams) mTopLinearLayout.getLayoutParams();
            mTopLinearLayout.setPadding(0, statusHeight, 0, 0);
            // Setting the same params again requests a new layout pass; the padding itself comes
            // from setPadding.
            mTopLinearLayout.setLayoutParams(topLinearLayoutParams);
        }
    }

    /**
     * Handles the home-page response: status "1" fills the news list, the filter grid and the
     * banner, and any other status shows the server message.
     */
    class MyProduct implements ICoreInfe<Data<ProductSalesBean>> {
        @Override
        public void success(Data<ProductSalesBean> result) {
            if (result.getStatus().equals("1")) {
                try {
                    // Serializes the whole response to JSON and re-parses its "data" field into
                    // ProductSalesBean with fastjson. A missing field or parse error jumps to the
                    // catch, so the views after that point stay unset.
                    String jsonData = ChangeStringUtil.beanToString(result);
                    JSONObject jsonObject = new JSONObject(jsonData);
                    String data = jsonObject.getString("data");
                    beans = JSON.parseObject(data, new TypeReference<ProductSalesBean>() {
                    });
                    //适配资讯recyclerView
                    ProductSalesAdapter productSalesAdapter = new ProductSalesAdapter(getActivity(), beans.getArticle_list());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                    mNewsRecyclerView.setLayoutManager(linearLayoutManager);
                    mNewsRecyclerView.setAdapter(productSalesAdapter);

                    //适配筛选条件recyclerView
                    ProductHomePageFiltrateAdapter productHomePageFiltrateAdapter = new ProductHomePageFiltrateAdapter(getActivity(), beans.getCate_list());
                    // Caps the grid at five columns; the adapter still shows every category, and
                    // the rows wrap.
                    if (beans.getCate_list().size() >= 5) {
                        rowNumber = 5;
                    } else {
                        rowNumber = beans.getCate_list().size();
                    }
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), rowNumber);
                    mFiltrateConditionRecyclerView.setLayoutManager(gridLayoutManager);
                    mFiltrateConditionRecyclerView.setAdapter(productHomePageFiltrateAdapter);

                    //初始化轮播图
                    initBanner();
                } catch (Exception e) {
                    // The exception is only logged; no toast is shown, so the page stays blank
                    // without notice.
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort(result.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Banner image loader: FIT_XY stretches each image to the view, and Glide is given the
     * application context, so loads follow the application's lifecycle, not the fragment's.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }

    /**
     * Handles the classification response. With status "1" it rebuilds the first column only while
     * catId is 0 and always replaces the second column; any other status is ignored without a
     * message.
     */
    class MyProductClassify implements ICoreInfe<Data<ProductClassifyBean>> {
        @Override
        public void success(Data<ProductClassifyBean> result) {
            if (result.getStatus().equals("1")) {
                productClassifyBean = result.getData();
                // With no category chosen, the first item is styled as selected (type 3) and the
                // second as the one below it (type 2). This requires at least two categories.
                // After a tap the first column keeps its list, so the types set there stay.
                if (catId == 0) {
                    // cateList is replaced only on this path, so after a tap the first column
                    // keeps its list and the types set by the click.
                    cateList = productClassifyBean.getCate();
                    cateList.get(0).setType(3);
                    cateList.get(1).setType(2);
                    // initAdapter builds a new adapter, so selectedPosition starts again at 0,
                    // matching item 0 being marked as selected.
                    initAdapter();
                }

                // A new adapter on each response makes the second column redraw from the
                // productClassifyBean just stored.
                MySecondClassifyAdapter secondClassifyAdapter = new MySecondClassifyAdapter();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                mSecondClassifyRecyclerView.setLayoutManager(linearLayoutManager);
                mSecondClassifyRecyclerView.setAdapter(secondClassifyAdapter);
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    //适配 第一列分类
    private void initAdapter() {
        // Each call replaces the adapter, which resets selectedPosition to 0.
        MyFirstClassifyAdapter firstClassifyAdapter = new MyFirstClassifyAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mFirstClassifyRecyclerView.setLayoutManager(linearLayoutManager);
        mFirstClassifyRecyclerView.setAdapter(firstClassifyAdapter);
    }

    /**
     * Type codes for first-column items: 1 is just above the selection, 2 just below, 3 selected,
     * 4 plain; 0 means not yet styled.
     */
    class MyFirstClassifyAdapter extends RecyclerView.Adapter<MyFirstClassifyAdapter.MyViewHolder> {
        /**
         * Index of the row currently typed 3. The click handler reads it to clear the old row and
         * its neighbours, so it must match the type data.
         */
        private int selectedPosition = 0;

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_product_first_classify_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.mNameTextView.setText(cateList.get(position).getCat_name());
            // The selected row (3) gets a white shape rounded on the left, the row above (1) a
            // grey shape rounded at bottom-right, the row below (2) a grey shape rounded at
            // top-right, and every other row flat grey.
            if (cateList.get(position).getType() == 1) {
                holder.mNameTextView.setBackground(getResources().getDrawable(
                        R.drawable.shape_bottomrightradius_12_solid_f5f5f5_bg));
            } else if (cateList.get(position).getType() == 2) {
                holder.mNameTextView.setBackground(getResources().getDrawable(
                        R.drawable.shape_toprightradius_12_solid_f5f5f5_bg));
            } else if (cateList.get(position).getType() == 3) {
                holder.mNameTextView.setBackground(getResources().getDrawable(
                        R.drawable.shape_topleftradius_bottomleftradius_12_solid_ffffff_bg));
            } else {
                holder.mNameTextView.setBackgroundColor(getResources().getColor(R.color.color_f5f5f5));
            }

            // The selected row's item background is grey and the others white; its text is 16 sp
            // bold, the others 14 sp normal.
            holder.itemView.setBackgroundColor(cateList.get(position).getType() == 3 ? getResources().getColor(R.color.color_f5f5f5) : getResources().getColor(R.color.color_ffffff));
            holder.mNameTextView.setTextSize(cateList.get(position).getType() == 3 ? 16 : 14);
            holder.mNameTextView.setTypeface(cateList.get(position).getType() == 3 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            // The type is kept after drawing, so a later rebind of this row draws the same look
            // until a click sets a new type.

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Resets the old selection and its neighbours to 4; the edge checks avoid
                    // index -1 and index size.
                    if (selectedPosition != 0) {
                        cateList.get(selectedPosition - 1).setType(4);
                    }
                    if (selectedPosition != cateList.size() - 1) {
                        cateList.get(selectedPosition + 1).setType(4);
                    }
                    cateList.get(selectedPosition).setType(4);
                    // The new row is typed 3 after the reset, so tapping the selected row again
                    // keeps it selected.
                    cateList.get(position).setType(3);

                    // Only one neighbour exists at an edge. In a list of 5, tapping index 4 types
                    // index 3 as 1; tapping index 2 types index 1 as 1 and index 3 as 2.
                    if (position == 0 || position == cateList.size() - 1) {
                        if (position == 0) {
                            cateList.get(position + 1).setType(2);
                        } else if (position == cateList.size() - 1) {
                            cateList.get(position - 1).setType(1);
                        }
                    } else {
                        cateList.get(position - 1).setType(1);
                        cateList.get(position + 1).setType(2);
                    }
                    // Index 0 gives the second column a shape rounded only at top-right; any other
                    // index gives one rounded at both top corners.
                    mSecondClassifyRecyclerView.setBackground(position == 0 ? getResources().getDrawable(R.drawable.shape_toprightradius_12_solid_ffffff_bg) : getResources().getDrawable(R.drawable.shape_topleftradius_toprightradius_12_solid_ffffff_bg));

                    // The old row and its neighbours are redrawn while selectedPosition still
                    // holds the old index. A row in both sets is redrawn twice, with the same
                    // result.
                    notifyItemChanged(selectedPosition - 1);
                    notifyItemChanged(selectedPosition + 1);
                    notifyItemChanged(selectedPosition);

                    // Must follow the old-row notifications, which need the previous value.
                    selectedPosition = position;
                    notifyItemChanged(position - 1);
                    notifyItemChanged(position + 1);
                    notifyItemChanged(position);
                    // Storing the id means the response keeps cateList and the types set here,
                    // unless this category's id is 0.
                    catId = cateList.get(position).getCat_id();
                    // Requests the tree for the tapped category; the response replaces only the
                    // second column.
                    new ProductClassifyPresenter(new MyProductClassify())
                            .request(SPUtils.getInstance().getInt("0"),

                                    SPUtils.getInstance().getString("token"), catId);
                }
            });
        }

        @Override
        public int getItemCount() {
            // cateList is assigned before initAdapter runs, so the count is available from the
            // first layout.
            return cateList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private final TextView mNameTextView;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                mNameTextView = itemView.findViewById(R.id.list_product_first_classify_name_textView);
            }
        }
    }

    //适配 第二列分类
    class MySecondClassifyAdapter extends RecyclerView.Adapter<MySecondClassifyAdapter.MyViewHolder> {
        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_product_second_classify_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Reads productClassifyBean on each bind, so rows always reflect the latest response.
            List<ProductClassifyBean.CateListBean> cateSecondList = productClassifyBean.getCate_list();
            List<ProductClassifyBean.CateListBean.CateSecondBean> cateThirdlyList = cateSecondList.get(position).getCate_second();
            holder.mProductNameTextView.setText(cateSecondList.get(position).getCat_name());
            // Each bind builds a fresh third-level adapter in a 3-column grid for this row's
            // cate_second list.
            MyThirdlyClassifyAdapter thirdlyClassifyAdapter = new MyThirdlyClassifyAdapter(cateThirdlyList);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            holder.mRecyclerView.setLayoutManager(gridLayoutManager);
            holder.mRecyclerView.setAdapter(thirdlyClassifyAdapter);
        }

        @Override
        public int getItemCount() {
            return productClassifyBean.getCate_list().size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView mProductNameTextView;
            private final RecyclerView mRecyclerView;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                mProductNameTextView = itemView.findViewById(R.id.list_product_second_classify_name_textView);
                mRecyclerView = itemView.findViewById(R.id.list_product_second_classify_recyclerView);
            }
        }
    }

    //生成 第三列分类
    class MyThirdlyClassifyAdapter extends RecyclerView.Adapter<MyThirdlyClassifyAdapter.MyViewHolder> {
        /**
         * Third-level items of one second-column row, passed in when that row is bound.
         */
        private List<ProductClassifyBean.CateListBean.CateSecondBean> cateThirdlyList;

        public MyThirdlyClassifyAdapter(List<ProductClassifyBean.CateListBean.CateSecondBean> cateThirdlyList) {
            this.cateThirdlyList = cateThirdlyList;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_product_thirdly_classify_item, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            // Loads the item's icon URL into the circular image view.
            Glide.with(getContext()).load(cateThirdlyList.get(position).getCat_iconfont()).into(holder.mProductImageView);
            holder.mProductNameTextView.setText(cateThirdlyList.get(position).getCat_name());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), FiltrateActivity.class);
                    // The productName and tcat_id extras come from the position captured when this
                    // row was bound.
                    intent.putExtra("productName", cateThirdlyList.get(position).getCat_name());
                    intent.putExtra("tcat_id", cateThirdlyList.get(position).getCat_id());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return cateThirdlyList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private final MyCircleImageView mProductImageView;
            private final TextView mProductNameTextView;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                mProductImageView = itemView.findViewById(R.id.list_product_thirdly_classify_imageView);
                mProductNameTextView = itemView.findViewById(R.id.list_product_thirdly_classify_name_textView);
            }
        }
    }

    /**
     * Handles the search response. A product_status of 1 opens FiltrateActivity with the query,
     * any other value shows a no-results toast, and a status other than "1" is ignored.
     */
    class MySearch implements ICoreInfe<Data<ProductSearchBean>> {
        @Override
        public void success(Data<ProductSearchBean> result) {
            if (result.getStatus().equals("1")) {
                if (result.getData().getProduct_status() == 1) {
                    Intent intent = new Intent(getContext(), FiltrateActivity.class);
                    // Uses mSearch because the search box was already cleared when the request was
                    // sent.
                    intent.putExtra("product_search", mSearch);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("没有搜索到相关商品");
                }
            }
        }

        @Override
        public void fail(ApiException e) {
            // Request failures show the display message from ApiException.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
