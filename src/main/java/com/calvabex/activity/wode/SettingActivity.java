/*
 * Handles the settings page clicks. They open the about and policy pages, send an SMS code to the
 * stored login phone number, set a payment password with that code, and delete the account after a
 * confirmation dialog. initView reads the phone number from preferences and builds one presenter
 * per request, each reporting to an inner callback class. The code callback runs the resend
 * countdown, the password callback clears the inputs, and the deletion callback wipes the stored
 * login and restarts the app at the login page.
 */
package com.calvabex.activity.wode;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.activity.login.LoginActivity;
import com.calvabex.activity.yuehugong.CarerAgreementActivity;
import com.calvabex.bean.Data;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.AccountLogoutPresenter;
import com.calvabex.presenter.wode.DengLuDuanXinYanZhengMaPrsenter;
import com.calvabex.presenter.wode.PaymentPswPresenter;
import com.calvabex.utils.TimeCountDownHelper;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import java.util.concurrent.TimeUnit;

/**
 * 设置：关于我们、隐私政策、设置支付密码（短信验证码发到登录的手机号）、注销账号
 */
public class SettingActivity extends BaseActivity {
    @BindView(R.id.setting_phone_textView)
    TextView mPhoneTextView;
    @BindView(R.id.setting_code_editText)
    EditText mCodeEditText;
    @BindView(R.id.setting_send_code_textView)
    TextView mSendCodeTextView;
    @BindView(R.id.setting_pay_password_editText)
    EditText mPasswordEditText;
    @BindView(R.id.setting_confirm_pay_password_editText)
    EditText mConfirmPasswordEditText;

    private String telephone;
    private DengLuDuanXinYanZhengMaPrsenter sendCodePresenter;
    private PaymentPswPresenter paymentPswPresenter;
    private AccountLogoutPresenter accountLogoutPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The login phone number is read from the "hx_userName" entry. The same entry is blanked
        // when the account is deleted.
        telephone = SPUtils.getInstance().getString("hx_userName");
        // The regex keeps the first three and last four of eleven digits, e.g. 13812345678 becomes
        // 138****5678. A string without eleven digits in a row is shown unchanged.
        mPhoneTextView.setText("验证码将发送到 " + telephone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        // Each presenter is built once here with its callback, so every click reuses the same
        // presenter.
        sendCodePresenter = new DengLuDuanXinYanZhengMaPrsenter(new SendCode());
        paymentPswPresenter = new PaymentPswPresenter(new PaymentPsw());
        accountLogoutPresenter = new AccountLogoutPresenter(new AccountLogout());
    }

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "设置", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @OnClick({R.id.setting_about_relativeLayout, R.id.setting_policy_relativeLayout, R.id.setting_send_code_textView,
            R.id.setting_pay_password_textView, R.id.setting_log_off_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.setting_about_relativeLayout:
                startActivity(new Intent(this, GuanYuWoMenActivity.class));
                break;
            case R.id.setting_policy_relativeLayout:
                Intent intent = new Intent(this, CarerAgreementActivity.class);
                intent.putExtra("agreement", 2);
                startActivity(intent);
                break;
            case R.id.setting_send_code_textView:
                // The code goes to the stored number, not to anything typed on the page.
                sendCodePresenter.request(telephone);
                break;
            case R.id.setting_pay_password_textView:
                String code = mCodeEditText.getText().toString().trim();
                String password = mPasswordEditText.getText().toString().trim();
                String confirmPassword = mConfirmPasswordEditText.getText().toString().trim();
                // Only emptiness is checked here. Both password fields go to the request as typed,
                // without comparing them.
                if (StringUtils.isEmpty(code) || StringUtils.isEmpty(password) || StringUtils.isEmpty(confirmPassword)) {
                    ToastUtils.showShort("请输入完整信息");
                    return;
                }
                // Arguments go in the order password, confirmation, code, then the int stored
                // under key "0" and the token.
                paymentPswPresenter.request(password, confirmPassword, code, SPUtils.getInstance().getInt("0"),
                        SPUtils.getInstance().getString("token"));
                break;
            case R.id.setting_log_off_textView:
                // The account is deleted only from the confirm button. Cancel just closes the
                // dialog.
                new CustomDialog.Builder(this).setTitle("提醒")
                        .setMessage("注销后账号将无法使用，您确定要注销吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).setPositionButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                accountLogoutPresenter.request(SPUtils.getInstance().getInt("0"),
                                        SPUtils.getInstance().getString("token"));
                            }
                        }).create().show();
                break;
        }
    }

    /**
     * 验证码发送结果：成功后按钮倒计时 59 秒
     */
    private class SendCode implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Only a status of "1" starts the countdown. Otherwise the button stays usable, and
            // the message is shown in both cases.
            if (data.getStatus().equals("1")) {
                new TimeCountDownHelper()
                        .countInterval(1000L)
                        .timeUnit(TimeUnit.MILLISECONDS)
                        .timeSpan(59L)
                        .listener(new TimeCountDownHelper.TimeCountListener() {
                            @Override
                            public void onTimeCountDown(long time) {
                                // Every tick disables the button and shows the remaining count.
                                // When time is 0, the two lines below overwrite that, so "0秒后重试"
                                // is replaced at once by "获取验证码" and the button ends enabled.
                                mSendCodeTextView.setText(time + "秒后重试");
                                mSendCodeTextView.setEnabled(false);
                                if (time == 0) {
                                    mSendCodeTextView.setText("获取验证码");
                                    mSendCodeTextView.setEnabled(true);
                                }
                            }
                        })
                        .start();
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * 设置支付密码结果：成功后清空输入
     */
    private class PaymentPsw implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // The inputs are cleared only on success. On failure they are kept so the user can
            // retry without retyping.
            if (data.getStatus().equals("1")) {
                mCodeEditText.setText("");
                mPasswordEditText.setText("");
                mConfirmPasswordEditText.setText("");
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * 注销结果：成功后清除登录信息，回到登录页并关闭其他页面
     */
    private class AccountLogout implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
            if (data.getStatus().equals("1")) {
                // This clears the stored login: a blank token, no key "0", isLogin set to 2, and
                // the hx_ entries blanked.
                SPUtils.getInstance().put("token", "");
                SPUtils.getInstance().remove("0");
                SPUtils.getInstance().put("isLogin", 2);
                SPUtils.getInstance().put("hx_headpic", "");
                SPUtils.getInstance().put("hx_password", "");
                SPUtils.getInstance().put("hx_userName", "");
                Intent intent = new Intent(SettingActivity.this, LoginActivity.class);
                // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back
                // cannot return to pages of the deleted account.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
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
