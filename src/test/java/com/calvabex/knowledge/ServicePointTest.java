/*
 * Drives the service point screens under Robolectric: the list opened from the home tab or started
 * for a result, its nearby and sorting filters, the map view, the detail screen with paged
 * comments and a call dialog, and handing a chosen point back. Every test enters through
 * openFromHome or openForOrder, and both pass through loaded, so assertions start only once the
 * first page has rows. The two routes show different controls: on the result route rows show the
 * select icon and the map and detail screens show their submit buttons, while from home these stay
 * GONE. result reads what the screen handed back in its result intent.
 */
package com.calvabex.knowledge;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.shouye.ServicePointActivity;
import com.calvabex.activity.shouye.ServicePointDetailActivity;
import com.calvabex.bean.shouye.ServicePointBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Service points (list, filters, map), details, choosing one for an order. */
public class ServicePointTest extends KnowledgeAppTest {

    /** The home tab's service point entry (and the "服务点" banner): isHomePage=1. */
    static ServicePointActivity openFromHome(MainActivity main) {
        // The home page's entry view starts the screen, and loaded holds the test until that
        // screen's list has rows.
        return loaded(open(main, R.id.home_page_service_point_linearLayout, ServicePointActivity.class));
    }

    /** The order screen's select_service_point_textView: for result 200, no extras. */
    static ServicePointActivity openForOrder(MainActivity main) {
        // Starting for a result with a bare Intent is the order route; only on this route do the
        // tests below see the select icon and the submit buttons.
        main.startActivityForResult(new Intent(main, ServicePointActivity.class), 200);
        return loaded(next(main, ServicePointActivity.class));
    }

    static ServicePointActivity loaded(ServicePointActivity points) {
        // Waits for any row rather than an exact number, so each caller asserts its own count, for
        // example 10 on a first page.
        waitFor(() -> count(list(points)) > 0);
        return points;
    }

    static RecyclerView list(Activity points) {
        return points.findViewById(R.id.recyclerView);
    }

    /**
     * Index i counts rows in their current order, so after a sort change the same index names a
     * different point.
     */
    static String name(Activity points, int i) {
        return text(row(list(points), i), R.id.service_point_title_textView);
    }

