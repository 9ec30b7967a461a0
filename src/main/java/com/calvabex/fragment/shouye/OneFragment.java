/*
 * Runs the home tab: it loads a paged home feed of articles, a header image, an ad banner and a
 * two-column product grid, shows the current city, and opens other screens from a row of
 * shortcuts. setUserVisibleHint creates the HomePagePresenter and asks for page 1, so it must run
 * before pull-to-refresh or load-more, which reuse that presenter and the shared page counter that
 * the Home callback reads and rolls back. A one-shot Tencent location fix stores city, province
 * and coordinates in SPUtils and compares them with the stored now_city, selection_city and
 * is_selection_city keys, which onActivityResult and the switch-city dialog also write. Picking a
 * city by hand stores those keys too and looks up that city's coordinates through
 * CityCoordPresenter.
 */
package com.calvabex.fragment.shouye;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.activity.chanpin.FiltrateActivity;
import com.calvabex.activity.shouye.CityActivity;
import com.calvabex.activity.shouye.ProstheticForumActivity;
import com.calvabex.activity.shouye.ProstheticManufacturersActivity;
import com.calvabex.activity.shouye.RecoveryActivity;
import com.calvabex.activity.shouye.SearchActivity;
import com.calvabex.activity.shouye.ServicePointActivity;
import com.calvabex.activity.shouye.VideoListActivity;
import com.calvabex.activity.yuehugong.ProstheticConsultingActivity;
import com.calvabex.activity.yuehugong.TechnicianActivity;
import com.calvabex.adapter.shangpinadapter.HotProductAdapter;
import com.calvabex.adapter.shouyeadapter.ShouYeAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shangpin.ProductSearchBean;
import com.calvabex.bean.shouye.CityCoordBean;
import com.calvabex.bean.shouye.HomePage;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.WDFragment;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.UIUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.CityCoordPresenter;
import com.calvabex.presenter.shouye.HomePagePresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.MyCircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class OneFragment extends WDFragment implements TencentLocationListener {

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.home_page_titleBar_linearLayout)
    LinearLayout mTitleBarLinearLayout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.home_page_city_textView)
    TextView mCityTextView;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.home_page_search_editText)
    TextView mSearchEditText;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.home_page_product_recyclerView)
    RecyclerView mProductRecyclerView;
    /**
     * Trimmed search text captured by search(); MySearch forwards it to FiltrateActivity as the
     * product_search extra.
     */
    private String mSearch;
    /**
     * Banner image URLs and titles, rebuilt in matching order from ads_list each time page 1
     * arrives.
     */
    private ArrayList<String> list_path;
    private ArrayList<String> list_title;
    /**
     * Last city name seen, from either the city picker or the location fix; the switch dialog's
     * confirm button trims it again.
     */
    private String city;
    private String province;
    //腾讯后台地图定位
    private TencentLocation location;
    //高德后台地图定位
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener;
    public AMapLocationClientOption mLocationOption = null;
    private ShouYeAdapter shouYeAdapter;
    private String plug_ad_pic;
    private HomePage.AdsListBean adsListBean;
    private HomePagePresenter homePagePresenter;
    /**
     * One-based page of the product list, shared by the refresh listener, setUserVisibleHint and
     * the Home callback, which rolls it back when a page is empty or fails.
     */
    private int page = 1;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.shuju)
    RecyclerView xRecyclerView;
    /**
     * Set by setUserVisibleHint; onCreate reads it to decide whether to start locating at once.
     */
    private boolean mIsVisibleToUser;
    private HotProductAdapter productAdapter;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.layout)
    SmartRefreshLayout layout;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.meiyougengduole)
    TextView meiyougengduole;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.screen)
    NestedScrollView screen;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tupian)
    MyCircleImageView tupian;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Restores the last shown city and wires both lists; the article list gets its adapter only
     * when Home receives page 1, while the product grid gets its adapter here.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void initView() {
        setLoadingViewContainerAndToolbarMarginTop();
        // now_city is the label text saved on the previous run, so the label shows it before any
        // new fix arrives.
        if(!StringUtils.isEmpty(SPUtils.getInstance().getString("now_city")) && SPUtils.getInstance().getString("now_city") != ""){
            mCityTextView.setText(SPUtils.getInstance().getString("now_city"));
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Fixed size tells RecyclerView that adapter changes do not resize the list itself.
        xRecyclerView.setHasFixedSize(true);
        xRecyclerView.setLayoutManager(linearLayoutManager);
//        创建adapter
        shouYeAdapter = new ShouYeAdapter(getContext());
        layout.setEnableRefresh(true);//启用刷新
        layout.setEnableLoadmore(true);//启用加载
        // The listeners call homePagePresenter, which setUserVisibleHint creates, so a refresh
        // before the tab was first shown would find it null.
        initListener();

        productAdapter = new HotProductAdapter(getContext());
        // Two columns, so the products fill the grid row by row, two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager (getContext(), 2);
        mProductRecyclerView.setLayoutManager(gridLayoutManager);
        mProductRecyclerView.setAdapter(productAdapter);
    }
    /**
     * Wires pull-to-refresh, load-more and the keyboard search action.
     */
    private void initListener() {
        layout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Moves to the next page first; the Home callback decrements it again if that page
                // is empty or the request fails, so a retry asks for the same page.
                page++;
                //刷新数据取出数据 请求网络
                homePagePresenter.request(page);

                // Ends the load-more animation as soon as the request is sent, not when its
                // response arrives.
                layout.finishLoadmore();
            }
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always starts over from page 1, which makes Home reload the articles,
                // header image and banner along with the products.
                page=1;
                //刷新数据取出数据 请求网络
                homePagePresenter.request(page);
                layout.finishRefresh();
            }
        });
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }


    /**
     * One handler for every home shortcut, picked by the clicked view's id.
     */
    @OnClick({R.id.kangfuzhishi_layout, R.id.city_linearLayout, R.id.home_page_search_linearLayout, R.id.home_page_search_textView, R.id.home_page_video_linearLayout, R.id.home_page_orthopedic_consulting_linearLayout, R.id.home_page_prosthetic_consulting_linearLayout, R.id.home_page_service_point_linearLayout, R.id.home_page_prosthetic_forum_linearLayout, R.id.home_page_lease_linearLayout, R.id.home_page_prosthetic_manufacturers_linearLayout, R.id.home_page_technician_linearLayout})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.kangfuzhishi_layout:
                intent = new Intent(getContext(), RecoveryActivity.class);
                intent.putExtra("a","康复知识");
                startActivity(intent);
                break;
            case R.id.city_linearLayout:
                // Request code 1 is the code onActivityResult checks to read back the chosen city
                // and province.
                startActivityForResult(new Intent(getContext(), CityActivity.class), 1);
                break;
            case R.id.home_page_search_linearLayout:
            // Both the search bar and its button go through the same search().
            case R.id.home_page_search_textView:
                search();
                break;
            case R.id.home_page_video_linearLayout:
                startActivity(new Intent(getContext(), VideoListActivity.class));
                break;
            case R.id.home_page_prosthetic_consulting_linearLayout:
                // The from extra tells ProstheticConsultingActivity which entry opened it: 1 for
                // the prosthetic shortcut, 2 for the orthopedic one.
                consulting(1);
                break;
            case R.id.home_page_orthopedic_consulting_linearLayout:
                consulting(2);
                break;
            case R.id.home_page_service_point_linearLayout:
                intent = new Intent(getContext(), ServicePointActivity.class);
                // isHomePage 1 is the same extra the banner sets when it opens the service point
                // screen.
                intent.putExtra("isHomePage",1);
                startActivity(intent);
                break;
            case R.id.home_page_prosthetic_forum_linearLayout:
                startActivity(new Intent(getContext(), ProstheticForumActivity.class));
                break;
            case R.id.home_page_lease_linearLayout:
                // Posts the plain string "button" on the default EventBus instead of starting an
                // activity, so any subscriber to that string event handles this shortcut.
                EventBus.getDefault().post("button");
                break;
            case R.id.home_page_prosthetic_manufacturers_linearLayout:
                startActivity(new Intent(getContext(), ProstheticManufacturersActivity.class));
                break;
            case R.id.home_page_technician_linearLayout:
                startActivity(new Intent(getContext(), TechnicianActivity.class));
                break;
        }
    }

    /**
     * 咨询
     */
    private void consulting(int from) {
        Intent intent = new Intent(getContext(), ProstheticConsultingActivity.class);
        intent.putExtra("from", from);
        startActivity(intent);
    }

    /**
     * 搜索
     */
    private void search() {
        // Saves the trimmed query in mSearch before opening SearchActivity; the intent itself
        // carries no query.
        mSearch = mSearchEditText.getText().toString().trim();
        startActivity(new Intent(getContext(), SearchActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.one_fragment;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mIsVisibleToUser) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
            } else {
            initTencentLocationRequest();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initTencentLocationRequest();
            }
        }
    }

    /**
     * Handles only the city picker's result (code 1 with data); a cancelled picker that returns no
     * data leaves everything unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && data != null) {
            city = data.getStringExtra("city");
            province = data.getStringExtra("province");
            mCityTextView.setText(city);
            // Setting is_selection_city makes the next location fix raise the switch dialog if the
            // fix lands in a different city.
            SPUtils.getInstance().put("is_selection_city",true);//是否切换过城市
            SPUtils.getInstance().put("selection_city",city);
            // now_city is read back from the label so it matches exactly what the user sees.
            SPUtils.getInstance().put("now_city",mCityTextView.getText().toString());
            SPUtils.getInstance().put("location_provincecity",province);

            // The city name gets the suffix 市 before the coordinate lookup, and MyCityCoord stores
            // the coordinates it returns.
            new CityCoordPresenter(new MyCityCoord()).request(city+"市", "YOUR_TENCENT_MAP_KEY");
        }
    }

    /**
     * 获取城市坐标
     */
    private class MyCityCoord implements ICoreInfe<Data<CityCoordBean>> {
        /**
         * Turns the response bean back into a string, takes its result member as JSON and parses
         * that into a CityCoordBean, storing longitude and latitude as strings.
         */
        @Override
        public void success(Data<CityCoordBean> data) {
            try {
                String s = ChangeStringUtil.beanToString(data);
                JSONObject jsonObject = new JSONObject(s);
                String result = jsonObject.getString("result");
                CityCoordBean citycoordBean = JSON.parseObject(result,
                        new TypeReference<CityCoordBean>() {
                        });
                SPUtils.getInstance().put("longitude", "" +citycoordBean.getLocation().getLng());
                SPUtils.getInstance().put("latitude", "" + citycoordBean.getLocation().getLat());
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Receives every home-page request, both the first load and each load-more.
     */
    private class Home implements ICoreInfe<Data<HomePage>> {
        @Override
        public void success(Data<HomePage> data) {
            // Status "1" marks success; any other status only shows the server message, and page
            // keeps whatever value it had.
            if (data.getStatus().equals("1")) {
                HomePage homePage = data.getData();
                List<HomePage.AdsListBean> ads_list = homePage.getAds_list();
                HomePage.IndexImgBean index_img = homePage.getIndex_img();
                List<HomePage.ArticleListBean> article_list = homePage.getArticle_list();

                // Page 1 goes to the product adapter through addAll, later pages through add.
                if (page==1){
                    productAdapter.addAll(homePage.getProduct_list());
                }
                else {
                    productAdapter.add(homePage.getProduct_list());
                }


                // An empty page rolls the counter back so the next load-more asks for the same
                // page number again, e.g. page 3 empty leaves page at 2 and the next request is 3.
                // Page 1 is never rolled back.
                boolean firstPage = page==1;
                if (homePage.getProduct_list().size()<=0 && !firstPage){
                    page--;
                }

                // Articles, header image and banner are built only on page 1, so load-more touches
                // nothing but the product grid.
                if (firstPage){
                    shouYeAdapter.addITem(article_list);
                    // Attaching the adapter here, not in initView, means the article list appears
                    // only after its first data arrives.
                    xRecyclerView.setAdapter(shouYeAdapter);

                    plug_ad_pic = index_img.getPlug_ad_pic();
                    Glide.with(getContext()).load(plug_ad_pic).into(tupian);


//                        显示轮播图与标题
                    list_path = new ArrayList<>();
                    list_title = new ArrayList<>();
                    // Fills list_path and list_title index by index, so banner image i and title i
                    // always come from the same ad.
                    for (int i = 0; i < ads_list.size(); i++) {
                        adsListBean = ads_list.get(i);
                        list_path.add(adsListBean.getPlug_ad_pic());
                        list_title.add(adsListBean.getPlug_ad_name());
                    }
                    banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);//设置banner样式
//        调用轮播图显示
                    banner.setImageLoader(new MyLoader());
                    banner.setImages(list_path);//设置图片集合
                    banner.setBannerAnimation(Transformer.Default);//设置banner动画效果
                    banner.setBannerTitles(list_title);//设置标题
                    // Each slide stays 2000 ms, that is two seconds, before auto play moves on.
                    banner.setDelayTime(2000);//设置轮播时间
                    banner.isAutoPlay(true);//设置自动轮播
                    banner.setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                            // The click position indexes ads_list directly, which works because
                            // list_path was built from ads_list in the same order.
                            String plug_ad_url = ads_list.get(position).getPlug_ad_url();
                            // The ad URL field holds either a fixed Chinese keyword, a numeric
                            // product id, or other text that is ignored; a non-Chinese value
                            // that is not an integer is ignored as well.
                            if ("服务点".equals(plug_ad_url)) {
                                Intent intent = new Intent(getContext(), ServicePointActivity.class);
                                intent.putExtra("isHomePage", 1);
                                startActivity(intent);
                            } else if (!StringUtils.isEmpty(plug_ad_url) && !isChinese(plug_ad_url)) {
                                Integer productId;
                                try {
                                    // For example, "25" opens AssistiveDeviceActivity with product
                                    // id 25, while "abc" throws and the click does nothing.
                                    productId = Integer.valueOf(plug_ad_url);
                                } catch (NumberFormatException e) {
                                    return;
                                }
                                Intent intent = new Intent(getContext(), AssistiveDeviceActivity.class);
                                intent.putExtra("product_id", productId);
                                intent.putExtra("isLease", 2);
                                startActivity(intent);
                            }
                        }
                    }).setIndicatorGravity(BannerConfig.CENTER).start();
                    // Outline clipping needs API 21, so older devices show the banner with square
                    // corners.
                    if (Build.VERSION.SDK_INT >= 21) {
                        banner.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                //设置圆角
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), UIUtils.dip2px(8));//left,top,right,bottom,dp
                            }
                        });
                        //开启剪裁
                        banner.setClipToOutline(true);
                    }
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Undoes load-more's increment, e.g. a failed page 3 request leaves page at 2; page 1
            // is never decremented.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
    /**
     * 判断是否包含中文字符
     *
     * @param strName
     * @return
     */
    public boolean isChinese(String strName) {
        char[] ch = strName.toCharArray();
        for (int i = 0; i < ch.length; i++) {
            char c = ch[i];
            if ((c >= 0x4E00) && (c <= 0x9FA5))
                return true;
        }
        return false;
    }

    //对象类继承ImageLoader，创建自定义图片加载类
    private class MyLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);//设置图片显示样式
            // Loading with the application context keeps the Glide request from being tied to the
            // calling screen.
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }
    }
    /**
     * Handles a product-search response: a hit opens FiltrateActivity with the saved query, and a
     * miss shows a "no matching products" toast.
     */
    class MySearch implements ICoreInfe<Data<ProductSearchBean>> {
        @Override
        public void success(Data<ProductSearchBean> data) {
            if (data.getStatus().equals("1")) {
                // product_status 1 means matches were found; any other value shows the toast.
                if (data.getData().getProduct_status() == 1) {
                    Intent intent=new Intent(getContext(),FiltrateActivity.class);
                    intent.putExtra("product_search", mSearch);
                    startActivity(intent);
                } else {
                    ToastUtils.showShort("没有搜索到相关产品");
                }
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }


    /**
     * Each time the tab becomes visible it resets to page 1 and creates a new presenter bound to a
     * new Home callback before sending the request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored so that onCreate, if it runs after this call, knows the tab is already showing.
        mIsVisibleToUser = isVisibleToUser;//如果用户可见，初始化
        if (isVisibleToUser) {
            page=1;
            homePagePresenter = new HomePagePresenter(new Home());
            homePagePresenter.request(page);
        }
    }

    /**
     * 得到状态栏高度并设置Toolbar，LoadingViewContainer 的MarginTop
     */
    private void setLoadingViewContainerAndToolbarMarginTop() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // A height under 10 pixels is treated as unreadable and replaced by the statusBarHeight
        // dimension resource; if that is 0 too, the margin is left alone.
        if (statusBarHeight < 10) {
            statusBarHeight = (int) getResources().getDimension(R.dimen.statusBarHeight);
        }
        if (statusBarHeight == 0) {
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleBarLinearLayout.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        mTitleBarLinearLayout.setLayoutParams(layoutParams);
    }

    /**
     * 高德后台地图定位
     */
    private void initMap() {
        // The listener only toasts the city or the error code and info; it stores nothing.
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        ToastUtils.showShort(amapLocation.getCity());
                    } else {
                        ToastUtils.showShort("location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                    }
                }
            }
        };
        //初始化定位
        try {
            // Built inside try because the client constructor and start can throw; a failure is
            // printed and location simply never starts.
            mLocationClient = new AMapLocationClient(getContext());
            mLocationClient.setLocationListener(mLocationListener);
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);//设置是否返回地址信息
            mLocationOption.setHttpTimeOut(20000);//设置网络请求超时时间
            mLocationOption.setLocationCacheEnable(false);//关闭缓存机制
            // Once-location mode returns a single fix, and caching is off so that fix is fresh.
            mLocationOption.setOnceLocation(true);//获取一次定位结果
            mLocationClient.setLocationOption(mLocationOption);//给定位客户端对象设置定位参数
            mLocationClient.startLocation();//启动定位
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 腾讯后台地图定位
     */
    private void initTencentLocationRequest() {
        TencentLocationRequest request = TencentLocationRequest.create();
        // The interval is 100 ms, but onLocationChanged removes the listener after the first
        // callback, so only one fix is ever taken.
        request.setInterval(100);
        // Admin-area level asks for province and city names along with coordinates, which
        // onLocationChanged stores.
        request.setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA);
        request.setAllowCache(false);
        //创建并获取定位管理器对象
        TencentLocationManager mLocationManager = TencentLocationManager.getInstance(getContext());
        // 0 means the request was accepted; codes 1 to 3 get a toast naming the cause, and any
        // other value is silent.
        int error = mLocationManager.requestLocationUpdates(request, this);//错误码
        if (error == 1) ToastUtils.showShort("设备缺少使用腾讯定位服务需要的基本条件");
        else if (error == 2) ToastUtils.showShort("manifest 中配置的 key 不正确");
        else if (error == 3) ToastUtils.showShort("自动加载libtencentloc.so失败");
    }

    /**
     * Stores the fix, then decides whether to update the city label silently or ask the user
     * through initDialog.
     */
    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
