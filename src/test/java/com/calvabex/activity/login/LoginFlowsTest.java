package com.calvabex.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.yuehugong.CarerAgreementActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginFlowsTest extends AppTest {

    /**
     * setText delivers the whole string as one change to any TextWatcher, much as typing would.
     */
    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void agreementDialogShowsUntilConfirmedAndItsLinksOpenTheDocuments() {
        LoginActivity login = LoginTest.openLogin();
        // The agreement dialog shows here because every test starts with isAgreement cleared.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_privacy_policy_textView).performClick();
        // The policy link closes the dialog before it opens the document screen.
        assertFalse(dialog.isShowing());
        CarerAgreementActivity policy = next(login, CarerAgreementActivity.class);
        // The title is waited for rather than read at once.
        waitFor(() -> "隐私政策".contentEquals(((TextView) policy.findViewById(R.id.carer_agreement_title_textView)).getText()));

        // refuse only closes: the dialog comes back at the next start
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.dialog_refuse_textView).performClick();
        // Refusing stores -1, and confirmAgreement skips the dialog only when the value is 2, so
        // the dialog returns on the next start.
        assertEquals(-1, SPUtils.getInstance().getInt("isAgreement"));
        again.findViewById(R.id.login_uesr_agreement_textView).performClick();
        // The agreement link on the login screen passes agreement 1, unlike the policy link used
        // above.
        assertEquals(1, shadowOf(again).getNextStartedActivity().getIntExtra("agreement", 0));

        Robolectric.buildActivity(LoginActivity.class).setup();
        Dialog third = ShadowDialog.getLatestDialog();
        third.findViewById(R.id.dialog_confirm_textView).performClick();
        assertEquals(2, SPUtils.getInstance().getInt("isAgreement"));
        Robolectric.buildActivity(LoginActivity.class).setup();
        // After confirming, isAgreement is 2 and a fresh LoginActivity opens no dialog, so the
        // latest dialog is still the confirmed one.
        assertTrue(ShadowDialog.getLatestDialog() == third);
    }

    @Test
    public void smsCodeCountsDownAfterTheServerSentIt() {
        LoginActivity login = LoginTest.openLogin();
        LoginTest.confirmAgreement();
        TextView code = login.findViewById(R.id.login_code_textView);
        // The number is rejected as not a mobile number, and the toast is read right after click
        // without waiting.
        type(login, R.id.login_userName_editText, "12812345678");
        click(code);
        assertEquals("请输入正确的手机号码", lastToast());

        type(login, R.id.login_userName_editText, "13812345678");
        click(code);
        waitForToast("验证码已发送");
        assertEquals(6, server.store.lastCode("13812345678").length());
        // The countdown starts at 59 seconds once the send succeeded. Moving the looper 60 seconds
        // on runs it out and restores both the label and the enabled state.
        assertEquals("59秒后重试", code.getText().toString());
        assertFalse(code.isEnabled());
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", code.getText().toString());
        assertTrue(code.isEnabled());
    }

    @Test
    public void registerWithCodeAndCertificateLogsIn() throws Exception {
        LoginActivity login = LoginTest.openLogin();
        LoginTest.confirmAgreement();
        click(login.findViewById(R.id.login_register_textView));
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.register_userName_editText, "wangwu");
        type(register, R.id.register_name_editText, "王五");
        type(register, R.id.register_phone_editText, "13700001111");
        type(register, R.id.register_password_editText, "pass77");
        click(register.findViewById(R.id.register_submit_textView));
        // Every other field is filled, so the empty code is the check that fails.
        assertEquals("请输入验证码", lastToast());

        click(register.findViewById(R.id.register_code_textView));
        waitForToast("验证码已发送");
        type(register, R.id.register_code_editText, server.store.lastCode("13700001111"));
        // Taken before the pick so the wait below can tell the certificate's upload from any
        // earlier one.
        int uploads = server.store.uploadCount();
        click(register.findViewById(R.id.register_certificate_imageView));
        pickPicture(register, "certificate");
        // Ready when exactly one new upload is stored and the latest dialog has closed.
        waitFor(() -> server.store.uploadCount() == uploads + 1 && !ShadowDialog.getLatestDialog().isShowing());
        click(register.findViewById(R.id.register_submit_textView));
        // isLogin 1 shows that registration also logged the new member in.
        waitFor(() -> SPUtils.getInstance().getInt("isLogin") == 1);
        next(register, MainActivity.class);
        assertEquals("13700001111", SPUtils.getInstance().getString("telephone"));
        // The member record keeps the uploaded file's server path, which contains /uploads/.
        assertTrue(server.store.find("members", "username", "wangwu").getString("certificate").contains("/uploads/"));
    }

    @Test
    public void forgottenPasswordIsResetAndLogsIn() {
        LoginActivity login = LoginTest.openLogin();
        LoginTest.confirmAgreement();
        click(login.findViewById(R.id.login_forget_textView));
        ForgetActivity forget = next(login, ForgetActivity.class);
        click(forget.findViewById(R.id.forget_getCode_textView));
        // No phone typed yet, so the code request is refused.
        assertEquals("请输入手机号", lastToast());
        type(forget, R.id.forget_userName_editText, "13987654321");
        click(forget.findViewById(R.id.forget_getCode_textView));
        waitForToast("验证码已发送");
        // A three-character code gets the same message as an empty one.
        type(forget, R.id.forget_code_editText, "123");
        click(forget.findViewById(R.id.forget_next_textView));
        assertEquals("请输入验证码", lastToast());
        type(forget, R.id.forget_code_editText, server.store.lastCode("13987654321"));
        click(forget.findViewById(R.id.forget_next_textView));

        ResetPasswordActivity reset = next(forget, ResetPasswordActivity.class);
        type(reset, R.id.reset_password_editText, "newpass");
        type(reset, R.id.reset_password_confirm_editText, "other");
        click(reset.findViewById(R.id.reset_password_submit_textView));
        assertEquals("两次输入的密码不一致", lastToast());
        type(reset, R.id.reset_password_confirm_editText, "newpass");
        click(reset.findViewById(R.id.reset_password_submit_textView));
        waitForToast("密码修改成功");
        Intent back = shadowOf(reset).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP brings back the existing LoginActivity and drops the screens started above it.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // This phone belongs to the seeded member lisi, who now logs in with the new password.
        LoginTest.logIn("lisi", "newpass");
        // Key "0" holds the logged-in member's uid, which is 2 for lisi.
        assertEquals(2, SPUtils.getInstance().getInt("0"));
    }

    @Test
    public void bindPhoneAfterWeChatSignIn() {
        // The extras a WeChat sign-in passes along: uid 0 and an empty head picture.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("WeChat_uid", 0).putExtra("login_oauth_from", "wechat")
                .putExtra("qq_name", "微信用户").putExtra("qq_headpic", "");
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        TextView bindButton = bind.findViewById(R.id.bind_login_textView);
        // Disabled at first; it is enabled once a phone and a code have been typed.
        assertFalse(bindButton.isEnabled());
        type(bind, R.id.bind_phone_editText, "1360000");
        click(bind.findViewById(R.id.bind_code_textView));
        assertEquals("请输入正确的手机号", lastToast());
        type(bind, R.id.bind_phone_editText, "13600002222");
        click(bind.findViewById(R.id.bind_code_textView));
        waitForToast("验证码已发送");
        type(bind, R.id.bind_code_editText, server.store.lastCode("13600002222"));
        assertTrue(bindButton.isEnabled());
        click(bindButton);
        waitFor(() -> SPUtils.getInstance().getInt("isLogin") == 1);
        next(bind, MainActivity.class);
        assertEquals(2, SPUtils.getInstance().getInt("login"));
        assertEquals(server.store.find("members", "mobile", "13600002222").getIntValue("uid"), SPUtils.getInstance().getInt("0"));
    }

    @Test
    public void welcomeStoresTheChosenIdentity() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(welcome.findViewById(R.id.welcome_next_textView));
        assertEquals("请选择身份", lastToast());
        // With no identity chosen, next shows a toast and starts nothing.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        welcome.findViewById(R.id.lookcare_radioButton).performClick();
        click(welcome.findViewById(R.id.welcome_next_textView));
        // The lookcare button stores identity 1.
        assertEquals(1, SPUtils.getInstance().getInt("identity"));
        next(welcome, LoginActivity.class);
    }
}
