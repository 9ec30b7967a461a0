/*
 * Tests that drive the order flow: deleting cart lines, settling ticked rows into the order
 * confirmation screen, buying or leasing straight from a product detail, choosing a service point,
 * and submitting to the payment screen. Each test checks both screen text and the records left in
 * server.store. addPhoto, waitForPayment and lastOrder are reused by PaymentTest. lastOrder takes
 * the final entry of the orders table, so it relies on each submission being appended at the end.
 */
package com.calvabex.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.activity.dingdan.DingDanQueRenActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.yuehugong.PaymentOfAnOrderActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Delete, settle, confirm the order, service point, submit. */
public class OrderTest extends CartCase {

    @Test
    public void deleteSelectedItemsAfterEditingAndNothingSelectedIsRefused() {
        View cart = openCart("zhangsan", "123456", 5);
        // Edit mode relabels the settle button as delete, and the edit button as 完成.
        click(cart.findViewById(R.id.shopping_car_edit_textView));
        assertEquals("删除", text(cart, R.id.shopping_car_settlement_textView));
        assertEquals("完成", text(cart, R.id.shopping_car_edit_textView));
        click(cart.findViewById(R.id.shopping_car_settlement_textView));
        // Deleting with nothing ticked is refused with a toast, and no dialog opens.
        assertEquals("请选择商品", lastToast());

        click(row(list(cart), 0).findViewById(R.id.list_shopping_car_checkBox));
        click(row(list(cart), 4).findViewById(R.id.list_shopping_car_checkBox));
        click(cart.findViewById(R.id.shopping_car_settlement_textView));
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("你确定要删除商品吗？", shadowOf(dialog).getMessage().toString());
        click(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        waitForToast("删除成功");
        assertNull(cartLine(6));
        assertNull(cartLine(2));
        // 第 1 页重新加载：剩下的 4 件
        waitFor(() -> list(cart).getAdapter().getItemCount() == 4);
        assertEquals("防褥疮气垫床垫", text(row(list(cart), 0), R.id.list_shopping_car_name_textView));
    }

    @Test
    public void deletingEverythingShowsTheEmptyViewAndResetsTheTotals() {
        View cart = openCart("zhangsan", "123456", 5);
        ready(((com.scwang.smartrefresh.layout.SmartRefreshLayout) cart.findViewById(R.id.smartRefreshLayout))).autoLoadMore();
        waitFor(() -> list(cart).getAdapter().getItemCount() == 6);
        click(cart.findViewById(R.id.shopping_car_select_all_checkBox));
        click(cart.findViewById(R.id.shopping_car_edit_textView));
        click(cart.findViewById(R.id.shopping_car_settlement_textView));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE));
        waitForToast("删除成功");
        android.view.ViewGroup status = cart.findViewById(R.id.status_layout);
        waitFor(() -> list(cart).getAdapter().getItemCount() == 0);
        settle();
        // Once the list is empty, the status layout still holds two children and its first child
        // is hidden.
        assertEquals(2, status.getChildCount());
        assertEquals(View.GONE, status.getChildAt(0).getVisibility());
        assertEquals("合计：¥0.00", text(cart, R.id.shopping_car_price_textView));
        // The delete leaves edit mode, and select-all is cleared along with the total.
        assertEquals("编辑", text(cart, R.id.shopping_car_edit_textView));
        assertFalse(((android.widget.CheckBox) cart.findViewById(R.id.shopping_car_select_all_checkBox)).isChecked());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void settleConfirmWithPhotosChooseAServicePointAndSubmit() throws Exception {
        View cart = openCart("zhangsan", "123456", 5);
        click(cart.findViewById(R.id.shopping_car_settlement_textView));
        assertEquals("请选择商品", lastToast());
        DingDanQueRenActivity order = settleRows(cart, 0, 3);
        assertEquals("6,3", order.getIntent().getStringExtra("ids"));
        // Orders started from the cart arrive with type 2.
        assertEquals(2, order.getIntent().getIntExtra("type", 0));

        // 默认地址、两件商品、合计 79.00 × 3 + 99.00
        assertEquals("张三", text(order, R.id.order_confirm_address_name_textView));
        assertEquals("广东深圳南山区科技园路1号", text(order, R.id.order_confirm_address_details_textView));
        assertEquals("家", text(order, R.id.order_confirm_address_label_textView));
        assertEquals(View.VISIBLE, order.findViewById(R.id.order_confirm_address_default_textView).getVisibility());
        assertEquals(View.GONE, order.findViewById(R.id.order_confirm_address_empty_textView).getVisibility());
        View second = row(order.findViewById(R.id.recycleview), 1);
        assertEquals("规格：85-105厘米", text(second, R.id.list_order_confirm_size_textView));
        assertEquals("99.00", text(second, R.id.list_order_confirm_price_textView));
        assertEquals("合计:￥336.00", text(order, R.id.heji));
        // 购物车下单时数量加减也改购物车
        plusMinus(row(order.findViewById(R.id.recycleview), 0), R.id.list_order_confirm_addSubLayout, true);
        assertEquals("合计:￥415.00", text(order, R.id.heji));
        waitFor(() -> cartLine(6).getIntValue("carts_num") == 4);

        ((EditText) order.findViewById(R.id.area_editText)).setText("请工作日送货");
        // The counter shows the remark's six characters against a 500 limit.
        assertEquals("6/500", text(order, R.id.order_confirm_words_textView));
        // 两次各选一张照片：每次重传全部，订单只带这两张
        addPhoto(order, "first");
        addPhoto(order, "second");
        screenshot(order, "order_confirm");

        click(order.findViewById(R.id.tijiao));
        // Submitting without a service point is refused before any order is created.
        assertEquals("请选择服务点", lastToast());
        chooseServicePoint(order, 1);
        String point = text(order, R.id.select_service_point_textView);
        assertFalse(point.isEmpty());

        click(order.findViewById(R.id.tijiao));
        // Submission creates the order on the server, then opens the payment screen with that
        // order's id.
        PaymentOfAnOrderActivity pay = waitForPayment(order);
        JSONObject created = lastOrder();
        assertEquals("415.00", created.getString("totalMoney"));
        assertEquals("￥415.00", text(pay, R.id.qian));
        assertEquals(created.getIntValue("orderId"), pay.getIntent().getIntExtra("pay_orderId", 0));
        assertEquals("请工作日送货", created.getString("orderRemarks"));
        // The two uploaded photos are stored as one comma-separated string.
        assertEquals(2, created.getString("order_remarks_img").split(",").length);
        // Address 1 is zhangsan's default address, the one shown on the screen.
        assertEquals(1, created.getIntValue("address_id"));
        assertEquals(0, created.getIntValue("isPay"));
        // Lines that were ordered from the cart are removed from it.
        assertNull(cartLine(6));
        assertNull(cartLine(3));
    }

