/*
 * Drives the favourites screen that opens from the Mine tab after a login, and checks both of its
 * pager pages against the collections seeded in server.store. openFavorites taps the favourites
 * entry and takes the activity that tap starts. page, list and name then reach into the pager's
 * fragment views by index (0 lease, 1 sale) to read rows. The tests cover loading and paging on
 * both tabs, opening a product from a row, deleting after a confirm dialog, paging again after a
 * delete, and the empty view of an account with no favourites.
 */
package com.calvabex.mine;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.R;
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.activity.wode.MyFavoriteActivity;
import com.calvabex.fragment.wode.FiveFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineFavoriteTest extends MineCase {

    /**
     * Every test here begins with this helper, so the pager and both of its pages exist by the
     * time page and list are called.
     */
    static MyFavoriteActivity openFavorites(String user, String password) {
        FiveFragment mine = openMine(user, password);
        click(view(mine, R.id.mine_collcet_relativeLayout));
        return next(mine.getActivity(), MyFavoriteActivity.class);
    }

    /** The page of the pager (0 lease, 1 sale): a StatusLayout around the refresh layout and list. */
    static View page(MyFavoriteActivity favorites, int index) {
        ViewPager pager = favorites.findViewById(R.id.viewPage);
        // The page's fragment comes from the adapter's instantiateItem, and its root view is
        // returned; the cast assumes the adapter hands out support-library fragments.
        return ((android.support.v4.app.Fragment) pager.getAdapter().instantiateItem(pager, index)).getView();
    }

    static RecyclerView list(MyFavoriteActivity favorites, int index) {
        return page(favorites, index).findViewById(R.id.recyclerView);
    }

    static String name(RecyclerView list, int position) {
        // A holder exists only for a row that has been laid out, so layout runs first; for a row
        // off screen findViewHolderForAdapterPosition returns null and this line throws.
        settle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.titiel)).getText().toString();
    }

    @Test
    public void bothTabsListTheFavouritesAndARowOpensTheProduct() {
        MyFavoriteActivity favorites = openFavorites("zhangsan", "123456");
        RecyclerView lease = list(favorites, 0);
        // The seed gives this account two lease favourites, so a count of 2 means the first load
        // has been bound.
        waitFor(() -> lease.getAdapter().getItemCount() == 2);
        assertEquals("电动护理床", name(lease, 0));
        // The sale page is read before its tab is tapped, so it must load its first page of ten on
        // its own when the screen opens.
        RecyclerView sale = list(favorites, 1);
        waitFor(() -> sale.getAdapter().getItemCount() == 10);

        click(favorites.findViewById(R.id.shangpin_radio_button));
        // Tapping the sale radio button moves the pager to index 1.
        assertEquals(1, ((ViewPager) favorites.findViewById(R.id.viewPage)).getCurrentItem());
        ready(((SmartRefreshLayout) page(favorites, 1).findViewById(R.id.smartRefreshLayout))).autoLoadMore();
        settle();
        // One pull adds page 2 of the sale tab: 10 seeded rows on page 1 plus 1 on page 2 gives
        // 11.
        waitFor(() -> sale.getAdapter().getItemCount() == 11);

        assertEquals("手动轮椅 标准款", name(sale, 0));
        // Tapping row 0 should start the product detail for that favourite. The extras checked
        // below are product_id 1 and isLease 2, which is the value the sale tab sends.
        sale.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(favorites).getNextStartedActivity();
        assertEquals(AssistiveDeviceActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("product_id", 0));
        assertEquals(2, open.getIntExtra("isLease", 0));
    }

    @Test
    public void deleteAfterConfirmingReloadsTheFirstPage() {
        MyFavoriteActivity favorites = openFavorites("zhangsan", "123456");
        RecyclerView lease = list(favorites, 0);
        waitFor(() -> lease.getAdapter().getItemCount() == 2);
        settle();
        // The delete button on the first row only opens a dialog; the dialog's positive button is
        // what removes the favourite.
        click(lease.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shanchu));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_positive_textView));
        waitForToast("删除成功");
        // After a delete the lease list reloads from page 1, so the old second row moves up to
        // position 0.
        waitFor(() -> lease.getAdapter().getItemCount() == 1);
        assertEquals("轮椅 租赁款", name(lease, 0));
    }

    @Test
    public void loadMoreAfterADeleteGoesOnFromPageTwo() {
        // 第 12 个商品收藏：第 2 页 2 条
        synchronized (server.store) {
            // A twelfth sale favourite turns the split into 10 rows on page 1 and 2 rows on page
            // 2. The add happens under the store's monitor, like the other table changes in these
            // tests.
            server.store.table("collections").add(new JSONObject().fluentPut("collection_id", 14).fluentPut("uid", 1)
                    .fluentPut("collection_type", 2).fluentPut("pro_id", 13));
        }
        MyFavoriteActivity favorites = openFavorites("zhangsan", "123456");
        RecyclerView sale = list(favorites, 1);
        SmartRefreshLayout refresh = page(favorites, 1).findViewById(R.id.smartRefreshLayout);
        click(favorites.findViewById(R.id.shangpin_radio_button));
        waitFor(() -> sale.getAdapter().getItemCount() == 10);
        ready(refresh).autoLoadMore();
        settle();
        // Page 1 plus page 2 is 10 + 2 = 12.
        waitFor(() -> sale.getAdapter().getItemCount() == 12);

        // 删除后重新加载第 1 页；再上拉是第 2 页（剩下的 1 条）
        settle();
        click(sale.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.shanchu));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_positive_textView));
        waitForToast("删除成功");
        // A delete reloads page 1. Eleven favourites remain, so page 1 shows 10 of them.
        waitFor(() -> sale.getAdapter().getItemCount() == 10);
        ready(refresh).autoLoadMore();
        settle();
        // The next pull must ask for page 2, which now holds the one remaining favourite, so 10 +
        // 1 = 11. If paging went on from page 3, the count would stay at 10.
        idle();
        assertEquals(11, sale.getAdapter().getItemCount());
    }

    @Test
    public void noFavouritesShowsTheEmptyView() {
        // This account has no favourites in the seed.
        MyFavoriteActivity favorites = openFavorites("lisi", "abc123");
        View page = page(favorites, 0);
        // The status layout creates its empty view only when it switches to the empty state. Until
        // then the lookup returns null, so the test waits before calling isShown.
        waitFor(() -> page.findViewById(R.id.status_empty_textView) != null);
        assertTrue(page.findViewById(R.id.status_empty_textView).isShown());
    }
}
