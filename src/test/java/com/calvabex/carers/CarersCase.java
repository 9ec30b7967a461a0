package com.calvabex.carers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.yuehugong.NursingWorkersDetailsActivity;
import com.calvabex.activity.yuehugong.TechnicianActivity;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The carer tests. Seed (carers.json): 12 approved carers, ids 2–13 in list order (2 王秀英 260.00/天
 * with 5 reviews: 3 good, 1 middle, 1 bad; 3 李四 = member lisi, 200.00/天; 11 徐卫东 not bookable;
 * 7–13 without reviews); zhangsan has collected carer 4; lisi's carer has four bookings 901 待服务
 * (paid, patient not filled in), 902 服务中, 903 待付款, 904 已完成. Add-ons: 护理用品 (成人纸尿裤
 * 59.0, 护理垫 35.5, 湿巾 12.0), 康复器具, 营养餐.
 */
abstract class CarersCase extends AppTest {

    /** Starts the screen the way its caller does (a plain intent) and shows it. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        from.startActivity(new Intent(from, type));
        return next(from, type);
    }

    /** Logs in and opens the carer list as the home tab's 护工 entry does; waits for the first page. */
    static TechnicianActivity carerList(String user, String password) {
        MainActivity main = LoginTest.logIn(user, password);
        click(main.findViewById(R.id.home_page_technician_linearLayout));
        TechnicianActivity list = next(main, TechnicianActivity.class);
        // The seed holds 12 carers, so 10 rows is the first page; the other two come only when
        // more is loaded.
        waitFor(() -> count(list(list)) == 10);
        settle();
        return list;
    }

    /** Taps the carer row at this position: the carer's detail, loaded. */
    static NursingWorkersDetailsActivity details(TechnicianActivity list, int position) {
        click(row(list(list), position));
        NursingWorkersDetailsActivity details = next(list, NursingWorkersDetailsActivity.class);
        // The detail fills in from a reply, so an empty name means it has not arrived yet.
        waitFor(() -> !text(details, R.id.carer_name_textView).isEmpty());
        return details;
    }

    static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.technician_recyclerView);
    }

    /** The row at this position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row not laid out, so scroll and settle
        // first.
        list.scrollToPosition(position);
        settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int drawable(View view, int id) {
        return shadowOf(((android.widget.ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The latest shown dialog of this type (loading dialogs come and go between). */
    static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // This searches newest first and only among dialogs still showing, since a loading dialog
        // may have been shown after the wanted one.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return type.cast(dialogs.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    /** Taps the name in the area / department picker once its list has it. */
    static void choose(Dialog picker, String name) {
        ListView names = picker.findViewById(R.id.area_picker_listView);
        // The picker fills its list from a reply, and a tap before the name is there would pick
        // nothing.
        waitFor(() -> position(names, name) >= 0);
        int position = position(names, name);
        // No item view is passed; the position doubles as the id.
        names.performItemClick(null, position, position);
        idle();
    }

    private static int position(ListView names, String name) {
        for (int i = 0; i < names.getAdapter().getCount(); i++) {
            if (name.equals(names.getAdapter().getItem(i))) {
                return i;
            }
        }
        return -1;
    }

    /** Waits until the presenter's loading dialog is gone (the reply has been handled). */
    static void waitForReply() {
        // This relies on the loading dialog being the latest dialog shown.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static void settle() {
        // This runs two seconds of main-looper time for scrolls and delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
