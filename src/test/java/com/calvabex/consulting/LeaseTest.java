/*
 * Robolectric tests of the lease tab in MainActivity: opening it from the home page, sorting its
 * rent-device list by price, paging it, opening a row's detail screen, filtering by category
 * through a popup, and tapping the filter before the first reply has come. The fields main, lease
 * and list hold the activity, the lease fragment's view and its RecyclerView. openLease sets all
 * three for the first two tests; the third test sets them itself while it holds server.store
 * locked. price and pick read these fields, so a test must set them before calling either one.
 */
package com.calvabex.consulting;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.fragment.yuehugong.LeaseFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LeaseTest extends ConsultingCase {
    /**
     * Shared by the helpers and set anew by each test, so no test depends on another test's
     * screen.
     */
    private MainActivity main;
    private View lease;
    private RecyclerView list;

    /** Logs in and taps the home page's lease entry: it posts "button" and MainActivity shows the lease tab. */
    private void openLease() {
        main = LoginTest.logIn("zhangsan", "123456");
        click(main.findViewById(R.id.home_page_lease_linearLayout));
        // Scans every attached fragment for the LeaseFragment. If there were several matches, the
        // last one's view would be kept.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LeaseFragment) {
                lease = fragment.getView();
            }
        }
        // Page 1 of main_viewPager is the lease tab, so this checks that the tap switched tabs and
        // did not only load the fragment.
        assertTrue(fragmentShown());
        list = lease.findViewById(R.id.lease_list_recyclerView);
        // The first page of the lease list holds 10 rows, so the test goes on only once that reply
        // has filled the list.
        waitFor(() -> count(list) == 10);
    }

    private boolean fragmentShown() {
        return ((android.support.v4.view.ViewPager) main.findViewById(R.id.main_viewPager)).getCurrentItem() == 1;
    }

    private String price(int row) {
        // row scrolls to the position and settles the layout first, so this works for rows that
        // start off screen, such as row 11.
        return text(row(list, row), R.id.filtrate_product_price_textView);
    }

    @Test
    public void leaseTabListsRentDevicesSortsByPriceAndPages() {
        openLease();
        assertEquals("电动护理床", text(row(list, 0), R.id.filtrate_product_title_textView));
        // Before any sort tap, row 0 is the first device in listing order.
        assertEquals("￥30.00元/天", price(0));

        // 价格：第一次降序（箭头朝下），再点升序
        click(lease.findViewById(R.id.lease_price_radioButton));
        // The re-sorted list comes from a new reply, so the price is polled rather than asserted
        // at once; the same holds for the next two taps.
        waitFor(() -> "￥35.00元/天".equals(price(0)));
        click(lease.findViewById(R.id.lease_price_radioButton));
        waitFor(() -> "￥1.50元/天".equals(price(0)));
        // 综合：回到上架顺序
        click(lease.findViewById(R.id.lease_comprehensive_ranking_radioButton));
        waitFor(() -> "￥30.00元/天".equals(price(0)));

        // 上拉加载下一页；再往后没有了，列表不变
        SmartRefreshLayout refresh = lease.findViewById(R.id.lease_smartRefreshLayout);
        // The second page adds 2 rows, taking the count from 10 to 12.
        pull(refresh, false);
        waitFor(() -> count(list) == 12);
        // A third pull finds nothing more, so the count is asserted directly at 12.
        pull(refresh, false);
        assertEquals(12, count(list));

        // 一行 → 租赁商品详情
        click(row(list, 11));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AssistiveDeviceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("isLease", 0));
        // The expected product_id is looked up in the server store's products table by the row's
        // title, so the check does not rely on fixed ids.
        assertEquals(server.store.find("products", "pro_name", text(row(list, 11), R.id.filtrate_product_title_textView))
                .getIntValue("pro_id"), intent.getIntExtra("product_id", 0));
    }

    /** Opens the filter popup and taps the category cell (its row) with this name. */
    private void pick(String category) {
        // Opening the filter shows a popup and makes the lease_view mask visible; pick checks both
        // before it taps.
        click(lease.findViewById(R.id.lease_filtrate_radioButton));
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals(View.VISIBLE, lease.findViewById(R.id.lease_view).getVisibility());
        // find returns the first shown label with exactly this text. Its parent is the tappable
        // cell. A category that is not shown makes find return null, and the test then fails here.
        click((View) find(popup.getContentView(), category).getParent());
        // Choosing a category closes the popup on its own.
        assertFalse(popup.isShowing());
    }

    @Test
    public void filterPicksACategoryAnEmptyOneShowsTheEmptyViewAndPullClearsIt() {
        openLease();
        // This category has 2 rent devices, and the mask is hidden again once the popup closes.
        pick("护理床");
        waitFor(() -> count(list) == 2);
        assertEquals(View.GONE, lease.findViewById(R.id.lease_view).getVisibility());

        // 再打开：当前分类选中；点遮罩关闭也重新加载第 1 页（筛选不变）
        click(lease.findViewById(R.id.lease_filtrate_radioButton));
        settle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // When the popup opens again, only the current category's label is selected.
        assertTrue(find(popup.getContentView(), "护理床").isSelected());
        assertFalse(find(popup.getContentView(), "轮椅").isSelected());
        click(lease.findViewById(R.id.lease_view));
        assertFalse(popup.isShowing());
        settle();
        // Closing through the mask reloads page 1 with the same filter, so the count is still 2.
        assertEquals(2, count(list));

        // 没有租赁设备的分类：空数据视图，不能上拉加载
        pick("纸尿裤");
        SmartRefreshLayout refresh = lease.findViewById(R.id.lease_smartRefreshLayout);
        waitFor(() -> find(lease, "暂无数据") != null);
        // autoLoadMore returns false here: with the empty view showing, the layout starts no
        // load-more.
        assertFalse(ready(refresh).autoLoadMore());

        // 下拉刷新清掉筛选
        pull(refresh, true);
        // Both conditions are needed: the list has its 10 unfiltered rows again, and it is shown
        // in place of the empty view.
        waitFor(() -> count(list) == 10 && list.isShown());
    }

    @Test
    public void filterTappedBeforeTheFirstReplyDoesNothing() {
        LoginTest.logIn("zhangsan", "123456");
        // 以租赁页打开首页（aid 1，如注册成功页的“去逛逛”）；锁住 store 使回复未到就点筛选
        synchronized (server.store) {
            main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("aid", 1)).setup().get();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof LeaseFragment) {
                    lease = fragment.getView();
                }
            }
            lease.findViewById(R.id.lease_filtrate_radioButton).performClick();
        }
        list = lease.findViewById(R.id.lease_list_recyclerView);
        // The list fills normally after the early tap.
        waitFor(() -> count(list) == 10);
        // pick asserts that the popup is showing, so a working filter after the early tap is what
        // the test checks.
        pick("护理床");
        waitFor(() -> count(list) == 2);
    }
}
