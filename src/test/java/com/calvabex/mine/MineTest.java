/*
 * Checks the Mine tab after a real login. It covers the profile text, the preferences the tab
 * writes, the Integer posted on the EventBus, the nickname rules, a stale token sending the user
 * to login, editing personal details, and the entries that start other screens. text reads a
 * TextView's string out of the fragment's views. Roles is registered on the default bus before the
 * login, so it catches what the tab posts while loading. Rows in server.store are changed between
 * steps to drive reload paths, and extras of started intents are read through Robolectric shadows.
 */
package com.calvabex.mine;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.login.LoginActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.wode.GouWuCheActivity;
import com.calvabex.activity.wode.MyOrderActivity;
import com.calvabex.activity.wode.PersonalDetailsActivity;
import com.calvabex.fragment.wode.FiveFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends MineCase {

    /** Collects what is posted on the bus as an Integer (the role id). */
    public static class Roles {
        /**
         * Values are appended in the order the bus delivers them, and the tests read only index 0.
         */
        final List<Integer> posted = new ArrayList<>();

        /**
         * EventBus matches subscribers by parameter type, so every Integer posted while this
         * object is registered lands here. EventBus also needs the method and the class to be
         * public to reach it.
         */
        @Subscribe
        public void role(Integer role) {
            posted.add(role);
        }
    }

    /**
     * The cast assumes the view with this id is a TextView; any other view type throws
     * ClassCastException.
     */
    static String text(FiveFragment mine, int id) {
        return ((TextView) view(mine, id)).getText().toString();
    }

    @Test
    public void mineTabShowsTheProfile() {
        Roles roles = new Roles();
        // Registering before the login means a post made during the login or the tab's first load
        // is not missed.
        EventBus.getDefault().register(roles);
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        // The password is removed before the tab opens, so the later check on hx_password proves
        // the tab's load writes it again.
        SPUtils.getInstance().remove("hx_password");
        click(main.findViewById(R.id.main_mine_radioButton));
        FiveFragment mine = mine(main);
        waitFor(() -> "张三".equals(text(mine, R.id.mine_nickName_text)));
        // The phone number is masked in the middle: 13812345678 shows as 138****5678.
        assertEquals("138****5678", text(mine, R.id.mine_telephon_textView));
        assertEquals("13812345678", SPUtils.getInstance().getString("hx_userName"));
        assertEquals("hx123456", SPUtils.getInstance().getString("hx_password"));
        // The stored head picture URL is the server's base URL followed by the path in the member
        // row.
        assertEquals(server.baseUrl() + "img/head_zhangsan.png", SPUtils.getInstance().getString("hx_headpic"));
        assertEquals(1, (int) roles.posted.get(0));
    }

    @Test
    public void longNicknamesAreCutAndAMissingOneShowsTheUsername() {
        FiveFragment mine = openMine("lisi", "abc123");
        // The seeded nickname is longer than the label allows, so it ends in three dots.
        waitFor(() -> "李四的昵称...".equals(text(mine, R.id.mine_nickName_text)));
        assertEquals("139****4321", text(mine, R.id.mine_telephon_textView));

        // With the nickname blanked on the server, switching to the home tab and back reloads the
        // profile. The label should then fall back to the username.
        server.store.find("members", "username", "lisi").put("nickname", "");
        click(mine.getActivity().findViewById(R.id.main_home_radioButton));
        click(mine.getActivity().findViewById(R.id.main_mine_radioButton));
        waitFor(() -> "lisi".equals(text(mine, R.id.mine_nickName_text)));
    }

    @Test
    public void aStaleTokenSendsTheUserBackToLogin() {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        // A second server-side login for the same member is used to make the token the app holds
        // stale.
        server.store.login(server.store.find("members", "username", "zhangsan"));
        click(main.findViewById(R.id.main_mine_radioButton));
        waitForToast("登录失效，请重新登录");
        // After the stale-token toast, isLogin is expected to be 2.
        assertEquals(2, SPUtils.getInstance().getInt("isLogin"));
        // The login screen is read from the application's shadow rather than the activity's, which
        // fits a start made from an application context.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void editPersonalDetailsAndTheTabReloads() throws Exception {
        FiveFragment mine = openMine("zhangsan", "123456");
        waitFor(() -> "张三".equals(text(mine, R.id.mine_nickName_text)));
        click(view(mine, R.id.mine_head_imageView));
        PersonalDetailsActivity details = next(mine.getActivity(), PersonalDetailsActivity.class);
        EditText nickname = details.findViewById(R.id.personal_nickname_editText);
        assertEquals("张三", nickname.getText().toString());
        // The seeded member's sex selects the man radio button when the details open.
        assertTrue(((RadioButton) details.findViewById(R.id.personal_man_radioButton)).isChecked());

        click(details.findViewById(R.id.personal_head_relativeLayout));
        // A picture is chosen for the head image, and the test waits for the upload's success
        // toast.
        pick(details, 1);
        waitForToast("上传成功");

        nickname.setText("");
        click(details.findViewById(R.id.personal_save_textView));
        // An empty nickname is refused before any request is sent, so the toast is already there
        // and lastToast needs no wait.
        assertEquals("请输入昵称", lastToast());

        nickname.setText("小张");
        ((EditText) details.findViewById(R.id.personal_name_editText)).setText("张小三");
        click(details.findViewById(R.id.personal_woman_radioButton));
        click(details.findViewById(R.id.personal_save_textView));
        waitForToast("修改成功");
        // A successful save finishes the details screen, and the Mine tab then reloads with the
        // new nickname.
        assertTrue(details.isFinishing());
        waitFor(() -> "小张".equals(text(mine, R.id.mine_nickName_text)));
        JSONObject member = server.store.find("members", "username", "zhangsan");
        assertEquals("张小三", member.getString("name"));
        // The woman radio button is stored as sex 2.
        assertEquals(2, member.getIntValue("sex"));
        // The uploaded picture is stored under uploads/ on the server, and the same URL is copied
        // into hx_headpic.
        assertTrue(member.getString("headpic").startsWith(server.baseUrl() + "uploads/"));
        assertEquals(member.getString("headpic"), SPUtils.getInstance().getString("hx_headpic"));
    }

    @Test
    public void detailsOpenedBeforeTheProfileLoadedFetchIt() {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        // performClick goes through at once, before the profile request answers, so the details
        // start without profile data.
        main.findViewById(R.id.main_mine_radioButton).performClick();
        view(mine(main), R.id.mine_head_imageView).performClick();
        // peek leaves the intent queued, so next() below can still start the same activity.
        Intent started = shadowOf(main).peekNextStartedActivity();
        // With no "personal" extra, the details screen has to fetch the profile itself, which the
        // wait on the nickname field then proves.
        assertNull(started.getSerializableExtra("personal"));
        PersonalDetailsActivity details = next(main, PersonalDetailsActivity.class);
        waitFor(() -> "张三".equals(((EditText) details.findViewById(R.id.personal_nickname_editText)).getText().toString()));
    }

    @Test
    public void orderEntriesAndTheCartOpenTheirScreens() {
        FiveFragment mine = openMine("zhangsan", "123456");
        // Both order entries start MyOrderActivity with myOrder 1. getNextStartedActivity takes
        // each intent off the queue, so every pass through the loop reads its own intent.
        for (int id : new int[]{R.id.mine_all_orders_linearLayout, R.id.mine_order_completed_linearLayout}) {
            click(view(mine, id));
            Intent orders = shadowOf(mine.getActivity()).getNextStartedActivity();
            assertEquals(MyOrderActivity.class.getName(), orders.getComponent().getClassName());
            assertEquals(1, orders.getIntExtra("myOrder", 0));
        }
        click(view(mine, R.id.mine_shopping_cart_relativeLayout));
        assertEquals(GouWuCheActivity.class.getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactUsDialsTheServiceNumberAfterConfirming() {
        FiveFragment mine = openMine("zhangsan", "123456");
        waitFor(() -> "张三".equals(text(mine, R.id.mine_nickName_text)));
        click(view(mine, R.id.mine_contact_us_relativeLayout));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定要联系客服吗？", ((TextView) dialog.findViewById(R.id.dialog_custom_message_textView)).getText().toString());
        click(dialog.findViewById(R.id.dialog_custom_negative_textView));
        // Cancel must only close the dialog: the started-activity queue stays empty.
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(mine.getActivity()).getNextStartedActivity());

        click(view(mine, R.id.mine_contact_us_relativeLayout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_positive_textView));
        Intent dial = shadowOf(mine.getActivity()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008123456", dial.getDataString());
    }
}
