/*
 * Fills a profile form, uploads a new avatar as soon as one is picked, and saves the edited
 * profile. initView builds the upload and save presenters, then shows the personal extra or, when
 * it is absent, requests the profile with the int stored under key "0" and the saved token. The
 * field headpic links these steps: show and the upload callback set it, and the save click submits
 * it. So an uploaded avatar reaches the profile only when the user presses save afterwards.
 */
package com.calvabex.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.PersonalCenter;
import com.calvabex.bean.wode.ShangChuanTouXiang;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.GeRenZhongXinPresenter;
import com.calvabex.presenter.wode.PersonalDetailsPresenter;
import com.calvabex.presenter.yuehugong.ShangChuanTouXiangPresenter;
import com.calvabex.utils.PictureSelectorConfig;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料：参数 personal（PersonalCenter，没有时向服务器取）；换头像（选图后立即上传）、改昵称、性别、姓名，
 * 保存成功后发出 "set"，"我的"页重新加载
 */
public class PersonalDetailsActivity extends BaseActivity {
    @BindView(R.id.personal_head_imageView)
    CircleImageView mHeadImageView;
    @BindView(R.id.personal_nickname_editText)
    EditText mNicknameEditText;
    @BindView(R.id.personal_name_editText)
    EditText mNameEditText;
    @BindView(R.id.personal_man_radioButton)
    RadioButton mManRadioButton;
    @BindView(R.id.personal_woman_radioButton)
    RadioButton mWomanRadioButton;

    /**
     * 头像地址：资料中的，或新上传后服务器返回的
     */
    private String headpic = "";
    private ShangChuanTouXiangPresenter shangChuanTouXiangPresenter;
    private PersonalDetailsPresenter personalDetailsPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Each presenter reports to its own inner callback class below, so upload, save and
        // profile results are handled apart.
        shangChuanTouXiangPresenter = new ShangChuanTouXiangPresenter(new HeadUpload());
        personalDetailsPresenter = new PersonalDetailsPresenter(new Save());
        PersonalCenter personal = (PersonalCenter) getIntent().getSerializableExtra("personal");
        if (personal == null) {
            // Its result arrives in Personal, which fills the form the same way as the extra does.
            new GeRenZhongXinPresenter(new Personal()).request(SPUtils.getInstance().getInt("0"),
                    SPUtils.getInstance().getString("token"));
        } else {
            show(personal);
        }
    }

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "个人资料", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    private void show(PersonalCenter personal) {
        // A null address becomes "", so headpic is never null when it is submitted with a save.
        headpic = personal.getMember_list_headpic() == null ? "" : personal.getMember_list_headpic();
        // The head drawable shows while loading and when the address is empty. dontAnimate turns
        // off Glide's fade so the image is set directly.
        Glide.with(this).load(headpic).placeholder(R.drawable.head).dontAnimate().into(mHeadImageView);
        mNicknameEditText.setText(personal.getMember_list_nickname());
        mNameEditText.setText(personal.getName());
        // Sex 1 checks the man button and 2 the woman button. Any other value, for example 0,
        // leaves both unchecked.
        mManRadioButton.setChecked(personal.getMember_list_sex() == 1);
        mWomanRadioButton.setChecked(personal.getMember_list_sex() == 2);
    }

    @OnClick({R.id.personal_head_relativeLayout, R.id.personal_save_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.personal_head_relativeLayout:
                // The picker's result is handled in onActivityResult below.
                PictureSelectorConfig.initSingleConfig(this);
                break;
            case R.id.personal_save_textView:
                String nickname = mNicknameEditText.getText().toString().trim();
                // Only the nickname is required. An empty name is sent as an empty string.
                if (StringUtils.isEmpty(nickname)) {
                    ToastUtils.showShort("请输入昵称");
                    return;
                }
                // 性别：1 男，2 女，未选为 0
                int sex = mManRadioButton.isChecked() ? 1 : mWomanRadioButton.isChecked() ? 2 : 0;
                // headpic is the last value set by show or HeadUpload, or "" when neither supplied
                // an address.
                personalDetailsPresenter.request(SPUtils.getInstance().getInt("0"), headpic, nickname, sex,
                        mNameEditText.getText().toString().trim());
                break;
        }
    }

    //选图结果：上传压缩后的图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results for other request codes are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first picked image is used, and only when it was compressed, because its
            // compressed path is what gets uploaded. An uncompressed pick is dropped without any
            // message.
            if (!selectList.isEmpty() && selectList.get(0).isCompressed()) {
                shangChuanTouXiangPresenter.request(selectList.get(0).getCompressPath(), SPUtils.getInstance().getInt("0"),
                        SPUtils.getInstance().getString("token"));
            }
        }
    }

    /**
     * Profile load result: status "1" fills the form from the returned data. Any other status only
     * shows the server message.
     */
    private class Personal implements ICoreInfe<Data<PersonalCenter>> {

        @Override
        public void success(Data<PersonalCenter> data) {
            if (data.getStatus().equals("1")) {
                show(data.getData());
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * 头像上传结果：显示新头像，保存时提交它的地址
     */
    private class HeadUpload implements ICoreInfe<Data<ShangChuanTouXiang>> {

        @Override
        public void success(Data<ShangChuanTouXiang> data) {
            if (data.getStatus().equals("1")) {
                // headpic changes only on status "1". The message toast runs either way, and a
                // failed upload leaves the previous avatar and address in place.
                headpic = data.getData().getUrl();
                Glide.with(PersonalDetailsActivity.this).load(headpic).placeholder(R.drawable.head).dontAnimate().into(mHeadImageView);
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Save result: on a status other than "1" the form stays open with the user's input so it can
     * be corrected and saved again.
     */
    private class Save implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
            if (data.getStatus().equals("1")) {
                EventBus.getDefault().post("set");
                finish();
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
