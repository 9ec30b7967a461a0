/*
 * Collects registration details, requests an SMS code, uploads a certificate image and an
 * insurance-policy image, then submits everything and logs the new user straight in. Taps on the
 * code button, both image views, back and submit all arrive in onViewClicked. An image tap records
 * which slot is being filled before the picker opens, and onActivityResult uploads the picked
 * file, with MyUpload writing the returned URL into mCertificate or mInsurance. register()
 * validates the form and sends those URLs with the typed fields; MyRegister then stores the
 * session in SPUtils and opens MainActivity. MySendSMS runs the resend countdown on the code
 * button.
 */
package com.calvabex.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.bean.Data;
import com.calvabex.bean.LoginBean;
import com.calvabex.bean.wode.ShangChuanTouXiang;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.login.RegisterPresenter;
import com.calvabex.presenter.login.SendSMSPresenter;
import com.calvabex.presenter.login.UpFilesCertificatePresenter;
import com.calvabex.presenter.login.UpFilesInsurancePresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.PictureSelectorConfig;
import com.calvabex.utils.TimeCountDownHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册：短信验证码、资格证书和保险单图片、资料；注册成功后直接登录进入首页
 */
public class RegisterActivity extends WDActivity {

    @BindView(R.id.register_userName_editText)
    EditText mUserNameEditText;
    @BindView(R.id.register_name_editText)
    EditText mNameEditText;
    @BindView(R.id.register_phone_editText)
    EditText mPhoneEditText;
    @BindView(R.id.register_code_editText)
    EditText mCodeEditText;
    @BindView(R.id.register_code_textView)
    TextView mCodeTextView;
    @BindView(R.id.register_password_editText)
    EditText mPasswordEditText;
    @BindView(R.id.register_work_tel_editText)
    EditText mWorkTelEditText;
    @BindView(R.id.register_contacts_name_editText)
    EditText mContactsNameEditText;
    @BindView(R.id.register_contacts_tel_editText)
    EditText mContactsTelEditText;
    @BindView(R.id.register_certificate_imageView)
    ImageView mCertificateImageView;
    @BindView(R.id.register_insurance_imageView)
    ImageView mInsuranceImageView;

