/*
 * Shows one product's detail page and lets the user favourite it, add it to the cart or order it,
 * as a rental or a sale depending on the isLease extra. Each resume asks ProductContPresenter for
 * the product. The first parsed response fills the banner, texts, HTML description, first comment,
 * cart badge and favourite icon, then plays a sliding list of extra pictures that collapses into
 * one image. Cart and order taps either act at once or, when the product has attributes, open a
 * specification popup whose choice returns over EventBus, with buy deciding what that choice does.
 */
package com.calvabex.activity.chanpin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.chat.ChatActivity;
import com.calvabex.activity.dingdan.DingDanQueRenActivity;
import com.calvabex.adapter.shangpinadapter.AssistiveDeviceAdapter;
import com.calvabex.adapter.shangpinadapter.FlyAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shangpin.ProductBuyParameterBean;
import com.calvabex.bean.shangpin.ProductContBean;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shangpin.JiaRuGouWuChePresenter;
import com.calvabex.presenter.shangpin.ProductContPresenter;
import com.calvabex.presenter.shangpin.TianJianShouChang_QuxiaoShouChangPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.RatingBar;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;
import com.youth.banner.loader.ImageLoader;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AssistiveDeviceActivity extends BaseActivity {

    /**
     * Set by the toolbar's getRightImageView callback. MyCollect and MyProductCont swap its icon,
     * so that callback must have run before either response arrives.
     */
    private ImageView mCollectImageView;

    @Override
    protected IToolbar getIToolbar() {
        // The title is empty, and the right-hand image of this toolbar serves as the favourite
        // toggle.
        return new ToolbarBackTitle(this, "", ToolbarConfig.NORMAL) {
            @Override
            public void getRightImageView(ImageView imageView) {
                super.getRightImageView(imageView);
                mCollectImageView = imageView;
            }

            @Override
            public void onRightImageClicked() {
                super.onRightImageClicked();
                // Sends a toggle for product_id with type (1 for lease, 2 otherwise, set in
                // initView), the int stored under key "0" and the saved token. MyCollect then
                // updates the icon from the reply.
                new TianJianShouChang_QuxiaoShouChangPresenter(new MyCollect()).request(product_id, type, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
            }
        };
    }

    //收藏
    class MyCollect implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            // Only a status of "1" changes the icon; the message is toasted either way.
            if (data.getStatus().equals("1")) {

                String data1 = String.valueOf(data.getData());

                // Only the first character of the returned data decides: a value whose text starts
                // with "2" means not collected (unselected icon, is_collection 0), and any other
                // first character means collected (is_collection 1).
                String substring = data1.substring(0, 1);
                if (substring.equals("2")) {

                    mCollectImageView.setImageResource(R.drawable.icon_collect_unselected_28);
                    is_collection = 0;
                } else {
                    mCollectImageView.setImageResource(R.drawable.icon_collect_selected_28);
                    is_collection = 1;
                }

            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A new presenter and request are made on every resume, so the details reload each time
        // the screen comes back, including the first start after initView.
        productContPresenter = new ProductContPresenter(new MyProductCont());
        productContPresenter.request(product_id, SPUtils.getInstance().getInt("0"), page);
        // Puts the base price from the last response back on the label, overwriting any other text
        // written to it meanwhile. This is skipped before the first response, while beans is still
        // null.
        if (mNewPriceTextView != null && beans != null && beans.getProduct_info()!=null ){
            mNewPriceTextView.setText("¥"+beans.getProduct_info().getPro_price()+"元");
        }
    }


    //辅具详情
    class MyProductCont implements ICoreInfe<Data<ProductContBean>> {
        @Override
        public void success(Data<ProductContBean> data) {
            if (data.getStatus().equals("1")) {
                try {
                    // The typed response is serialised to a string, and its "data" member is
                    // parsed again with fastjson into a ProductContBean. Any exception in this
                    // block, including one from the view updates below, is only printed.
                    String beanToString = ChangeStringUtil.beanToString(data);
                    JSONObject jsonObject = new JSONObject(beanToString);
                    String mData = jsonObject.getString("data");
                    beans = JSON.parseObject(mData, new TypeReference<ProductContBean>() {
                    });
                    // Views are filled only while isFly is true, which holds until initFiyAdapter
                    // first runs. Later responses just replace beans, so the badge, icon and texts
                    // keep their first values.
                    if (isFly) {
                        is_collection = beans.getProduct_info().getIs_collection();
                        if (is_collection == 0) {
                            mCollectImageView.setImageResource(R.drawable.icon_collect_unselected_28);
                        } else {
                            mCollectImageView.setImageResource(R.drawable.icon_collect_selected_28);
                        }
                        // The badge is shown only for a positive count; zero or less hides it.
                        if (beans.getProduct_info().getCarts_count() > 0) {
                            mCarCountsTextView.setVisibility(View.VISIBLE);
                            mCarCountsTextView.setText("" + beans.getProduct_info().getCarts_count());
                        } else {
                            mCarCountsTextView.setVisibility(View.GONE);
                        }
                        // Must be non-null here, because initFiyAdapter reads its size.
                        pro_allpic_other=beans.getProduct_info().getPro_allpic_other();
                        Glide.with(AssistiveDeviceActivity.this).load(beans.getProduct_info().getPro_pic_other()).into(mFlyImageView);

                        // With no pictures, the banner gets one entry built from the placeholder
                        // drawable, so it still has a single page.
                        if (beans.getProduct_info().getPro_allpic().size() > 0) {
                            initBanner(beans.getProduct_info().getPro_allpic());
                        } else {
                            List<String> list_path = new ArrayList<>();
                            list_path.add(getResources().getDrawable(R.drawable.placeholder_figure) + "");
                            initBanner(list_path);
                        }
                        mTitleTextView.setText(beans.getProduct_info().getPro_name());
                        mContentTextView.setText(beans.getProduct_info().getPro_description());
                        mNewPriceTextView.setText("¥"+beans.getProduct_info().getPro_price()+"元");
                        // The description HTML is wrapped by getHtmlData and loaded with no base
                        // URL.
                        mDescribeWebView.loadDataWithBaseURL(null, getHtmlData(beans.getProduct_info().getPro_content()), "text/html", "utf-8", null);
                        // Rentable products (pro_is_rent 1) also show the deposit in the old-price
                        // label; otherwise that label keeps its layout visibility.
                        if (beans.getProduct_info().getPro_is_rent() == 1) {
                            mOldPriceTextView.setVisibility(View.VISIBLE);
                            mOldPriceTextView.setText("押金" + beans.getProduct_info().getPro_rent_price() + "元");
                        }
                        // Falls back to a fixed no-address text when the response has no user
                        // place.
                        mAddressTextView.setText(beans.getUser_place() != null ? beans.getUser_place().getAddress_information() : "暂无地址");
                        // empty becomes 1 only when the first page has no comments.
                        if (beans.getComments_list().size() <= 0 && page == 1) {
                            empty = 1;
                        }
                        // Starts the picture animation, which also clears isFly.
                        initFiyAdapter();
                        // Only the first comment is shown; with none, the comment block is hidden
                        // and the no-comments text is shown.
                        if (beans.getComments_list() != null && beans.getComments_list().size() > 0) {
                            mNoCommentsTextView.setVisibility(View.GONE);
                            comment(beans.getComments_list().get(0));
                        } else {
                            mNoCommentsTextView.setVisibility(View.VISIBLE);
                            mCommentRelativeLayout.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {

            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    //加入购物车
    private Float aFloat;

    /**
     * Receives add-to-cart replies from both the direct tap and the popup path.
     */
    class MyAddCar implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                // The count is bumped locally by one, because later product responses no longer
                // refresh the badge once isFly is false.
                beans.getProduct_info().setCarts_count(beans.getProduct_info().getCarts_count() + 1);
                if (beans.getProduct_info().getCarts_count() > 0) {
                    mCarCountsTextView.setVisibility(View.VISIBLE);
                    mCarCountsTextView.setText("" + beans.getProduct_info().getCarts_count());
                } else {
                    mCarCountsTextView.setVisibility(View.GONE);
                }
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());

        }
    }

    /**
     * Created in the slide-in's end callback; the fly-image tap turns off its fill-after before
     * replaying.
     */
    private ScaleAnimation scaleAnimation;
    /**
     * Extra pictures for the fly list, taken from the first filled response.
     */
    private List<String> pro_allpic_other;
    private AssistiveDeviceAdapter adapter;
    /**
     * Page number sent with each detail request; this class never changes it from 1.
     */
    private int page = 1;
    private ProductContBean beans;
    /**
     * From the product_id extra, 0 when absent.
     */
    private int product_id;
    /**
     * 1 when collected, 0 when not; set by the first response and by each toggle reply.
     */
    private int is_collection;
    /**
     * 1 means add to cart and 2 means buy now. It is set just before the popup opens and read when
     * the popup's choice arrives on EventBus.
     */
    private int buy;
    private int isLease;
    private int type;

    private ProductContPresenter productContPresenter;
    /**
     * Set to 1 by a comment-free first page.
     */
    private int empty;
    /**
     * True until initFiyAdapter runs. A fly-image tap sets it again right before calling
     * initFiyAdapter, which clears it at once.
     */
    private boolean isFly = true;

    @BindView(R.id.product_detail_head_imageView)
    MZBannerView mHeadBanner;
    @BindView(R.id.product_detail_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.product_detail_content_textView)
    TextView mContentTextView;
    @BindView(R.id.product_detail_new_price_textView)
    TextView mNewPriceTextView;
    @BindView(R.id.product_detail_old_price_textView)
    TextView mOldPriceTextView;
    @BindView(R.id.product_detail_describe_webView)
    WebView mDescribeWebView;

    @BindView(R.id.product_detail_fly_imageView)
    ImageView mFlyImageView;
    @BindView(R.id.product_comment_relativeLayout)
    RelativeLayout mCommentRelativeLayout;
    @BindView(R.id.list_product_comment_head_portrait_imageView)
    CircleImageView mCommentHeadPortraitImageView;
    @BindView(R.id.list_product_comment_userName_textView)
    TextView mCommentUserNameTextView;
    @BindView(R.id.list_product_comment_ratingBar)
    RatingBar mCommentRatingBar;
    @BindView(R.id.list_product_comment_time_textView)
    TextView mCommentTimeTextView;
    @BindView(R.id.list_product_comment_context_textView)
    TextView mCommentContextTextView;
    @BindView(R.id.product_details_no_comments_textView)
    TextView mNoCommentsTextView;
    @BindView(R.id.product_detail_shopping_car_linearLayout)
    LinearLayout mShoppingCarLinearLayout;
    @BindView(R.id.product_detail_car_counts_textView)
    TextView mCarCountsTextView;
    @BindView(R.id.product_detail_add_car_textView)
    TextView mAddCarTextView;
    @BindView(R.id.product_detail_buy_textView)
    TextView mBuyTextView;
    @BindView(R.id.product_detail_address_textView)
    TextView mAddressTextView;

    @BindView(R.id.product_details_relativeLayout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.fly_recyclerView)
    RecyclerView mFlyRecyclerView;
    @BindView(R.id.product_detail_bottom_relativeLayout)
    RelativeLayout productDetailBottomRelativeLayout;
    @BindView(R.id.lease_product_detail_bottom_relativeLayout)
    LinearLayout leaseProductDetailBottomRelativeLayout;
    @BindView(R.id.service_point_shop_car_count_textView)
    TextView mShopCarCountTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistive_device;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so both receiveEventBus methods receive
        // only while the activity lives.
        EventBus.getDefault().register(this);
        product_id = getIntent().getIntExtra("product_id", 0);
        isLease = getIntent().getIntExtra("isLease", 0);
        // Any value other than 1 is treated as a plain sale with type 2.
        if (isLease == 1) {
            leaseProductDetailBottomRelativeLayout.setVisibility(View.VISIBLE);
            productDetailBottomRelativeLayout.setVisibility(View.GONE);
            type = 1;
        } else {
            leaseProductDetailBottomRelativeLayout.setVisibility(View.GONE);
            productDetailBottomRelativeLayout.setVisibility(View.VISIBLE);
            type = 2;
        }

        initAdapter();
    }


    /**
     * Builds an AssistiveDeviceAdapter and a vertical layout manager whose canScrollVertically
     * always returns false.
     */
    private void initAdapter() {

        adapter = new AssistiveDeviceAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };


    }

    /**
     * Clears isFly before anything else, so even the empty-list return ends the full view updates.
     */
    private void initFiyAdapter() {
        isFly = false;
        // With no extra pictures nothing is shown, and the fly image keeps whatever visibility it
        // had.
        if (pro_allpic_other.size() <= 0) {
            return;
        }
        mFlyRecyclerView.setVisibility(View.VISIBLE);
        FlyAdapter adapter = new FlyAdapter(this, pro_allpic_other);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mFlyRecyclerView.setLayoutManager(linearLayoutManager);
        mFlyRecyclerView.setAdapter(adapter);
        AnimationSet set = new AnimationSet(true);
        // Each row slides in over 1000 ms, starting one full own width to the right of its place.
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF,
                1, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF,
                0);
        animation.setDuration(1000);
        set.addAnimation(animation);
        LayoutAnimationController controller = new LayoutAnimationController(set);

        // A delay of 0.5 staggers rows by half the duration: row 0 starts at 0 ms, row 1 at 500 ms
        // and row 2 at 1000 ms, ending at 2000 ms.
        controller.setDelay(0.5f);
        mFlyRecyclerView.setLayoutAnimation(controller);
        mFlyRecyclerView.setLayoutAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The scale animation starts 2000 ms later through its start offset, so the UI
                // thread is not held while waiting.
                scaleAnimation = (ScaleAnimation) AnimationUtils.loadAnimation(AssistiveDeviceActivity.this, R.anim.scale);
                scaleAnimation.setStartOffset(scaleAnimation.getStartOffset() + 2000);
                mFlyRecyclerView.startAnimation(scaleAnimation);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // After the collapse, the list is hidden and the fly image is shown;
                        // tapping that image replays the sequence.
                        mFlyRecyclerView.setBackground(getResources().getDrawable(R.drawable.fan));
                        mFlyRecyclerView.setVisibility(View.GONE);
                        mFlyImageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }


    @OnClick({R.id.lease_product_detail_merchant_telephone_linearLayout, R.id.product_detail_merchant_telephone_linearLayout,
            R.id.lease_product_detail_buy_textView, R.id.product_detail_buy_textView, R.id.product_detail_add_car_textView, R.id.product_detail_fly_imageView, R.id.product_detail_shopping_car_linearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_detail_fly_imageView:
                // Replays the picture sequence on a translucent list background, with fill-after
                // off on the previous scale animation before initFiyAdapter loads a new one.
                isFly = true;
                mFlyImageView.setVisibility(View.GONE);
                mFlyRecyclerView.setBackground(getResources().getDrawable(R.drawable.translucence));
                scaleAnimation.setFillAfter(false);
                initFiyAdapter();
                break;
            case R.id.product_detail_shopping_car_linearLayout:
                // Opens MainActivity as a fresh task with aid 3, clearing the current back stack.
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent1.addCategory(Intent.CATEGORY_HOME);
                intent1.putExtra("aid", 3);
                startActivity(intent1);
                break;
            case R.id.lease_product_detail_merchant_telephone_linearLayout:
            case R.id.product_detail_merchant_telephone_linearLayout:
                // Both phone entries only show a toast saying online customer service is not open
                // yet.
                ToastUtils.showShort("在线客服尚未开通");
                break;
            case R.id.product_detail_add_car_textView:
                // Needs a loaded product, since the price label and attributes come from it.
                if (mNewPriceTextView == null || beans == null || beans.getProduct_info() == null) {
                    return;
                }
                // The price is parsed from the label by dropping its first and last characters:
                // "¥12.5元" has length 6, so substring(1, 5) gives "12.5" and the value 12.5.
                aFloat = Float.valueOf(mNewPriceTextView.getText().toString().substring(1, mNewPriceTextView.getText().length() - 1));
                // Products with attributes go through the specification popup; otherwise one item
                // is added directly.
                if (beans.getProduct_attributes().size() != 0) {
                    buy = 1;
                    initPopupWindow();
                } else {
                    // After the token come count 1, the parsed price and an empty size.
                    // receiveEventBus fills these same slots from the popup.
                    new JiaRuGouWuChePresenter(new MyAddCar()).request(product_id, 1, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), 1, aFloat, "");
                }
                break;
            case R.id.product_detail_buy_textView:
            case R.id.lease_product_detail_buy_textView:
                // beans is checked here, as in the add-to-cart branch above, so a tap before any
                // response does not throw.
                if (beans != null && beans.getProduct_attributes().size() != 0) {
                    // When beans is null or has no attributes, the order screen opens directly
                    // instead.
                    buy = 2;
                    initPopupWindow();
                } else {
                    // Without the popup, the order screen gets quantity 1 and no parameter extra.
                    Intent intent = new Intent(AssistiveDeviceActivity.this, DingDanQueRenActivity.class);
                    intent.putExtra("ids", product_id + "");
                    intent.putExtra("nums", 1);
                    intent.putExtra("type", 1);
                    intent.putExtra("isLease", isLease);
                    startActivity(intent);
                }
                break;
        }
    }

    private ProductSpecificationPopupWindow popupWindow;

    private void initPopupWindow() {
        // The popup gets the product and the price label; it is kept in popupWindow for the int
        // event handler.
        popupWindow = new ProductSpecificationPopupWindow(this, beans, mNewPriceTextView);
        // Anchored at the bottom of the page layout.
        popupWindow.showAtLocation(mRelativeLayout, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Asks for confirmation and then opens the dialer through ACTION_DIAL; the negative button
     * only dismisses the dialog.
     */
    private void initPhone() {
        new CustomDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("您确定要联系客服吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositionButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"));
                startActivity(intent);
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView; otherwise EventBus would keep this destroyed
        // activity registered and deliver events to it.
        EventBus.getDefault().unregister(this);

    }

    //弹窗接口
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(ProductBuyParameterBean bean) {
        // With buy 1, the chosen count, price and size go to the cart request. With buy 2, they go
        // to the order screen along with the whole bean. Any other value, such as 0 before any
        // popup, does nothing.
        if (buy == 1) {
            new JiaRuGouWuChePresenter(new MyAddCar()).request(product_id, 1, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), bean.getCount(), Float.valueOf(bean.getPrice()), bean.getSize());
        } else if (buy == 2) {
            Intent intent = new Intent(AssistiveDeviceActivity.this, DingDanQueRenActivity.class);
            intent.putExtra("ids", product_id + "");
            intent.putExtra("nums", bean.getCount());
            intent.putExtra("type", 1);
            intent.putExtra("isLease", isLease);
            intent.putExtra("parameter", bean);
            startActivity(intent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(int msg) {
        // Only 3 is handled: it toasts the current price of the popup from the last
        // initPopupWindow call.
        if (msg == 3) {
            ToastUtils.showShort(popupWindow.getProductPrice() + "");
        }
    }

    /**
     * Fills the comment block from one comment, showing its tel field as the user name.
     */
    private void comment(ProductContBean.CommentsListBean commentsListBean) {
        Glide.with(AssistiveDeviceActivity.this).load(commentsListBean.getMember_list_headpic()).into(mCommentHeadPortraitImageView);
        mCommentUserNameTextView.setText(commentsListBean.getTel());
        mCommentRatingBar.setStar(commentsListBean.getC_star_rank());
        mCommentTimeTextView.setText(commentsListBean.getCreate_time());
        mCommentContextTextView.setText(commentsListBean.getC_content());
    }

    /**
     * Each page is one URL from the list; the indicator is hidden and autoplay starts after the
     * pages are set.
     */
    public void initBanner(final List<String> list_path) {
        mHeadBanner.setIndicatorVisible(false);
        mHeadBanner.setPages(list_path, new MZHolderCreator<MZViewHolder>() {
            @Override
            public MZViewHolder createViewHolder() {
                return new MZViewHolder<String>() {
                    private ImageView imageView;

                    @Override
                    public View createView(Context context) {
                        //返回页面布局文件
                        View view = LayoutInflater.from(context).inflate(R.layout.mz_banner_item, null);
                        imageView = (ImageView) view.findViewById(R.id.banner_image);
                        return view;
                    }

                    @Override
                    public void onBind(Context context, int position, String data) {
                        // Loads the entry of list_path at this position through the application
                        // context, so the load is tied to the application's lifetime rather than
                        // this activity's.
                        Glide.with(context.getApplicationContext()).load(list_path.get(position)).placeholder(R.drawable.placeholder_figure).into(imageView);
                    }
                };
            }
        });
        mHeadBanner.start();
    }

    /**
     * Image loader for the youth banner library: it stretches the image to fill its view and loads
     * the path with the placeholder.
     */
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context mContext, Object path, ImageView mImageView) {
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageView.setMaxHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mImageView.setMaxWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            Glide.with(mContext.getApplicationContext()).load(path).placeholder(R.drawable.placeholder_figure).into(mImageView);
        }

    }

    /**
     * Wraps a body fragment in a page with a device-width, non-zoomable viewport, 150% line
     * height, images and iframes capped at full width, and zero body margin. For example,
     * "<p>x</p>" becomes the head followed by "<body
     * style='margin:0;padding:0'><p>x</p></body></html>".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style type=\"text/css\"> body { line-height:150%}  </style> \n" +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>iframe {display: block;max-width:100%;\n" +
                "       margin-top:10px; margin-bottom:10px;" +
                "}</style>" +
                "<style type=\"text/css\"> \n" +
                "</style> \n" + "</head>";
        return head + "<body style='margin:0;padding:0'>" + bodyHTML + "</body></html>";
    }

    /**
     * 登录客服账号并打开聊天页
     */
    private void login(String mServiceEmail, String Pwd) {
        // On a successful customer-service login, opens ChatActivity with nicknames shown, chat 2
        // and the product info; a failure only toasts a login-failed message.
        ChatClient.getInstance().login(mServiceEmail, Pwd, new Callback() {

            @Override
            public void onSuccess() {
                Intent intent = new IntentBuilder(AssistiveDeviceActivity.this)
                        .setTargetClass(ChatActivity.class)
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")
                        .setShowUserNick(true)
                        .build();

                intent.putExtra("chat", 2);
                // Reads beans when login succeeds, so a product must already be loaded by then.
                intent.putExtra("chat_bean", beans.getProduct_info());
                startActivity(intent);

            }

            @Override
            public void onError(int code, String error) {

                ToastUtils.showShort("登录失败");
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });

    }

}