    /** The drop-down shown last (the nearby options). */
    static PopupWindow popup() {
        // Robolectric keeps only the latest popup window on the application, so call this right
        // after the click that shows the drop-down.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The point the screen returned to the order screen. */
    static ServicePointBean result(Activity points) {
        // The screen must be finishing with RESULT_OK before the extra is read; the cast expects
        // servicePoint to hold a ServicePointBean.
        assertTrue(points.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(points).getResultCode());
        return (ServicePointBean) shadowOf(points).getResultIntent().getSerializableExtra("servicePoint");
    }

    @Test
    public void leavingAServicePointBeforeItsReplyShowsNothing() {
        ServicePointActivity points = openFromHome(home());
        row(list(points), 0).performClick();
        // The row click starts the detail screen; leaving before its reply must yield null.
        assertNull(leaveBeforeTheReply(points, ServicePointDetailActivity.class));
    }

    @Test
    public void findServicePointsNearestFirstFilterThemAndSeeThemOnTheMap() {
        ServicePointActivity points = openFromHome(home());
        // The first page holds 10 points; the pull below raises the count to 12, so the second
        // page adds 2.
        assertEquals(10, count(list(points)));
        View first = row(list(points), 0);
        assertEquals("朝阳康复辅具服务点", text(first, R.id.service_point_title_textView));
        // Digits followed by m, since a stored location is present on this route.
        assertTrue(text(first, R.id.service_point_distance_textView).matches("\\d+m"));
        assertEquals("4.2分", text(first, R.id.service_point_score_textView));
        assertEquals(View.GONE, first.findViewById(R.id.service_point_selected_imageView).getVisibility());
        // Passing false makes this pull load more: the count grows instead of being replaced.
        pull(points.findViewById(R.id.smartRefreshLayout), false);
        waitFor(() -> count(list(points)) == 12);

        // 附近 3km：第一页重新请求
        click(points.findViewById(R.id.service_point_nearby_linearLayout));
        // This popup is kept and its content clicked again after the drop-down is reopened below.
        PopupWindow nearby = popup();
        click(nearby.getContentView().findViewById(R.id.nearby_3_textView));
        // The count falls from 12 to 2, so the filter replaces the list rather than trimming the
        // loaded rows.
        waitFor(() -> count(list(points)) == 2);
        assertEquals("3km", text(points.getWindow().getDecorView(), R.id.service_point_nearby_textView));
        click(points.findViewById(R.id.service_point_nearby_linearLayout));
        click(nearby.getContentView().findViewById(R.id.nearby_all_textView));
        // Choosing all restores a first page of 10, not the 12 loaded before filtering.
        waitFor(() -> count(list(points)) == 10);

        // 智能排序：评分最高的在前
        click(points.findViewById(R.id.service_point_intelligent_sorting_linearLayout));
        // The sorted page arrives later, so the test waits on the top name instead of asserting at
        // once.
        waitFor(() -> name(points, 0).equals("石景山辅具租赁点"));
        assertEquals("5.0分", text(row(list(points), 0), R.id.service_point_score_textView));

        // 地图：每个服务点一个标记，点标记显示信息窗
        click(points.findViewById(R.id.service_point_amap_linearLayout));
        ViewGroup map = points.findViewById(R.id.service_point_mapView);
        assertEquals(View.VISIBLE, map.getVisibility());
        // The map and the refresh layout holding the list swap visibility.
        assertEquals(View.GONE, points.findViewById(R.id.smartRefreshLayout).getVisibility());
        // One child per point on the current first page of 10.
        assertEquals(10, map.getChildCount());
        click(map.getChildAt(2));
        View info = points.findViewById(R.id.service_point_amap_infoWindow_relativeLayout);
        assertEquals(View.VISIBLE, info.getVisibility());
        assertEquals("东城假肢矫形服务点", text(info, R.id.service_point_amap_title_textView));
        assertEquals("4.5分", text(info, R.id.service_point_amap_score_textView));
        // On the home route the info window offers no submit button.
        assertEquals(View.GONE, info.findViewById(R.id.service_point_submit_order_textView).getVisibility());
        click(points.findViewById(R.id.service_point_amap_linearLayout));
        // The same toggle hides the map again.
        assertEquals(View.GONE, map.getVisibility());
    }

    @Test
    public void withoutALocationNoDistanceShowsAndAFilterWithNothingInItShowsTheEmptyView() {
        MainActivity main = home();
        // Both keys go before the screen opens, which leaves the first row's distance text empty.
        SPUtils.getInstance().remove("latitude");
        SPUtils.getInstance().remove("longitude");
        ServicePointActivity points = openFromHome(main);
        assertEquals("", text(row(list(points), 0), R.id.service_point_distance_textView));
        points.finish();

        // 定位在上海：北京的服务点都不在 10km 以内
        SPUtils.getInstance().put("latitude", "31.2304");
        // Coordinates are stored as strings under the same keys the previous step removed.
        SPUtils.getInstance().put("longitude", "121.4737");
        ServicePointActivity far = openFromHome(main);
        click(far.findViewById(R.id.service_point_nearby_linearLayout));
        click(popup().getContentView().findViewById(R.id.nearby_10_textView));
        StatusLayout status = far.findViewById(R.id.status_layout);
        // The status layout's second child is the empty view; the list itself stays at 0 rows.
        waitFor(() -> status.getChildCount() == 2);
        assertEquals(0, count(list(far)));
        click(far.findViewById(R.id.service_point_amap_linearLayout));
        // With no points in range the map has no markers either.
        assertEquals(0, ((ViewGroup) far.findViewById(R.id.service_point_mapView)).getChildCount());
    }

    @Test
    public void servicePointDetailsWithCommentsPageByPageAndACallToTheShop() {
        ServicePointActivity points = openFromHome(home());
        row(list(points), 0).performClick();
        ServicePointDetailActivity detail = next(points, ServicePointDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        // The detail arrives asynchronously; its title is the sign that it has loaded.
        waitFor(() -> text(screen, R.id.service_point_detail_title_textView).equals("朝阳康复辅具服务点"));
        assertEquals("营业时间: 09:00-18:00", text(screen, R.id.service_point_detail_business_hours_textView));
        String distance = text(screen, R.id.service_point_detail_distance_textView);
        // After the prefix the number must start with 1-9, which rules out 0m and leading zeros.
        assertTrue(distance.matches("距您 [1-9]\\d*m"));
        assertEquals("4.2分", text(screen, R.id.service_point_detail_score_textView));
        assertEquals(View.GONE, screen.findViewById(R.id.service_point_detail_submit_order_textView).getVisibility());
        RecyclerView comments = detail.findViewById(R.id.product_filtrate_recyclerView);
        // 10 comments on the first page; after the pull 11, so the next page holds one.
        assertEquals(10, count(comments));
        assertEquals("服务很周到，师傅很耐心", text(row(comments, 0), R.id.product_evaluate_context_textView));
        // 上拉：评价追加，距离仍按用户的位置
        pull(detail.findViewById(R.id.product_filtrate_smartRefreshLayout), false);
        waitFor(() -> count(comments) == 11);
        // Compared with the text captured before the pull.
        assertEquals(distance, text(screen, R.id.service_point_detail_distance_textView));

        click(detail.findViewById(R.id.service_point_detail_telephone_imageView));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("您确定要联系商家吗？", text(dialog.getWindow().getDecorView(), R.id.dialog_custom_message_textView));
        // Only the positive button of the confirm dialog starts the dial intent.
        click(dialog.findViewById(R.id.dialog_custom_positive_textView));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        // A dial intent with a tel: URI is expected, not a direct call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-60001234", dial.getDataString());
    }

    @Test
    public void aPointWithoutCommentsShowsTheEmptyView() {
        ServicePointActivity points = openFromHome(home());
        // Row 2 is a point without comments.
        row(list(points), 2).performClick();
        ServicePointDetailActivity detail = next(points, ServicePointDetailActivity.class);
        View screen = detail.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.service_point_detail_title_textView).equals("西城助行器维修点"));
        StatusLayout status = detail.findViewById(R.id.status_layout);
        // Two children means the status layout shows its empty view.
        assertEquals(2, status.getChildCount());
        assertEquals("0.0分", text(screen, R.id.service_point_detail_score_textView));
    }

