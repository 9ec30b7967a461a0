/*
 * Checks the manufacturer list screen: the first page and its paging, then the area, sort and type
 * filter popups and how their choices combine. Each filter test taps a tab to show a popup and
 * finds the popup's lists through popup(). It taps rows laid out by row(), then confirms with
 * tapAndSettle so the refresh the confirm starts can run before waitFor polls the row count.
 * Choices carry from one popup to the next within a test, so the order of taps matters.
 */
package com.calvabex.manufacturers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvabex.R;
import com.calvabex.activity.shouye.ProstheticManufacturersActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The manufacturer list with its area, sort and type filters. */
public class ManufacturerListTest extends ManufacturerCase {

    @Test
    public void browseManufacturersAndLoadMore() {
        // The first page holds 10 manufacturers, with scores shown to one decimal, e.g. 4.8 and
        // 4.3 for rows 0 and 1.
        ProstheticManufacturersActivity screen = openList();
        RecyclerView list = list(screen);
        assertEquals("假肢厂家", text(screen, R.id.base_toolbar_title));
        assertEquals(10, count(list));
        View first = row(list, 0);
        assertEquals("广州康达假肢中心", text(first, R.id.list_old_age_care_name_textView));
        assertEquals("4.8", text(first, R.id.list_old_age_care_score_textView));
        assertEquals("4.3", text(row(list, 1), R.id.list_old_age_care_score_textView));

        SmartRefreshLayout layout = screen.findViewById(R.id.smartRefreshLayout);
        // Loading more adds a single row, taking the list from 10 to 11.
        pull(layout, false);
        waitFor(() -> count(list) == 11);
        // 这一页不满 2 条：不再上拉加载
        assertFalse(ready(layout).autoLoadMore());
    }

    @Test
    public void areaFilterStaysForSortingAndTheTypeTabClearsIt() {
        ProstheticManufacturersActivity screen = openList();
        RecyclerView list = list(screen);
        // The area popup cascades in three steps. Its province list shows 3 rows; choosing a
        // province loads its 2 cities, and choosing a city loads its 2 counties. Each waitFor
        // holds until the next list has its rows.
        click(screen.findViewById(R.id.old_age_care_area_linearLayout));
        waitFor(() -> popup() != null && count(popupList(R.id.dialog_old_age_care_pull_down_area_province_recyclerView)) == 3);
        row(popupList(R.id.dialog_old_age_care_pull_down_area_province_recyclerView), 0).performClick();
        waitFor(() -> count(popupList(R.id.dialog_old_age_care_pull_down_area_city_recyclerView)) == 2);
        row(popupList(R.id.dialog_old_age_care_pull_down_area_city_recyclerView), 0).performClick();
        waitFor(() -> count(popupList(R.id.dialog_old_age_care_pull_down_area_county_recyclerView)) == 2);
        assertEquals("天河区", text(row(popupList(R.id.dialog_old_age_care_pull_down_area_county_recyclerView), 0),
                R.id.list_old_age_care_city_name_textView));
        row(popupList(R.id.dialog_old_age_care_pull_down_area_county_recyclerView), 0).performClick();
        // Confirming closes the popup, hides the dim overlay view and reloads the list filtered to
        // 天河区, which leaves 2 manufacturers in their default order.
        tapAndSettle(popup().getContentView().findViewById(R.id.dialog_old_age_care_pull_down_confirm_textView));
        assertFalse(popup().isShowing());
        assertEquals(View.GONE, screen.findViewById(R.id.old_age_care_popupWindow_view).getVisibility());
        waitFor(() -> count(list) == 2);
        assertEquals("广州康达假肢中心", text(row(list, 0), R.id.list_old_age_care_name_textView));
        assertEquals("广州天河义肢工作室", text(row(list, 1), R.id.list_old_age_care_name_textView));

        // 排序立即生效，地区不变
        click(screen.findViewById(R.id.old_age_care_comprehensive_ranking_linearLayout));
        // The low-to-high choice applies on its own tap, with no confirm. It reverses the two rows
        // while the count stays 2, so the area filter was kept.
        tapAndSettle(popup().getContentView().findViewById(R.id.dialog_old_age_care_pull_down_low_to_high_RadioButton));
        waitFor(() -> "广州天河义肢工作室".equals(text(row(list, 0), R.id.list_old_age_care_name_textView)));
        assertEquals(2, count(list));

        // 打开类型时地区清空，排序不变
        click(screen.findViewById(R.id.old_age_care_hospital_linearLayout));
        // Confirming the type popup with nothing ticked reloads 10 rows, more than the 2 in 天河区,
        // so the area filter no longer applies.
        tapAndSettle(popup().getContentView().findViewById(R.id.dialog_old_age_care_pull_down_confirm_textView));
        waitFor(() -> count(list) == 10);
        assertEquals("北京海淀康复辅具站", text(row(list, 0), R.id.list_old_age_care_name_textView));
    }

