/*
 * Lets the user pick a province and city from a server-supplied list, or see the city found by a
 * one-shot location fix, and returns the chosen names to the caller. Location permission is
 * checked in onStart and initView; when it is granted, initTencentLocationRequest starts updates
 * and onLocationChanged writes the city and stops them. The inLocation flag is set by the
 * permission checks and gates the re-position button. CitySelectedPresenter fetches the province
 * list into MyCity, which builds the list adapter. Province clicks store an index in provinceId
 * that the later city click reads.
 */
package com.calvabex.activity.shouye;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.SelectedCityAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.SelectedCityBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.CitySelectedPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;

import java.util.List;

import org.json.JSONObject;

public class CityActivity extends WDActivity implements TencentLocationListener {

    @BindView(R.id.city_recyclerView)
    RecyclerView mCityRecyclerView;
    @BindView(R.id.city_textView)
    TextView mCityTextView;
    @BindView(R.id.city_select_city_textView)
    TextView mSelectCityTextView;
    private CitySelectedPresenter citypresenter;
    /**
     * Index into the fetched province list, not a server id; it stays 0 until a province is
     * tapped, so a city tap before that reads from the first province.
     */
    private int provinceId;
    /**
     * True only once the coarse location permission is known to be granted.
     */
    private boolean inLocation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected void onStart() {
        super.onStart();
        // When permission is missing, this only asks for it. inLocation stays false until the user
        // grants it, so the re-position button refuses until then.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
            }
            inLocation = false;

        } else {
            inLocation = true;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 100 matches the code used in onStart and initView. The !inLocation check
        // stops updates from being started twice when the flag is already set.
        if (requestCode == 100 && !inLocation && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            inLocation = true;
            initTencentLocationRequest();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts updates when inLocation was set earlier. The permission check below can start
        // them again, or ask for permission.
        if (inLocation){
            initTencentLocationRequest();
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 100);
            }

        } else {
            initTencentLocationRequest();

        }

        // The presenter delivers its result to MyCity.success or MyCity.fail.
        citypresenter = new CitySelectedPresenter(new MyCity());
        citypresenter.request();
        // Shows the city stored under "service_city" until a location fix replaces it.
        mCityTextView.setText(SPUtils.getInstance().getString("service_city"));
    }

    private void initTencentLocationRequest() {
        TencentLocationRequest request = TencentLocationRequest.create();
        // Admin-area level is requested so the result carries a city name. Caching is turned off
        // so a stale fix is not reused.
        request.setInterval(100).setRequestLevel(TencentLocationRequest.REQUEST_LEVEL_ADMIN_AREA).setAllowCache(false);
        int error = TencentLocationManager.getInstance(this).requestLocationUpdates(request, this);
        // A nonzero return means updates did not start. Codes 1 to 3 each get a toast naming the
        // cause: the device lacks what the location service needs, the manifest key is wrong, or
        // the native location library failed to load. Other nonzero codes show nothing.
        if (error == 1) {
            ToastUtils.showShort("设备缺少使用腾讯定位服务需要的基本条件");
        } else if (error == 2) {
            ToastUtils.showShort("manifest 中配置的 key 不正确");
        } else if (error == 3) {
            ToastUtils.showShort("自动加载libtencentloc.so失败");
        }
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int i, String s) {
        // The city text is replaced only on a successful, non-null fix.
        if (i == TencentLocation.ERROR_OK) {
            if (tencentLocation != null) {
                mCityTextView.setText(tencentLocation.getCity());
            }
        }
        // Updates are removed after the first callback, whether it succeeded or failed, so each
        // request gives at most one update.
        TencentLocationManager.getInstance(this).removeUpdates(this);
    }

    @Override
    public void onStatusUpdate(String s, int i, String s1) {

    }

    @OnClick({R.id.city_reposition_textView, R.id.city_select_city_textView, R.id.selection_city_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.city_reposition_textView:
                // Refuses with a toast asking the user to turn on location until permission has
                // been granted.
                if (inLocation){
                    initTencentLocationRequest();
                }else {
                    ToastUtils.showShort("请先开启定位");
                }
                break;
            case R.id.city_select_city_textView:
                // Fetches the province list again; success builds a new adapter and replaces the
                // old one.
                citypresenter.request();
                break;
            case R.id.selection_city_back_imageView:
                finish();
                break;
        }
    }

    class MyCity implements ICoreInfe<Data<List<SelectedCityBean>>> {

        @Override
        public void success(Data<List<SelectedCityBean>> listData) {
            // Only status "1" is treated as success; any other status shows the server message
            // instead.
            if (listData.getStatus().equals("1")) {
                try {
                    // The response is turned back into a string, its "data" field is pulled out
                    // with org.json, and that field is parsed by fastjson into typed province
                    // beans. Any failure along this path is caught below and leaves the list
                    // unchanged.
                    String strResult = ChangeStringUtil.beanToString(listData);
                    JSONObject jsonObject = new JSONObject(strResult);
                    String data = jsonObject.getString("data");
                    final List<SelectedCityBean> beans = JSON.parseObject(data, new TypeReference<List<SelectedCityBean>>() {
                    });
                    SelectedCityAdapter adapter = new SelectedCityAdapter(CityActivity.this, beans, mCityRecyclerView);
                    LinearLayoutManager manager = new LinearLayoutManager(CityActivity.this);
                    mCityRecyclerView.setLayoutManager(manager);
                    mCityRecyclerView.setAdapter(adapter);
                    adapter.setProvinceClickListener(new SelectedCityAdapter.ProvinceClickListener() {
                        @Override
                        public void OnClick(int id) {
                            // The clicked id is used directly as a list index, so beans.get(id)
                            // must exist.
                            provinceId = id;
                            mSelectCityTextView.setText(beans.get(provinceId).getName());
                        }
                    });
                    adapter.setCityClickListener(new SelectedCityAdapter.CityClickListener() {
                        @Override
                        public void OnClick(int id) {
                            Intent intent = new Intent();
                            // The province is read back from the label set by the province click
                            // rather than from beans, so it is whatever that label shows at this
                            // moment.
                            intent.putExtra("province", mSelectCityTextView.getText().toString());
                            intent.putExtra("city", beans.get(provinceId).getCity().get(id).getName());
                            // Result code 1 carries the "province" and "city" string extras back
                            // to the calling activity.
                            setResult(1, intent);
                            finish();
                        }
                    });
                } catch (Exception e) {
                    // Parse failures are only logged, so the list stays as it was and no toast is
                    // shown.
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showShort(listData.getMsg());
            }
        }

        @Override
        public void fail(ApiException error) {
            ToastUtils.showShort(error.getDisplayMessage());
        }
    }
}
