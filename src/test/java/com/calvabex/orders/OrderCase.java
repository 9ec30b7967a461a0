package com.calvabex.orders;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.wode.MyOrderActivity;
import com.calvabex.fragment.wode.FiveFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The order screens' tests: "我的订单" reached from the Mine tab after a real login. Seeded orders of zhangsan, newest first:
 * 1001..1010 on page 1 (1001 unpaid, 1002 unpaid and past the 600 s, 1003/1004 paid, 1005 refund asked,
 * 1006/1007 shipped, 1008/1009 received, 1010 reviewed), 1011/1012 (closed) and 1013 (received, a
 * service point only) on page 2. (AppTest puts the stand-in back to its seed before each test.)
 */
abstract class OrderCase extends AppTest {
    /** Logs in, opens the Mine tab and taps "全部订单"; waits for the first page. */
    static MyOrderActivity openOrders(String user, String password) {
        MainActivity main = LoginTest.logIn(user, password);
        click(main.findViewById(R.id.main_mine_radioButton));
        // The last FiveFragment found wins. If there is none, the click below throws.
        FiveFragment mine = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FiveFragment) {
                mine = (FiveFragment) fragment;
            }
        }
        click(mine.getView().findViewById(R.id.mine_all_orders_linearLayout));
        return next(main, MyOrderActivity.class);
    }

    static RecyclerView list(MyOrderActivity orders) {
        return orders.findViewById(R.id.recyclerView);
    }

    static void waitForRows(MyOrderActivity orders, int count) {
        waitFor(() -> list(orders).getAdapter().getItemCount() == count);
        // Settling after the count changes lets rows be laid out before row() looks up their
        // holders.
        settle();
    }

    /** Pulls up on the list (load more), once the last pull has finished. */
    static void loadMore(MyOrderActivity orders) {
        SmartRefreshLayout layout = orders.findViewById(R.id.smartRefreshLayout);
        // Waits up to 30 × 100 ms = 3 s for the previous refresh or load to return to None, then
        // pulls regardless.
        for (int i = 0; i < 30 && layout.getState() != RefreshState.None; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        ready(layout).autoLoadMore();
        settle();
    }

    /** The row at this position, scrolled into view. */
    static View row(MyOrderActivity orders, int position) {
        // Off-screen positions have no view holder. Scrolling and settling first keeps
        // findViewHolderForAdapterPosition from returning null.
        list(orders).scrollToPosition(position);
        settle();
        return list(orders).findViewHolderForAdapterPosition(position).itemView;
    }

    static JSONObject order(int orderId) {
        return server.store.find("orders", "orderId", orderId);
    }

    /** Lets animations and layout passes run. */
    static void settle() {
        // Advances the main looper by 800 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
    }
}
