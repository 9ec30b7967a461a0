/*
 * Shows service points as a list or as map markers, filtered by distance and sortable by score.
 * When opened without isHomePage set to 1, it lets the user pick one point to return. Every query
 * goes through request, which sends the stored longitude and latitude with the current near,
 * comment and page values. The distance popup, the sort toggle and pull-to-refresh reset page to
 * 1, while load-more increments it. MyServicePointList parses each reply, keeps mList in the same
 * order as the adapter rows, and redraws the markers from mList. A point can be picked from a list
 * row, from the map info window, or through an EventBus "service_point" event, and
 * selectServicePoint returns it with RESULT_OK.
 */
package com.calvabex.activity.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.ServicePointAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ServicePointBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.popupwindow.NearByPopupWindow;
import com.calvabex.presenter.shouye.ServicePointListPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务点：列表（附近、智能排序筛选，刷新、加载更多）和地图（每个服务点一个标记，点标记显示信息窗）。
 * int 参数 isHomePage 为 1 时从首页进入，只能查看；没有这个参数时是确认订单选服务点，
 * 选中的服务点以 Serializable 参数 servicePoint 返回（RESULT_OK）
 */
public class ServicePointActivity extends WDActivity {

    @BindView(R.id.service_point_nearby_textView)
    TextView mNearbyTextView;
    @BindView(R.id.service_point_nearby_imageView)
    ImageView mNearbyImageView;
    @BindView(R.id.service_point_intelligent_sorting_textView)
    TextView mIntelligentSortingTextView;
    @BindView(R.id.service_point_intelligent_sorting_imageView)
    ImageView mIntelligentSortingImageView;
    @BindView(R.id.service_point_shop_filtrate_textView)
    TextView mShopFiltrateTextView;
    @BindView(R.id.service_point_shop_filtrate_imageView)
    ImageView mShopFiltrateImageView;
    @BindView(R.id.service_point_amap_textView)
    TextView mAmapTextView;
    @BindView(R.id.service_point_amap_imageView)
    ImageView mAmapImageView;
    @BindView(R.id.service_point_mapView)
    MapView mMapView;
    @BindView(R.id.service_point_nearby_linearLayout)
    LinearLayout mNearbyLinearLayout;
    @BindView(R.id.service_point_intelligent_sorting_linearLayout)
    LinearLayout mIntelligentSortingLinearLayout;
    @BindView(R.id.service_point_shop_filtrate_linearLayout)
    LinearLayout mShopFiltrateLinearLayout;
    @BindView(R.id.service_point_filtrate_linearLayout)
    LinearLayout mFiltrateLinearLayout;
    @BindView(R.id.service_point_view)
    View mView;
    @BindView(R.id.service_point_amap_infoWindow_relativeLayout)
    RelativeLayout mAmapInfoWindowRelativeLayout;
    @BindView(R.id.service_point_amap_address_textView)
    TextView mAmapAddressTextView;
    @BindView(R.id.service_point_submit_order_textView)
    TextView mSubmitOrderTextView;
    @BindView(R.id.service_point_amap_head_imageView)
    ImageView mAmapHeadImageView;
    @BindView(R.id.service_point_amap_title_textView)
    TextView mAmapTitleTextView;
    @BindView(R.id.service_point_amap_distance_textView)
    TextView mAmapDistanceTextView;
    @BindView(R.id.service_point_amap_ratingBar)
    RatingBar mAmapRatingBar;
    @BindView(R.id.service_point_amap_score_textView)
    TextView mAmapScoreTextView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    //附近的选项和对应的 near（公里，"" 不限）
    private static final int[] NEARBY_IDS = {R.id.nearby_all_textView, R.id.nearby_1_textView,
            R.id.nearby_3_textView, R.id.nearby_5_textView, R.id.nearby_10_textView};
    /**
     * Must keep the same length and order as NEARBY_IDS, because showNearBy pairs them by index.
     * For example, index 2 pairs the nearby_3 option with near "3".
     */
    private static final String[] NEARBY_VALUES = {"", "1", "3", "5", "10"};

