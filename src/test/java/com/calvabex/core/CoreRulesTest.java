/*
 * Unit checks of core helpers, with no state shared between tests. CustomException.handleException
 * maps throwables to error codes. ResponseTransformer.handleResult passes values through and turns
 * errors into ApiException. StatusLayout swaps its second child between the empty view and the
 * network view. TimeCountDownHelper ticks down on the main looper.
 */
package com.calvabex.core;

import android.widget.TextView;

import com.calvabex.AppTest;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.exception.CustomException;
import com.calvabex.core.exception.ResponseTransformer;
import com.calvabex.utils.TimeCountDownHelper;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

public class CoreRulesTest extends AppTest {

    @Test
    public void exceptionsMapToCodes() {
        // Connection failures and unknown hosts both map to NETWORK_ERROR.
        assertEquals(CustomException.NETWORK_ERROR, CustomException.handleException(new ConnectException()).getCode());
        assertEquals(CustomException.NETWORK_ERROR, CustomException.handleException(new UnknownHostException()).getCode());
        // A Retrofit HttpException built from a 500 error response maps to HTTP_ERROR.
        HttpException http = new HttpException(Response.error(500, ResponseBody.create(MediaType.parse("text/plain"), "x")));
        assertEquals(CustomException.HTTP_ERROR, CustomException.handleException(http).getCode());
        assertEquals(CustomException.PARSE_ERROR,
                CustomException.handleException(new com.google.gson.JsonSyntaxException("bad")).getCode());
        // Any throwable that is not recognised becomes UNKNOWN, and its display message must not
        // be empty.
        ApiException unknown = CustomException.handleException(new NullPointerException());
        assertEquals(CustomException.UNKNOWN, unknown.getCode());
        assertTrue(unknown.getDisplayMessage().length() > 0);
        // An ApiException passed in again comes back as the same object, so converting twice does
        // not wrap it.
        assertSame(unknown, CustomException.handleException(unknown));
    }

    @Test
    public void responseTransformerPassesRepliesAndConvertsErrors() {
        List<Object> seen = new ArrayList<>();
        // The asserts read seen right after subscribe, so both chains must deliver without any
        // scheduler in between.
        Observable.just("reply").compose(ResponseTransformer.<String>handleResult()).subscribe(seen::add);
        Observable.<String>error(new ConnectException()).compose(ResponseTransformer.<String>handleResult())
                .subscribe(seen::add, seen::add);
        assertEquals("reply", seen.get(0));
        assertEquals(CustomException.NETWORK_ERROR, ((ApiException) seen.get(1)).getCode());
    }

    @Test
    public void statusLayoutSwitchesBetweenContentEmptyAndNetwork() {
        StatusLayout layout = new StatusLayout(RuntimeEnvironment.getApplication());
        TextView content = new TextView(RuntimeEnvironment.getApplication());
        layout.addView(content);
        layout.showEmpty();
        // With no status view set, showEmpty adds nothing, and the content stays the only child.
        assertEquals(1, layout.getChildCount());

        MyStatusView statusView = new MyStatusView(RuntimeEnvironment.getApplication());
        layout.setStatusView(statusView);
        layout.showEmpty();
        // Once a status view is set, showEmpty hides the content and adds the empty view as child
        // 1.
        assertEquals(android.view.View.GONE, content.getVisibility());
        assertSame(statusView.getEmptyView(), layout.getChildAt(1));

        layout.showNetWork();
        // showNetWork replaces child 1 instead of adding a third child.
        assertEquals(2, layout.getChildCount());
        assertSame(statusView.getNetWorkView(), layout.getChildAt(1));

        layout.showContent();
        // showContent removes the status child and shows the content again.
        assertEquals(1, layout.getChildCount());
        assertEquals(android.view.View.VISIBLE, content.getVisibility());
    }

    @Test
    public void countdownCallsEachSecondDownToZero() {
        List<Long> times = new ArrayList<>();
        // Interval 1000 ms and span 3: the start gives 3 at once, the next 3 seconds give 2, 1 and
        // 0, and 5 more seconds add nothing, leaving 4 values.
        new TimeCountDownHelper().countInterval(1000L).timeUnit(TimeUnit.MILLISECONDS).timeSpan(3L)
                .listener(times::add).start();
        idle();
        assertEquals(java.util.Arrays.asList(3L), times);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(java.util.Arrays.asList(3L, 2L, 1L, 0L), times);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(4, times.size());
    }
}
