package com.calvabex.knowledge;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.AppTest;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.login.LoginTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the knowledge / video / service point tests. */
abstract class KnowledgeAppTest extends AppTest {

    /** Logs in from the app's start; the home tab's location fix has stored this position. */
    static MainActivity home() {
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        // Set directly after login so distances do not depend on a location fix; ServicePointTest
        // removes or replaces them.
        SPUtils.getInstance().put("latitude", "39.9087");
        SPUtils.getInstance().put("longitude", "116.3975");
        return main;
    }

    /** Taps the home tab's entry and shows the screen it starts. */
    static <T extends Activity> T open(Activity main, int entry, Class<T> type) {
        click(main.findViewById(entry));
        return next(main, type);
    }

    /** Pulls down (refresh) or up (load more) and lets the layout's animation run. */
    static void pull(SmartRefreshLayout layout, boolean down) {
        if (down) {
            layout.autoRefresh();
        } else {
            layout.autoLoadMore();
        }
        // Two seconds let the pull animation start the request; idle() then delivers the reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle();
        // the reply closes the header/footer after a short animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The view of page i of a pager of fragments (FragmentPagerAdapter), made current first. */
    static View page(FragmentActivity activity, int pagerId, int i) {
        ((ViewPager) activity.findViewById(pagerId)).setCurrentItem(i);
        // The fragment for page i only exists once the pager has made it current.
        idle();
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pagerId + ":" + i).getView();
    }

    /** Lets replies that change nothing arrive. */
    static void settle() {
        // With no change to wait for, this runs the main looper for 600 ms, in 20 ms steps, so
        // late replies are handled.
        long end = System.currentTimeMillis() + 600;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Row i of the list, laid out as on screen. */
    static View row(RecyclerView list, int i) {
        // Measured exactly at 1080x5000 so rows down to i are bound; a row that is not laid out
        // has no view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

}