    /**
     * Server URL of the uploaded certificate; it stays empty until an upload succeeds, and
     * register() sends whatever it holds, empty included.
     */
    private String mCertificate = "";
    /**
     * Server URL of the uploaded insurance image, with the same empty-until-uploaded rule as
     * mCertificate.
     */
    private String mInsurance = "";
    /**
     * Read in onActivityResult when the picker returns, so the upload goes to whichever image was
     * tapped most recently.
     */
    private boolean mPickCertificate;//正在选择的是证书还是保险单

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.register_back_imageView, R.id.register_code_textView, R.id.register_certificate_imageView,
            R.id.register_insurance_imageView, R.id.register_submit_textView})
    public void onViewClicked(View view) {
        // One handler serves five views, chosen by view id; a view not listed here does nothing.
        switch (view.getId()) {
            case R.id.register_back_imageView:
                finish();
                break;
            case R.id.register_code_textView:
                String phone = mPhoneEditText.getText().toString().trim();
                // Only emptiness is checked after trimming, so any non-blank text, for example
                // "123", is sent to the SMS request.
                if (phone.length() > 0) {
                    new SendSMSPresenter(new MySendSMS()).request(phone);
                } else {
                    ToastUtils.showShort("请输入手机号");
                }
                break;
            case R.id.register_certificate_imageView:
                // Must be set before the picker opens, because onActivityResult reads it later to
                // route the chosen file.
                mPickCertificate = true;
                PictureSelectorConfig.initSingleConfig(this);
                break;
            case R.id.register_insurance_imageView:
                mPickCertificate = false;
                PictureSelectorConfig.initSingleConfig(this);
                break;
            case R.id.register_submit_textView:
                register();
                break;
        }
    }

    /**
     * Checks run in a fixed order, and the first failing one shows its toast and sends nothing;
     * the real-name, work phone and contact fields are optional.
     */
    private void register() {
        String userName = mUserNameEditText.getText().toString().trim();
        String name = mNameEditText.getText().toString().trim();
        String phone = mPhoneEditText.getText().toString().trim();
        String code = mCodeEditText.getText().toString().trim();
        String password = mPasswordEditText.getText().toString().trim();
        if (StringUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入用户名");
        } else if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号");
        } else if (code.length() != 6) {
            ToastUtils.showShort("请输入验证码");
        } else if (StringUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
        } else {
            // The role comes from the "identity" preference, and is 2 when that key was never
            // stored.
            int role = SPUtils.getInstance().getInt("identity", 2);
            // The two image URLs are passed as they stand, so a form submitted without uploads
            // sends empty strings for them.
            new RegisterPresenter(new MyRegister()).request(role, userName, name, phone, password, mCertificate,
                    mInsurance, "app", mWorkTelEditText.getText().toString().trim(),
                    mContactsNameEditText.getText().toString().trim(),
                    mContactsTelEditText.getText().toString().trim(), code);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code or a cancelled pick is ignored here apart from the super call.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // Only entries the picker marked as compressed are uploaded, using the compressed
                // file path; other entries cause no upload.
                if (media.isCompressed()) {
                    if (mPickCertificate) {
                        new UpFilesCertificatePresenter(new MyUpload(true)).request(media.getCompressPath());
                    } else {
                        new UpFilesInsurancePresenter(new MyUpload(false)).request(null, media.getCompressPath());
                    }
                }
            }
        }
    }

    /**
     * Receives an upload result for one image slot. The slot is fixed when the callback is
     * created, so a slow upload still lands in its own slot if the user taps the other image in
     * the meantime.
     */
    private class MyUpload implements ICoreInfe<Data<ShangChuanTouXiang>> {
        private final boolean certificate;

        MyUpload(boolean certificate) {
            this.certificate = certificate;
        }

        @Override
        public void success(Data<ShangChuanTouXiang> data) {
            // Status "1" means success; any other status only shows the server message and leaves
            // the stored URL and preview as they were.
            if (data.getStatus().equals("1")) {
                String url = data.getData().getUrl();
                if (certificate) {
                    mCertificate = url;
                } else {
                    mInsurance = url;
                }
                // The preview loads the remote URL into the image view that matches the slot, not
                // the local file.
                Glide.with(RegisterActivity.this).load(url).into(certificate ? mCertificateImageView : mInsuranceImageView);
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
     * Handles the SMS request result; a successful send starts the countdown that keeps the code
     * button disabled.
     */
    private class MySendSMS implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                // The countdown is set up with a 1000 ms interval and a span of 59, and the
                // listener below updates the button on each tick.
                new TimeCountDownHelper().countInterval(1000L).timeUnit(TimeUnit.MILLISECONDS).timeSpan(59L)
                        .listener(new TimeCountDownHelper.TimeCountListener() {
                            @Override
                            public void onTimeCountDown(long time) {
                                mCodeTextView.setText(time + "秒后重试");
                                // Disabling on every tick blocks a second SMS request while the
                                // countdown shows, for example "42秒后重试".
                                mCodeTextView.setEnabled(false);
                                // At zero the label and enabled state go back to their starting
                                // values so a new code can be requested.
                                if (time == 0) {
                                    mCodeTextView.setText("获取验证码");
                                    mCodeTextView.setEnabled(true);
                                }
                            }
                        }).start();
            }
            // The server message is shown for success and failure statuses alike.
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Handles the registration result; on status "1" it stores the login session and opens the
     * home screen.
     */
    private class MyRegister implements ICoreInfe<Data<LoginBean>> {
        @Override
        public void success(Data<LoginBean> data) {
            if (data.getStatus().equals("1")) {
                try {
                    // The response is turned back into a JSON string, its "data" member is taken
                    // out and parsed with fastjson into a LoginBean. A JSONException, for example
                    // when "data" is absent, is only printed, and the user stays on this page.
                    String s = new JSONObject(ChangeStringUtil.beanToString(data)).getString("data");
                    LoginBean loginBean = JSON.parseObject(s, LoginBean.class);
                    // These preference keys, including the uid under key "0", hold the logged-in
                    // state that later screens read.
                    SPUtils.getInstance().put("isLogin", 1);
                    SPUtils.getInstance().put("token", loginBean.getToken());
                    SPUtils.getInstance().put("0", loginBean.getUid());
                    SPUtils.getInstance().put("telephone", loginBean.getMobile());
                    SPUtils.getInstance().put("hx_userName", loginBean.getMobile());
                    SPUtils.getInstance().put("hx_password", loginBean.getHxpwd());
                    SPUtils.getInstance().put("hx_headpic", loginBean.getHeadPic());
                    startActivity(new Intent(RegisterActivity.this, MainActivity.class));
                    // Finishing removes the registration page, so Back from MainActivity does not
                    // return to it.
                    finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
