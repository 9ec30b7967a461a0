/*
 * Drives the carer booking flow from the carer list through the appointment and the confirmation,
 * with its add-ons and dates, to the payment screen. It checks both what the screens show and the
 * order rows the test server stores. Each static helper returns the next screen once that screen's
 * data has loaded, so tests chain appointment(), confirmation(), addOn and dates, then pay().
 * lastOrder reads the newest row of the server's orders table so the stored order can be compared
 * with the screens. payByBalance works the payment screen's password dialog.
 */
package com.calvabex.carers;

import android.app.Dialog;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.R;
import com.calvabex.activity.wode.MyOrderActivity;
import com.calvabex.activity.yuehugong.AConfirmationActivity;
import com.calvabex.activity.yuehugong.CarerAgreementActivity;
import com.calvabex.activity.yuehugong.CarerAppointmentActivity;
import com.calvabex.activity.yuehugong.NursingWorkersDetailsActivity;
import com.calvabex.activity.yuehugong.PaymentOfAnOrderActivity;
import com.calvabex.cart.CartScreensTest;
import com.calvabex.wiget.ShopCartDialog;
import com.calvabex.yuyueshijian.MonthTimeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Booking a carer with add-ons, paying for the booking. */
public class CarerBookingTest extends CarersCase {

    /** zhangsan: the list → 王秀英 → 我要预约. */
    static CarerAppointmentActivity appointment() {
        // Logs in as zhangsan and opens the first carer. Waiting for the name line means the
        // appointment data has arrived before callers read the price.
        NursingWorkersDetailsActivity details = details(carerList("zhangsan", "123456"), 0);
        click(details.findViewById(R.id.woyaoyuyue_textview));
        CarerAppointmentActivity appointment = next(details, CarerAppointmentActivity.class);
        waitFor(() -> "王秀英 · 一对一专业陪护".equals(text(appointment, R.id.carer_name_textView)));
        return appointment;
    }

    /** Ticks the agreement and goes on: the confirmation with its data. */
    static AConfirmationActivity confirmation(CarerAppointmentActivity appointment) {
        // The tick has to come before the button; without it the screen only shows "请勾选协议", as the
        // booking test checks.
        click(appointment.findViewById(R.id.carer_checkBox));
        click(appointment.findViewById(R.id.appointment_button));
        AConfirmationActivity confirmation = next(appointment, AConfirmationActivity.class);
        waitFor(() -> "王秀英".equals(text(confirmation, R.id.hushiming)));
        settle();
        return confirmation;
    }

    /** Taps + (or -) on the add-on at this row of the right list. */
    static void addOn(AConfirmationActivity confirmation, int position, boolean add) {
        // position counts rows in the right-hand list. The tests use 1 for the adult diapers at
        // 59.0 and 2 for the pads at 35.5.
        RecyclerView dishes = confirmation.findViewById(R.id.right_menu);
        click(row(dishes, position).findViewById(add ? R.id.right_dish_add_imageView : R.id.right_dish_remove_imageView));
    }

    /** The dates through the month picker: from today + start days to today + end days. */
    static void dates(AConfirmationActivity confirmation, int start, int end) {
        click(confirmation.findViewById(R.id.qiri_biao));
        ShadowActivity.IntentForResult request = shadowOf(confirmation).getNextStartedActivityForResult();
        // Checks that the month picker was started for a result with request code 1 before
        // answering it.
        assertEquals(1, request.requestCode);
        // The picker is built from the started intent instead of through next(), because it was
        // started for a result and receiveResult below hands its answer back.
        MonthTimeActivity month = Robolectric.buildActivity(MonthTimeActivity.class, request.intent).setup().get();
        tapDay(month, start);
        tapDay(month, end);
        // Passes back the code and intent the picker set after the two taps, as the system does
        // when the picker finishes.
        shadowOf(confirmation).receiveResult(request.intent, shadowOf(month).getResultCode(), shadowOf(month).getResultIntent());
        idle();
    }

