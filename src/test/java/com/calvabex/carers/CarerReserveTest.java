/*
 * Robolectric tests cover a carer's booking list: the status and buttons shown for each order,
 * signing in to a booking, the empty state for a member who is not a carer, and filling in a
 * booking's patient information. bookings() logs in, opens ReserveInformationActivity with a plain
 * intent and waits for the expected row count, and rows() finds its RecyclerView. Each effect is
 * checked on screen and in the store's nursing_bookings records. The patient test also relies on
 * the open list reloading after the patient screen reports success.
 */
package com.calvabex.carers;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.keshi.KSAreaPickerView;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.wode.PatientInformationActivity;
import com.calvabex.activity.wode.ReserveInformationActivity;
import com.calvabex.utils.FlowTagLayout;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A carer's bookings, signing in, the patient's information. */
public class CarerReserveTest extends CarersCase {

    /** Logs in and opens 预约信息 (it has no starter in the app); waits for the rows. */
    static ReserveInformationActivity bookings(String user, String password, int rows) {
        MainActivity main = LoginTest.logIn(user, password);
        ReserveInformationActivity bookings = open(main, ReserveInformationActivity.class);
        // A count of 0 is already true before any reply arrives, so for zero rows the caller waits
        // on the empty state itself. For a positive count, settle() lets the rows lay out after
        // the wait.
        if (rows > 0) {
            waitFor(() -> count(rows(bookings)) == rows);
            settle();
        }
        return bookings;
    }

    static RecyclerView rows(ReserveInformationActivity bookings) {
        return bookings.findViewById(R.id.product_filtrate_recyclerView);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCarerSeesTheBookingsAndSignsIn() throws Exception {
        // lisi's carer has the four seeded bookings 901–904 in list order. Only the unserved 901
        // row offers sign_in, the in-service row shows the completed mark, and the unpaid row
        // hides sign_in.
        ReserveInformationActivity bookings = bookings("lisi", "abc123", 4);
        View first = row(rows(bookings), 0);
        assertEquals("20250520000901", text(first, R.id.reserve_information_order_number_textView));
        assertEquals("待服务", text(first, R.id.reserve_information_order_status_textView));
        assertEquals("王五", text(first, R.id.reserve_information_name_textView));
        assertEquals("共3天", text(first, R.id.reserve_information_time_textView));
        assertEquals(View.VISIBLE, first.findViewById(R.id.sign_in).getVisibility());
        assertEquals("服务中", text(row(rows(bookings), 1), R.id.reserve_information_order_status_textView));
        assertEquals(View.VISIBLE, row(rows(bookings), 1).findViewById(R.id.reserve_information_prefect_textView).getVisibility());
        assertEquals("待付款", text(row(rows(bookings), 2), R.id.reserve_information_order_status_textView));
        assertEquals(View.GONE, row(rows(bookings), 2).findViewById(R.id.sign_in).getVisibility());
        assertEquals("已完成", text(row(rows(bookings), 3), R.id.reserve_information_order_status_textView));
        screenshot(bookings, "carer_bookings");

        // Signing in to 901 hides its button once the reply is handled, and the store's
        // orderStatus for 901 becomes 2.
        click(row(rows(bookings), 0).findViewById(R.id.sign_in));
        waitFor(() -> row(rows(bookings), 0).findViewById(R.id.sign_in).getVisibility() == View.GONE);
        assertEquals(2, server.store.find("nursing_bookings", "orderId", 901).getIntValue("orderStatus"));
    }

    @Test
    public void aMemberWhoIsNotACarerHasNoBookings() {
        ReserveInformationActivity bookings = bookings("zhangsan", "123456", 0);
        // zhangsan has no carer bookings. The wait looks inside status_layout until the
        // RecyclerView there is hidden, and the list keeps zero rows.
        waitFor(() -> bookings.findViewById(R.id.status_layout).findViewById(R.id.product_filtrate_recyclerView).getVisibility() == View.GONE);
        assertEquals(0, count(rows(bookings)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fillInThePatientOfABooking() throws Exception {
        ReserveInformationActivity bookings = bookings("lisi", "abc123", 4);
        // The confirm button on unfilled booking 901 opens the patient screen with order_id 901.
        click(row(rows(bookings), 0).findViewById(R.id.reserve_information_confirm_textView));
        PatientInformationActivity patient = next(bookings, PatientInformationActivity.class);
        assertEquals(901, patient.getIntent().getIntExtra("order_id", 0));

        // An empty submit is refused. Name, age and sex alone are still refused, because the
        // department and condition tags are missing.
        click(patient.findViewById(R.id.patient_submit_textview));
        assertEquals("请输入完整信息", lastToast());
        ((EditText) patient.findViewById(R.id.patient_name_editText)).setText("王老伯");
        ((EditText) patient.findViewById(R.id.patient_age_editText)).setText("78");
        click(patient.findViewById(R.id.patient_woman_radioButton));
        click(patient.findViewById(R.id.patient_submit_textview));
        assertEquals("请输入完整信息", lastToast());

        // 科室：广州市第一人民医院-神经内科，病情标签出来后选两个
        click(patient.findViewById(R.id.patient_section_linearLayout));
        KSAreaPickerView picker = shown(KSAreaPickerView.class);
        choose(picker, "广州市第一人民医院");
        choose(picker, "神经内科");
        // The section text joins hospital and department with no separator, unlike the
        // registration form.
        assertEquals("广州市第一人民医院神经内科", text(patient, R.id.patient_section_textView));
        FlowTagLayout tags = patient.findViewById(R.id.patient_flowTagLayout);
        // Four condition tags load only after a department is chosen, so the taps wait for them.
        waitFor(() -> tags.getChildCount() == 4);
        click(tags.getChildAt(0));
        click(tags.getChildAt(1));
        assertTrue(tags.getChildAt(1).isSelected());
        screenshot(patient, "carer_patient");

        // On success the screen finishes. The store record shows sex 2 for the woman button, the
        // two tapped tags joined by a comma, and 12 as the chosen department's id.
        click(patient.findViewById(R.id.patient_submit_textview));
        waitForToast("提交成功");
        assertTrue(patient.isFinishing());
        JSONObject booking = server.store.find("nursing_bookings", "orderId", 901);
        assertEquals("王老伯", booking.getString("patient_name"));
        assertEquals(2, booking.getIntValue("patient_sex"));
        assertEquals("脑卒中,偏瘫", booking.getString("patient_bingqing"));
        assertEquals(12, booking.getIntValue("patient_department_id"));

        // 预约列表收到通知后重新加载：这一条显示已完善
        waitFor(() -> row(rows(bookings), 0).findViewById(R.id.reserve_information_prefect_textView).getVisibility() == View.VISIBLE);
        // The confirm button becomes INVISIBLE, not GONE, once the patient is filled in, and the
        // list starts no new screen.
        assertEquals(View.INVISIBLE, row(rows(bookings), 0).findViewById(R.id.reserve_information_confirm_textView).getVisibility());
        assertNull(shadowOf(bookings).getNextStartedActivity());
    }
}
