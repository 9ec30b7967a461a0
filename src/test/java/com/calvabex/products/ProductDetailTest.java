/*
 * Exercises the product detail screen. It is opened either through ProductCase's wheelchair list
 * or directly with the extras a lease list sends. The tests check the shown fields, toggling a
 * favourite, the specification popup, adding to the cart, the cart button and an expired login.
 * collectIcon tells the favourite state by the resource the toolbar icon was created from, and
 * pages counts the banner's pages. Assertions compare views with rows in server.store (products,
 * collections, carts, addresses), read before and after each tap. Tests marked NATIVE also write
 * images through screenshot and draw.
 */
package com.calvabex.products;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.activity.dingdan.DingDanQueRenActivity;
import com.calvabex.activity.login.LoginActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.bean.shangpin.ProductBuyParameterBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The product detail, favourite, specification, cart, contact. */
public class ProductDetailTest extends ProductCase {

    /** The detail as the lease list opens it (LeaseAdapter: product_id, isLease 1). */
    private static AssistiveDeviceActivity openLease(int productId) {
        // The list is skipped: the detail starts with product_id and isLease 1 from an activity of
        // the logged-in session, and loaded waits for the title.
        MainActivity main = LoginTest.logIn("lisi", "abc123");
        main.startActivity(new Intent(main, AssistiveDeviceActivity.class).putExtra("product_id", productId).putExtra("isLease", 1));
        return loaded(next(main, AssistiveDeviceActivity.class));
    }

