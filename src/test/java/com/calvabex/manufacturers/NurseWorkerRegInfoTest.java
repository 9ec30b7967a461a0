/*
 * Tests the nurse-worker registration list, its detail and the status screen, starting the list
 * from the main screen after logging in as the given user. The first user has one registration,
 * whose row leads to the detail and then to the review-status screen. The second has none, so the
 * list shows its empty image.
 */
package com.calvabex.manufacturers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.shouye.NurseWorkerRegInfoActivity;
import com.calvabex.activity.shouye.NurseWorkerRegInfoDetailActivity;
import com.calvabex.activity.wode.RegisteredNurseSuccessfullyActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The nurse-worker registration list and detail: nothing in the app starts them, so they are
 * opened directly after a real login (the list reads the user id stored under "0").
 */
public class NurseWorkerRegInfoTest extends AppTest {

    static NurseWorkerRegInfoActivity open(String user, String password) {
        MainActivity main = LoginTest.logIn(user, password);
        // The list is launched with an explicit intent from the main screen, and next() returns
        // the activity that was started.
        main.startActivity(new Intent(main, NurseWorkerRegInfoActivity.class));
        return next(main, NurseWorkerRegInfoActivity.class);
    }

    @Test
    public void myRegistrationOpensItsDetailAndStatus() {
        NurseWorkerRegInfoActivity list = open("zhangsan", "123456");
        RecyclerView rows = list.findViewById(R.id.recycler_nurse_reg_info);
        waitFor(() -> rows.getAdapter().getItemCount() == 1);
        // The list is measured and laid out at 1080 by 1920 so the RecyclerView creates the holder
        // for position 0. Without a layout pass, findViewHolderForAdapterPosition would return
        // null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        NurseWorkerRegInfoDetailActivity detail = next(list, NurseWorkerRegInfoDetailActivity.class);
        assertEquals("35岁", ((TextView) detail.findViewById(R.id.nurse_worker_reg_info_detail_age)).getText().toString());
        assertEquals("地址:广东省广州市天河区", ((TextView) detail.findViewById(R.id.nurse_worker_reg_info_detail_address)).getText().toString());
        // The check-status link opens the status screen, which shows the under-review text for
        // this registration.
        click(detail.findViewById(R.id.nurse_worker_reg_info_detail_check_status));
        RegisteredNurseSuccessfullyActivity status = next(detail, RegisteredNurseSuccessfullyActivity.class);
        assertEquals("正在审核，请稍后...", ((TextView) status.findViewById(R.id.nursing_workers_status_textView)).getText().toString());
    }

    @Test
    public void noRegistrationShowsTheEmptyImage() {
        // The second user has no registration, so the test waits until the empty image becomes
        // visible.
        NurseWorkerRegInfoActivity list = open("lisi", "abc123");
        waitFor(() -> list.findViewById(R.id.nurse_work_no_imformation_imageView).getVisibility() == View.VISIBLE);
    }
}
