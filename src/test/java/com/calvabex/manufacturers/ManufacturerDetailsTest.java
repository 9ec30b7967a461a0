/*
 * Drives a manufacturer's details screen and its all-comments screen through the real app flow.
 * Each test first opens one list row's details with openDetails, then checks the shown fields, the
 * call dialog, the tab-to-section scrolling, comment paging or the empty state. The two dialog
 * helpers read and answer the custom dialog shown last, so they must run after the tap that opens
 * it; the review tests reuse them. Intents the screens start are taken from the activity's shadow,
 * so a test checks their action and extras without the next screen running.
 */
package com.calvabex.manufacturers;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.calvabex.R;
import com.calvabex.activity.shouye.ImageBrowseActivity;
import com.calvabex.activity.shouye.ProstheticManufacturersDetailsActivity;
import com.calvabex.activity.shouye.ProstheticManufacturersDetailsCommentActivity;
import com.calvabex.utils.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A manufacturer's details and all its comments. */
public class ManufacturerDetailsTest extends ManufacturerCase {

    /**
     * Reads the message text of the dialog shown last, so it only sees a dialog that a preceding
     * tap opened.
     */
    static String dialogMessage() {
        return ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_message_textView)).getText().toString();
    }

    /**
     * Answers the dialog shown last: true taps its positive (confirm) text view, false its
     * negative (cancel) one.
     */
    static void dialogButton(boolean positive) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(positive ? R.id.dialog_custom_positive_textView : R.id.dialog_custom_negative_textView));
    }

    @Test
    public void theScoreReadsTheSameWhereTheDecimalMarkIsAComma() {
        // The default locale is saved, then set to German, whose number format writes 4,8. The
        // finally block restores it so later tests in the same JVM keep their locale whether or
        // not the assertion passes.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("4.8", text(openDetails(0), R.id.old_age_care_details_score_textView));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void detailsShowTheManufacturerAndDialAfterConfirming() {
        ProstheticManufacturersDetailsActivity details = openDetails(0);
        assertEquals("广州康达假肢中心", text(details, R.id.old_age_care_details_name_textView));
        assertEquals("4.8", text(details, R.id.old_age_care_details_score_textView));
        assertEquals("王经理", text(details, R.id.old_age_care_details_contact_textView));
        assertEquals("广东省广州市天河区康复路8号", text(details, R.id.old_age_care_details_business_address_textView));
        assertEquals(3, ((TabLayout) details.findViewById(R.id.old_age_care_details_real_tabLayout)).getTabCount());
        assertEquals(3, ((GridView) details.findViewById(R.id.old_age_care_details_gridView)).getAdapter().getCount());
        // The recruitment list is kept in a variable because its second row's phone link is tapped
        // below.
        RecyclerView recruits = details.findViewById(R.id.old_age_care_details_recruitment_information_recyclerView);
        assertEquals(2, count(recruits));
        assertEquals(2, count((RecyclerView) details.findViewById(R.id.old_age_care_details_comment_recyclerView)));
        assertEquals(4, count((RecyclerView) details.findViewById(R.id.old_age_care_details_product_recyclerView)));

        // 招聘电话：取消不拨号
        row(recruits, 1).findViewById(R.id.list_old_age_care_details_recruitment_information_phone_textView).performClick();
        assertEquals("确认要拨打电话吗！", dialogMessage());
        dialogButton(false);
        // Cancelling must start nothing, so no intent is queued on the details activity.
        assertNull(shadowOf(details).getNextStartedActivity());

        // The page's own call button goes through the same confirm dialog. Confirming queues an
        // ACTION_DIAL intent whose tel: URI holds the manufacturer's number; it opens the dialer
        // rather than placing a call.
        click(details.findViewById(R.id.old_age_care_details_making_call_textView));
        dialogButton(true);
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02012340001", dial.getDataString());
    }

    @Test
    public void tabsFollowScrollingAndScrollToTheirSection() {
        ProstheticManufacturersDetailsActivity details = openDetails(0);
        // The whole window is laid out only 300 pixels tall so the scroll view's content overflows
        // and can scroll. The sections' getTop values used below are valid only after this layout.
        View root = details.getWindow().getDecorView();
        layout(root, 300);
        MyScrollView scroll = details.findViewById(R.id.old_age_care_details_scrollView);
        TabLayout tabs = details.findViewById(R.id.old_age_care_details_real_tabLayout);
        View comments = details.findViewById(R.id.old_age_care_details_comment_relativeLayout);
        View top = details.findViewById(R.id.old_age_care_details_top_linearLayout);
        // A down event reaches the scroll view before it moves, so it sees a touch start before
        // the position changes.
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Scrolling the comments section's top, offset by the top bar's height, to the top of the
        // view selects the second tab (index 1). This shows that tab selection follows the scroll.
        scroll.scrollTo(0, comments.getTop() + top.getHeight());
        assertEquals(comments.getTop() + top.getHeight(), scroll.getScrollY());
        assertEquals(1, tabs.getSelectedTabPosition());

        // Selecting the first tab starts an animated scroll back. Each of the 40 rounds runs the
        // main looper 20 ms and draws the window, so the animation can advance on either; 40 × 20
        // ms gives it 800 ms in all.
        tabs.getTabAt(0).select();
        Bitmap bitmap = Bitmap.createBitmap(1080, 300, Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            root.draw(new Canvas(bitmap));
        }
        View recruits = details.findViewById(R.id.old_age_care_details_recruitment_information_recyclerView);
        // The end position puts the recruitment section just under the tab bar: its top, plus the
        // top bar's height, minus the tab bar's height.
        assertEquals(recruits.getTop() + top.getHeight() - tabs.getHeight(), scroll.getScrollY());
    }

    @Test
    public void allCommentsPageThroughNewestFirstAndOpenAPicture() {
        ProstheticManufacturersDetailsActivity details = openDetails(0);
        // The all-comments screen's first page holds 10 comments. Row 0 is the newest, which the
        // fixed time string checks.
        click(details.findViewById(R.id.old_age_care_details_all_comment_relativeLayout));
        ProstheticManufacturersDetailsCommentActivity all = next(details, ProstheticManufacturersDetailsCommentActivity.class);
        RecyclerView list = all.findViewById(R.id.old_age_care_details_comment_list_recyclerView);
        settle();
        waitFor(() -> count(list) == 10);
        assertEquals("全部评价", text(all, R.id.base_toolbar_title));
        assertEquals("2025-11-12 10:11", text(row(list, 0), R.id.list_old_age_care_details_comment_time_textView));

        SmartRefreshLayout layout = all.findViewById(R.id.old_age_care_details_comment_smartRefreshLayout);
        // The first load-more adds 2 comments (10 to 12). The second adds none, and afterwards
        // autoLoadMore returns false, meaning the layout no longer starts loading more.
        pull(layout, false);
        waitFor(() -> count(list) == 12);
        pull(layout, false);
        settle();
        assertEquals(12, count(list));
        assertFalse(ready(layout).autoLoadMore());

        // Row 2 has two pictures. Clicking the first queues an ImageBrowseActivity intent whose
        // extra is the server's base URL plus that picture's path.
        GridView pictures = row(list, 2).findViewById(R.id.list_old_age_care_details_comment_picture_gridView);
        assertEquals(2, pictures.getAdapter().getCount());
        pictures.performItemClick(pictures.getAdapter().getView(0, null, pictures), 0, 0);
        Intent browse = shadowOf(all).getNextStartedActivity();
        assertEquals(ImageBrowseActivity.class.getName(), browse.getComponent().getClassName());
        assertEquals(server.baseUrl() + "img/comment_10_a.png", browse.getStringExtra("params_key_image_url"));
    }

    @Test
    public void aManufacturerWithoutCommentsShowsTheEmptyView() {
        // Row 2 of the list has no comments, so the preview list is empty. On its all-comments
        // screen the test waits until the empty-status view exists, then checks that it is shown.
        ProstheticManufacturersDetailsActivity details = openDetails(2);
        assertEquals("深圳健行假肢公司", text(details, R.id.old_age_care_details_name_textView));
        assertEquals(0, count((RecyclerView) details.findViewById(R.id.old_age_care_details_comment_recyclerView)));
        click(details.findViewById(R.id.old_age_care_details_all_comment_relativeLayout));
        ProstheticManufacturersDetailsCommentActivity all = next(details, ProstheticManufacturersDetailsCommentActivity.class);
        settle();
        waitFor(() -> all.findViewById(R.id.status_empty_textView) != null);
        assertTrue(all.findViewById(R.id.status_empty_textView).isShown());
    }
}
