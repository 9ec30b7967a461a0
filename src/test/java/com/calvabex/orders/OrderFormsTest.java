/*
 * Tests the forms opened from a row of My Orders: the invoice request with its template overlay,
 * application form download and picture grid, the refund application, and product and service
 * point reviews. Each test opens the order list as the same user, waits for ten rows and acts on
 * fixed rows; the store checks show row 2 leads to order 1003 and row 7 to 1008. addPicture taps
 * the grid's last cell, answers the picker and waits for the expected upload count and success
 * toast; fill rates, tags and types one review section. Results are verified against the test
 * server's store tables.
 */
package com.calvabex.orders;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.R;
import com.calvabex.activity.dingdan.ReceiptActivity;
import com.calvabex.activity.wode.ApplicationForDrawbackActivity;
import com.calvabex.activity.wode.CommentActivity;
import com.calvabex.activity.wode.MyOrderActivity;
import com.calvabex.utils.FlowTagLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderFormsTest extends OrderCase {

    /** Taps the add cell of the picture grid and answers the picker with one new picture. */
    static void addPicture(ReceiptActivity receipt, GridView grid, int uploads) throws Exception {
        // Layout must run first so the child count includes the add cell.
        settle();
        // Clears earlier toasts, so the wait below sees this upload's toast.
        ShadowToast.reset();
        // The add cell is the grid's last child.
        int add = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(add), add, add);
        // A distinct file name per call, built from the expected count.
        pickPicture(receipt, "receipt" + uploads);
        // uploads is the total expected count after this pick, not the number of new ones.
        waitFor(() -> server.store.uploadCount() == uploads);
        waitForToast("上传成功");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void requestAnInvoiceWithTheUploadedPictures() throws Exception {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        click(row(orders, 2).findViewById(R.id.my_order_receipt_textView));
        ReceiptActivity receipt = next(orders, ReceiptActivity.class);
        click(receipt.findViewById(R.id.receipt_confirm_submit_textView));
        // Without pictures the submit is refused at once.
        assertEquals("请上传图片", lastToast());

        // the template picture in an overlay that a tap closes
        View overlay = receipt.findViewById(R.id.receipt_see_template_relativeLayout);
        click(receipt.findViewById(R.id.receipt_template_textView));
        // The overlay shows immediately; its image arrives later.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        ImageView template = receipt.findViewById(R.id.receipt_template_imageView);
        waitFor(() -> template.getDrawable() instanceof BitmapDrawable);
        // Screenshots need the native graphics mode set on this test.
        screenshot(receipt, "orders_receipt_template");
        click(overlay);
        assertEquals(View.GONE, overlay.getVisibility());

        // the application form, downloaded once (storage permission granted)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(receipt.findViewById(R.id.receipt_accessory_textView));
        waitForToast("下载成功,文件存放在根目录：com.calvabex");
        // The file must exist in external storage and be non-empty.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "com.calvabex/发票申请表.doc").length() > 0);
        click(receipt.findViewById(R.id.receipt_accessory_textView));
        // A second tap finds the existing file and reports it instead of downloading again.
        waitForToast("此文件已存在,文件存放在根目录：com.calvabex");
        // each download's thread ends after its toast
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(thread -> thread.getClass().getSimpleName().equals("downloadFileThread")));

        // three pictures, the first deleted with a long press: each is uploaded once
        GridView grid = receipt.findViewById(R.id.receipt_add_imageView);
        int before = server.store.uploadCount();
        addPicture(receipt, grid, before + 1);
        addPicture(receipt, grid, before + 2);
        // The long click listener is called directly for child 0, the first picture.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.upload_delete_textView));
        // Three uploads but one picture deleted, so the grid holds two pictures and the add cell.
        addPicture(receipt, grid, before + 3);
        assertEquals(3, grid.getAdapter().getCount());
        screenshot(receipt, "orders_receipt");

        click(receipt.findViewById(R.id.receipt_confirm_submit_textView));
        waitForToast("保存成功");
        List<String> saved = new ArrayList<>();
        for (Object row : server.store.table("member_pics")) {
            if (((JSONObject) row).getIntValue("orderId") == 1003) {
                saved.add(((JSONObject) row).getString("url"));
            }
        }
        // Only the two remaining pictures are saved for order 1003; the deleted one is not.
        assertEquals(2, saved.size());
        assertTrue(saved.get(0).startsWith(server.baseUrl() + "uploads/"));
    }

    @Test
    public void theTemplateWaitsForItsReply() {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        click(row(orders, 2).findViewById(R.id.my_order_receipt_textView));
        Intent intent = shadowOf(orders).getNextStartedActivity();
        synchronized (server.store) {
            // Built and clicked while the lock is held, so the template's reply cannot have
            // arrived yet.
            ReceiptActivity receipt = Robolectric.buildActivity(ReceiptActivity.class, intent).setup().get();
            receipt.findViewById(R.id.receipt_template_textView).performClick();
            // Before its reply the template overlay stays hidden.
            assertEquals(View.GONE, receipt.findViewById(R.id.receipt_see_template_relativeLayout).getVisibility());
        }
        // Run after the lock is released, so queued replies are handled.
        idle();
    }

    @Test
    public void aFailedUploadCanBeDeletedAndAPhotoPickedDuringAnUploadIsSentOnce() throws Exception {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        click(row(orders, 2).findViewById(R.id.my_order_receipt_textView));
        ReceiptActivity receipt = next(orders, ReceiptActivity.class);
        GridView grid = receipt.findViewById(R.id.receipt_add_imageView);
        int before = server.store.uploadCount();
        // On an empty grid the add cell is at position 0.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        networkDown();
        // The network is down while the picker answer starts the upload, so it fails.
        answerPicker(receipt, "lost");
        networkUp();
        waitForToast("网络连接失败，请检查网络");
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.upload_delete_textView));
        // Deleting the failed picture leaves only the add cell.
        assertEquals(1, grid.getAdapter().getCount());

        int add = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(add), add, add);
        // The first upload's reply stays queued while the second picture is picked.
        answerPicker(receipt, "first");
        add = grid.getChildCount() - 1;
        grid.performItemClick(grid.getChildAt(add), add, add);
        pickPicture(receipt, "second");
        waitFor(() -> server.store.uploadCount() == before + 2);
        click(receipt.findViewById(R.id.receipt_confirm_submit_textView));
        waitForToast("保存成功");
        // Saving adds no uploads: each picture was sent once.
        assertEquals(before + 2, server.store.uploadCount());
        assertEquals(2, server.store.table("member_pics").stream()
                .filter(row -> ((JSONObject) row).getIntValue("orderId") == 1003).count());
    }

    @Test
    public void applyForARefund() {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        click(row(orders, 2).findViewById(R.id.my_order_refund_textView));
        ApplicationForDrawbackActivity refund = next(orders, ApplicationForDrawbackActivity.class);
        click(refund.findViewById(R.id.submit_textView));
        // Checks run in order: first a reason must be chosen.
        assertEquals("请选择退款原因", lastToast());
        ((RadioButton) refund.findViewById(R.id.meianshidaogang_checked)).setChecked(true);
        click(refund.findViewById(R.id.submit_textView));
        // With a reason chosen, a description is still required.
        assertEquals("请详细描述原因", lastToast());

        ((EditText) refund.findViewById(R.id.xiangxi)).setText("轮子有裂纹");
        click(refund.findViewById(R.id.submit_textView));
        waitForToast("退款申请已提交");
        assertTrue(refund.isFinishing());
        assertEquals(1, order(1003).getIntValue("isRefund"));
        // Stored as the chosen reason's label and the typed text joined by a semicolon.
        assertEquals("产品损坏;轮子有裂纹", order(1003).getString("refund_reason"));
    }

    /** Gives five stars, the first tag and a text to one section of the review. */
    static void fill(CommentActivity comment, int ratingBar, int tags, int text, String words) {
        View bar = comment.findViewById(ratingBar);
        long now = SystemClock.uptimeMillis();
        // x of 2000 lies beyond the bar's right edge, which gives the maximum rating the javadoc
        // calls five stars.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 2000, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 2000, 5, 0));
        ((FlowTagLayout) comment.findViewById(tags)).getChildAt(0).performClick();
        ((EditText) comment.findViewById(text)).setText(words);
    }

    static CommentActivity openComment(MyOrderActivity orders, View button) {
        click(button);
        CommentActivity comment = next(orders, CommentActivity.class);
        // Three service point tags signal the form has loaded; the product section's tags are not
        // awaited.
        waitFor(() -> ((FlowTagLayout) comment.findViewById(R.id.service_point_evaluate_flowTagLayout)).getChildCount() == 3);
        return comment;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reviewAProductAndItsServicePoint() throws Exception {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        View received = row(orders, 7);
        View firstLine = ((ViewGroup) received.findViewById(R.id.my_order_products_linearLayout)).getChildAt(0);
        CommentActivity comment = openComment(orders, firstLine.findViewById(R.id.my_order_product_comment_textView));
        fill(comment, R.id.product_evaluate_ratingBar, R.id.product_evaluate_flowTagLayout, R.id.product_evaluate_editText, "轮椅很轻便");
        click(comment.findViewById(R.id.comment_submit_textView));
        // With only the product section filled, the service point section's empty text blocks the
        // submit.
        assertEquals("评价内容不能为空", lastToast());

        fill(comment, R.id.service_point_evaluate_ratingBar, R.id.service_point_evaluate_flowTagLayout, R.id.service_point_evaluate_editText, "送货上门很及时");
        screenshot(comment, "orders_comment");
        click(comment.findViewById(R.id.comment_submit_textView));
        waitForToast("评价成功");
        assertTrue(comment.isFinishing());
        // orderStatus must be 4 after the review.
        assertEquals(4, order(1008).getIntValue("orderStatus"));
        JSONObject product = server.store.find("product_comments", "orderId", 1008);
        assertEquals(3, product.getIntValue("pro_id"));
        assertEquals(5, product.getIntValue("c_star_rank"));
        // The first tag's text is stored as c_tags.
        assertEquals("质量很好", product.getString("c_tags"));
        assertEquals("送货上门很及时", server.store.find("service_point_comments", "orderId", 1008).getString("c_content"));

        // the order's other line: already reviewed
        View secondLine = ((ViewGroup) row(orders, 7).findViewById(R.id.my_order_products_linearLayout)).getChildAt(1);
        CommentActivity again = openComment(orders, secondLine.findViewById(R.id.my_order_product_comment_textView));
        fill(again, R.id.product_evaluate_ratingBar, R.id.product_evaluate_flowTagLayout, R.id.product_evaluate_editText, "坐垫很软");
        fill(again, R.id.service_point_evaluate_ratingBar, R.id.service_point_evaluate_flowTagLayout, R.id.service_point_evaluate_editText, "好");
        click(again.findViewById(R.id.comment_submit_textView));
        // The order's second product line is refused because the order already has a review.
        waitForToast("该订单已评价");
    }

    @Test
    public void anOrderWithoutServicePointReviewsTheProductOnlyAndAServiceOrderTheServicePointOnly() {
        MyOrderActivity orders = openOrders("zhangsan", "123456");
        waitForRows(orders, 10);
        CommentActivity product = openComment(orders, row(orders, 8).findViewById(R.id.my_order_product_comment_textView));
        // Order 1009 has no service point, so that section is hidden and only the product section
        // is filled.
        assertEquals(View.GONE, product.findViewById(R.id.comment_service_point_evaluate_relativeLayout).getVisibility());
        fill(product, R.id.product_evaluate_ratingBar, R.id.product_evaluate_flowTagLayout, R.id.product_evaluate_editText, "稳");
        click(product.findViewById(R.id.comment_submit_textView));
        waitForToast("评价成功");
        assertEquals(12, server.store.find("product_comments", "orderId", 1009).getIntValue("pro_id"));

        loadMore(orders);
        // Loading more brings the list to 13 rows, so row 12 exists.
        waitForRows(orders, 13);
        CommentActivity service = openComment(orders, row(orders, 12).findViewById(R.id.my_order_service_comment_textView));
        assertEquals(View.GONE, service.findViewById(R.id.comment_product_evaluate_relativeLayout).getVisibility());
        click(service.findViewById(R.id.comment_submit_textView));
        // A service order with its one section empty is refused like the product form.
        assertEquals("评价内容不能为空", lastToast());
        fill(service, R.id.service_point_evaluate_ratingBar, R.id.service_point_evaluate_flowTagLayout, R.id.service_point_evaluate_editText, "师傅很专业");
        click(service.findViewById(R.id.comment_submit_textView));
        waitForToast("评价成功");
        // No product comment is stored for the service order, only its service point comment.
        assertEquals(null, server.store.find("product_comments", "orderId", 1013));
        assertEquals(2, server.store.find("service_point_comments", "orderId", 1013).getIntValue("service_id"));
    }
}
