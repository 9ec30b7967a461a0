/*
 * Robolectric tests of MainActivity's home tab after login, driven against the test server's store
 * and SPUtils. The tests cover product grid paging, banner taps, opening an article, the dialog
 * shown when the located city differs from the stored one, picking a city, product search with its
 * history, the lease entry and the image viewer. home grants coarse location, logs in and waits
 * for the first products. products and articles read adapter item counts. bannerPage walks the
 * banner pager to find a page by its content description. Some tests add rows to store tables or
 * set SPUtils keys before home so the screens load them.
 */
package com.calvabex.home;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.activity.chanpin.FiltrateActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.shouye.CityActivity;
import com.calvabex.activity.shouye.ImageBrowseActivity;
import com.calvabex.activity.shouye.ParticularsActivity;
import com.calvabex.activity.shouye.SearchActivity;
import com.calvabex.activity.shouye.ServicePointActivity;
import com.calvabex.core.CustomDialog;
import com.calvabex.utils.TagCloudView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.map.geolocation.TencentLocationManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTest {

    /** Logs in from the app's start (location allowed); MainActivity opens on the home tab. */
    private static MainActivity home() {
        // Granted before logIn, because MainActivity is created inside that call.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        waitFor(() -> products(main) > 0);
        return main;
    }

    private static int products(Activity main) {
        RecyclerView grid = main.findViewById(R.id.home_page_product_recyclerView);
        // Returns 0 while the grid or its adapter does not exist yet, so the method can serve as a
        // waitFor condition before the first reply.
        return grid == null || grid.getAdapter() == null ? 0 : grid.getAdapter().getItemCount();
    }

    private static int articles(Activity main) {
        RecyclerView list = main.findViewById(R.id.shuju);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View bannerPage(Activity main, String title) {
        // The banner's first child is its ViewPager.
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            // Each index is made current without smooth scrolling so the pager builds that page.
            // Its children are then searched by content description, which holds the ad's title.
            pager.setCurrentItem(i, false);
            for (int c = 0; c < pager.getChildCount(); c++) {
                if (title.contentEquals(pager.getChildAt(c).getContentDescription())) {
                    return pager.getChildAt(c);
                }
            }
        }
        // A title that no page carries fails the test instead of returning null.
        throw new AssertionError("no banner page " + title);
    }

    @Test
    public void homePageLoadsAndPagesItsProducts() {
        MainActivity main = home();
        // The first page holds 6 products and the article list holds 3.
        assertEquals(6, products(main));
        assertEquals(3, articles(main));
        SmartRefreshLayout layout = main.findViewById(R.id.layout);
        loadMore(layout);
        waitFor(() -> products(main) == 12);
        // forSale counts products with pro_is_rent 0. The third page adds up to 6 of them, so the
        // expected count is min(18, forSale); with 15 for-sale rows, for example, it would be 15.
        int forSale = (int) server.store.table("products").stream()
                .filter(p -> ((com.alibaba.fastjson.JSONObject) p).getIntValue("pro_is_rent") == 0).count();
        loadMore(layout);
        waitFor(() -> products(main) == Math.min(18, forSale));
        // past the end the page is empty: the counter steps back and the grid stays as it was
        loadMore(layout);
        // Past the end, the test waits for the latest dialog to close before checking that the
        // grid kept its count.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Math.min(18, forSale), products(main));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Pulling down reloads from the first page, so the grid goes back to 6.
        ready(layout).autoRefresh();
        waitFor(() -> products(main) == 6);
    }

    /** Pulls up for more once the last load's indicator has closed. */
    private static void loadMore(SmartRefreshLayout layout) {
        // The one-second idle lets the previous footer animation finish, so autoLoadMore can start
        // again.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ready(layout).autoLoadMore();
    }

    @Test
    public void bannerOpensServicePointsOrAProductAndIgnoresText() {
        // Adds an ad with a web URL to the ads table before login, so the banner shows it; tapping
        // it must start nothing.
        JSONObject web = new JSONObject();
        web.put("plug_ad_pic", server.store.baseUrl() + "img/ad_welcome.png");
        web.put("plug_ad_name", "活动详情");
        web.put("plug_ad_url", "http://example.com/ad");
        server.store.table("ads").add(web);
        MainActivity main = home();
        click(bannerPage(main, "附近的服务点"));
        Intent service = shadowOf(main).getNextStartedActivity();
        assertEquals(ServicePointActivity.class.getName(), service.getComponent().getClassName());
        // The service point banner starts ServicePointActivity with isHomePage set to 1.
        assertEquals(1, service.getIntExtra("isHomePage", 0));
        click(bannerPage(main, "手动轮椅 限时优惠"));
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(AssistiveDeviceActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(1, product.getIntExtra("product_id", 0));
        // A product banner opens product 1 with isLease 2, while a lease-list row passes 1.
        assertEquals(2, product.getIntExtra("isLease", 0));
        click(bannerPage(main, "康复助手 陪您康复"));
        // Neither a text-only ad nor the web ad starts an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        click(bannerPage(main, "活动详情"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void articleOpensWithItsTitleTimeAndSource() {
        MainActivity main = home();
        RecyclerView list = main.findViewById(R.id.shuju);
        // The list is measured and laid out by hand so its rows exist; child 1 is the second
        // article.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        click(list.getChildAt(1));
        ParticularsActivity article = next(main, ParticularsActivity.class);
        assertEquals("如何选择合适的轮椅", ((TextView) article.findViewById(R.id.titile)).getText().toString());
        assertEquals("2026-11-25", ((TextView) article.findViewById(R.id.time)).getText().toString());
        // The source label is left invisible for this article.
        assertEquals(View.INVISIBLE, article.findViewById(R.id.laiyuan).getVisibility());
    }

    /** Logs in with the device located in Shenzhen while the app last showed Beijing. */
    private static MainActivity locatedInShenzhen() {
        // The device is placed in Shenzhen while now_city says Beijing, so the two cities differ.
        TencentLocationManager.setLocation("广东省", "深圳市", "广东省深圳市南山区", "科技园", 22.54, 113.95);
        SPUtils.getInstance().put("now_city", "北京");
        MainActivity main = home();
        // The stored values drop the suffixes: the city is saved as 深圳 from 深圳市, the province as
        // 广东 from 广东省, and the latitude as the string 22.54.
        waitFor(() -> "深圳".equals(SPUtils.getInstance().getString("location_city")));
        assertEquals("广东", SPUtils.getInstance().getString("location_provincecity"));
        assertEquals("22.54", SPUtils.getInstance().getString("latitude"));
        return main;
    }

    private static Dialog switchCityDialog() {
        // Shown dialogs are searched newest first for a CustomDialog that is still showing,
        // because other dialogs such as loading indicators may be newer. The dialog's message is
        // also asserted.
        for (int i = ShadowDialog.getShownDialogs().size() - 1; i >= 0; i--) {
            Dialog dialog = ShadowDialog.getShownDialogs().get(i);
            if (dialog instanceof CustomDialog && dialog.isShowing()) {
                assertEquals("系统定位您当前处于深圳，需要切换城市吗？", ((TextView) dialog.findViewById(R.id.dialog_custom_message_textView)).getText().toString());
                return dialog;
            }
        }
        throw new AssertionError("no city dialog");
    }

    @Test
    public void locatedCityDifferentFromTheStoredOneSwitchesOnConfirm() {
        MainActivity main = locatedInShenzhen();
        TextView label = main.findViewById(R.id.home_page_city_textView);
        // Confirming updates the label, now_city and selection_city to the located city.
        switchCityDialog().findViewById(R.id.dialog_custom_positive_textView).performClick();
        assertEquals("深圳", label.getText().toString());
        assertEquals("深圳", SPUtils.getInstance().getString("now_city"));
        assertEquals("深圳", SPUtils.getInstance().getString("selection_city"));
    }

    @Test
    public void locatedCityDialogCancelKeepsTheShownCity() {
        MainActivity main = locatedInShenzhen();
        TextView label = main.findViewById(R.id.home_page_city_textView);
        // Cancelling keeps the label and now_city at 北京.
        switchCityDialog().findViewById(R.id.dialog_custom_negative_textView).performClick();
        assertEquals("北京", label.getText().toString());
        assertEquals("北京", SPUtils.getInstance().getString("now_city"));
    }

    @Test
    public void pickACityStoresItAndItsCoordinates() {
        MainActivity main = home();
        // Permission is denied after home, so the re-locate tap at the end shows its toast.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        click(main.findViewById(R.id.city_linearLayout));
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Other started activities may be queued first, so requests are skipped until the
        // CityActivity one; a request with no component also counts as no match.
        while (!CityActivity.class.getName().equals(request.intent.getComponent() == null ? null : request.intent.getComponent().getClassName())) {
            request = shadowOf(main).getNextStartedActivityForResult();
        }
        CityActivity cities = Robolectric.buildActivity(CityActivity.class, request.intent).setup().get();
        RecyclerView list = cities.findViewById(R.id.city_recyclerView);
        // The province list shows 3 rows.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first tap on row 1 picks the province 广东, and the list then shows its cities. The
        // list is laid out again, and the second tap on row 1 picks 深圳, which finishes the
        // activity with a result.
        list.getChildAt(1).performClick();
        assertEquals("广东", ((TextView) cities.findViewById(R.id.city_select_city_textView)).getText().toString());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(1).performClick();
        assertTrue(cities.isFinishing());
        Intent result = shadowOf(cities).getResultIntent();
        assertEquals("深圳", result.getStringExtra("city"));
        // The result is delivered back to main with result code 1. The city label and province are
        // set at once, but the coordinates arrive later and are polled.
        shadowOf(main).receiveResult(request.intent, 1, result);
        idle();
        assertEquals("深圳", ((TextView) main.findViewById(R.id.home_page_city_textView)).getText().toString());
        assertEquals("广东", SPUtils.getInstance().getString("location_provincecity"));
        waitFor(() -> "22.543099".equals(SPUtils.getInstance().getString("latitude")));
        assertEquals("114.057868", SPUtils.getInstance().getString("longitude"));

        click(cities.findViewById(R.id.city_reposition_textView));
        assertEquals("请先开启定位", lastToast());
    }

    @Test
    public void searchProductsKeepsAndClearsTheHistory() {
        MainActivity main = home();
        click(main.findViewById(R.id.home_page_search_textView));
        SearchActivity search = next(main, SearchActivity.class);
        EditText term = search.findViewById(R.id.search_editText);
        // An empty term only shows a toast.
        click(search.findViewById(R.id.search_textView));
        assertEquals("请输入产品名称", lastToast());
        term.setText("轮椅");
        click(search.findViewById(R.id.search_textView));
        // A term with results starts FiltrateActivity, which carries the term as product_search.
        waitFor(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent found = shadowOf(search).getNextStartedActivity();
        assertEquals(FiltrateActivity.class.getName(), found.getComponent().getClassName());
        assertEquals("轮椅", found.getStringExtra("product_search"));

        term.setText("不存在的东西");
        click(search.findViewById(R.id.search_textView));
        waitForToast("没有搜索到相关产品");
        TagCloudView tags = search.findViewById(R.id.search_tagCloudView);
        // The history holds one tag: the term that found nothing is not added.
        assertEquals(1, tags.getChildCount());

        Robolectric.buildActivity(SearchActivity.class).setup();
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        TagCloudView history = again.findViewById(R.id.search_tagCloudView);
        // A fresh SearchActivity loads the history from the server, which holds only 轮椅.
        waitFor(() -> history.getChildCount() == 1);
        assertEquals("轮椅", ((TextView) history.getChildAt(0)).getText().toString());
        click(again.findViewById(R.id.search_clear_imageView));
        // Clearing asks for confirmation. Confirming empties both the tag view and the server's
        // search_history table.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_custom_positive_textView).performClick();
        waitFor(() -> history.getChildCount() == 0);
        assertTrue(server.store.table("search_history").isEmpty());
    }

    @Test
    public void leaseEntrySwitchesToTheLeaseTab() {
        MainActivity main = home();
        click(main.findViewById(R.id.home_page_lease_linearLayout));
        // Pager index 1 is the lease tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_viewPager)).getCurrentItem());
    }

    @Test
    public void pictureViewerClosesOnTap() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageBrowseActivity.class)
                .putExtra("params_key_image_url", server.baseUrl() + "img/comment_1.png");
        ImageBrowseActivity browse = Robolectric.buildActivity(ImageBrowseActivity.class, intent).setup().get();
        click(browse.findViewById(R.id.image_browse_image));
        assertTrue(browse.isFinishing());
    }
}
