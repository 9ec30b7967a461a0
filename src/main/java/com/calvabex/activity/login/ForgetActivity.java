/*
 * Handles the first step of a password reset. The user enters a phone, requests an SMS code
 * through SendSMSPresenter, types a six-character code and moves on to ResetPasswordActivity with
 * the phone and code as extras. MySendSMS starts a countdown on the get-code button when the
 * server reports success. There are no text watchers, so button states change only through that
 * countdown.
 */
package com.calvabex.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.login.SendSMSPresenter;
import com.calvabex.utils.TimeCountDownHelper;

import java.util.concurrent.TimeUnit;

/**
 * description: 忘记密码
 */
public class ForgetActivity extends WDActivity {

    @BindView(R.id.forget_userName_editText)
    EditText mUserNameEditText;
    @BindView(R.id.forget_getCode_textView)
    TextView mGetCodeTextView;
    @BindView(R.id.forget_code_editText)
    EditText mCodeEditText;
    @BindView(R.id.forget_next_textView)
    TextView mNextTextView;
    private TimeCountDownHelper mTimeCountDownHelper;
    /**
     * Captured at the last get-code click, not read from the current field. It is null until that
     * click, and later edits to the field do not reach the reset extras.
     */
    private String mUserName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.forget_getCode_textView, R.id.forget_next_textView, R.id.forget_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.forget_back_imageView:
                finish();
                break;
            case R.id.forget_getCode_textView:
                mUserName = mUserNameEditText.getText().toString().trim();
                // Any non-empty trimmed input is accepted; no phone length is checked here.
                if (mUserName.length() > 0) {
                    //获取验证码
                    new SendSMSPresenter(new MySendSMS()).request(mUserName);
                } else {
                    Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.forget_next_textView:
                //下一步，重置密码
                String code = mCodeEditText.getText().toString().trim();
                // Exactly six characters after trimming pass; for example " 123456 " is sent as
                // 123456. The code is not verified here, only forwarded.
                if (!StringUtils.isEmpty(code) && code.length() == 6) {
                    Intent intent = new Intent(this, ResetPasswordActivity.class);
                    // Sends mUserName, which is null if no code was requested in this activity
                    // instance.
                    intent.putExtra("forget_mobile", mUserName);
                    intent.putExtra("forget_code", code);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }


    /**
     * 获取验证码
     */
    class MySendSMS implements ICoreInfe<Data> {
        /**
         * On status "1" it starts a countdown with span 59 at 1000 ms intervals. Each tick shows
         * the seconds and disables the button, and at 0 the idle label returns and the button is
         * enabled again. The server message is toasted whatever the status.
         */
        @Override
        public void success(Data data) {

            if (data.getStatus().equals("1")) {
                mTimeCountDownHelper = new TimeCountDownHelper();
                mTimeCountDownHelper.countInterval(1000)
                        .timeUnit(TimeUnit.MILLISECONDS)
                        .timeSpan(59).listener(new TimeCountDownHelper.TimeCountListener() {
                    @Override
                    public void onTimeCountDown(long mTime) {
                        mGetCodeTextView.setText(mTime + "秒后重试");
                        mGetCodeTextView.setEnabled(false);
                        if (mTime == 0) {
                            mGetCodeTextView.setText("获取验证码");
                            mGetCodeTextView.setEnabled(true);
                        }
                    }
                }).start();
            }
            Toast.makeText(ForgetActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }

        @Override
        public void fail(ApiException ex) {
            Toast.makeText(ForgetActivity.this, ex.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
