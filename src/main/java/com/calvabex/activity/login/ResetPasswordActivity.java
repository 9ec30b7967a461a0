/*
 * Second step of password recovery. It takes the mobile number and code passed in the launching
 * Intent, lets the user type the new password twice, and submits all four values to
 * ForgetPasswordPresenter. MyReset shows the server message and, on status "1", returns to the
 * existing LoginActivity and closes this page.
 */
package com.calvabex.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.login.ForgetPasswordPresenter;

/**
 * 找回密码第二步：用上一步的手机号和验证码设置新密码，成功后回到登录页
 */
public class ResetPasswordActivity extends WDActivity {

    @BindView(R.id.reset_password_editText)
    EditText mPasswordEditText;
    @BindView(R.id.reset_password_confirm_editText)
    EditText mConfirmEditText;

    /**
     * Read from the "forget_mobile" extra; it is null when the caller did not supply it, and that
     * blocks submission.
     */
    private String mMobile;
    /**
     * Read from the "forget_code" extra and forwarded without any check here.
     */
    private String mCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mMobile = getIntent().getStringExtra("forget_mobile");
        mCode = getIntent().getStringExtra("forget_code");
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.reset_password_back_imageView, R.id.reset_password_submit_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reset_password_back_imageView:
                finish();
                break;
            case R.id.reset_password_submit_textView:
                String password = mPasswordEditText.getText().toString().trim();
                String confirm = mConfirmEditText.getText().toString().trim();
                // A missing mobile number is checked before the passwords, so it sends the user
                // back to get a code.
                if (StringUtils.isEmpty(mMobile)) {
                    ToastUtils.showShort("请先获取验证码");
                } else if (StringUtils.isEmpty(password) || StringUtils.isEmpty(confirm)) {
                    ToastUtils.showShort("请输入密码");
                } else if (!password.equals(confirm)) {
                    ToastUtils.showShort("两次输入的密码不一致");
                } else {
                    new ForgetPasswordPresenter(new MyReset()).request(password, confirm, mCode, mMobile);
                }
                break;
        }
    }

    private class MyReset implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // The message is shown before the status check, so it appears on failure as well.
            ToastUtils.showShort(data.getMsg());
            if (data.getStatus().equals("1")) {
                // 回到已打开的登录页，中间的找回密码页一并关闭
                Intent intent = new Intent(ResetPasswordActivity.this, LoginActivity.class);
                // With SINGLE_TOP and CLEAR_TOP together, an existing LoginActivity in the task
                // receives this Intent through onNewIntent instead of being recreated; if none
                // exists, a new one starts.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
