package com.calvabex.cart;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.activity.dingdan.DingDanQueRenActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.shouye.ServicePointActivity;
import com.calvabex.fragment.shoppingcar.ShoppingCarFragment;

import java.text.SimpleDateFormat;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cart / order / payment tests. Seed (cart.json): zhangsan's cart lines 1–6 (shown newest first:
 * 6 纸尿裤 79.00 × 3, 5 气垫床垫 399.00, 4 轮椅坐垫 128.00, 3 医用拐杖 99.00 "85-105厘米", 2 助行器
 * 260.00 × 2 on page 1; 1 手动轮椅 899.00 "黑色" on page 2) and two addresses (1 default 家, 2 公司);
 * lisi has neither.
 */
abstract class CartCase extends AppTest {

    /** Logs in and taps the cart tab; waits for the first page. */
    static View openCart(String user, String password, int rows) {
        MainActivity main = LoginTest.logIn(user, password);
        click(main.findViewById(R.id.main_shopping_car_radioButton));
        View cart = cartView(main);
        if (rows > 0) {
            // This waits on the adapter's count, not on laid-out children. It settles in either
            // case so row() can find the views.
            waitFor(() -> list(cart).getAdapter().getItemCount() == rows);
        }
        settle();
        return cart;
    }

    static View cartView(MainActivity main) {
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ShoppingCarFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no cart tab");
    }

    static MainActivity main(View cart) {
        // This assumes the cart fragment's view has the MainActivity itself as its context.
        return (MainActivity) cart.getContext();
    }

    static RecyclerView list(View screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    /** The row at this position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The "＋" (true) or "－" of a row's count. */
    static void plusMinus(View row, int addSubId, boolean add) {
        ViewGroup addSub = row.findViewById(addSubId);
        // The count control has － as child 0 and ＋ as child 2.
        click(addSub.getChildAt(add ? 2 : 0));
    }

    static JSONObject cartLine(int cartsId) {
        return server.store.find("carts", "carts_id", cartsId);
    }

    /** Ticks rows and taps "去结算": the order screen opens for those cart lines. */
    static DingDanQueRenActivity settleRows(View cart, int... positions) {
        for (int position : positions) {
            click(row(list(cart), position).findViewById(R.id.list_shopping_car_checkBox));
        }
        click(cart.findViewById(R.id.shopping_car_settlement_textView));
        return orderScreen(main(cart));
    }

    /** A product's detail, opened as the product lists open it (isLease 1 = lease, 2 = sale). */
    static AssistiveDeviceActivity openDetail(Activity from, int productId, int isLease) {
        // These extras match what the product lists send; isLease also decides which buy button
        // buyNow taps.
        from.startActivity(new Intent(from, AssistiveDeviceActivity.class).putExtra("product_id", productId).putExtra("isLease", isLease));
        AssistiveDeviceActivity detail = next(from, AssistiveDeviceActivity.class);
        waitFor(() -> text(detail, R.id.product_detail_title_textView).length() > 0);
        return detail;
    }

    /** The detail's buy (or lease) button of a product without specifications: the order screen. */
    static DingDanQueRenActivity buyNow(Activity from, int productId, int isLease) {
        AssistiveDeviceActivity detail = openDetail(from, productId, isLease);
        click(detail.findViewById(isLease == 1 ? R.id.lease_product_detail_buy_textView : R.id.product_detail_buy_textView));
        return orderScreen(detail);
    }

    static DingDanQueRenActivity orderScreen(Activity from) {
        DingDanQueRenActivity order = next(from, DingDanQueRenActivity.class);
        // The order screen fills its lines from a reply; one row means the reply has arrived.
        waitFor(() -> count(order.findViewById(R.id.recycleview)) > 0);
        settle();
        return order;
    }

    /** The specification popup the detail showed: picks value i, adds more, confirms. */
    static void pickSpecification(int value, int more) {
        // The specification picker is the latest popup window, not a dialog.
        ViewGroup content = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(((ViewGroup) content.findViewById(R.id.product_specification_flowTagLayout)).getChildAt(value));
        for (int i = 0; i < more; i++) {
            click(((ViewGroup) content.findViewById(R.id.product_details_count_addSubLayout)).getChildAt(2));
        }
        click(content.findViewById(R.id.product_specification_confirm_textView));
    }

    /** Hands the result the called screen set back to its caller, as the system does. */
    static void deliver(Activity caller, Activity called) {
        // A result exists only once the called screen has finished. receiveResult stands in for
        // the system handing it back.
        assertTrue(called.isFinishing());
        shadowOf(caller).receiveResult(called.getIntent(), shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        idle();
    }

    /** The order screen's service point: ServicePointActivity for result, the row's select button. */
    static void chooseServicePoint(DingDanQueRenActivity order, int position) {
        click(order.findViewById(R.id.select_service_point_textView));
        ServicePointActivity points = next(order, ServicePointActivity.class);
        // This waits until the list has a row at this position.
        waitFor(() -> count(list(points)) > position);
        settle();
        click(row(list(points), position).findViewById(R.id.service_point_selected_imageView));
        deliver(order, points);
    }

    /** Sets the date picker the screen opened and taps 确定. */
    static void pickDate(Calendar date) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The date dialog is walked by child index. Content child 2 holds the year, month and day
        // wheels, and child 3 holds the buttons, with 确定 at 1. Calendar months count from 0, the
        // wheel from 1.
        ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
        ViewGroup content = (ViewGroup) root.getChildAt(0);
        ViewGroup wheels = (ViewGroup) content.getChildAt(2);
        ((NumberPicker) wheels.getChildAt(0)).setValue(date.get(Calendar.YEAR));
        ((NumberPicker) wheels.getChildAt(1)).setValue(date.get(Calendar.MONTH) + 1);
        ((NumberPicker) wheels.getChildAt(2)).setValue(date.get(Calendar.DAY_OF_MONTH));
        click(((ViewGroup) content.getChildAt(3)).getChildAt(1));
    }

    /** Today plus some days. */
    static Calendar day(int fromToday) {
        Calendar day = Calendar.getInstance();
        // Calendar carries over month and year ends, e.g. 30 January plus 3 days is 2 February.
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return day;
    }

    /** yyyy-MM-dd, as the order screen shows dates. */
    static String format(Calendar day) {
        // Locale.ROOT keeps the date pattern's output independent of the device locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
    }

    /** Lets animations and layout passes run. */
    static void settle() {
        // This runs 800 ms of main-looper time, less than the carer tests' two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }
}
