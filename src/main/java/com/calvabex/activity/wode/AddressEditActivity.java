/*
 * Edits an existing shipping address or creates a new one, depending on whether an
 * AddressAdministrationBean came in the intent. initView fills the form from that bean. The
 * province, city and town ids live in mProvince, mCity and mTown rather than in a view, and they
 * change only through the chain of dialogs chooseProvince, chooseCity and chooseTown, which ends
 * in setRegion. CitySelectedPresenter supplies the region list, which RegionCallback stores in
 * mRegions. save checks the form and sends it to the add or edit presenter, delete asks for
 * confirmation first, and SaveCallback closes the screen on status "1".
 */
package com.calvabex.activity.wode;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.HuGongZuCe;
import com.calvabex.bean.wode.AddressAdministrationBean;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.CitySelectedPresenter;
import com.calvabex.presenter.wode.AddressAddPresenter;
import com.calvabex.presenter.wode.AddressDeletePresenter;
import com.calvabex.presenter.wode.AddressEditPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增 / 编辑收货地址。带 addressAdministrationBean 时是编辑（可删除），否则是新增。
 * 所在地区从省市区列表（citySelected）依次选省、市、区。
 */
public class AddressEditActivity extends BaseActivity {

    @BindView(R.id.address_edit_name_editText)
    EditText mNameEditText;
    @BindView(R.id.address_edit_phone_editText)
    EditText mPhoneEditText;
    @BindView(R.id.address_edit_region_textView)
    TextView mRegionTextView;
    @BindView(R.id.address_edit_details_editText)
    EditText mDetailsEditText;
    @BindView(R.id.address_edit_home_radioButton)
    RadioButton mHomeRadioButton;
    @BindView(R.id.address_edit_company_radioButton)
    RadioButton mCompanyRadioButton;
    @BindView(R.id.address_edit_default_checkBox)
    CheckBox mDefaultCheckBox;
    @BindView(R.id.address_edit_delete_textView)
    TextView mDeleteTextView;