    @Test
    public void typeTabJoinsTheChosenTypesAndTheDimViewOrResetUndoIt() {
        ProstheticManufacturersActivity screen = openList();
        RecyclerView list = list(screen);
        // The type popup lists 3 types, and each tap toggles a row. Row 2 tapped twice ends
        // unticked with its tick image GONE, leaving only row 1 chosen, which yields 3
        // manufacturers.
        click(screen.findViewById(R.id.old_age_care_hospital_linearLayout));
        RecyclerView types = popupList(R.id.dialog_old_age_care_pull_down_hospital_recyclerView);
        assertEquals(3, count(types));
        row(types, 1).performClick();
        row(types, 2).performClick();
        row(types, 2).performClick();
        assertEquals(View.GONE, row(types, 2).findViewById(R.id.list_old_age_care_hospital_imageView).getVisibility());
        tapAndSettle(popup().getContentView().findViewById(R.id.dialog_old_age_care_pull_down_confirm_textView));
        waitFor(() -> count(list) == 3);
        assertEquals("广州安步矫形器厂", text(row(list, 0), R.id.list_old_age_care_name_textView));

        // 再打开时显示已选的类型；点遮罩只关闭弹窗
        click(screen.findViewById(R.id.old_age_care_hospital_linearLayout));
        types = popupList(R.id.dialog_old_age_care_pull_down_hospital_recyclerView);
        assertEquals(View.VISIBLE, row(types, 1).findViewById(R.id.list_old_age_care_hospital_imageView).getVisibility());
        // Tapping the dim overlay closes the popup without a confirm, so after settling the list
        // still has the 3 filtered rows.
        click(screen.findViewById(R.id.old_age_care_popupWindow_view));
        assertFalse(popup().isShowing());
        settle();
        assertEquals(3, count(list));

        // 重置：全部类型
        click(screen.findViewById(R.id.old_age_care_hospital_linearLayout));
        // Reset drops every chosen type and reloads the full first page of 10.
        tapAndSettle(popup().getContentView().findViewById(R.id.dialog_old_age_care_pull_down_reset_textView));
        waitFor(() -> count(list) == 10);
    }

    @Test
    public void aTypeTickedBeforeOpeningTheAreaTabCanBeUntickedAfterIt() {
        ProstheticManufacturersActivity screen = openList();
        // Row 1 is ticked, then the area tab is opened and its province list loaded before the
        // type popup is shown again.
        click(screen.findViewById(R.id.old_age_care_hospital_linearLayout));
        row(popupList(R.id.dialog_old_age_care_pull_down_hospital_recyclerView), 1).performClick();
        // 地区页的回复清空已选类型的 id，行仍显示选中
        click(screen.findViewById(R.id.old_age_care_area_linearLayout));
        waitFor(() -> count(popupList(R.id.dialog_old_age_care_pull_down_area_province_recyclerView)) == 3);
        click(screen.findViewById(R.id.old_age_care_hospital_linearLayout));
        RecyclerView types = popupList(R.id.dialog_old_age_care_pull_down_hospital_recyclerView);
        assertEquals(View.VISIBLE, row(types, 1).findViewById(R.id.list_old_age_care_hospital_imageView).getVisibility());
        // Unticking and reticking row 1 must rebuild the chosen types: confirming then yields 3
        // rows, the same count that row 1 alone gives in the previous test.
        row(types, 1).performClick();
        assertEquals(View.GONE, row(types, 1).findViewById(R.id.list_old_age_care_hospital_imageView).getVisibility());
        row(types, 1).performClick();
        tapAndSettle(popup().getContentView().findViewById(R.id.dialog_old_age_care_pull_down_confirm_textView));
        waitFor(() -> count(list(screen)) == 3);
    }
}