    @Test
    public void buyNowFromTheDetailWithAndWithoutASpecification() {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        // Product 3 has no specification, so buy goes straight to the order screen, at 650.00 for
        // one.
        DingDanQueRenActivity plain = buyNow(main, 3, 2);
        assertEquals("折叠轮椅 轻便款", text(row(plain.findViewById(R.id.recycleview), 0), R.id.list_order_confirm_name_textView));
        assertEquals("合计:￥650.00", text(plain, R.id.heji));

        // 选规格“蓝色”（929.00）、两件
        AssistiveDeviceActivity detail = openDetail(main, 1, 2);
        click(detail.findViewById(R.id.product_detail_buy_textView));
        // Picks the second specification value and adds one, which gives a count of 2.
        pickSpecification(1, 1);
        DingDanQueRenActivity order = orderScreen(detail);
        assertEquals(2, order.getIntent().getIntExtra("nums", 0));
        View row = row(order.findViewById(R.id.recycleview), 0);
        assertEquals("规格：蓝色", text(row, R.id.list_order_confirm_size_textView));
        assertEquals("929.00", text(row, R.id.list_order_confirm_price_textView));
        // 929.00 × 2 = 1858.00, and the order carries that specification text and count.
        assertEquals("合计:￥1858.00", text(order, R.id.heji));
        chooseServicePoint(order, 0);
        click(order.findViewById(R.id.tijiao));
        waitForPayment(order);
        JSONObject created = lastOrder();
        assertEquals("1858.00", created.getString("totalMoney"));
        assertEquals("蓝色", created.getJSONArray("products").getJSONObject(0).getString("attr_sku_text"));
        assertEquals(2, created.getJSONArray("products").getJSONObject(0).getIntValue("num"));
    }

    @Test
    public void submitWithoutAnAddressAsksForOneAndTheEmptyAddressTextDoesNothing() {
        MainActivity main = LoginTest.logIn("lisi", "abc123");
        DingDanQueRenActivity order = buyNow(main, 3, 2);
        // lisi has no address, so the empty-address text shows. The rent section stays hidden for
        // a sale (isLease 2).
        assertEquals(View.VISIBLE, order.findViewById(R.id.order_confirm_address_empty_textView).getVisibility());
        assertEquals("合计:￥650.00", text(order, R.id.heji));
        assertEquals(View.GONE, order.findViewById(R.id.rent_linearLayout).getVisibility());
        click(order.findViewById(R.id.order_confirm_address_empty_textView));
        // Tapping the empty-address text starts no activity.
        assertNull(shadowOf(order).getNextStartedActivity());
        chooseServicePoint(order, 0);
        click(order.findViewById(R.id.tijiao));
        // With a service point chosen, the missing address is what blocks submission.
        assertEquals("请选择您的收货地址", lastToast());
    }

