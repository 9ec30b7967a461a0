/*
 * Shared login helpers and tests of the login screen. openLogin passes the guide. confirmAgreement
 * closes the agreement dialog unless isAgreement is already 2. logIn fills the fields, ticks the
 * agreement box, taps login, waits for isLogin to become 1 and returns the MainActivity it
 * started; other test classes use it to reach logged-in screens. The tests check what a seeded
 * member's login stores, the order of the checks a login goes through, and that a reply to a
 * replaced token logs the user out and leads back to login.
 */
package com.calvabex.activity.login;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.bean.Data;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.GeRenZhongXinPresenter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    /** LaunchActivity's guide, as a new user goes through it, ends on LoginActivity. */
    static LoginActivity openLogin() {
        return next(LaunchActivityTest.passGuide(), LoginActivity.class);
    }

    /** Confirms the agreement dialog, which shows until it was confirmed once. */
    static void confirmAgreement() {
        // A second call in the same test, such as logIn after a password reset, finds 2 already
        // stored and leaves the dialog alone.
        if (SPUtils.getInstance().getInt("isAgreement") != 2) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.dialog_confirm_textView).performClick();
        }
    }

    static void fill(LoginActivity login, String user, String password) {
        ((EditText) login.findViewById(R.id.login_userName_editText)).setText(user);
        ((EditText) login.findViewById(R.id.login_password_edittext)).setText(password);
    }

    /** Logs in as a seeded member from the app's start; returns MainActivity. */
    public static MainActivity logIn(String user, String password) {
        LoginActivity login = openLogin();
        confirmAgreement();
        fill(login, user, password);
        ((CheckBox) login.findViewById(R.id.login_uesr_agreement_checkBox)).setChecked(true);
        click(login.findViewById(R.id.login_login));
        waitFor(() -> SPUtils.getInstance().getInt("isLogin") == 1);
        MainActivity main = next(login, MainActivity.class);
        // A successful login also finishes the login screen.
        assertTrue(login.isFinishing());
        return main;
    }

    @Test
    public void logInWithASeededMember() {
        logIn("zhangsan", "123456");
        assertEquals(1, SPUtils.getInstance().getInt("0"));
        assertEquals("13812345678", SPUtils.getInstance().getString("telephone"));
        assertEquals("hx123456", SPUtils.getInstance().getString("hx_password"));
        assertEquals(32, SPUtils.getInstance().getString("token").length());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyFieldsTheCodesOwn() {
        LoginActivity login = openLogin();
        confirmAgreement();
        fill(login, "zhangsan", "");
        click(login.findViewById(R.id.login_login));
        assertEquals("请输入用户名和密码", lastToast());

        fill(login, "zhangsan", "wrong");
        click(login.findViewById(R.id.login_login));
        // With both fields filled, the unticked agreement box is the next check and fails.
        assertEquals("请阅读并同意用户协议", lastToast());

        ((CheckBox) login.findViewById(R.id.login_uesr_agreement_checkBox)).setChecked(true);
        click(login.findViewById(R.id.login_login));
        waitForToast("用户名或密码错误");
        // A failed login leaves isLogin unset, which SPUtils reads as -1.
        assertEquals(-1, SPUtils.getInstance().getInt("isLogin"));
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aReplyToAReplacedTokenBringsBackLogin() {
        MainActivity main = logIn("zhangsan", "123456");
        String oldToken = SPUtils.getInstance().getString("token");
        server.store.login(server.store.find("members", "uid", 1));

        final List<Data> replies = new ArrayList<>();
        // A profile request sent with the old token; its reply runs on the main thread during
        // waitFor's idling.
        new GeRenZhongXinPresenter(new ICoreInfe<Data>() {
            @Override
            public void success(Data data) {
                replies.add(data);
            }

            @Override
            public void fail(ApiException e) {
            }
        }).request(1, oldToken);
        waitFor(() -> !replies.isEmpty());

        // The reply's status is "3". The app then clears token and hx_password, stores isLogin 2,
        // finishes MainActivity and starts LoginActivity from the application.
        assertEquals("3", replies.get(0).getStatus());
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals(2, SPUtils.getInstance().getInt("isLogin"));
        assertEquals("", SPUtils.getInstance().getString("hx_password"));
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // the next launch goes to LoginActivity
        next(LaunchActivityTest.passGuide(), LoginActivity.class);
    }
}
