/*
 * Tests the settings screen reached from the Mine tab after a real login: the about and privacy
 * policy pages, the pay password form with its SMS code, a pay password after a binding sign-in,
 * and logging off. openSettings logs in the usual test user, taps the settings icon and takes the
 * started SettingActivity. fill types all three fields and taps submit in one step, so each call
 * is one submission whose toast the next line checks. Outcomes are read from toasts, preferences
 * and the test server's store, which keeps sent codes and member rows.
 */
package com.calvabex.mine;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.login.BindPhoneActivity;
import com.calvabex.activity.login.LaunchActivityTest;
import com.calvabex.activity.login.LoginActivity;
import com.calvabex.activity.wode.GuanYuWoMenActivity;
import com.calvabex.activity.wode.SettingActivity;
import com.calvabex.activity.yuehugong.CarerAgreementActivity;
import com.calvabex.fragment.wode.FiveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineSettingTest extends MineCase {

    static SettingActivity openSettings() {
        FiveFragment mine = openMine("zhangsan", "123456");
        click(view(mine, R.id.mine_setting_imageView));
        return next(mine.getActivity(), SettingActivity.class);
    }

    static void fill(SettingActivity setting, String code, String password, String confirm) {
        ((EditText) setting.findViewById(R.id.setting_code_editText)).setText(code);
        ((EditText) setting.findViewById(R.id.setting_pay_password_editText)).setText(password);
        ((EditText) setting.findViewById(R.id.setting_confirm_pay_password_editText)).setText(confirm);
        // Submitting belongs to every fill, so a check placed after it always refers to this
        // attempt.
        click(setting.findViewById(R.id.setting_pay_password_textView));
    }

    @Test
    public void aboutUsShowsTheLastItemAndPolicyOpensThePrivacyPolicy() {
        SettingActivity setting = openSettings();
        click(setting.findViewById(R.id.setting_about_relativeLayout));
        GuanYuWoMenActivity about = next(setting, GuanYuWoMenActivity.class);
        TextView title = about.findViewById(R.id.mine_about);
        waitFor(() -> "关于康复助手".equals(title.getText().toString()));
        // Robolectric records the WebView's last loadDataWithBaseURL call; its data is the text
        // the screen got in its reply.
        String content = shadowOf((WebView) about.findViewById(R.id.rong)).getLastLoadDataWithBaseURL().data;
        assertEquals("康复助手为伤残人士和老人提供康复辅具购买与租赁、护工预约、假肢矫形咨询等服务。客服电话：400-812-3456", content);

        click(setting.findViewById(R.id.setting_policy_relativeLayout));
        CarerAgreementActivity policy = next(setting, CarerAgreementActivity.class);
        // The policy screen is chosen by an int extra; 2 is what this button passes.
        assertEquals(2, policy.getIntent().getIntExtra("agreement", 0));
        waitFor(() -> "隐私政策".equals(((TextView) policy.findViewById(R.id.carer_agreement_title_textView)).getText().toString()));
    }

    @Test
    public void leavingAboutUsBeforeItsReplyIsSafe() {
        SettingActivity setting = openSettings();
        click(setting.findViewById(R.id.setting_about_relativeLayout));
        // the reply finds no screen to fill and no error to show
        assertNull(leaveBeforeTheReply(setting, GuanYuWoMenActivity.class));
    }

    @Test
    public void payPasswordNeedsTheSmsCodeAndTwoEqualEntries() {
        SettingActivity setting = openSettings();
        fill(setting, "", "123123", "123123");
        // Read without waiting, so the empty-code check fires before any request.
        assertEquals("请输入完整信息", lastToast());

        click(setting.findViewById(R.id.setting_send_code_textView));
        waitForToast("验证码已发送");
        // The store keeps the last code sent to each phone; this is the logged-in user's number.
        String code = server.store.lastCode("13812345678");
        // Builds a wrong code that surely differs: 111111 if the real code is 000000, otherwise
        // 000000.
        fill(setting, "000000".equals(code) ? "111111" : "000000", "123123", "123123");
        waitForToast("验证码错误");
        // Right code but different entries, so only the equality check can fail.
        fill(setting, code, "123123", "123124");
        waitForToast("两次输入的密码不一致");
        fill(setting, code, "123123", "123123");
        waitForToast("支付密码设置成功");
        // The member row's paypwd must hold the entered value.
        assertEquals("123123", server.store.find("members", "username", "zhangsan").getString("paypwd"));
    }

    @Test
    public void payPasswordAfterABindingSignInSendsTheCodeToTheBoundPhone() {
        // Starts the bind screen as a third-party sign-in would, with a display name and an empty
        // avatar.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class).putExtra("login_oauth_from", "wechat")
                .putExtra("qq_name", "微信用户").putExtra("qq_headpic", "");
        // Built directly with Robolectric instead of going through the login screen.
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        ((EditText) bind.findViewById(R.id.bind_phone_editText)).setText("13600002222");
        click(bind.findViewById(R.id.bind_code_textView));
        waitForToast("验证码已发送");
        ((EditText) bind.findViewById(R.id.bind_code_editText)).setText(server.store.lastCode("13600002222"));
        click(bind.findViewById(R.id.bind_login_textView));
        // The bind reply starts the main screen; the test waits for that start before taking it.
        waitFor(() -> shadowOf(bind).peekNextStartedActivity() != null);
        MainActivity main = next(bind, MainActivity.class);
        click(main.findViewById(R.id.main_mine_radioButton));
        FiveFragment mine = mine(main);
        click(view(mine, R.id.mine_setting_imageView));
        SettingActivity setting = next(mine.getActivity(), SettingActivity.class);
        // The settings screen shows the phone just bound, masked to its first three and last four
        // digits.
        assertEquals("验证码将发送到 136****2222", ((TextView) setting.findViewById(R.id.setting_phone_textView)).getText().toString());
        click(setting.findViewById(R.id.setting_send_code_textView));
        waitForToast("验证码已发送");
    }

    @Test
    public void logOffEndsTheSessionAndARestartAsksToLogIn() {
        SettingActivity setting = openSettings();
        // The token is kept so the server can be asked about it after log off.
        String token = SPUtils.getInstance().getString("token");
        click(setting.findViewById(R.id.setting_log_off_textView));
        // Log off goes through a confirm dialog; only its positive button proceeds.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_positive_textView));
        waitForToast("注销成功");
        assertEquals("", SPUtils.getInstance().getString("token"));
        // isLogin must hold 2 after log off.
        assertEquals(2, SPUtils.getInstance().getInt("isLogin"));
        assertFalse(SPUtils.getInstance().contains("0"));
        // The old token must no longer count as current on the server.
        assertFalse(server.store.tokenIsCurrent(token, "1"));
        Intent login = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login start carries FLAG_ACTIVITY_CLEAR_TASK, so it replaces the whole task.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(setting.isFinishing());

        // Passing the launch guide again ends on the login screen, so a restart sees the ended
        // session.
        next(LaunchActivityTest.passGuide(), LoginActivity.class);
    }
}
