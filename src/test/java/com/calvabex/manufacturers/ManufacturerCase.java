package com.calvabex.manufacturers;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.shouye.ProstheticManufacturersActivity;
import com.calvabex.activity.shouye.ProstheticManufacturersDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the manufacturer tests. */
abstract class ManufacturerCase extends AppTest {

    /** Logs in from the app's start and taps the home tab's 假肢厂家; waits for the first page. */
    static ProstheticManufacturersActivity openList() {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        click(main.findViewById(R.id.home_page_prosthetic_manufacturers_linearLayout));
        ProstheticManufacturersActivity screen = next(main, ProstheticManufacturersActivity.class);
        // The first page is requested from a delayed start, so the looper must run before the row
        // count can grow.
        settle();
        waitFor(() -> count(list(screen)) > 0);
        return screen;
    }

    /** The details of row i of the list, opened by tapping it. */
    static ProstheticManufacturersDetailsActivity openDetails(int i) {
        ProstheticManufacturersActivity screen = openList();
        row(list(screen), i).performClick();
        ProstheticManufacturersDetailsActivity details = next(screen, ProstheticManufacturersDetailsActivity.class);
        // The name stays empty until the details reply has been bound, so a non-empty name marks
        // the load as finished.
        waitFor(() -> text(details, R.id.old_age_care_details_name_textView).length() > 0);
        return details;
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** Lets the refresh layout's animations and delayed starts run. */
    static void settle() {
        // Runs two seconds of simulated main-looper time: queued and delayed tasks due in that
        // window run at once, with no real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Pulls down (refresh) or up (load more). */
    static void pull(SmartRefreshLayout layout, boolean down) {
        if (down) {
            ready(layout).autoRefresh();
        } else {
            ready(layout).autoLoadMore();
        }
        settle();
    }

    /** Taps a view with a plain listener, then lets a filter's refresh start. */
    static void tapAndSettle(View view) {
        view.performClick();
        settle();
    }

    /** Lays the view out as on a 1080-wide screen. */
    static void layout(View view, int height) {
        // EXACTLY specs fix the size regardless of the view's own layout params.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** Row i of the list, laid out as on screen. */
    static View row(RecyclerView list, int i) {
        // Rows are only bound once the list is laid out, and findViewHolderForAdapterPosition
        // returns null for unbound rows; 5000 px tall leaves room for a full page of rows.
        layout(list, 5000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The filter popup last shown. */
    static PopupWindow popup() {
        // Null until some popup has been shown, which is why callers check for null before using
        // it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Looks the list up in the latest popup's content, so the popup must already be showing.
     */
    static RecyclerView popupList(int id) {
        return popup().getContentView().findViewById(id);
    }
}