    private static int collectIcon(AssistiveDeviceActivity detail) {
        ImageView icon = detail.findViewById(R.id.base_toolbar_right_imageView);
        // Robolectric records the drawable resource an image came from, so the favourite state is
        // compared by resource id.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static int pages(AssistiveDeviceActivity detail) {
        // The banner's first child is the ViewPager, whose page count is the number of pictures.
        ViewGroup banner = detail.findViewById(R.id.product_detail_head_imageView);
        return ((ViewPager) banner.getChildAt(0)).getAdapter().getCount();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saleDetailShowsTheProductItsFirstCommentAndTheMorePictures() throws Exception {
        // Row 0 of the wheelchair list is product 1, the same pro_id the favourite test stores.
        AssistiveDeviceActivity detail = openDetail("lisi", "abc123", 0);
        assertEquals("手动轮椅 标准款", text(detail, R.id.product_detail_title_textView));
        assertEquals("钢管车架，可折叠，承重100公斤", text(detail, R.id.product_detail_content_textView));
        // Prices show two decimals between ¥ and 元; for a lease product the old-price view holds
        // the deposit, so on a sale product it is hidden.
        assertEquals("¥899.00元", text(detail, R.id.product_detail_new_price_textView));
        assertFalse(shown(detail, R.id.product_detail_old_price_textView));
        assertEquals(2, pages(detail));
        // This account has no addresses, so the placeholder text shows.
        assertEquals("暂无地址", text(detail, R.id.product_detail_address_textView));
        assertEquals("139****4321", text(detail, R.id.list_product_comment_userName_textView));
        assertEquals("轮椅很结实，折叠方便。", text(detail, R.id.list_product_comment_context_textView));
        assertEquals("2025-11-24", text(detail, R.id.list_product_comment_time_textView));
        assertFalse(shown(detail, R.id.product_details_no_comments_textView));
        assertEquals(R.drawable.icon_collect_unselected_28, collectIcon(detail));
        // The cart badge is hidden while this account has no cart lines.
        assertFalse(shown(detail, R.id.product_detail_car_counts_textView));
        // A sale product shows only the sale bottom bar, and a lease product shows only the lease
        // one.
        assertTrue(shown(detail, R.id.product_detail_bottom_relativeLayout));
        assertFalse(shown(detail, R.id.lease_product_detail_bottom_relativeLayout));
        // 更多图片的列表滑入，小图等它缩完才出现
        RecyclerView fly = detail.findViewById(R.id.fly_recyclerView);
        assertTrue(fly.isShown());
        // The more-pictures list starts visible with three items, and its small icon stays hidden
        // until the list has shrunk away.
        assertEquals(3, fly.getAdapter().getItemCount());
        assertFalse(shown(detail, R.id.product_detail_fly_imageView));
        // 滑入放完、停两秒后缩小，缩完换成小图；点小图再放一遍
        for (int i = 0; i < 40 && !shown(detail, R.id.product_detail_fly_imageView); i++) {
            frame(detail, 200);
            if (i == 5) {
                screenshot(detail, "product_detail");
            }
        }
        assertTrue(shown(detail, R.id.product_detail_fly_imageView));
        assertFalse(fly.isShown());
        // Tapping the small icon brings the list back and hides the icon again.
        click(detail.findViewById(R.id.product_detail_fly_imageView));
        assertTrue(fly.isShown());
        assertFalse(shown(detail, R.id.product_detail_fly_imageView));

        // The contact entry only shows a toast; nothing is dialled.
        click(detail.findViewById(R.id.product_detail_merchant_telephone_linearLayout));
        assertEquals("在线客服尚未开通", lastToast());
    }

    @Test
    public void aProductWithoutCommentsOrMorePicturesAndTheDefaultAddress() {
        // Row 2 is product 3, which has no comments and no more pictures.
        AssistiveDeviceActivity detail = openDetail("zhangsan", "123456", 2);
        assertEquals("折叠轮椅 轻便款", text(detail, R.id.product_detail_title_textView));
        assertTrue(shown(detail, R.id.product_details_no_comments_textView));
        assertFalse(shown(detail, R.id.product_comment_relativeLayout));
        assertFalse(detail.findViewById(R.id.fly_recyclerView).isShown());
        // The expected address and badge are worked out from the store for member 1. If several
        // default addresses exist the last one wins, and with none the expected text is null.
        String address = null;
        int lines = 0;
        for (Object o : server.store.table("addresses")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("address_userid") == 1 && row.getIntValue("address_default") == 1) {
                address = row.getString("address_information");
            }
        }
        for (Object o : server.store.table("carts")) {
            // Each cart line of member 1 counts once, whatever its quantity.
            lines += ((JSONObject) o).getIntValue("uid") == 1 ? 1 : 0;
        }
        assertEquals(address, text(detail, R.id.product_detail_address_textView));
        assertEquals(String.valueOf(lines), text(detail, R.id.product_detail_car_counts_textView));
    }

