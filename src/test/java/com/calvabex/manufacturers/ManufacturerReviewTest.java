/*
 * Exercises the write-review screen reached from a manufacturer's details: choosing up to three
 * reasons, adding and replacing pictures, confirming the submit, and what the mock server stores.
 * openReview waits until the five reasons have loaded, and pick answers the picture picker and
 * waits for the upload toast. stored() counts the server's pension_comments rows so a test can
 * compare counts before and after a submit. The submit dialog is answered through the details
 * test's dialog helpers.
 */
package com.calvabex.manufacturers;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.activity.shouye.ProstheticManufacturersDetailsActivity;
import com.calvabex.activity.shouye.ProstheticManufacturersDetailsCommentActivity;
import com.calvabex.activity.shouye.ProstheticManufacturersDetailsPostCommentActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Writing a review with reasons and pictures. */
public class ManufacturerReviewTest extends ManufacturerCase {

    /**
     * Taps the details screen's write-review link and waits until its reason list has 5 rows.
     */
    static ProstheticManufacturersDetailsPostCommentActivity openReview(ProstheticManufacturersDetailsActivity details) {
        click(details.findViewById(R.id.old_age_care_details_comment_textView));
        ProstheticManufacturersDetailsPostCommentActivity review = next(details, ProstheticManufacturersDetailsPostCommentActivity.class);
        waitFor(() -> count(reasons(review)) == 5);
        return review;
    }

    static RecyclerView reasons(ProstheticManufacturersDetailsPostCommentActivity review) {
        return review.findViewById(R.id.old_age_care_details_post_comment_recyclerView);
    }

    /**
     * Gives the checkbox of reason row i; row() lays the list out first so that the row's holder
     * exists.
     */
    static CheckBox reason(ProstheticManufacturersDetailsPostCommentActivity review, int i) {
        return row(reasons(review), i).findViewById(R.id.list_old_age_care_details_post_comment_reason_checkBox);
    }

    /** Taps cell i of the picture grid and picks a picture; waits for the upload. */
    static void pick(ProstheticManufacturersDetailsPostCommentActivity review, int i, String name) throws IOException {
        // performItemClick gets a freshly built cell view, position i and id i, which runs the
        // grid's item listener as a tap would. pickPicture then answers the picker that listener
        // opened.
        GridView grid = review.findViewById(R.id.old_age_care_details_post_comment_gridView);
        grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
        pickPicture(review, name);
        waitForToast("上传成功");
        // Toasts are cleared so that a later wait sees only new toasts, not this upload's.
        ShadowToast.reset();
    }

    static int stored() {
        return server.store.table("pension_comments").size();
    }

    @Test
    public void writeAReviewWithReasonsAndPicturesThenSeeItFirst() throws IOException {
        ProstheticManufacturersDetailsActivity details = openDetails(0);
        ProstheticManufacturersDetailsPostCommentActivity review = openReview(details);
        assertEquals("写评价", text(review, R.id.base_toolbar_title));
        // A fourth reason is refused: a toast says three at most, and reason 3 stays unchecked.
        reason(review, 0).performClick();
        reason(review, 1).performClick();
        reason(review, 2).performClick();
        reason(review, 3).performClick();
        assertEquals("最多选择三条", lastToast());
        assertFalse(reason(review, 3).isChecked());

        GridView grid = review.findViewById(R.id.old_age_care_details_post_comment_gridView);
        pick(review, 0, "first");
        pick(review, 1, "second");
        // Two pictures give 3 grid cells, one more than the number of pictures.
        assertEquals(3, grid.getAdapter().getCount());
        String second = (String) grid.getAdapter().getItem(1);
        // 点已有的图片：换掉这一张
        String before = (String) grid.getAdapter().getItem(0);
        // Picking on an occupied cell replaces that picture in place: the count stays 3, item 0
        // changes and item 1 is kept.
        pick(review, 0, "third");
        assertEquals(3, grid.getAdapter().getCount());
        assertNotEquals(before, grid.getAdapter().getItem(0));
        assertEquals(second, grid.getAdapter().getItem(1));

        ((EditText) review.findViewById(R.id.old_age_care_details_post_comment_editText)).setText(" 取型很仔细 ");
        int before2 = stored();
        // The toolbar's right text submits after a confirm dialog. On success a toast shows, the
        // screen finishes and one row is added, with 2 comma-separated pictures and the logged-in
        // user's name.
        click(review.findViewById(R.id.base_toolbar_right_textView));
        assertEquals("您确认要提交吗！", ManufacturerDetailsTest.dialogMessage());
        ManufacturerDetailsTest.dialogButton(true);
        waitForToast("评价成功");
        assertTrue(review.isFinishing());
        assertEquals(before2 + 1, stored());
        JSONObject comment = server.store.table("pension_comments").getJSONObject(stored() - 1);
        assertEquals("服务态度好,技术专业,环境整洁,取型很仔细", comment.getString("c_content"));
        assertEquals(2, comment.getString("c_content_img").split(",").length);
        assertEquals("张三", comment.getString("full_name"));

        // The new comment comes first in all comments, with both of its pictures.
        click(details.findViewById(R.id.old_age_care_details_all_comment_relativeLayout));
        ProstheticManufacturersDetailsCommentActivity all = next(details, ProstheticManufacturersDetailsCommentActivity.class);
        RecyclerView list = all.findViewById(R.id.old_age_care_details_comment_list_recyclerView);
        settle();
        waitFor(() -> count(list) > 0);
        assertEquals("服务态度好,技术专业,环境整洁,取型很仔细",
                text(row(list, 0), R.id.list_old_age_care_details_comment_content_textView));
        assertEquals(2, ((GridView) row(list, 0).findViewById(R.id.list_old_age_care_details_comment_picture_gridView)).getAdapter().getCount());
    }

    @Test
    public void aReviewNeedsAReasonAndIsNotStoredWhenCancelledOrTheLoginExpired() {
        ProstheticManufacturersDetailsPostCommentActivity review = openReview(openDetails(0));
        int before = stored();
        // Submitting with no reason is refused by a toast before any dialog appears.
        click(review.findViewById(R.id.base_toolbar_right_textView));
        assertEquals("请选择评价理由", lastToast());

        reason(review, 0).performClick();
        click(review.findViewById(R.id.base_toolbar_right_textView));
        // Cancelling the confirm dialog keeps the screen open, and nothing is stored.
        ManufacturerDetailsTest.dialogButton(false);
        assertFalse(review.isFinishing());

        // 在别处登录后，这里的登录已失效
        server.store.login(server.store.find("members", "uid", 1));
        // After the new login for member uid 1, the app's token no longer holds. The submit then
        // shows the expired-login toast, clears the stored token to an empty string and adds no
        // comment.
        click(review.findViewById(R.id.base_toolbar_right_textView));
        ManufacturerDetailsTest.dialogButton(true);
        waitForToast("登录失效，请重新登录");
        assertEquals("", SPUtils.getInstance().getString("token"));
        assertEquals(before, stored());
    }
}