    /** Today + fromToday as year/month/day without zero padding, as the details dialog shows it. */
    private static String day(int fromToday) {
        // Calendar months start at zero, hence the + 1; with no padding, the fifth of March reads
        // year/3/5.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return day.get(Calendar.YEAR) + "/" + (day.get(Calendar.MONTH) + 1) + "/" + day.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Turns a day offset into a date and taps it with the cart test's helper, so both flows pick
     * dates the same way.
     */
    private static void tapDay(MonthTimeActivity month, int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        CartScreensTest.tapDay(month, day);
    }

    /** 去支付: the payment screen of the new order. */
    static PaymentOfAnOrderActivity pay(AConfirmationActivity confirmation) {
        click(confirmation.findViewById(R.id.text_view_quzhifu));
        // Lets the order-creation reply arrive before the payment screen is looked for.
        waitForReply();
        return next(confirmation, PaymentOfAnOrderActivity.class);
    }

    static JSONObject lastOrder() {
        // The newest order is the last element, so it is the one created by the latest pay tap in
        // the test.
        return server.store.table("orders").getJSONObject(server.store.table("orders").size() - 1);
    }

    @Test
    public void leavingTheBookingBeforeItsReplyShowsNothing() {
        NursingWorkersDetailsActivity details = details(carerList("zhangsan", "123456"), 0);
        click(details.findViewById(R.id.woyaoyuyue_textview));
        // The appointment screen is destroyed before its reply comes; null means no toast appeared
        // once the reply did arrive.
        assertNull(leaveBeforeTheReply(details, CarerAppointmentActivity.class));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bookACarerForThreeDaysWithAddOns() throws Exception {
        CarerAppointmentActivity appointment = appointment();
        assertEquals("￥260.00", text(appointment, R.id.carer_price_textView));
        // Going on without the tick only shows a toast, while the agreement text opens
        // CarerAgreementActivity.
        click(appointment.findViewById(R.id.appointment_button));
        assertEquals("请勾选协议", lastToast());
        click(appointment.findViewById(R.id.carer_agreement_textView));
        assertEquals(CarerAgreementActivity.class.getName(), shadowOf(appointment).getNextStartedActivity().getComponent().getClassName());

        AConfirmationActivity confirmation = confirmation(appointment);
        // The first carer in the list passes id 2 on to the confirmation.
        assertEquals(2, confirmation.getIntent().getIntExtra("id", 0));
        assertEquals("张三/13812345678", text(confirmation, R.id.shoujie));
        // Before any dates are picked, one day is counted, so the total is one day's price: 260.0.
        assertEquals("1天", text(confirmation, R.id.gongjitian));
        assertEquals("￥260.0", text(confirmation, R.id.shopping_cart_total_tv));

        // 成人纸尿裤 59.0 ×2（再减一件）、护理垫 35.5
        addOn(confirmation, 1, true);
        addOn(confirmation, 1, true);
        addOn(confirmation, 2, true);
        assertEquals("3", text(confirmation, R.id.shopping_cart_total_num));
        // 260 + 59.0 × 2 + 35.5 = 413.5, with 3 items counted; taking one diaper off gives 413.5 -
        // 59.0 = 354.5.
        assertEquals("￥413.5", text(confirmation, R.id.shopping_cart_total_tv));
        addOn(confirmation, 1, false);
        assertEquals("￥354.5", text(confirmation, R.id.shopping_cart_total_tv));

        // Days 1 to 4 make 4 - 1 = 3 days: 260 × 3 = 780, plus 59.0 + 35.5, gives 874.5.
        dates(confirmation, 1, 4);
        assertEquals("3天", text(confirmation, R.id.gongjitian));
        assertEquals("260.00×3", text(confirmation, R.id.xiaoji_textview));
        assertEquals("￥874.5", text(confirmation, R.id.shopping_cart_total_tv));
        // The PNG shows real pixels because this test runs in NATIVE graphics mode.
        screenshot(confirmation, "carer_confirmation");

        click(confirmation.findViewById(R.id.mingxi));
        ShopCartDialog details = shown(ShopCartDialog.class);
        // The dialog's time runs from the start day to the end day, its price line is the 780.0
        // carer subtotal and its list holds the two add-on rows.
        assertEquals(day(1) + "-" + day(4), text(details.findViewById(android.R.id.content), R.id.mingxi_time_textView));
        assertEquals("￥780.0", text(details.findViewById(android.R.id.content), R.id.mingxi_price_textView));
        assertEquals(2, count(details.findViewById(R.id.recycleview)));
        click(details.findViewById(R.id.fanhui));
        assertFalse(details.isShowing());

        PaymentOfAnOrderActivity pay = pay(confirmation);
        JSONObject order = lastOrder();
        // The payment screen's extras must match the order row the server created.
        assertEquals(order.getIntValue("orderId"), pay.getIntent().getIntExtra("pay_orderId", 0));
        assertEquals(order.getIntValue("createTime"), pay.getIntent().getIntExtra("create_time", 0));
        assertEquals("￥874.5", text(pay, R.id.qian));
        // The stored total has two decimals, the service span is 3 × 86400 seconds for the three
        // days, the order has three product entries and it starts unpaid.
        assertEquals("874.50", order.getString("totalMoney"));
        assertEquals(2, order.getIntValue("nursing_workers_id"));
        assertEquals(3 * 86400, order.getLongValue("service_end_time") - order.getLongValue("service_begin_time"));
        assertEquals(3, order.getJSONArray("products").size());
        assertEquals(0, order.getIntValue("isPay"));
    }

    @Test
    public void payForTheBookingWithTheBalance() {
        PaymentOfAnOrderActivity pay = pay(confirmation(appointment()));
        // With no add-ons and the default single day, the payment shows 260.
        assertTrue(text(pay, R.id.qian).startsWith("￥260"));
        settle();
        // The countdown pattern 00:09:5x expects just under ten minutes left after settle().
        assertTrue(text(pay, R.id.shijian).matches("00:09:5\\d"));
        JSONObject order = lastOrder();

        // A wrong password is refused, and the same order row that was read before paying stays
        // unpaid.
        payByBalance(pay, "123456");
        waitForToast("支付密码错误");
        assertEquals(0, order.getIntValue("isPay"));
        payByBalance(pay, "666666");
        waitForToast("支付成功");
        assertEquals(MyOrderActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
        // After 666666 the same row reads as paid, and the member's money is 740.00 after the
        // 260.00 charge.
        assertEquals(1, order.getIntValue("isPay"));
        assertEquals("740.00", server.store.find("members", "uid", 1).getString("money"));
    }

    @Test
    public void payFromTheDetailsDialogAndWeChatLeavesTheBookingUnpaid() {
        AConfirmationActivity confirmation = confirmation(appointment());
        // Pads only, with days 2 to 4: 260 × 2 + 35.5 = 555.5.
        addOn(confirmation, 2, true);
        dates(confirmation, 2, 4);
        click(confirmation.findViewById(R.id.mingxi));
        // Pays from the details dialog's own button instead of 去支付.
        click(shown(ShopCartDialog.class).findViewById(R.id.mingxi_payment_textView));
        waitForReply();
        PaymentOfAnOrderActivity pay = next(confirmation, PaymentOfAnOrderActivity.class);
        assertEquals("555.50", lastOrder().getString("totalMoney"));

        // Adding a package named com.tencent.mm makes WeChat appear installed. After the confirm
        // tap the order stays unpaid and the payment screen stays open.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        click(pay.findViewById(R.id.querenzhifu_textview));
        waitForReply();
        assertEquals(0, lastOrder().getIntValue("isPay"));
        assertFalse(pay.isFinishing());
    }

    static void payByBalance(PaymentOfAnOrderActivity pay, String password) {
        // Taps R.id.zhifubao, then the confirm button. The password goes into the latest dialog,
        // which that tap opened.
        click(pay.findViewById(R.id.zhifubao));
        click(pay.findViewById(R.id.querenzhifu_textview));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_password_editText)).setText(password);
        click(dialog.findViewById(R.id.dialog_confirm_payment));
    }
}
