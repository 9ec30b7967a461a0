/*
 * A filter panel view for a product list: it requests filter data for a starting category and
 * rental flag through FiltrateConditionPresenter, shows the first level as a three-column grid
 * and, outside isPage 2, drills into subcategories shown as a stack of list levels. The nested
 * callback parses each response and hands it to initAdapter, where drillState decides between
 * rebuilding the grid and pushing, trimming or clearing levels. Text watchers track which price
 * bounds are filled. Reset and confirm fill one shared Filtrate and post it on the default
 * EventBus.
 */
package com.calvabex.activity.chanpin;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.shangpinadapter.ClassifyAdapter;
import com.calvabex.adapter.shangpinadapter.FiltrateConditionAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shangpin.Filtrate;
import com.calvabex.bean.shangpin.FiltrateConditionBean;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shangpin.FiltrateConditionPresenter;
import com.calvabex.utils.ChangeStringUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 筛选条件视图
 */
public class FiltrateConditionActivity extends RelativeLayout implements View.OnClickListener {

    private Context mContent;

    private RecyclerView mPartRecyclerView;

    private RecyclerView recyclerView;

    private EditText mFloorPriceEdiitText;

    private EditText mPeakrPiceEdiitText;

    /**
     * Bean from the last status "1" response; the grid click listener reads the bean passed to
     * initAdapter, which shadows this field.
     */
    private FiltrateConditionBean beans;

    private FiltrateConditionAdapter adapter;

    private ClassifyAdapter classifyAdapter;

    /**
     * 2 once the user has drilled past the grid; any other value (0 at start) makes initAdapter
     * rebuild the grid and lets responses toggle the part header views. Reset does not change it.
     */
    private int drillState;

    /**
     * Index in listBeans of the level whose item was last clicked; initAdapter drops every level
     * above it before pushing or stopping.
     */
    private int position;

    /**
     * 1 when the current drill began from the grid, 2 when it came from a list level; only 1 lets
     * an empty response clear every level.
     */
    private int isPart;

    /**
     * Starting category; reset restores cat_id and the posted filter to it.
     */
    private final int catid;

    /**
     * Category currently chosen, sent on confirm.
     */
    private int cat_id;

    private LinearLayout linearLayout;

    private boolean isConfirm = false; // 是否确定

    private boolean isLow = false;// 是否有最低价
    private boolean isHigh = false;// 是否有最高价

    private boolean isPrice = false;

    /**
     * One instance reused for every post, so each subscriber receives the same object, overwritten
     * by the next reset or confirm.
     */
    private Filtrate filtrate = new Filtrate(); // 筛选条件

    /**
     * Stack of drilled levels, index 0 being the first level below the grid; depth follows its
     * size and each level's type is its 1-based depth.
     */
    private List<FiltrateConditionBean> listBeans = new ArrayList<>();

    private TextView mPart;

    private View mPartView;

    private int depth;

    /**
     * 2 selects rental mode: is_rent becomes 1, linearLayout is hidden and grid clicks only set
     * cat_id without drilling.
     */
    private int isPage;

    private int is_rent;

    public FiltrateConditionActivity(Context context, int isPage, int catid) {
        super(context);
        this.isPage = isPage;
        this.mContent = context;
        // Views are inflated before the request is sent and before initLinter, since both the
        // callback and the watchers use them.
        inflateView();
        FiltrateConditionPresenter presenter = new FiltrateConditionPresenter(new MyFiltrateCondition());
        if (isPage == 2) {
            is_rent = 1;
        } else {
            is_rent = 0;
        }
        this.catid = catid;
        this.cat_id = catid;
        presenter.request(catid, is_rent);
        initLinter();
        // Both price fields are empty here, so isPrice starts true.
        isPrice();
    }

    // 监听
    private void initLinter() {
        mFloorPriceEdiitText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text, even non-numeric, marks the lower bound as present;
                // setText("") from reset or isConfirm also runs this and clears the flag.
                if (charSequence.length() > 0) {
                    isLow = true;
                } else {
                    isLow = false;
                }
                isPrice();

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mPeakrPiceEdiitText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() > 0) {
                    isHigh = true;
                } else {
                    isHigh = false;
                }
                isPrice();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    // 填充视图
    private void inflateView() {
        View view = View.inflate(getContext(), R.layout.activity_filtrate_condition, this);
        mPartRecyclerView = view.findViewById(R.id.filtrate_condition_part_recyclerView);
        mFloorPriceEdiitText = view.findViewById(R.id.filtrate_condition_floor_price_editText);
        mPeakrPiceEdiitText = view.findViewById(R.id.filtrate_condition_peak_price_editText);
        TextView reset = view.findViewById(R.id.filtrate_condition_reset_textView);
        TextView confirm = view.findViewById(R.id.filtrate_condition_confirm_textView);
        linearLayout = view.findViewById(R.id.filtrate_condition_linearLayout);
        recyclerView = view.findViewById(R.id.filtrate_condition_recyclerView);
        mPart = view.findViewById(R.id.filtrate_condition_part);
        mPartView = view.findViewById(R.id.filtrate_condition_part_view);
        confirm.setOnClickListener(this);
        reset.setOnClickListener(this);
    }


