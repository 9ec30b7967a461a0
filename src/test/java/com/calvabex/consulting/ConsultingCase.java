package com.calvabex.consulting;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvabex.AppTest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the consulting and lease tests. */
abstract class ConsultingCase extends AppTest {

    /** Lets animations and layout passes run. */
    static void settle() {
        // Advances the main looper's clock by 500 ms, running whatever falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Pulls down (refresh) or up (load more) and lets the layout's animation run. */
    static void pull(SmartRefreshLayout layout, boolean down) {
        if (down) {
            ready(layout).autoRefresh();
        } else {
            ready(layout).autoLoadMore();
        }
        // Two seconds covers the pull animation before the request is served.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle();
        // the reply closes the header/footer after a short animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The view of row i, scrolled to and laid out. */
    static View row(RecyclerView list, int i) {
        // Rows off screen have no view holder, so scroll first or the lookup below returns null.
        list.scrollToPosition(i);
        settle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The first shown TextView under root with exactly this text, or null. */
    static TextView find(View root, String text) {
        // Depth-first; hidden views never match, and contentEquals compares styled text by its
        // characters.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
