package com.calvabex.products;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.activity.chanpin.FiltrateActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.fragment.chanpin.ProductFragment;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the product tests. */
abstract class ProductCase extends AppTest {
    /** Logs in from the app's start and taps the 产品 tab; waits for the categories. */
    static ProductFragment openProducts(String user, String password) {
        // Every call logs in again from the app's start, so each test begins from a fresh main
        // screen.
        MainActivity main = LoginTest.logIn(user, password);
        click(main.findViewById(R.id.main_product_radioButton));
        ProductFragment fragment = null;
        // The last ProductFragment found wins. If none is found, fragment stays null and getView()
        // fails.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductFragment) {
                fragment = (ProductFragment) f;
            }
        }
        View root = fragment.getView();
        // Both lists need rows before row() or cell() can find a view holder in them.
        waitFor(() -> count(root.findViewById(R.id.product_first_classify_recyclerView)) > 0
                && count(root.findViewById(R.id.product_second_classify_recyclerView)) > 0);
        return fragment;
    }

    /** Cell j of the level-3 grid under level-2 row i. */
    static View cell(ProductFragment fragment, int i, int j) {
        View row = row(fragment.getView().findViewById(R.id.product_second_classify_recyclerView), i);
        // The level-3 grid is a RecyclerView nested inside each level-2 row, and row() lays out
        // each level.
        return row(row.findViewById(R.id.list_product_second_classify_recyclerView), j);
    }

    /** The product list of level-2 row i, level-3 cell j, as a tap on that cell opens it. */
    static FiltrateActivity openList(ProductFragment fragment, int i, int j) {
        click(cell(fragment, i, j));
        FiltrateActivity list = next(fragment.getActivity(), FiltrateActivity.class);
        // The new list's delayed start and animations run only once the looper has advanced.
        settle();
        return list;
    }

    /** The 轮椅 list (康复辅具 › 行动辅助 › 轮椅), first page shown. */
    static FiltrateActivity openWheelchairs(String user, String password) {
        FiltrateActivity list = openList(openProducts(user, password), 0, 0);
        waitFor(() -> count(list(list)) == 10);
        return list;
    }

    /** The detail of row i of the 轮椅 list, opened by tapping it; waits for its first reply. */
    static AssistiveDeviceActivity openDetail(String user, String password, int i) {
        FiltrateActivity list = openWheelchairs(user, password);
        click(row(list(list), i));
        // A non-empty title marks the detail's first reply.
        return loaded(next(list, AssistiveDeviceActivity.class));
    }

    static AssistiveDeviceActivity loaded(AssistiveDeviceActivity detail) {
        waitFor(() -> text(detail, R.id.product_detail_title_textView).length() > 0);
        return detail;
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.product_filtrate_recyclerView);
    }

    /** Lets animations and delayed starts run. */
    static void settle() {
        // Moves the main looper's clock forward 2 s and runs every task that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Lays the view out as on a 1080-wide screen. */
    static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** Row i of the list, laid out as on screen. */
    static View row(RecyclerView list, int i) {
        // A 5000-px height makes the list bind enough rows. Holders exist only for laid-out
        // positions, so an index past what fits returns null and the next call fails.
        layout(list, 5000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static boolean shown(Activity activity, int id) {
        // This checks only the view's own flag. Unlike isShown(), a hidden parent does not make it
        // false.
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The popup last shown. */
    static PopupWindow popup() {
        // The popup is returned even after it is dismissed, which is how isShowing() can be
        // checked after a confirm.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * Lets time pass and draws the window once, as a frame on a device does: the frame's drawing
     * time is the clock's time (the view root that sets it on a device has no surface here), so
     * view animations move on.
     */
    static void frame(Activity activity, long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        View root = activity.getWindow().getDecorView();
        // These are private platform fields. If they are renamed, getDeclaredField throws
        // NoSuchFieldException.
        java.lang.reflect.Field attachInfo = View.class.getDeclaredField("mAttachInfo");
        attachInfo.setAccessible(true);
        Object info = attachInfo.get(root);
        java.lang.reflect.Field drawingTime = info.getClass().getDeclaredField("mDrawingTime");
        drawingTime.setAccessible(true);
        // The looper must be idled first, so that the stamp is the advanced clock time.
        drawingTime.setLong(info, android.os.SystemClock.uptimeMillis());
        layout(root, 1920);
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 1920, android.graphics.Bitmap.Config.ARGB_8888)));
        // Runs whatever the animations posted while the frame was drawn.
        idle();
    }

    /** Draws the view (e.g. a popup's content) into target/NAME.png, at the given height. */
    static void draw(View view, int height, String name) throws java.io.IOException {
        layout(view, height);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(1080, height, android.graphics.Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        // The target directory must already exist, or the stream throws FileNotFoundException. PNG
        // is lossless, so the quality 100 is ignored.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(new java.io.File("target", name + ".png"))) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The member's cart line of the product, or null. */
    static JSONObject cartLine(int uid, int productId) {
        // Returns the first match. The tests rely on each member having one line per product, with
        // repeat adds raising carts_num on that line.
        for (Object o : server.store.table("carts")) {
            JSONObject line = (JSONObject) o;
            if (line.getIntValue("uid") == uid && line.getIntValue("carts_product_id") == productId) {
                return line;
            }
        }
        return null;
    }
}
