/*
 * Tests of the payment screen for an order that zhangsan places for two walkers (520.00): paying
 * by balance behind a password dialog, the WeChat paths with and without WeChat installed, and how
 * the 600-second countdown ends. orderTwoWalkers builds a fresh order for each test, and
 * payByBalance drives the password dialog. topTask replaces the ActivityManager's task list with
 * one task, and that task's top activity is what the screen's isOnTop reports in these tests.
 */
package com.calvabex.cart;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.dingdan.DingDanQueRenActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.wode.MyOrderActivity;
import com.calvabex.activity.yuehugong.PaymentOfAnOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an order by balance or WeChat, and the 600 s countdown. */
public class PaymentTest extends CartCase {

    /** zhangsan buys two walkers (260.00 each) now: the payment screen of that order. */
    static PaymentOfAnOrderActivity orderTwoWalkers() {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        DingDanQueRenActivity order = buyNow(main, 12, 2);
        // One "＋" makes two walkers: 260.00 × 2 = 520.00.
        plusMinus(row(order.findViewById(R.id.recycleview), 0), R.id.list_order_confirm_addSubLayout, true);
        chooseServicePoint(order, 0);
        click(order.findViewById(R.id.tijiao));
        return OrderTest.waitForPayment(order);
    }

    /**
     * Picks the payment option, taps confirm, then types the password into the dialog that opens
     * and confirms it.
     */
    static void payByBalance(PaymentOfAnOrderActivity pay, String password) {
        click(pay.findViewById(R.id.zhifubao));
        click(pay.findViewById(R.id.querenzhifu_textview));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_password_editText)).setText(password);
        click(dialog.findViewById(R.id.dialog_confirm_payment));
    }

    static void topTask(Context context, Class<?> top) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The single fake task names the given class as its top activity, in the caller's package.
        task.topActivity = new ComponentName(context, top);
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setTasks(Collections.singletonList(task));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void payByBalanceWithThePayPassword() throws Exception {
        PaymentOfAnOrderActivity pay = orderTwoWalkers();
        JSONObject order = OrderTest.lastOrder();
        assertEquals("￥520.00", text(pay, R.id.qian));
        // One second into the countdown, the clock shows 600 s minus the elapsed time, so
        // 00:09:5x.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(pay, R.id.shijian).matches("00:09:5\\d"));
        screenshot(pay, "payment");

        payByBalance(pay, "");
        waitForToast("请输入支付密码");
        payByBalance(pay, "123456");
        waitForToast("支付密码错误");
        // A wrong password leaves the stored order unpaid.
        assertEquals(0, order.getIntValue("isPay"));

        payByBalance(pay, "666666");
        waitForToast("支付成功");
        assertEquals(MyOrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
        assertEquals(1, order.getIntValue("isPay"));
        // After the 520.00 payment, member 1's stored money reads 480.00.
        assertEquals("480.00", server.store.find("members", "uid", 1).getString("money"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weChatPayNeedsWeChatAndLeavesTheOrderUnpaid() {
        PaymentOfAnOrderActivity pay = orderTwoWalkers();
        click(pay.findViewById(R.id.querenzhifu_textview));
        // With no WeChat package installed, confirming payment is refused with a toast.
        assertEquals("请先安装微信再支付", lastToast());
        // 找人代付：只是把链接交给微信分享，订单不变
        click(pay.findViewById(R.id.zhaorendaifu));
        // Asking someone else to pay starts an activity in WeChat's package even though it isn't
        // installed, and the order stays unpaid.
        assertEquals("com.tencent.mm", shadowOf(pay).getNextStartedActivity().getComponent().getPackageName());
        assertEquals(0, OrderTest.lastOrder().getIntValue("isPay"));

        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a PackageInfo with WeChat's package name is enough for the install check to
        // pass.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(pay.findViewById(R.id.querenzhifu_textview));
        // The test waits for the latest dialog to close. The order is still unpaid, and the screen
        // stays open.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, OrderTest.lastOrder().getIntValue("isPay"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void atTheEndOfTheCountdownTheOrderListOpensOnlyWhenPaymentIsOnTop() {
        PaymentOfAnOrderActivity pay = orderTwoWalkers();
        topTask(pay, MainActivity.class);
        // 300 s pass with MainActivity as the top task, so the payment screen isn't on top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(300));
        assertFalse(pay.isOnTop());
        topTask(pay, PaymentOfAnOrderActivity.class);
        assertTrue(pay.isOnTop());
        // 300 + 310 = 610 s is past the 600 s countdown. With payment now on top, the clock reads
        // zero and the order list opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(310));
        assertEquals("00:00:00", text(pay, R.id.shijian));
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
    }
}