    /**
     * Receives each presenter response; a new instance is created per request and all of them
     * write into this view's fields.
     */
    class MyFiltrateCondition implements ICoreInfe<Data<FiltrateConditionBean>> {

        @Override
        public void success(Data<FiltrateConditionBean> result) {
            if (result.getStatus().equals("1")) {
                try {
                    // The result is re-serialised and its data field parsed again as a
                    // FiltrateConditionBean; any failure is printed and the response is dropped
                    // without touching the views.
                    String json = ChangeStringUtil.beanToString(result);
                    JSONObject jsonObject = new JSONObject(json);
                    String data = jsonObject.getString("data");
                    beans = JSON.parseObject(data, new TypeReference<FiltrateConditionBean>() {
                    });
                    initAdapter(beans);
                    // Outside drill mode status "1" shows the part header and divider while status
                    // "2" hides them; in drill mode neither changes.
                    if (drillState != 2) {
                        mPart.setVisibility(VISIBLE);
                        mPartView.setVisibility(VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (result.getStatus().equals("2")) {
                try {
                    if (drillState != 2) {
                        mPart.setVisibility(GONE);
                        mPartView.setVisibility(GONE);
                    }
                    String json = ChangeStringUtil.beanToString(result);
                    JSONObject jsonObject = new JSONObject(json);
                    String data = jsonObject.getString("data");
                    // Unlike status "1", this bean is not stored in the beans field.
                    FiltrateConditionBean bean = JSON.parseObject(data, new TypeReference<FiltrateConditionBean>() {
                    });
                    initAdapter(bean);
                } catch (Exception e) {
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

    // 初始化适配器
    private void initAdapter(FiltrateConditionBean beans) {
        if (isPage == 2) {
            linearLayout.setVisibility(GONE);
        }
        if (drillState != 2) {
            adapter = new FiltrateConditionAdapter(mContent, beans);
            GridLayoutManager manager = new GridLayoutManager(mContent, 3);
            mPartRecyclerView.setLayoutManager(manager);
            mPartRecyclerView.setAdapter(adapter);
            adapter.setTitleClickListener(new FiltrateConditionAdapter.titleClickListener() {
                @Override
                public void OnClick(int position, int p) {
                    adapter.setSerection(p);
                    // The selection is recorded even on isPage 2, where no request follows, so
                    // confirm then posts this category.
                    cat_id = beans.getCate_list().get(p).getCat_id();
                    if (isPage != 2) {
                        drillState = 2;
                        // Drilling from the grid starts a new stack; listBeans is cleared before
                        // the response returns, so that response's push starts from an empty list.
                        new FiltrateConditionPresenter(new MyFiltrateCondition()).request(beans.getCate_list().get(p).getCat_id(), is_rent);
                        listBeans.clear();
                        depth = 0;
                        isPart = 1;
                    }
                }
            });
        } else {
            if (beans.getCate_list().size() > 0) {
                // Trim back to the clicked level: with three levels and position 0, i runs 2 then
                // 1, removing both and taking depth from 3 to 1, then the push makes it 2. Index 0
                // is never removed by this loop, and on an empty list it does not run.
                if (position != listBeans.size() - 1) {
                    for (int i = listBeans.size() - 1; i > 0; i--) {
                        if (i > position) {
                            listBeans.remove(i);
                            depth--;
                        }
                    }
                }
                // depth rises before setType, so the first level gets type 1.
                depth++;
                beans.setType(depth);
                listBeans.add(beans);
                // A new ClassifyAdapter is built for every push rather than notifying the old one.
                classifyAdapter = new ClassifyAdapter(mContent, listBeans);
                LinearLayoutManager manager = new LinearLayoutManager(mContent);
                recyclerView.setLayoutManager(manager);
                recyclerView.setAdapter(classifyAdapter);
                classifyAdapter.setClassifyTitleClickListener(new ClassifyAdapter.classifyTitleClickListener() {
                    @Override
                    public void OnClick(int position, int p) {
                        drillState = 2;
                        // Kept so the response trims levels deeper than the one clicked.
                        FiltrateConditionActivity.this.position = position;
                        isPart = 2;
                        new FiltrateConditionPresenter(new MyFiltrateCondition()).request(listBeans.get(position).getCate_list().get(p).getCat_id(), is_rent);
                        cat_id = listBeans.get(position).getCate_list().get(p).getCat_id();
                    }
                });
            } else {
                // An empty cate_list means the chosen category has no children: deeper levels are
                // trimmed, nothing is added, and cat_id keeps the clicked category for confirm.
                if (position != listBeans.size() - 1) {
                    for (int i = listBeans.size() - 1; i > 0; i--) {
                        if (i > position) {
                            listBeans.remove(i);
                            depth--;
                            classifyAdapter.notifyDataSetChanged();
                        }
                    }
                }
                // After a grid drill that returns no children, the whole stack is emptied.
                if (isPart == 1) {
                    if (beans.getCate_list().size() <= 0) {
                        listBeans.clear();
                        depth = 0;
                        classifyAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Clears the inputs and, outside isPage 2, the drilled levels, then posts an
            // unconfirmed filter with empty prices and the starting catid.
            case R.id.filtrate_condition_reset_textView:
                // 筛选重置
                if (isPage == 2) {
                    if (adapter != null) {
                        adapter.setSerection(-1);
                    }
                    // Clearing text fires the watchers, so isLow and isHigh fall back to false.
                    mFloorPriceEdiitText.setText("");
                    mPeakrPiceEdiitText.setText("");
                } else {
                    mFloorPriceEdiitText.setText("");
                    mPeakrPiceEdiitText.setText("");
                    listBeans.clear();
                    depth = 0;
                    if (adapter != null) {
                        adapter.setSerection(-1);
                        adapter.notifyDataSetChanged();
                    }
                    if (classifyAdapter != null) {
                        classifyAdapter.notifyDataSetChanged();
                    }
                }
                isConfirm = false;
                filtrate.setMaxPrice("");
                filtrate.setMinPrice("");
                filtrate.setCat_id(catid);
                filtrate.setConfirm(isConfirm);
                filtrate.setRent(is_rent);
                cat_id = catid;
                EventBus.getDefault().post(filtrate);
                break;
            case R.id.filtrate_condition_confirm_textView:
                // 筛选确认
                String mMinPrice = mFloorPriceEdiitText.getText().toString();
                String mMaxPrice = mPeakrPiceEdiitText.getText().toString();
                // Prices are compared only when both are filled. A single bound or no bound is
                // sent as-is, and empty strings are allowed. When both are filled and either is
                // not a number, nothing is sent.
                if (!"".equals(mFloorPriceEdiitText.getText().toString()) && !"".equals(mPeakrPiceEdiitText.getText().toString())) {
                    try {
                        // For example min 50 and max 20 shows the toast and posts nothing; 20 and
                        // 50 passes.
                        if (Float.valueOf(mMinPrice) > Float.valueOf(mMaxPrice)) {
                            ToastUtils.showShort("最低价不能大于最高价");
                            return;
                        }
                    } catch (NumberFormatException e) {
                        return;
                    }
                }
                isConfirm = true;
                filtrate.setMaxPrice(mMaxPrice);
                filtrate.setMinPrice(mMinPrice);
                // Whichever category was last clicked, or catid if none was or after reset.
                filtrate.setCat_id(cat_id);
                filtrate.setConfirm(isConfirm);
                filtrate.setRent(is_rent);
                EventBus.getDefault().post(filtrate);
                break;
        }
    }

    // 价格是否为空
    public void isPrice() {
        // True when both bounds or neither are filled, false when only one is: min 10 with max
        // empty gives false.
        if (isLow && isHigh) {
            isPrice = true;
        } else if (isLow || isHigh) {
            isPrice = false;
        } else {
            isPrice = true;
        }
    }

    // 是否制空
    public void isConfirm() {
        // Discards unconfirmed choices by clearing both prices and the grid selection. Once
        // confirm has run, isConfirm stays true until reset, so later calls do nothing; drilled
        // levels and cat_id are never touched here.
        if (!isConfirm) {
            if (isPage == 2) {
                if (adapter != null && adapter.getSerection() != -1) {
                    mFloorPriceEdiitText.setText("");
                    mPeakrPiceEdiitText.setText("");
                    adapter.setSerection(-1);
                    isConfirm = false;
                }
            } else {
                // Nothing is cleared before the grid adapter exists, even if prices were typed.
                if (adapter != null) {
                    if (adapter.getSerection() != -1 || !StringUtils.isEmpty(mFloorPriceEdiitText.getText().toString()) || !StringUtils.isEmpty(mPeakrPiceEdiitText.getText().toString())) {
                        mFloorPriceEdiitText.setText("");
                        mPeakrPiceEdiitText.setText("");
                        adapter.setSerection(-1);
                        isConfirm = false;
                    }
                }
            }
        }
    }

}