    @Test
    public void addToCartBeforeTheProductHasLoadedDoesNothing() {
        MainActivity main = LoginTest.logIn("lisi", "abc123");
        // Product 999 is not in the store, and no isLease extra is sent.
        main.startActivity(new Intent(main, AssistiveDeviceActivity.class).putExtra("product_id", 999));
        AssistiveDeviceActivity detail = next(main, AssistiveDeviceActivity.class);
        waitForToast("商品不存在");
        // Adding to the cart before any product data has arrived must start nothing.
        click(detail.findViewById(R.id.product_detail_add_car_textView));
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void leaseDetailShowsTheDepositAndBuysThroughTheSpecification() {
        AssistiveDeviceActivity detail = openLease(14);
        assertEquals("电动护理床", text(detail, R.id.product_detail_title_textView));
        assertEquals("¥30.00元", text(detail, R.id.product_detail_new_price_textView));
        // On a lease product the old-price view shows the deposit.
        assertEquals("押金2000.00元", text(detail, R.id.product_detail_old_price_textView));
        assertTrue(shown(detail, R.id.lease_product_detail_bottom_relativeLayout));
        assertFalse(shown(detail, R.id.product_detail_bottom_relativeLayout));
        click(detail.findViewById(R.id.lease_product_detail_merchant_telephone_linearLayout));
        assertEquals("在线客服尚未开通", lastToast());

        // 收藏租赁商品：类型 1
        click(detail.findViewById(R.id.base_toolbar_right_imageView));
        // A lease favourite is stored with collection_type 1; the sale favourite below gets 2.
        waitForToast("收藏成功");
        JSONObject row = server.store.find("collections", "uid", 2);
        assertEquals(14, row.getIntValue("pro_id"));
        assertEquals(1, row.getIntValue("collection_type"));

        // 立即租赁：选规格（五功能 45 元/天）后去确认订单
        click(detail.findViewById(R.id.lease_product_detail_buy_textView));
        // The popup is read from the application's latest popup window. Tag 1 is the second
        // specification, at 45 per day.
        ViewGroup tags = popup().getContentView().findViewById(R.id.product_specification_flowTagLayout);
        click(tags.getChildAt(1));
        // Picking a tag also updates the price on the detail page behind the popup.
        assertEquals("¥45.00元", text(detail, R.id.product_detail_new_price_textView));
        click(popup().getContentView().findViewById(R.id.product_specification_confirm_textView));
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(DingDanQueRenActivity.class.getName(), intent.getComponent().getClassName());
        // ids goes as a String, and the parameter carries sku 4002, price 45.00 and count 1.
        assertEquals("14", intent.getStringExtra("ids"));
        assertEquals(1, intent.getIntExtra("isLease", 0));
        ProductBuyParameterBean parameter = (ProductBuyParameterBean) intent.getSerializableExtra("parameter");
        assertEquals("4002", parameter.getSize());
        assertEquals("45.00", parameter.getPrice());
        assertEquals(1, parameter.getCount());
    }

    @Test
    public void favouriteTogglesTheIconAndTheStoredFavourite() {
        AssistiveDeviceActivity detail = openDetail("lisi", "abc123", 0);
        // The first tap adds the favourite and the second removes it. The row must then be gone
        // from the store.
        click(detail.findViewById(R.id.base_toolbar_right_imageView));
        waitForToast("收藏成功");
        assertEquals(R.drawable.icon_collect_selected_28, collectIcon(detail));
        JSONObject row = server.store.find("collections", "uid", 2);
        assertEquals(1, row.getIntValue("pro_id"));
        assertEquals(2, row.getIntValue("collection_type"));

        click(detail.findViewById(R.id.base_toolbar_right_imageView));
        waitForToast("已取消收藏");
        assertEquals(R.drawable.icon_collect_unselected_28, collectIcon(detail));
        assertNull(server.store.find("collections", "uid", 2));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void specificationMustBePickedAndItsPriceAndCountGoToTheCart() throws Exception {
        AssistiveDeviceActivity detail = openDetail("lisi", "abc123", 0);
        // Product 1 has a specification, so adding to the cart opens the popup instead of sending
        // a request.
        click(detail.findViewById(R.id.product_detail_add_car_textView));
        ViewGroup content = (ViewGroup) popup().getContentView();
        assertTrue(popup().isShowing());
        assertEquals("颜色", text(content, R.id.product_details_specification_textView));
        // Confirming with no tag picked shows a toast and leaves the popup open.
        click(content.findViewById(R.id.product_specification_confirm_textView));
        assertEquals("请选择规格", lastToast());
        assertTrue(popup().isShowing());

        // 蓝色 929 元，数量 2
        ViewGroup tags = content.findViewById(R.id.product_specification_flowTagLayout);
        // Tag 1 is 蓝色 at 929.00, and the detail page price follows the pick.
        assertEquals("蓝色", text(tags.getChildAt(1), R.id.tv_tag));
        click(tags.getChildAt(1));
        assertEquals("¥929.00", text(content, R.id.product_specification_price_textView));
        assertEquals("¥929.00元", text(detail, R.id.product_detail_new_price_textView));
        ViewGroup count = content.findViewById(R.id.product_details_count_addSubLayout);
        // The count widget's third child raises the quantity from 1 to 2, which carts_num confirms
        // below.
        click(count.getChildAt(2));
        // The popup's content is written to target/product_specification.png at a height of 1500.
        draw(content, 1500, "product_specification");
        click(content.findViewById(R.id.product_specification_confirm_textView));
        // The popup closes as soon as it is confirmed, and the success toast comes after the
        // request.
        assertFalse(popup().isShowing());
        waitForToast("加入购物车成功");
        assertEquals("1", text(detail, R.id.product_detail_car_counts_textView));
        JSONObject line = cartLine(2, 1);
        assertEquals(2, line.getIntValue("carts_num"));
        assertEquals("1002", line.getString("pro_sku_id"));
        assertEquals("929.00", line.getString("carts_product_price"));
        assertEquals("蓝色", line.getString("attr_sku_text"));

        // 再开弹窗：上次的规格仍选中，直接确定加到同一行
        click(detail.findViewById(R.id.product_detail_add_car_textView));
        // Reopening keeps the earlier tag, so a direct confirm adds to the same line: 2 + 1 = 3.
        assertTrue(popup().getContentView().findViewById(R.id.product_specification_flowTagLayout) != null);
        click(popup().getContentView().findViewById(R.id.product_specification_confirm_textView));
        waitFor(() -> cartLine(2, 1).getIntValue("carts_num") == 3);
        waitFor(() -> "2".equals(text(detail, R.id.product_detail_car_counts_textView)));
    }

    @Test
    public void addingAProductWithoutSpecificationAddsOneAndAGoneProductIsRefused() {
        // Product 3 has no specification, so each tap adds one unit straight away, at 650.00 and
        // with an empty sku.
        AssistiveDeviceActivity detail = openDetail("lisi", "abc123", 2);
        click(detail.findViewById(R.id.product_detail_add_car_textView));
        waitForToast("加入购物车成功");
        assertEquals("1", text(detail, R.id.product_detail_car_counts_textView));
        click(detail.findViewById(R.id.product_detail_add_car_textView));
        waitFor(() -> cartLine(2, 3).getIntValue("carts_num") == 2
                && "2".equals(text(detail, R.id.product_detail_car_counts_textView)));
        JSONObject line = cartLine(2, 3);
        assertEquals("650.00", line.getString("carts_product_price"));
        assertEquals("", line.getString("pro_sku_id"));

        // 商品已下架：服务器拒绝，角标不变
        synchronized (server.store) {
            // Removing product 3 under the store's monitor makes the next add fail with 商品不存在, and
            // the badge stays at 2.
            server.store.table("products").remove(server.store.find("products", "pro_id", 3));
        }
        click(detail.findViewById(R.id.product_detail_add_car_textView));
        waitForToast("商品不存在");
        assertEquals("2", text(detail, R.id.product_detail_car_counts_textView));
    }

    @Test
    public void cartButtonOpensTheCartTab() {
        AssistiveDeviceActivity detail = openDetail("lisi", "abc123", 1);
        click(detail.findViewById(R.id.product_detail_shopping_car_linearLayout));
        Intent intent = shadowOf(detail).peekNextStartedActivity();
        // The cart button clears the task and starts MainActivity, which should open on pager
        // index 3.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        MainActivity main = next(detail, MainActivity.class);
        assertEquals(3, ((ViewPager) main.findViewById(R.id.main_viewPager)).getCurrentItem());
    }

    @Test
    public void anExpiredLoginSendsAFavouriteBackToLogin() {
        AssistiveDeviceActivity detail = openDetail("lisi", "abc123", 0);
        // A new server-side login for member 2 leaves the app with a stale token. Tapping
        // favourite then logs out (isLogin 2), starts the login screen and stores no collection.
        server.store.login(server.store.find("members", "uid", 2));
        click(detail.findViewById(R.id.base_toolbar_right_imageView));
        waitFor(() -> SPUtils.getInstance().getInt("isLogin") == 2);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(server.store.find("collections", "uid", 2));
    }
}