    @Test
    public void leaseNowEndDateWithoutTheConfirmReplyOnlySetsTheDate() {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        AssistiveDeviceActivity detail = openDetail(main, 14, 1);
        click(detail.findViewById(R.id.lease_product_detail_buy_textView));
        pickSpecification(0, 0);
        // 商品在确认订单前下架：确认订单回复失败，没有日租价
        synchronized (server.store) {
            server.store.table("products").remove(server.store.find("products", "pro_id", 14));
        }
        // orderScreen isn't used here because it waits for at least one row, and with the failed
        // reply none ever loads.
        DingDanQueRenActivity order = next(detail, DingDanQueRenActivity.class);
        assertEquals(0, count(order.findViewById(R.id.recycleview)));
        click(order.findViewById(R.id.end_time_textView));
        pickDate(day(3));
        assertEquals(format(day(3)), text(order, R.id.end_time_textView));
        // Without a day rent there is nothing to multiply, so the rent total stays empty.
        assertEquals("", text(order, R.id.total_rent_textView));
    }

    @Test
    public void leaseNowCountsRentByDaysAndChecksTheDates() {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        // 立即租赁：规格“双摇”，30.00 元/天，押金 2000.00
        AssistiveDeviceActivity detail = openDetail(main, 14, 1);
        click(detail.findViewById(R.id.lease_product_detail_buy_textView));
        pickSpecification(0, 0);
        DingDanQueRenActivity order = orderScreen(detail);
        assertEquals(format(day(0)), text(order, R.id.start_time_textView));
        assertEquals("30.00/天", text(order, R.id.day_rent_textView));
        // For a lease, the row's price column shows the 2000.00 deposit, not the day rent.
        assertEquals("2000.00", text(row(order.findViewById(R.id.recycleview), 0), R.id.list_order_confirm_price_textView));
        chooseServicePoint(order, 0);
        click(order.findViewById(R.id.tijiao));
        // A lease can't be submitted until an end date is set.
        assertEquals("请选择租赁时间", lastToast());

        click(order.findViewById(R.id.end_time_textView));
        pickDate(day(0));
        // An end equal to the start (both today) is refused.
        assertEquals("结束时间必须大于开始时间", lastToast());
        click(order.findViewById(R.id.end_time_textView));
        pickDate(day(3));
        // Three days at 30.00 a day gives 90.00, and the total is 2000.00 + 90.00 = 2090.00.
        assertEquals("90.00", text(order, R.id.total_rent_textView));
        assertEquals("合计:￥2090.00", text(order, R.id.heji));
        click(order.findViewById(R.id.start_time_textView));
        pickDate(day(-1));
        // A start before today is refused, and the earlier dates stay as they were.
        assertEquals("开始时间不能大于结束时间或小于当前时间", lastToast());
        // 两件：押金与租金都按件数算
        plusMinus(row(order.findViewById(R.id.recycleview), 0), R.id.list_order_confirm_addSubLayout, true);
        // Two items: (2000.00 + 90.00) × 2 = 4180.00.
        assertEquals("合计:￥4180.00", text(order, R.id.heji));

        click(order.findViewById(R.id.tijiao));
        waitForPayment(order);
        JSONObject created = lastOrder();
        assertEquals("4180.00", created.getString("totalMoney"));
        assertEquals(1, created.getIntValue("is_rent"));
        // The service times are stored in seconds: 3 days × 86400 = 259200.
        assertEquals(3 * 86400, created.getLongValue("service_end_time") - created.getLongValue("service_begin_time"));
    }

    @Test
    public void aStartBeforeTodayIsRefusedWhileNoEndIsSet() {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        DingDanQueRenActivity order = buyNow(main, 15, 1);
        click(order.findViewById(R.id.start_time_textView));
        // With no end date set, a past start gets a shorter message that says nothing about the
        // end.
        pickDate(day(-2));
        assertEquals("开始时间不能小于当前时间", lastToast());
        click(order.findViewById(R.id.start_time_textView));
        pickDate(day(1));
        // A start one day ahead is accepted and shown as yyyy-MM-dd.
        assertEquals(format(day(1)), text(order, R.id.start_time_textView));
    }

    static void addPhoto(DingDanQueRenActivity order, String name) throws Exception {
        GridView grid = order.findViewById(R.id.order_confirm_gridView);
        settle();
        // The grid's last cell is the one that starts adding a photo.
        int last = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(last), last, last);
        // Toasts are cleared before picking, so the 上传成功 awaited next comes from this upload.
        org.robolectric.shadows.ShadowToast.reset();
        pickPicture(order, name);
        waitForToast("上传成功");
        settle();
    }

    static PaymentOfAnOrderActivity waitForPayment(Activity order) {
        waitFor(() -> {
            // Peeking leaves the intent queued, so next() below can still take it once it is the
            // payment screen.
            Intent next = shadowOf(order).peekNextStartedActivity();
            return next != null && next.getComponent().getClassName().equals(PaymentOfAnOrderActivity.class.getName());
        });
        return next(order, PaymentOfAnOrderActivity.class);
    }

    static JSONObject lastOrder() {
        return (JSONObject) server.store.table("orders").get(server.store.table("orders").size() - 1);
    }
}
