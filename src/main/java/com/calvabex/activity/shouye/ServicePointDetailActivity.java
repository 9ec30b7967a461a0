/*
 * Shows one service point's details and a paged list of its comments. initView reads the
 * ServicePointBean passed in the "sevice_point_detail" intent extra and asks
 * ServicePointDetailPresenter for page 1, using the latitude and longitude saved in SPUtils. Each
 * load-more gesture increments page and requests the next page. MyDetail handles every reply: it
 * fills the header views, keeps the phone number for the dial dialog and appends comments to the
 * adapter. The page counter is shared by the load-more listener and both callbacks, and fail rolls
 * it back.
 */
package com.calvabex.activity.shouye;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.ServicePointDetailAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ServicePointBean;
import com.calvabex.bean.shouye.ServicePointDetailBean;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.ServicePointDetailPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网点详情
 */
public class ServicePointDetailActivity extends WDActivity {

    @BindView(R.id.service_point_detail_head_imageView)
    ImageView mHeadImageView;
    @BindView(R.id.service_point_detail_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.service_point_detail_business_hours_textView)
    TextView mBusinessHoursTextView;
    @BindView(R.id.service_point_detail_ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.service_point_detail_score_textView)
    TextView mScoreTextView;
    @BindView(R.id.service_point_detail_appointment_textView)
    TextView mAppointmentTextView;
    @BindView(R.id.service_point_detail_address_textView)
    TextView mAddressTextView;
    @BindView(R.id.service_point_detail_distance_textView)
    TextView mDistanceTextView;
    @BindView(R.id.service_point_detail_function_textView)
    TextView mFunctionTextView;
    @BindView(R.id.service_point_detail_price_textView)
    TextView mPriceTextView;
    @BindView(R.id.service_point_detail_submit_order_textView)
    TextView mSubmitOrderTextView;
    @BindView(R.id.product_filtrate_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;//当数据为空的时候要加入
    @BindView(R.id.product_filtrate_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Point handed over by the caller; its id goes with every page request, so the extra must be
     * present or initView fails on getId.
     */
    private ServicePointBean sevice_point_detail;
    private ServicePointDetailAdapter adapter;
    /**
     * Set to 1 only when page 1 comes back with no comments; nothing in this class sets it back to
     * 0.
     */
    private int empty;//判断是否为空
    /**
     * Next page to request. It is raised before each load-more request and lowered by fail only
     * while above 1, so it never goes below 1.
     */
    private int page = 1;
    /**
     * Filled from the latest successful reply and read only when the user confirms the dial
     * dialog.
     */
    private String tel;
    private ServicePointDetailPresenter detailPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_point_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        sevice_point_detail = (ServicePointBean) getIntent().getSerializableExtra("sevice_point_detail");
        // A missing "isHomePage" extra defaults to 0, so the booking button stays visible unless
        // the caller passes exactly 1.
        if (getIntent().getIntExtra("isHomePage", 0) == 1) {
            mSubmitOrderTextView.setVisibility(View.GONE);
        }

        detailPresenter = new ServicePointDetailPresenter(new MyDetail());
        // Both coordinates are stored as strings and parsed with Double.valueOf, so they must be
        // saved as numeric text before this screen opens.
        detailPresenter.request(Double.valueOf(SPUtils.getInstance().getString("latitude")), Double.valueOf(SPUtils.getInstance().getString("longitude")), sevice_point_detail.getId(), page);

        // Only load-more is enabled, so paging moves forward only and page 1 is never fetched
        // again.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadmore(true);
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The counter is raised before the request so the request carries the new number.
                // For example, if page 2 fails, fail sets it back to 1 and the next gesture asks
                // for 2 again.
                page++;
                detailPresenter.request(Double.valueOf(SPUtils.getInstance().getString("latitude")), Double.valueOf(SPUtils.getInstance().getString("longitude")), sevice_point_detail.getId(), page);
                // The load-more indicator is closed as soon as the request is sent, not when its
                // reply arrives.
                mSmartRefreshLayout.finishLoadmore();
            }
        });
        initAdapter();

    }

    private void initAdapter() {
        adapter = new ServicePointDetailAdapter(this);
        // The list is kept from scrolling vertically on its own, so vertical drags are not used up
        // by the RecyclerView.
        LinearLayoutManager layoutManager = new LinearLayoutManager(ServicePointDetailActivity.this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * One handler serves every page, so the header views are rewritten with the same point's data
     * on each load-more reply.
     */
    class MyDetail implements ICoreInfe<Data<ServicePointDetailBean>> {

        @Override
        public void success(Data<ServicePointDetailBean> jsonBeans) {
            // Status "1" means success. Any other status only shows the server message in a toast
            // and leaves the views as they are.
            if (jsonBeans.getStatus().equals("1")) {
                try {
                    mStatusLayout.showContent();
                    // The reply bean is turned back into a JSON string, and its "data" member is
                    // parsed again with fastjson into the detail bean. A JSONException here is
                    // only printed, after showContent has already run.
                    String beanToString = ChangeStringUtil.beanToString(jsonBeans);
                    JSONObject jsonObject = new JSONObject(beanToString);
                    ServicePointDetailBean servicePointDetailBean = JSON.parseObject(jsonObject.getString("data"), new TypeReference<ServicePointDetailBean>() {
                    });

                    mTitleTextView.setText(servicePointDetailBean.getName());
                    mBusinessHoursTextView.setText("营业时间: " + servicePointDetailBean.getWorktime());
                    mAddressTextView.setText(servicePointDetailBean.getAddress());
                    mDistanceTextView.setText("距您 " + servicePointDetailBean.getDistance());
                    mRatingBar.setStar(servicePointDetailBean.getComment_avg());
                    mScoreTextView.setText(servicePointDetailBean.getComment_avg() + "分");
                    tel = servicePointDetailBean.getTel();

                    Glide.with(ServicePointDetailActivity.this)
                            .load("https://www.media-host.example/" + servicePointDetailBean.getLogo())
                            .placeholder(R.drawable.placeholder_figure)
                            .into(mHeadImageView);

                    // Emptiness is decided only on page 1. A later page with no comments simply
                    // adds nothing to the list.
                    if (servicePointDetailBean.getComment().size() <= 0 && page == 1) {
                        empty = 1;
                    }

                    // Swaps in a MyStatusView as the status view and shows it in place of the
                    // content.
                    if (empty == 1) {
                        //设置空布局
                        MyStatusView empty = new MyStatusView(ServicePointDetailActivity.this);
                        mStatusLayout.setStatusView(empty);
                        mStatusLayout.showEmpty();
                    }

                    // Comments are appended, not replaced, so pages build up in the order their
                    // replies arrive.
                    if (servicePointDetailBean.getComment().size() > 0) {
                        adapter.add(servicePointDetailBean.getComment());
                        adapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort(jsonBeans.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Undoes the increment made by the load-more listener so the failed page is requested
            // again next time. Page 1 is left as it is.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * All three clickable views route here, and the switch picks the action by view id.
     */
    @OnClick({R.id.service_point_detail_back_imageView, R.id.service_point_detail_submit_order_textView, R.id.service_point_detail_telephone_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_point_detail_back_imageView://点击返回
                finish();
                break;
            case R.id.service_point_detail_submit_order_textView://点击立即预约
                // Posts the plain string "service_point" on the default EventBus so a subscriber
                // can react to the booking choice, then closes this screen.
                EventBus.getDefault().post("service_point");
                finish();
                break;
            case R.id.service_point_detail_telephone_imageView://点击拨打商家电话
                initTelePhone();
                break;
        }
    }

    /**
     * Asks for confirmation before dialing. ACTION_DIAL only opens the dialer with the number
     * filled in and does not place the call.
     */
    private void initTelePhone() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("您确定要联系商家吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositionButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);

                    }
                });
        CustomDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    protected void destoryData() {
        // A reply after the screen is gone would start image loads for a destroyed activity.
        detailPresenter.unBind();
    }
}