    private ServicePointListPresenter mServicePointListPresenter;
    private ServicePointAdapter mAdapter;
    //列表里的服务点，与适配器里的顺序一致
    private List<ServicePointBean> mList = new ArrayList<>();
    private NearByPopupWindow mNearByPopupWindow;
    /**
     * Set only by showInfoWindow and read by the submit button, so it stays null until a marker
     * has been tapped.
     */
    private ServicePointBean mInfoWindowBean;//信息窗显示的服务点
    /**
     * The value 1 hides the submit button and is passed on to the adapter. Any other value,
     * including the default 0 when the extra is absent, allows picking.
     */
    private int isHomePage;
    /**
     * Page of the latest request. MyServicePointList steps it back when a later page brings no
     * data or fails.
     */
    private int page = 1;
    /**
     * Distance filter sent to the server. It is "" at start and after the first nearby option is
     * chosen.
     */
    private String near = "";
    /**
     * Sort flag: "1" while the score sort is selected, "" otherwise.
     */
    private String comment = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_point;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registered here and unregistered in destoryData, so receiveEventBus only receives events
        // while this screen exists.
        EventBus.getDefault().register(this);
        isHomePage = getIntent().getIntExtra("isHomePage", 0);
        //首页进入只能查看，不能选择
        if (isHomePage == 1) {
            mSubmitOrderTextView.setVisibility(View.GONE);
        }

        mAdapter = new ServicePointAdapter(this, mRecyclerView);
        mAdapter.setIsHomePage(isHomePage);
        mAdapter.setOnAddressIdClickListener(new ServicePointAdapter.OnAddressIdClickListener() {
            @Override
            public void onClick(ServicePointBean bean) {
                // A row's pick button returns that row's bean at once.
                selectServicePoint(bean);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to the first page, so MyServicePointList replaces the list instead of
                // appending to it.
                page = 1;
                request();
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request. If that page turns out empty or fails,
                // MyServicePointList decrements it again.
                page++;
                request();
                mSmartRefreshLayout.finishLoadmore();
            }
        });

