/*
 * Robolectric tests drive the carer list, a carer's detail screen and the reviews screen against
 * the seeded test server. They check rendered text, star drawables and the intents that booking
 * taps start. Each test logs in and opens the list through carerList, which waits for the first
 * ten rows. details then taps a row and waits until the carer's name has loaded. Collect toggles
 * are checked on screen and in server.store. The booking checks cover booking oneself, a carer
 * that cannot be booked, and a login that went stale while the list was open.
 */
package com.calvabex.carers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.activity.yuehugong.CarerAppointmentActivity;
import com.calvabex.activity.yuehugong.MoreCommentsActivity;
import com.calvabex.activity.yuehugong.NursingWorkersDetailsActivity;
import com.calvabex.activity.yuehugong.TechnicianActivity;
import com.calvabex.bean.yuehugong.Carefordetails;
import com.calvabex.bean.yuehugong.YuYueHuGong;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The carer list and collecting, a carer's detail, the reviews. */
public class CarerListTest extends CarersCase {

    /**
     * The first page holds ten of the twelve seeded carers. Row 0 is carer id 2, which is not yet
     * collected, and row 2 is carer id 4, which zhangsan has already collected, so only row 2
     * starts with the filled star.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void browseCarersLoadMoreAndCollectOne() throws Exception {
        TechnicianActivity list = carerList("zhangsan", "123456");
        View first = row(list(list), 0);
        assertEquals("王秀英", text(first, R.id.techincian_list_name_textView));
        assertEquals("金牌护工", text(first, R.id.techincian_list_rank_textView));
        // The personal line joins sex, age, province and "hospital department" with "|". The
        // detail screen formats the same carer differently (see the test below).
        assertEquals("女|45岁|广东|广州市第一人民医院 骨科", text(first, R.id.techincian_list_personal_information_textView));
        assertEquals("空闲", text(first, R.id.techincian_list_state_textView));
        assertEquals("5条评论", text(first, R.id.techincian_list_comment_textView));
        assertEquals("￥260.00/天", text(first, R.id.techincian_list_price_textView));
        assertEquals(R.drawable.icon_star_normal, drawable(first, R.id.techincian_list_collect_imageView));
        assertEquals(R.drawable.icon_star_on, drawable(row(list(list), 2), R.id.techincian_list_collect_imageView));
        screenshot(list, "carer_list");

        // Load-more fetches the second page. With twelve seeded carers the count goes from 10 to
        // 12, and that is the condition waited on.
        ready(((SmartRefreshLayout) list.findViewById(R.id.technician_smartRefreshLayout))).autoLoadMore();
        settle();
        waitFor(() -> count(list(list)) == 12);

        // The first tap collects carer 2, shown by the toast, the filled star and a
        // nursing_collections row in the store. The second tap on the same row undoes it and
        // brings back the normal star.
        click(row(list(list), 0).findViewById(R.id.techincian_list_collect_linearLayout));
        waitForToast("收藏成功");
        assertEquals(R.drawable.icon_star_on, drawable(row(list(list), 0), R.id.techincian_list_collect_imageView));
        assertNotNull(server.store.find("nursing_collections", "nursing_workers_id", 2));
        click(row(list(list), 0).findViewById(R.id.techincian_list_collect_linearLayout));
        waitForToast("已取消收藏");
        assertEquals(R.drawable.icon_star_normal, drawable(row(list(list), 0), R.id.techincian_list_collect_imageView));
    }

    @Test
    public void theListBooksAnotherCarerButNotThemselvesAndAStaleLoginGoesBack() {
        // lisi is itself carer id 3, which sits at row 1. Row 0 is therefore another carer and can
        // be booked.
        TechnicianActivity list = carerList("lisi", "abc123");
        click(row(list(list), 0).findViewById(R.id.techincian_list_appointment_button));
        // getNextStartedActivity takes the recorded intent off the queue, so a later null means
        // nothing new was started.
        Intent booking = shadowOf(list).getNextStartedActivity();
        assertEquals(CarerAppointmentActivity.class.getName(), booking.getComponent().getClassName());
        assertEquals(1, booking.getIntExtra("carer_id", 0));
        assertEquals(2, booking.getIntExtra("id", 0));
        assertEquals("王秀英", ((YuYueHuGong) booking.getSerializableExtra("carer_list")).getNursing_workers_name());
        // Row 1 is the logged-in member's own carer entry, so the list refuses the booking with a
        // toast. The same rule is checked again from that carer's detail screen, where no activity
        // may start.
        click(row(list(list), 1).findViewById(R.id.techincian_list_appointment_button));
        assertEquals("护工不可以预约自己", lastToast());
        NursingWorkersDetailsActivity own = details(list, 1);
        click(own.findViewById(R.id.woyaoyuyue_textview));
        assertEquals("护工不可以预约自己", lastToast());
        assertNull(shadowOf(own).getNextStartedActivity());

        // 在别处登录后，列表刷新时提示重新登录
        server.store.login(server.store.find("members", "uid", 2));
        // After the store re-logs in as uid 2, this refresh is the app's next request carrying its
        // old token. Its reply raises the re-login toast, and the saved "token" preference is
        // expected to be cleared.
        ready(((SmartRefreshLayout) list.findViewById(R.id.technician_smartRefreshLayout))).autoRefresh();
        settle();
        waitForToast("登录失效，请重新登录");
        assertEquals("", SPUtils.getInstance().getString("token"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void seeACarerCollectAndBookFromTheDetail() throws Exception {
        // Row 0 opens carer id 2, so the detail intent's id extra is 2.
        NursingWorkersDetailsActivity details = details(carerList("zhangsan", "123456"), 0);
        assertEquals(2, details.getIntent().getIntExtra("id", 0));
        assertEquals("女 | 45岁 | 广州 | 护龄8年", text(details, R.id.carer_personal_information_textView));
        // The seed gives this carer 5 reviews, 3 of them good, and 3 / 5 matches the 60.00% shown.
        assertEquals("60.00%", text(details, R.id.baifenbi));
        assertEquals("服务评价(5)", text(details, R.id.titil_fuwupingjia_text));
        // The di block shows a review and appears for a carer with reviews. The paused-carer test
        // checks the reverse, with di GONE and wu VISIBLE.
        assertEquals(View.VISIBLE, details.findViewById(R.id.di).getVisibility());
        assertEquals("非常负责，推荐！", text(details, R.id.pingjia_neirong_texte_view));
        assertEquals("￥260.00/天", text(details, R.id.meitian_money));
        screenshot(details, "carer_details");

        click(details.findViewById(R.id.sc_layout));
        waitForToast("收藏成功");
        // The decor view is passed because drawable() looks the id up in a View, not in an
        // activity.
        assertEquals(R.drawable.icon_star_on, drawable(details.getWindow().getDecorView(), R.id.souchang_image));

        click(details.findViewById(R.id.woyaoyuyue_textview));
        Intent booking = shadowOf(details).getNextStartedActivity();
        assertEquals(CarerAppointmentActivity.class.getName(), booking.getComponent().getClassName());
        // From the detail screen both carer_id and id are 2, and the serialized carer is a
        // Carefordetails.InfoBean. The list instead sends a YuYueHuGong, so the booking screen
        // receives a different bean type depending on where it was opened.
        assertEquals(2, booking.getIntExtra("carer_id", 0));
        assertEquals(2, booking.getIntExtra("id", 0));
        assertEquals("王秀英", ((Carefordetails.InfoBean) booking.getSerializableExtra("carer_list")).getNursing_workers_name());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void readACarersReviewsByGradeAndBookFromThere() throws Exception {
        NursingWorkersDetailsActivity details = details(carerList("zhangsan", "123456"), 0);
        click(details.findViewById(R.id.layout_gengduo));
        // The reviews screen opens on the good-review grade, so the seed's 3 good reviews give 3
        // rows. The tab labels show the per-grade counts 3/1/1.
        MoreCommentsActivity more = next(details, MoreCommentsActivity.class);
        RecyclerView reviews = more.findViewById(R.id.recycleview);
        waitFor(() -> count(reviews) == 3);
        assertEquals("好评(3)", text(more, R.id.haoping_text));
        assertEquals("中评(1)", text(more, R.id.zhongping_text));
        assertEquals("差评(1)", text(more, R.id.chaping_text));
        assertEquals("￥260.00/天", text(more, R.id.meitian_money));
        screenshot(more, "carer_reviews");

        click(more.findViewById(R.id.zhongping_text));
        // Switching to the middle grade reloads the list. The wait checks both the count and the
        // text, because a single matching row proves the new reply was bound.
        waitFor(() -> count(reviews) == 1 && "服务一般，有时迟到。".equals(text(row(reviews, 0), R.id.pingjia_neirong_texte_view)));
        click(more.findViewById(R.id.chaping_text));
        // The bad grade also has one review, so the count alone cannot tell the reload happened;
        // only the changed text can.
        waitFor(() -> "态度需要改进。".equals(text(row(reviews, 0), R.id.pingjia_neirong_texte_view)));

        click(more.findViewById(R.id.woyaoyuyue_textview));
        Intent booking = shadowOf(more).getNextStartedActivity();
        assertEquals(CarerAppointmentActivity.class.getName(), booking.getComponent().getClassName());
        // Booking from the reviews screen still carries carer id 2 as the id extra.
        assertEquals(2, booking.getIntExtra("id", 0));
    }

    @Test
    public void aPausedCarerWithoutReviewsCannotBeBooked() {
        // Row 9 is carer id 11, which the seed marks as not bookable. It falls in the 7–13 range
        // without reviews, so wu replaces di.
        NursingWorkersDetailsActivity details = details(carerList("zhangsan", "123456"), 9);
        assertEquals("徐卫东", text(details, R.id.carer_name_textView));
        assertEquals(View.GONE, details.findViewById(R.id.di).getVisibility());
        assertEquals(View.VISIBLE, details.findViewById(R.id.wu).getVisibility());
        click(details.findViewById(R.id.woyaoyuyue_textview));
        assertEquals("该护工不可预约", lastToast());

        click(details.findViewById(R.id.layout_gengduo));
        MoreCommentsActivity more = next(details, MoreCommentsActivity.class);
        // The tab counts arrive with the reply, so the wait is for "好评(0)" rather than an
        // immediate read. The booking button's text changes for this carer, and tapping it only
        // toasts.
        waitFor(() -> "好评(0)".equals(text(more, R.id.haoping_text)));
        assertEquals("暂停预约", text(more, R.id.woyaoyuyue_textview));
        click(more.findViewById(R.id.woyaoyuyue_textview));
        assertEquals("该护工不可预约", lastToast());
        assertNull(shadowOf(more).getNextStartedActivity());
    }
}
