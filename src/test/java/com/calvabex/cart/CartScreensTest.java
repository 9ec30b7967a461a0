/*
 * Robolectric tests for three things: the Mine tab's cart screen (select-all, the edit toggle,
 * settling), the month date-range picker, and two pinned resource ids. Each UI test logs in
 * through LoginTest.logIn and then uses the CartCase helpers to move between activities and wait
 * for loaded data. tapDay reaches a day by pressing "next" until the picker's title names that
 * day's month, then clicks the grid cell computed from the month's first weekday.
 */
package com.calvabex.cart;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.dingdan.DingDanQueRenActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.wode.GouWuCheActivity;
import com.calvabex.yuyueshijian.MonthTimeActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cart screen of the Mine tab, the date range picker and the pinned ids. */
public class CartScreensTest extends CartCase {

    @Test
    public void theMineTabsCartScreenSettlesWithATrailingComma() {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        click(main.findViewById(R.id.main_mine_radioButton));
        click(main.findViewById(R.id.mine_shopping_cart_relativeLayout));
        GouWuCheActivity cart = next(main, GouWuCheActivity.class);
        // This screen shows only the five seeded lines of page 1 (cart ids 6 down to 2), so it
        // waits for exactly five rows.
        waitFor(() -> count(list(cart)) == 5);
        settle();
        click(cart.findViewById(R.id.quanxuan));
        // Select-all sums every row: 79.00 × 3 + 399.00 + 128.00 + 99.00 + 260.00 × 2 = 1383.00.
        assertEquals("合计：¥1383.00", text(cart, R.id.hejie_textview));
        click(cart.findViewById(R.id.bianji));
        assertEquals("删除", text(cart, R.id.qujiesuan_buttn));
        // The second tap leaves edit mode again, so the next tap on the same button settles
        // instead of deleting.
        click(cart.findViewById(R.id.bianji));
        click(cart.findViewById(R.id.qujiesuan_buttn));
        DingDanQueRenActivity order = next(cart, DingDanQueRenActivity.class);
        // The ids are the cart ids in display order, each followed by a comma, including the last.
        assertEquals("6,5,4,3,2,", order.getIntent().getStringExtra("ids"));
        waitFor(() -> count(order.findViewById(R.id.recycleview)) == 5);
        assertEquals("合计:￥1383.00", text(order, R.id.heji));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickAStartAndALaterEndDay() throws Exception {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        main.startActivityForResult(new Intent(main, MonthTimeActivity.class), 1);
        MonthTimeActivity month = next(main, MonthTimeActivity.class);
        settle();
        Calendar today = day(0);
        assertEquals(today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月", text(month, R.id.month_time_title_textView));
        assertEquals("请选择开始日期", text(month, R.id.month_time_hint_textView));
        // On the 1st of the month, yesterday lies in the previous month. tapDay can only turn
        // forward, so that check is skipped then.
        if (today.get(Calendar.DAY_OF_MONTH) > 1) {
            tapDay(month, day(-1));
            assertEquals("不能选择今天以前的日期", lastToast());
        }
        // 先点的晚一天，再点更早的一天：后者成为开始日期
        tapDay(month, day(3));
        tapDay(month, day(2));
        assertEquals("请选择结束日期", text(month, R.id.month_time_hint_textView));
        screenshot(month, "month_time");
        // A day 40 days ahead is always in a later month, so tapDay has to turn at least one page.
        Calendar end = day(40);
        tapDay(month, end);
        // Choosing the end day finishes the picker with RESULT_OK and the chosen range in the
        // result intent.
        assertTrue(month.isFinishing());
        Intent result = shadowOf(month).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(month).getResultCode());
        Calendar start = day(2);
        assertEquals(start.get(Calendar.MONTH) + 1, result.getIntExtra("kaishiyue", 0));
        assertEquals(start.get(Calendar.DAY_OF_MONTH), result.getIntExtra("kaishitian", 0));
        assertEquals(end.get(Calendar.YEAR), result.getIntExtra("jieshunian", 0));
        assertEquals(end.get(Calendar.MONTH) + 1, result.getIntExtra("jieshuyue", 0));
        assertEquals(end.get(Calendar.DAY_OF_MONTH), result.getIntExtra("jieshutian", 0));
        // Calendar.SUNDAY is 1, so DAY_OF_WEEK − 1 indexes this Sunday-first table.
        String[] week = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        assertEquals(week[start.get(Calendar.DAY_OF_WEEK) - 1], result.getStringExtra("kaishiweek"));
        assertEquals(week[end.get(Calendar.DAY_OF_WEEK) - 1], result.getStringExtra("jieshuweek"));
    }

    /** Turns to the day's month and taps its cell. */
    public static void tapDay(MonthTimeActivity month, Calendar day) {
        String title = day.get(Calendar.YEAR) + "年" + (day.get(Calendar.MONTH) + 1) + "月";
        while (!title.equals(text(month, R.id.month_time_title_textView))) {
            click(month.findViewById(R.id.month_time_next_textView));
        }
        settle();
        Calendar first = (Calendar) day.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Leading cells are first weekday − 1. For a month that starts on a Wednesday (DAY_OF_WEEK
        // 4), day 10 sits at 3 + 9 = 12.
        int position = first.get(Calendar.DAY_OF_WEEK) - 1 + day.get(Calendar.DAY_OF_MONTH) - 1;
        GridView grid = month.findViewById(R.id.month_time_gridView);
        grid.performItemClick(grid.getChildAt(position), position, position);
        // Runs the main-looper tasks that the click posted before the caller reads the hint or the
        // result.
        idle();
    }

    @Test
    public void theAddressAreaIdsKeepTheLiteralValuesTheOrderScreenUses() {
        // The test fails if resource regeneration shifts either id away from these literal
        // numbers.
        assertEquals(2131297178, R.id.order_confirm_address_relativeLayout);
        assertEquals(2131297174, R.id.order_confirm_address_empty_textView);
    }
}