    @Test
    public void chooseAServicePointForAnOrderFromTheList() {
        ServicePointActivity points = openForOrder(home());
        View second = row(list(points), 1);
        View select = second.findViewById(R.id.service_point_selected_imageView);
        // On the order route each row shows the select icon.
        assertEquals(View.VISIBLE, select.getVisibility());
        click(select);
        ServicePointBean chosen = result(points);
        // Row index 1 holds the point with id 2.
        assertEquals(2, chosen.getId());
        assertEquals("东城假肢矫形服务点", chosen.getName());
    }

    @Test
    public void chooseAServicePointForAnOrderOnTheMap() {
        ServicePointActivity points = openForOrder(home());
        // The name is read before the list is hidden, because the map shows next.
        String fifth = name(points, 4);
        click(points.findViewById(R.id.service_point_amap_linearLayout));
        ViewGroup map = points.findViewById(R.id.service_point_mapView);
        // Marker 4 returning the name of row 4 shows the markers follow the list order.
        click(map.getChildAt(4));
        View submit = points.findViewById(R.id.service_point_submit_order_textView);
        assertEquals(View.VISIBLE, submit.getVisibility());
        click(submit);
        assertEquals(fifth, result(points).getName());
    }

    @Test
    public void bookFromTheDetailsReturnsThePointWhoseDetailsWereOpen() {
        ServicePointActivity points = openForOrder(home());
        row(list(points), 3).performClick();
        ServicePointDetailActivity detail = next(points, ServicePointDetailActivity.class);
        View submit = detail.findViewById(R.id.service_point_detail_submit_order_textView);
        assertEquals(View.VISIBLE, submit.getVisibility());
        // The submit button is visible at once, but the click waits for the title so the detail
        // holds its loaded point.
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.service_point_detail_title_textView).length() > 0);
        click(submit);
        assertTrue(detail.isFinishing());
        // The detail screen finishes and the list screen returns the point of row 3, so the choice
        // travels back through the list screen.
        assertEquals(name(points, 3), result(points).getName());
    }
}
