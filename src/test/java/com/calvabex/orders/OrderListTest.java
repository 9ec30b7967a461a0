/*
 * Runs the order list screen through OrderCase's helpers against the seeded orders described
 * there. It covers newest-first paging, deleting, confirming receipt, paying an unpaid order from
 * the balance, an unpaid order past its time, the empty list, a stale token, and leaving the
 * EventBus on destroy. A row is read by scrolling to its position and taking its view holder, so
 * any row in the adapter can be checked. The effect of each action is checked by reading the
 * orders and members tables in server.store directly.
 */
package com.calvabex.orders;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.login.LoginActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.wode.MyOrderActivity;
import com.calvabex.activity.yuehugong.PaymentOfAnOrderActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderListTest extends OrderCase {

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myOrdersListNewestFirstAndLoadMoreAppends() throws Exception {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        View first = row(orders, 0);
        // Position 0 is 1001, the newest unpaid order, so it shows the pay button and hides
        // confirm receipt.
        assertEquals("订单号：KF202600001001", text(first, R.id.my_order_number_textView));
        assertEquals("待付款", text(first, R.id.my_order_status_textView));
        assertEquals("合计：￥178.00", text(first, R.id.my_order_total_textView));
        assertEquals(View.VISIBLE, first.findViewById(R.id.my_order_pay_textView).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.my_order_confirm_receipt_textView).getVisibility());
        screenshot(orders, "orders_list");

        loadMore(orders);
        // Page 2 adds 1011, 1012 and 1013, so 10 + 3 = 13 rows.
        waitForRows(orders, 13);
        assertEquals("已关闭", text(row(orders, 10), R.id.my_order_status_textView));
        // page 3 is empty: the list stays and the page steps back, so the next pull asks for page 3 again
        loadMore(orders);
        // The empty page 3 leaves the rows as they were.
        assertEquals(13, list(orders).getAdapter().getItemCount());
        for (int i = 0; i < 8; i++) {
            // Eight clones of 1012 get createTime 0 to 7 and sort after every seeded order. That
            // makes 21 orders: page 2 now ends with seven clones and page 3 holds the last one.
            // Since the client asks for page 3 again, one row is appended, giving 14.
            server.store.table("orders").add(((JSONObject) order(1012).clone()).fluentPut("orderId", 1100 + i).fluentPut("createTime", i));
        }
        loadMore(orders);
        waitForRows(orders, 14);
    }

    @Test
    public void deleteAfterLoadMoreRemovesTheOrderTappedAndReloadsTheFirstPage() {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        loadMore(orders);
        waitForRows(orders, 13);

        // Rows 10, 11 and 12 are 1011, 1012 and 1013, so this taps delete on 1012. Cancelling
        // first shows the order survives without a confirm.
        click(row(orders, 11).findViewById(R.id.my_order_delete_textView));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.dialog_custom_negative_textView));
        assertNotNull(order(1012));

        click(row(orders, 11).findViewById(R.id.my_order_delete_textView));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_positive_textView));
        waitForToast("删除成功");
        // A confirmed delete reloads page 1. The checks below show that only 1012 left the store.
        waitForRows(orders, 10);
        assertNull(order(1012));
        assertNotNull(order(1011));
        assertNotNull(order(1002));
    }

    @Test
    public void confirmReceiptReloadsTheListFromTheFirstPage() {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        loadMore(orders);
        waitForRows(orders, 13);
        // Position 5 is 1006, one of the shipped orders.
        View shipped = row(orders, 5);
        assertEquals("待收货", text(shipped, R.id.my_order_status_textView));
        click(shipped.findViewById(R.id.my_order_confirm_receipt_textView));
        waitForToast("确认收货成功");
        // Confirming receipt stores orderStatus 3.
        assertEquals(3, order(1006).getIntValue("orderStatus"));
        waitForRows(orders, 10);
        // The reload shows the new status and the comment button on the same row.
        waitFor(() -> "待评价".equals(text(row(orders, 5), R.id.my_order_status_textView)));
        assertEquals(View.VISIBLE, row(orders, 5).findViewById(R.id.my_order_product_comment_textView).getVisibility());
    }

    @Test
    public void payAnUnpaidOrderWithTheBalance() {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        click(row(orders, 0).findViewById(R.id.my_order_pay_textView));
        // The pay intent carries non_payment 1, the order id and its createTime. It is peeked so
        // next() can still start it.
        Intent intent = shadowOf(orders).peekNextStartedActivity();
        assertEquals(1, intent.getIntExtra("non_payment", 0));
        assertEquals(1001, intent.getIntExtra("pay_orderId", 0));
        assertEquals(order(1001).getIntValue("createTime"), intent.getIntExtra("create_time", 0));
        PaymentOfAnOrderActivity payment = next(orders, PaymentOfAnOrderActivity.class);
        assertEquals("￥178.00", text(payment.getWindow().getDecorView(), R.id.qian));

        click(payment.findViewById(R.id.zhifubao));
        click(payment.findViewById(R.id.querenzhifu_textview));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_password_editText)).setText("666666");
        // The dialog's password is 666666, and the zhifubao option was selected before confirming.
        click(dialog.findViewById(R.id.dialog_confirm_payment));
        waitForToast("支付成功");
        assertEquals(1, order(1001).getIntValue("orderStatus"));
        // 178.00 is taken from the member's money; 822.00 left means a balance of 1000.00 before
        // paying.
        assertEquals("822.00", server.store.find("members", "uid", 1).getString("money"));
        assertTrue(payment.isFinishing());
        // After paying, the payment screen finishes and starts a fresh order list, whose first row
        // now shows the paid status.
        MyOrderActivity again = next(payment, MyOrderActivity.class);
        waitForRows(again, 10);
        assertEquals("待发货", text(row(again, 0), R.id.my_order_status_textView));
    }

    @Test
    public void anUnpaidOrderPastItsTimeJustClosesThePaymentScreen() {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        // Position 1 is 1002, unpaid and past its 600 s.
        click(row(orders, 1).findViewById(R.id.my_order_pay_textView));
        PaymentOfAnOrderActivity payment = next(orders, PaymentOfAnOrderActivity.class);
        // The ActivityManager gets a task list whose top activity is the payment screen, for code
        // that asks which activity is in front.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(payment, PaymentOfAnOrderActivity.class);
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setTasks(Collections.singletonList(task));
        // Two seconds of main-looper time let delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(payment.isFinishing());
        // Every started intent is drained, and none of them may reopen the order list.
        for (Intent started; (started = shadowOf(payment).getNextStartedActivity()) != null; ) {
            assertNotEquals(new ComponentName(payment, MyOrderActivity.class), started.getComponent());
        }
        // The expired order stays at orderStatus 0 on the server.
        assertEquals(0, order(1002).getIntValue("orderStatus"));
    }

    @Test
    public void noOrdersShowTheEmptyView() {
        MyOrderActivity orders = openOrders("lisi", "abc123");
        // The empty view exists only after the empty state is shown, so the wait is on it not
        // being null; the list is then GONE.
        waitFor(() -> orders.findViewById(R.id.status_empty_textView) != null);
        assertEquals(View.GONE, list(orders).getVisibility());
    }

    @Test
    public void aStaleTokenGoesBackToLogin() {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        // A new server-side login for member 1 makes the app's token stale, and a pull-to-refresh
        // then sends a request with it.
        server.store.login(server.store.find("members", "uid", 1));
        ready(((SmartRefreshLayout) orders.findViewById(R.id.smartRefreshLayout))).autoRefresh();
        settle();
        // The wait is on the preference rather than on a toast, and then the login screen must be
        // the next start on the application.
        waitFor(() -> SPUtils.getInstance().getInt("isLogin") == 2);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingTheOrdersScreenTakesTheListOffTheEventBus() {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        // “我的”页的全部订单入口：myOrder 1
        ActivityController<MyOrderActivity> screen = Robolectric.buildActivity(MyOrderActivity.class,
                new Intent(main, MyOrderActivity.class).putExtra("myOrder", 1)).setup();
        // The screen is built straight from an intent carrying myOrder 1, the same extra the Mine
        // tab's entry sends. setup() runs create, start and resume.
        waitForRows(screen.get(), 10);
        // The subscriber is the fragment placed in my_order_frameLayout, not the activity.
        Fragment orders = screen.get().getSupportFragmentManager().findFragmentById(R.id.my_order_frameLayout);
        assertTrue(EventBus.getDefault().isRegistered(orders));
        // Driving the lifecycle through to destroy must take the fragment off the default bus.
        screen.pause().stop().destroy();
        assertFalse("still registered after destroy", EventBus.getDefault().isRegistered(orders));
    }
}