    /**
     * Null means add mode; it is set in getIToolbar, and initView reads it, so it must be assigned
     * before initView runs.
     */
    private AddressAdministrationBean mBean;
    /**
     * Empty until RegionCallback succeeds; the region picker will not open while it is empty.
     */
    private List<HuGongZuCe> mRegions = new ArrayList<>();
    /**
     * Region ids sent on save, where 0 means not chosen; mTown also stays 0 when the chosen city
     * has no towns.
     */
    private int mProvince;
    private int mCity;
    private int mTown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_edit;
    }

    @Override
    protected IToolbar getIToolbar() {
        mBean = (AddressAdministrationBean) getIntent().getSerializableExtra("addressAdministrationBean");
        return new ToolbarBackTitle(this, mBean == null ? "新增收货地址" : "编辑收货地址", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBean != null) {
            mNameEditText.setText(mBean.getAddress_username());
            mPhoneEditText.setText(mBean.getAddress_userphone());
            mProvince = mBean.getAddress_province();
            mCity = mBean.getAddress_city();
            mTown = mBean.getAddress_town();
            // nonNull keeps a missing part from showing as the text "null"; a null county, for
            // example, leaves just province plus city.
            mRegionTextView.setText(nonNull(mBean.getProvince()) + nonNull(mBean.getCity()) + nonNull(mBean.getCounty()));
            mDetailsEditText.setText(mBean.getAddress_userplace());
            // A label other than 1 or 2 leaves both buttons unchecked, and save then sends it as
            // 0.
            mHomeRadioButton.setChecked(mBean.getAddress_label() == 1);
            mCompanyRadioButton.setChecked(mBean.getAddress_label() == 2);
            mDefaultCheckBox.setChecked(mBean.getAddress_default() == 1);
            mDeleteTextView.setVisibility(View.VISIBLE);
        } else {
            mDeleteTextView.setVisibility(View.GONE);
        }
        // The region list is requested in both modes; ids taken from the bean do not depend on it.
        new CitySelectedPresenter(new RegionCallback()).request();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    @OnClick({R.id.address_edit_region_textView, R.id.address_edit_save_textView, R.id.address_edit_delete_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.address_edit_region_textView:
                // The picker is held back until the region list has loaded, because chooseProvince
                // would otherwise show an empty dialog.
                if (mRegions.isEmpty()) {
                    ToastUtils.showShort("地区加载中，请稍后");
                } else {
                    chooseProvince();
                }
                break;
            case R.id.address_edit_save_textView:
                save();
                break;
            case R.id.address_edit_delete_textView:
                new CustomDialog.Builder(this).setTitle("提示").setMessage("您确定要删除该地址吗？")
                        .setNegativeButton("取消", null)
                        .setPositionButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // The delete button is only visible in edit mode, so mBean is set
                                // here; the reply goes through SaveCallback like a save.
                                new AddressDeletePresenter(new SaveCallback()).request(SPUtils.getInstance().getInt("0"),
                                        SPUtils.getInstance().getString("token"), mBean.getAddress_id());
                            }
                        }).create().show();
                break;
        }
    }

    private void save() {
        String name = mNameEditText.getText().toString().trim();
        String phone = mPhoneEditText.getText().toString().trim();
        String details = mDetailsEditText.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtils.showShort("请输入收货人姓名");
            return;
        }
        // The phone must be 11 digits starting with 1: "1" followed by ten digits passes, while a
        // 10-digit number or one starting with 0 fails.
        if (!phone.matches("1\\d{10}")) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }
        // Town is not checked, because a city without towns leaves mTown at 0.
        if (mProvince <= 0 || mCity <= 0) {
            ToastUtils.showShort("请选择所在地区");
            return;
        }
        if (details.isEmpty()) {
            ToastUtils.showShort("请输入详细地址");
            return;
        }
        //标签：1 家，2 公司，0 不设
        int label = mHomeRadioButton.isChecked() ? 1 : mCompanyRadioButton.isChecked() ? 2 : 0;
        // A checked default box becomes 1, otherwise 0.
        int isDefault = mDefaultCheckBox.isChecked() ? 1 : 0;
        int uid = SPUtils.getInstance().getInt("0");
        String token = SPUtils.getInstance().getString("token");
        // Add mode calls AddressAddPresenter; edit mode also passes the bean's address id, to
        // AddressEditPresenter.
        if (mBean == null) {
            new AddressAddPresenter(new SaveCallback()).request(uid, token, name, phone, mProvince, mCity, mTown, details, label, isDefault);
        } else {
            new AddressEditPresenter(new SaveCallback()).request(uid, token, mBean.getAddress_id(), name, phone, mProvince, mCity, mTown, details, label, isDefault);
        }
    }

    private void chooseProvince() {
        // Dialog item i matches mRegions index i, so the click handler can map which back to a
        // province.
        String[] names = new String[mRegions.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = mRegions.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("选择省份").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chooseCity(mRegions.get(which));
            }
        }).show();
    }

    private void chooseCity(final HuGongZuCe province) {
        // A province with no city list shows an empty dialog instead of failing.
        final List<HuGongZuCe.CityBean> cities = province.getCity() == null ? new ArrayList<HuGongZuCe.CityBean>() : province.getCity();
        String[] names = new String[cities.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = cities.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("选择城市").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                HuGongZuCe.CityBean city = cities.get(which);
                // A city with no towns finishes the choice directly, with no town.
                if (city.getTown() == null || city.getTown().isEmpty()) {
                    setRegion(province, city, null);
                } else {
                    chooseTown(province, city);
                }
            }
        }).show();
    }

    private void chooseTown(final HuGongZuCe province, final HuGongZuCe.CityBean city) {
        // Non-null and non-empty here, because chooseCity only calls this when the city has towns.
        final List<HuGongZuCe.CityBean.TownBean> towns = city.getTown();
        String[] names = new String[towns.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = towns.get(i).getName();
        }
        new AlertDialog.Builder(this).setTitle("选择区县").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                setRegion(province, city, towns.get(which));
            }
        }).show();
    }

    private void setRegion(HuGongZuCe province, HuGongZuCe.CityBean city, HuGongZuCe.CityBean.TownBean town) {
        // Ids change only once a full choice is made, so cancelling a dialog part-way keeps the
        // previous region.
        mProvince = province.getId();
        mCity = city.getId();
        mTown = town == null ? 0 : town.getId();
        // Names are joined with no separator: province A and city B with no town show as "AB".
        mRegionTextView.setText(province.getName() + city.getName() + (town == null ? "" : town.getName()));
    }

    //省市区列表
    private class RegionCallback implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                JSONObject object = JSON.parseObject(ChangeStringUtil.beanToString(data));
                // The list comes from the "data" key of the string form of data that
                // ChangeStringUtil.beanToString returns.
                List<HuGongZuCe> regions = JSON.parseArray(object.getString("data"), HuGongZuCe.class);
                mRegions.clear();
                // A null parse result leaves the list empty, so the picker keeps reporting that
                // regions are loading.
                if (regions != null) {
                    mRegions.addAll(regions);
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

    //保存、删除：成功后回到地址列表
    private class SaveCallback implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            // The server message is shown on success and failure alike; only status "1" closes the
            // screen.
            ToastUtils.showShort(data.getMsg());
            if (data.getStatus().equals("1")) {
                finish();
            }
        }

        @Override
        public void fail(ApiException e) {
            // On a request failure the form stays open with its input as it was.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
