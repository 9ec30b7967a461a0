package com.calvabex;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.stub.ApiServer;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.map.geolocation.TencentLocationManager;

import butterknife.internal.DebouncingOnClickListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's Robolectric tests: the API stand-in runs on a loopback port (once per JVM) and
 * NetworkManager is pointed at it; each test starts with empty stored values and a fresh EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static ApiServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = ApiServer.start();
        }
        // Robolectric keeps one sandbox (and so one server) per graphics mode, but system
        // properties are the JVM's: point the settings at this sandbox's server before each test
        System.setProperty("calvabex.api.url", server.baseUrl());
        System.setProperty("calvabex.geocoder.url", server.baseUrl());
        server.store.reset();
        SPUtils.getInstance().clear(true);
        // a count of this test's own Rx tasks (an earlier test's late tasks keep counting theirs)
        pending = new AtomicInteger();
        RxJavaPlugins.setScheduleHandler(run -> {
            AtomicInteger count = pending;
            count.incrementAndGet();
            return () -> {
                try {
                    run.run();
                } finally {
                    count.decrementAndGet();
                }
            };
        });
        // no position and no listeners left from an earlier test's screens
        TencentLocationManager.clearLocation();
        // the user allowed location on this device (the home tab asks for it when shown)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // ButterKnife drops clicks until its posted re-enable runs; a test may end before it does.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }

    @After
    public void resetEventBus() throws Exception {
        Field field = EventBus.class.getDeclaredField("defaultInstance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Starts the manifest's launcher activity as the system does. */
    protected static <T extends Activity> T launch(Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type).setup();
        idle();
        return controller.get();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Rows in the list's adapter; 0 before it has one. */
    protected static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps the view and lets the main thread run what the tap queued. */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    /** Rx tasks scheduled and not yet run (requests on io threads, their replies on the main thread). */
    private static AtomicInteger pending = new AtomicInteger();

    /**
     * Runs what is queued on the main thread, until the requests it started have come back and
     * their replies have run too (at most 15 s).
     */
    protected static void idle() {
        long end = System.currentTimeMillis() + 15000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (pending.get() <= 0) {
                return;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Idles the main thread until the condition holds (replies come from the server's threads); a
     * condition that throws counts as not yet.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        Exception last = null;
        while (true) {
            idle();
            try {
                if (condition.call()) {
                    return;
                }
            } catch (Exception e) {
                last = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting", last);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The layout once its header/footer has finished closing: a pull is refused while it animates. */
    protected static SmartRefreshLayout ready(SmartRefreshLayout layout) {
        for (int i = 0; i < 50 && layout.getState() != RefreshState.None; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return layout;
    }

    /** Waits until a toast with this text shows. */
    protected static void waitForToast(final String text) {
        waitFor(() -> text.equals(lastToast()));
    }

    /** The text of the latest toast, whether set as text or in a custom view. */
    protected static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        if (text != null && !text.isEmpty()) {
            return text;
        }
        TextView view = findText(toast.getView());
        return view == null ? null : view.getText().toString();
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The activity the given one started last, built and shown as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * Points the setting at a loopback port where nothing listens, so the requests built from now on
     * fail as with no network, until the setting is pointed back at the server.
     */
    protected static void networkDown() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("calvabex.api.url", "http://127.0.0.1:" + socket.getLocalPort() + "/");
        }
    }

    protected static void networkUp() {
        System.setProperty("calvabex.api.url", server.baseUrl());
    }

    /**
     * Builds the screen that the given one started and leaves it before its requests are answered;
     * returns the toast shown once the replies have come, or null.
     */
    protected static String leaveBeforeTheReply(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        ShadowToast.reset();
        synchronized (server.store) {
            Robolectric.buildActivity(type, intent).setup().pause().stop().destroy();
        }
        idle();
        return lastToast();
    }

    /** Answers the image picker the activity opened (PictureSelectorConfig) with a new picture file. */
    protected static File pickPicture(Activity activity, String name) throws IOException {
        File file = answerPicker(activity, name);
        idle();
        return file;
    }

    /** pickPicture, but the replies to the requests that the answer starts wait on the main thread. */
    protected static File answerPicker(Activity activity, String name) throws IOException {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        File file = new File(activity.getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 160, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        return file;
    }

    /** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE) to show real pixels). */
    protected static File screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = 1080;
        int height = 1920;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