//        监听定位变化
        if (i == TencentLocation.ERROR_OK) {
            if (tencentLocation != null) {
                location = tencentLocation;
                city = tencentLocation.getCity();
                // Drops the last character of the city name, so a name ending in the suffix 市 is
                // stored without it; the province below is trimmed the same way.
                SPUtils.getInstance().put("location_city", city.substring(0,city.length()-1));
                SPUtils.getInstance().put("current_position", tencentLocation.getAddress()+tencentLocation.getName());//城市+街道
                SPUtils.getInstance().put("longitude", String.valueOf(tencentLocation.getLongitude()));
                SPUtils.getInstance().put("latitude",String.valueOf(tencentLocation.getLatitude()));
                SPUtils.getInstance().put("location_provincecity", tencentLocation.getProvince().substring(0, tencentLocation.getProvince().length()-1));
                // All SPUtils values are saved first, so a fix that arrives while the label is
                // unbound still updates storage before returning.
                if(mCityTextView == null){
                    return;
                }
                // The quiet path runs when the fix matches the stored now_city or the label is
                // still empty; a different city with a filled label asks the user instead.
                if(SPUtils.getInstance().getString("now_city").equals(city.substring(0,city.length()-1))||StringUtils.isEmpty(mCityTextView.getText().toString())){
                    //如果上次定位的城市和这次定位的城市相同不操作
                    //定位城市还没有
                    if(SPUtils.getInstance().getBoolean("is_selection_city")&&!SPUtils.getInstance().getString("now_city").equals(city.substring(0,city.length()-1))){
                        //切换过城市，没有再切换到定位城市
                        SPUtils.getInstance().put("is_selection_city",false);
                        initDialog();
                    }else{
                        //没有切换过城市或者切换城市后又切换回了上次定位
                        if(!StringUtils.isEmpty(SPUtils.getInstance().getString("selection_city")) && SPUtils.getInstance().getString("selection_city") != ""){
                            mCityTextView.setText(SPUtils.getInstance().getString("selection_city"));
                        }else {
                            mCityTextView.setText(SPUtils.getInstance().getString("location_city"));
                        }
                    }
                }else{
                    //如果上次定位的城市和当前定位不一致
                    initDialog();
                }
                // Runs before the user answers any dialog, so now_city already holds the label
                // text; the dialog's cancel button relies on this to keep the label as it is.
                SPUtils.getInstance().put("now_city",mCityTextView.getText().toString());
            }
        } else {
            ToastUtils.showShort("定位失败");
        }
        // Removing the listener here keeps every request to a single fix.
        TencentLocationManager.getInstance(getContext()).removeUpdates(this);
    }

    /**
     * Stops Tencent updates again in case no fix ever arrived, and releases the AMap client if
     * onStop has not already done so.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
//        关闭腾讯定位监听
        TencentLocationManager.getInstance(getContext()).removeUpdates(this);
//        关闭高德定位监听
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端
        }
    }

    /**
     * Releases the AMap client on every stop and clears its fields, so a later initMap builds a
     * fresh one.
     */
    @Override
    public void onStop() {
        super.onStop();
        mLocationListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();//停止定位
            mLocationClient.onDestroy();//销毁定位客户端。
        }
        mLocationClient = null;
        mLocationOption = null;
    }
    /**
     * 定位城市和当前城市不一致的提醒
     */
    private void initDialog() {
        new CustomDialog.Builder(getContext())
                .setTitle("提醒")
                .setMessage("系统定位您当前处于"+SPUtils.getInstance().getString("location_city")+"，需要切换城市吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Cancel clears is_selection_city and puts back the label from now_city,
                        // which onLocationChanged saved from the label before the dialog showed.
                        SPUtils.getInstance().put("is_selection_city",false);
                        mCityTextView.setText(SPUtils.getInstance().getString("now_city"));
                    }
                })
                .setPositionButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Confirm uses the city and location fields from the fix that raised the
                        // dialog, trims them as onLocationChanged does, and makes the located city
                        // both the selected and the current one.
                        SPUtils.getInstance().put("location_city", city.substring(0,city.length()-1));
                        SPUtils.getInstance().put("location_provincecity", location.getProvince().substring(0, location.getProvince().length()-1));
                        mCityTextView.setText(SPUtils.getInstance().getString("location_city"));
                        SPUtils.getInstance().put("selection_city",SPUtils.getInstance().getString("location_city"));
                        SPUtils.getInstance().put("now_city",mCityTextView.getText().toString());
                    }
                }).create().show();
    }
}
