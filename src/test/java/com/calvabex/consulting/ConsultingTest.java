/*
 * Tests the prosthetic and orthopedic consulting screens reached from the home page after login:
 * the technician list and its paging, a technician's details and comments, the booking form and
 * the payment. openList logs in once per test, keeps the main screen in main and returns the list
 * once its first ten rows have loaded. confirm continues from a row through the service
 * description to the booking form, and book fills and submits that form. Results are checked both
 * on screen and in the test server's orders and members tables.
 */
package com.calvabex.consulting;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.shouye.ImageBrowseActivity;
import com.calvabex.activity.yuehugong.PaymentOfAnOrderActivity;
import com.calvabex.activity.yuehugong.ProstheticConsultingActivity;
import com.calvabex.activity.yuehugong.ProstheticConsultingCommentsActivity;
import com.calvabex.activity.yuehugong.ProstheticConsultingConfirmActivity;
import com.calvabex.activity.yuehugong.ProstheticConsultingDetailsActivity;
import com.calvabex.activity.yuehugong.ProstheticConsultingServiceDescriptionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ConsultingTest extends ConsultingCase {
    /**
     * Kept so that a test opening a list twice, such as the orthopedic list after the prosthetic
     * one, logs in only once. JUnit creates a new instance for each test, so this starts as null
     * every time.
     */
    private MainActivity main;

    /** Logs in and taps the home page's consulting entry (from 1 假肢, 2 矫形). */
    private ProstheticConsultingActivity openList(int from) {
        if (main == null) {
            main = LoginTest.logIn("zhangsan", "123456");
        }
        // from 1 taps the prosthetic entry; any other value taps the orthopedic one.
        click(main.findViewById(from == 1 ? R.id.home_page_prosthetic_consulting_linearLayout : R.id.home_page_orthopedic_consulting_linearLayout));
        ProstheticConsultingActivity list = next(main, ProstheticConsultingActivity.class);
        settle();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // The first page holds ten rows, so waiting for them lets callers use rows 0 to 9 at once.
        waitFor(() -> count(rows) == 10);
        return list;
    }

    private static RecyclerView rows(android.app.Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private static String title(android.app.Activity activity) {
        return text(activity.getWindow().getDecorView(), R.id.base_toolbar_title);
    }

    @Test
    public void leavingTheDetailsOrTheConfirmationBeforeTheReplyShowsNothing() {
        ProstheticConsultingActivity list = openList(1);
        // The details screen, and below it the confirmation reached through the service
        // description, are each destroyed before their reply; null means neither showed a toast
        // afterwards.
        click(row(rows(list), 0));
        assertNull(leaveBeforeTheReply(list, ProstheticConsultingDetailsActivity.class));
        click(row(rows(list), 0).findViewById(R.id.list_doctor_appointment_button));
        ProstheticConsultingServiceDescriptionActivity description = next(list, ProstheticConsultingServiceDescriptionActivity.class);
        click(description.findViewById(R.id.doctor_service_description_appointment_button));
        assertNull(leaveBeforeTheReply(description, ProstheticConsultingConfirmActivity.class));
    }

    @Test
    public void consultingListsTechniciansPageByPageAndOpensDetailsAndBooking() {
        ProstheticConsultingActivity list = openList(1);
        assertEquals("假肢咨询", title(list));
        View first = row(rows(list), 0);
        assertEquals("王建国", text(first, R.id.list_doctor_name_textView));
        assertEquals("工龄20年", text(first, R.id.list_doctor_working_years_textView));
        assertEquals("高级假肢技师", text(first, R.id.list_doctor_job_title_textView));
        // The row joins gender, age, city and hospital with two spaces; a zero price reads 免费, as
        // row 1 shows.
        assertEquals("男  48岁  北京  北京康复假肢中心", text(first, R.id.list_doctor_personal_information_textView));
        assertEquals("¥80", text(first, R.id.list_doctor_price_textView));
        assertEquals("女  39岁  上海  上海市第六人民医院", text(row(rows(list), 1), R.id.list_doctor_personal_information_textView));
        assertEquals("免费", text(row(rows(list), 1), R.id.list_doctor_price_textView));

        // 上拉：第 2 页接在后面；再往后没有了，不再加载
        SmartRefreshLayout refresh = list.findViewById(R.id.smartRefreshLayout);
        pull(refresh, false);
        waitFor(() -> count(rows(list)) == 12);
        pull(refresh, false);
        // After the second page brings the count to 12, the layout refuses further loading and the
        // count stays at 12. ready() first waits for the footer to finish closing.
        assertFalse(ready(refresh).autoLoadMore());
        assertEquals(12, count(rows(list)));

        click(row(rows(list), 11));
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(ProstheticConsultingDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The last row carries technician id 12 and row 2 carries id 3: in this data the id is the
        // row's position plus one.
        assertEquals(12, details.getIntExtra("id", 0));
        click(row(rows(list), 2).findViewById(R.id.list_doctor_appointment_button));
        assertEquals(3, next(list, ProstheticConsultingServiceDescriptionActivity.class).getIntent().getIntExtra("id", 0));

        // Opening the list from the orthopedic entry reuses the logged-in main screen, and only
        // the title changes.
        assertEquals("矫形咨询", title(openList(2)));
    }

    @Test
    public void detailsShowTheTechnicianTheLatestCommentAndAllComments() {
        ProstheticConsultingActivity list = openList(1);
        click(row(rows(list), 0));
        ProstheticConsultingDetailsActivity details = next(list, ProstheticConsultingDetailsActivity.class);
        waitFor(() -> "王建国".equals(text(details.getWindow().getDecorView(), R.id.doctor_details_name_textView)));
        View page = details.getWindow().getDecorView();
        assertEquals("技师详情", title(details));
        assertEquals("男 | 48岁 | 北京市 | 工作经验20年", text(page, R.id.doctor_details_personal_information_textView));
        assertEquals("北京康复假肢中心", text(page, R.id.doctor_details_hospital_textView));
        assertEquals("主任技师", text(page, R.id.doctor_details_lever_textView));
        assertEquals("服务人次：326次", text(page, R.id.doctor_details_service_number_textView));
        // 11 条评价里 9 条 4 星以上；平均 4.36 分
        assertEquals("好评率：81.82%", text(page, R.id.doctor_details_applause_rate_textView));
        // The average of 4.36 is shown with one decimal, which rounds it to 4.4.
        assertEquals("4.4", text(page, R.id.doctor_details_score_textView));
        assertEquals("¥80", text(page, R.id.doctor_details_price_textView));
        // 最新的一条评价和它的图片
        assertEquals("(11)", text(page, R.id.doctor_details_evaluate_number_textView));
        assertEquals("非常满意，还教了日常保养", text(page, R.id.list_doctor_comments_content_textView));
        assertEquals(View.GONE, page.findViewById(R.id.doctor_details_empty_comment_relativeLayout).getVisibility());
        android.widget.GridView pictures = page.findViewById(R.id.list_doctor_comments_gridView);
        // The newest comment has two pictures; tapping the second opens ImageBrowseActivity with
        // its full address on the test server.
        assertEquals(2, pictures.getCount());
        settle();
        pictures.performItemClick(pictures.getChildAt(1), 1, 1);
        assertEquals(server.baseUrl() + "img/comment_11_2.png",
                next(details, ImageBrowseActivity.class).getIntent().getStringExtra("params_key_image_url"));

        // 全部评价：新的在前，每页 10 条
        click(page.findViewById(R.id.doctor_details_more_comment_linearLayout));
        ProstheticConsultingCommentsActivity comments = next(details, ProstheticConsultingCommentsActivity.class);
        assertEquals("全部评价", title(comments));
        // The first page has ten comments and the pull brings the eleventh, which is the oldest
        // one.
        waitFor(() -> count(rows(comments)) == 10);
        assertEquals("非常满意，还教了日常保养", text(row(rows(comments), 0), R.id.list_doctor_comments_content_textView));
        pull((SmartRefreshLayout) comments.findViewById(R.id.smartRefreshLayout), false);
        waitFor(() -> count(rows(comments)) == 11);
        assertEquals("技师很专业，假肢调整后走路舒服多了", text(row(rows(comments), 10), R.id.list_doctor_comments_content_textView));
    }

    @Test
    public void scoresReadTheSameWhereTheDecimalMarkIsAComma() {
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma, and both the details and the
        // confirmation must still show 4.4. The finally block restores the default so that later
        // tests in the same JVM are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            ProstheticConsultingActivity list = openList(1);
            click(row(rows(list), 0));
            ProstheticConsultingDetailsActivity details = next(list, ProstheticConsultingDetailsActivity.class);
            waitFor(() -> "王建国".equals(text(details.getWindow().getDecorView(), R.id.doctor_details_name_textView)));
            assertEquals("4.4", text(details.getWindow().getDecorView(), R.id.doctor_details_score_textView));
            // confirm(0) reuses the logged-in main screen kept in main.
            assertEquals("4.4", text(confirm(0).getWindow().getDecorView(), R.id.doctor_confirm_score_textView));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aTechnicianWithoutCommentsShowsTheEmptyViews() {
        ProstheticConsultingActivity list = openList(1);
        click(row(rows(list), 2));
        ProstheticConsultingDetailsActivity details = next(list, ProstheticConsultingDetailsActivity.class);
        View page = details.getWindow().getDecorView();
        waitFor(() -> "张志强".equals(text(page, R.id.doctor_details_name_textView)));
        // With no comments, the comment block is hidden, the empty block is shown and the rate
        // reads 0.00%.
        assertEquals(View.GONE, page.findViewById(R.id.doctor_details_comment_relaticeLayout).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.doctor_details_empty_comment_relativeLayout).getVisibility());
        assertEquals("好评率：0.00%", text(page, R.id.doctor_details_applause_rate_textView));

        click(page.findViewById(R.id.doctor_details_more_comment_linearLayout));
        ProstheticConsultingCommentsActivity comments = next(details, ProstheticConsultingCommentsActivity.class);
        // The comments screen shows its empty text and no rows.
        waitFor(() -> find(comments.getWindow().getDecorView(), "暂无数据") != null);
        assertEquals(0, count(rows(comments)));
    }

    /** From the list row's 预约 button through 服务说明 to 预约确认. */
    private ProstheticConsultingConfirmActivity confirm(int row) {
        ProstheticConsultingActivity list = openList(1);
        click(row(rows(list), row).findViewById(R.id.list_doctor_appointment_button));
        ProstheticConsultingServiceDescriptionActivity description = next(list, ProstheticConsultingServiceDescriptionActivity.class);
        assertEquals("服务说明", title(description));
        click(description.findViewById(R.id.doctor_service_description_appointment_button));
        ProstheticConsultingConfirmActivity confirm = next(description, ProstheticConsultingConfirmActivity.class);
        // The technician's name is filled in only once the confirmation's data has arrived.
        waitFor(() -> !text(confirm.getWindow().getDecorView(), R.id.doctor_confirm_doctor_name_textView).isEmpty());
        return confirm;
    }

    /** Fills name and phone, picks the picker's time and confirms the dialog. */
    private static void book(ProstheticConsultingConfirmActivity confirm) {
        View page = confirm.getWindow().getDecorView();
        ((EditText) page.findViewById(R.id.doctor_confirm_appointment_name_editText)).setText("张三");
        ((EditText) page.findViewById(R.id.doctor_confirm_appointment_phone_editText)).setText("13812345678");
        click(page.findViewById(R.id.doctor_confirm_appointment_time_textView));
        // 确定 is found by its text in the time picker. The chosen time reads as year, month, day
        // and hour, with two digits for month, day and hour.
        click(find(page, "确定"));
        assertTrue(text(page, R.id.doctor_confirm_appointment_time_textView).matches("\\d{4}年\\d\\d月\\d\\d日 \\d\\d时"));
        click(page.findViewById(R.id.doctor_confirm_payment_textView));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The payment tap opens a confirmation dialog, and its positive button submits the
        // booking.
        click(dialog.findViewById(R.id.dialog_custom_positive_textView));
    }

    private static JSONObject lastOrder() {
        // The last row is the newest order.
        return (JSONObject) server.store.table("orders").get(server.store.table("orders").size() - 1);
    }

    @Test
    public void bookingATechnicianChecksTheFormThenOpensThePayment() {
        ProstheticConsultingConfirmActivity confirm = confirm(0);
        View page = confirm.getWindow().getDecorView();
        assertEquals("预约确认", title(confirm));
        // The user's name and phone are already filled in for the logged-in user.
        assertEquals("张三", text(page, R.id.doctor_confirm_user_name_textView));
        assertEquals("13812345678", text(page, R.id.doctor_confirm_phone_textView));
        assertEquals("王建国", text(page, R.id.doctor_confirm_doctor_name_textView));
        assertEquals("主任技师", text(page, R.id.doctor_confirm_job_title_textView));
        assertEquals("4.4", text(page, R.id.doctor_confirm_score_textView));
        assertEquals("¥80.00", text(page, R.id.doctor_confirm_price_textView));

        // 漏填时间
        ((EditText) page.findViewById(R.id.doctor_confirm_appointment_name_editText)).setText("张三");
        // With only the name entered and no time chosen, the form shows a toast instead of
        // submitting.
        click(page.findViewById(R.id.doctor_confirm_payment_textView));
        assertEquals("请完整填写预约信息", lastToast());

        // Counting the orders before booking lets the wait below detect exactly one new row.
        int orders = server.store.table("orders").size();
        book(confirm);
        waitFor(() -> server.store.table("orders").size() == orders + 1);
        JSONObject order = lastOrder();
        // Row 0 books technician 1, and the order stays unpaid until the payment.
        assertEquals(1, order.getIntValue("nursing_workers_id"));
        assertEquals(0, order.getIntValue("isPay"));
        PaymentOfAnOrderActivity payment = next(confirm, PaymentOfAnOrderActivity.class);
        Intent intent = payment.getIntent();
        // The price is passed as a two-decimal string, together with pay_type 1 and the order's id
        // and creation time.
        assertEquals("80.00", intent.getStringExtra("price"));
        assertEquals(order.getIntValue("orderId"), intent.getIntExtra("pay_orderId", 0));
        assertEquals(order.getIntValue("createTime"), intent.getIntExtra("create_time", 0));
        assertEquals(1, intent.getIntExtra("pay_type", 0));

        // 余额支付（同订单的支付）
        click(payment.findViewById(R.id.zhifubao));
        click(payment.findViewById(R.id.querenzhifu_textview));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_password_editText)).setText("666666");
        click(dialog.findViewById(R.id.dialog_confirm_payment));
        waitForToast("支付成功");
        assertEquals(1, lastOrder().getIntValue("isPay"));
        // The member's money is 920.00 after the 80.00 charge.
        assertEquals("920.00", server.store.find("members", "uid", 1).getString("money"));
    }

    @Test
    public void aFreeTechniciansBookingIsPaidAtOnceAndTheScreenCloses() {
        ProstheticConsultingConfirmActivity confirm = confirm(1);
        // A free booking is marked paid as soon as it is created, and the form closes without
        // starting the payment screen.
        assertEquals("免费", text(confirm.getWindow().getDecorView(), R.id.doctor_confirm_price_textView));
        book(confirm);
        waitFor(confirm::isFinishing);
        assertEquals(2, lastOrder().getIntValue("nursing_workers_id"));
        assertEquals(1, lastOrder().getIntValue("isPay"));
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());
    }
}