        mMapView.getMap().setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The bean was stored as the marker's tag in showMarkers. Returning true consumes
                // the click.
                showInfoWindow((ServicePointBean) marker.getTag());
                return true;
            }
        });

        mServicePointListPresenter = new ServicePointListPresenter(new MyServicePointList());
        // First load: page 1, no distance filter and the default sort.
        request();
    }

    /**
     * 按当前筛选请求第 page 页；坐标是首页定位存下的经纬度，省市只存了名字，传 0
     */
    private void request() {
        // near, comment and page are read when the call is made, so callers set them before
        // calling.
        mServicePointListPresenter.request(SPUtils.getInstance().getString("longitude"),
                SPUtils.getInstance().getString("latitude"), 0, 0, near, comment, page);
    }

    @OnClick({R.id.service_point_back_imageView, R.id.service_point_nearby_linearLayout,
            R.id.service_point_intelligent_sorting_linearLayout, R.id.service_point_amap_linearLayout,
            R.id.service_point_submit_order_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_point_back_imageView://返回
                finish();
                break;
            case R.id.service_point_nearby_linearLayout://附近
                showNearBy();
                break;
            case R.id.service_point_intelligent_sorting_linearLayout://智能排序：按距离 / 按评分
                // The image's selected state stores the toggle. The first tap switches to score
                // order and sets comment to "1"; the next tap restores "" and the default label.
                boolean byScore = !mIntelligentSortingImageView.isSelected();
                mIntelligentSortingImageView.setSelected(byScore);
                mIntelligentSortingTextView.setText(byScore ? "评分最高" : "智能排序");
                comment = byScore ? "1" : "";
                // A new sort order always starts again from page 1.
                page = 1;
                request();
                break;
            case R.id.service_point_amap_linearLayout://地图 / 列表
                // Map and list are shown one at a time. The info window is hidden on every switch,
                // so a point picked earlier does not stay on screen.
                boolean showMap = mMapView.getVisibility() != View.VISIBLE;
                mMapView.setVisibility(showMap ? View.VISIBLE : View.GONE);
                mSmartRefreshLayout.setVisibility(showMap ? View.GONE : View.VISIBLE);
                mAmapInfoWindowRelativeLayout.setVisibility(View.GONE);
                mAmapImageView.setSelected(showMap);
                mAmapTextView.setText(showMap ? "列表" : "地图");
                break;
            case R.id.service_point_submit_order_textView://信息窗里选这个服务点
                // Returns whichever point was last shown in the info window.
                selectServicePoint(mInfoWindowBean);
                break;
        }
    }

    /**
     * 附近的下拉选项：选一个距离后从第一页重新请求
     */
    private void showNearBy() {
        // The popup and its option listeners are built on the first open and reused afterwards.
        if (mNearByPopupWindow == null) {
            mNearByPopupWindow = new NearByPopupWindow(this);
            View contentView = mNearByPopupWindow.getContentView();
            for (int i = 0; i < NEARBY_IDS.length; i++) {
                // value and option are captured per loop pass, so each option sets its own
                // distance.
                final String value = NEARBY_VALUES[i];
                final TextView option = contentView.findViewById(NEARBY_IDS[i]);
                option.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        near = value;
                        // The "" option restores the label 附近 and unselects the icon. Any other
                        // option shows its own text and marks the icon, for example the nearby_5
                        // option with near "5".
                        mNearbyTextView.setText(value.isEmpty() ? "附近" : option.getText());
                        mNearbyImageView.setSelected(!value.isEmpty());
                        mNearByPopupWindow.dismiss();
                        page = 1;
                        request();
                    }
                });
            }
        }
        mNearByPopupWindow.showAsDropDown(mView);
    }

    /**
     * 地图上点中的服务点显示在信息窗里
     */
    private void showInfoWindow(ServicePointBean bean) {
        mInfoWindowBean = bean;
        Glide.with(this).load(bean.getLogo()).placeholder(R.drawable.placeholder_figure).into(mAmapHeadImageView);
        mAmapTitleTextView.setText(bean.getName());
        mAmapAddressTextView.setText(bean.getAddress());
        mAmapDistanceTextView.setText(bean.getDistance());
        // comment_avg is parsed as a float for the stars and shown as text with 分 appended, so it
        // has to be a numeric string.
        mAmapRatingBar.setStar(Float.valueOf(bean.getComment_avg()));
        mAmapScoreTextView.setText(bean.getComment_avg() + "分");
        mAmapInfoWindowRelativeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 每个服务点一个标记
     */
    private void showMarkers() {
        TencentMap map = mMapView.getMap();
        // All overlays are removed first, so markers from an earlier filter do not remain. The
        // info window is hidden because its point may no longer be on the map.
        map.clearAllOverlays();
        mAmapInfoWindowRelativeLayout.setVisibility(View.GONE);
        // Uses mList, which grows with each loaded page, so the map shows every loaded page and
        // not only the newest.
        for (ServicePointBean bean : mList) {
            Marker marker = map.addMarker(new MarkerOptions(new LatLng(bean.getZuobiao_lat(), bean.getZuobiao_lng()))
                    .title(bean.getName()));
            // The tag links the marker back to its bean for the click listener.
            marker.setTag(bean);
        }
    }

    /**
     * 选服务点下单：把它返回给确认订单页
     */
    private void selectServicePoint(ServicePointBean bean) {
        Intent intent = new Intent();
        // The bean goes into the Intent under servicePoint, and the caller reads it when the
        // result is RESULT_OK.
        intent.putExtra("servicePoint", bean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 服务点详情里点了“立即预约”：返回最后打开详情的那一行
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String event) {
        if ("service_point".equals(event)) {
            // getPos indexes into mList, which works only because mList and the adapter rows are
            // kept in the same order.
            selectServicePoint(mList.get(mAdapter.getPos()));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map view follows the activity lifecycle: onResume, onPause and onDestroy are
        // forwarded to it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void destoryData() {
        // Matches the register call in initView; the map view is destroyed together with the
        // screen.
        EventBus.getDefault().unregister(this);
        mMapView.onDestroy();
    }

    /**
     * 服务点列表的返回："1" 第一页替换、以后追加；"2" 第一页为空显示空布局，以后的页退回上一页；其它提示 msg
     */
    class MyServicePointList implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                // Data has no type parameter here, so the data field is taken back out of the
                // serialized response and parsed as a ServicePointBean array.
                String json = JSONObject.parseObject(ChangeStringUtil.beanToString(data)).getString("data");
                List<ServicePointBean> list = JSON.parseArray(json, ServicePointBean.class);
                if (page == 1) {
                    // Page 1 empties mList and turns load-more back on. The new rows are added to
                    // mList after either branch, which keeps it aligned with the adapter.
                    mList.clear();
                    mAdapter.addAll(list);
                    mSmartRefreshLayout.setLoadmoreFinished(false);
                } else {
                    mAdapter.add(list);
                }
                mList.addAll(list);
                mAdapter.notifyDataSetChanged();
                statusLayout.showContent();
                // Markers are redrawn after every page that brings data.
                showMarkers();
            } else if (data.getStatus().equals("2")) {
                if (page == 1) {
                    mList.clear();
                    // The emptied mList is handed to the adapter so the rows clear, and
                    // showMarkers then clears the map.
                    mAdapter.addAll(mList);
                    mAdapter.notifyDataSetChanged();
                    showMarkers();
                    statusLayout.setStatusView(new MyStatusView(ServicePointActivity.this));
                    statusLayout.showEmpty();
                } else {
                    // 没有更多了：页码退回，底部显示没有更多数据
                    page--;
                    // For example, with pages 1 and 2 loaded, load-more sets page to 3. Status "2"
                    // sets it back to 2 and stops load-more until a page 1 reload turns it on
                    // again.
                    mSmartRefreshLayout.setLoadmoreFinished(true);
                }
            } else {
                // Any other status, like a failure, steps back a later page so the next load-more
                // asks for it again. Page 1 stays 1.
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
