/*
 * Tests the Mine tab's picture upload screen: the grid of saved pictures with a trailing add cell,
 * picking new pictures that are uploaded, saving, and what happens when a pick overlaps a network
 * error, an upload still running or the saved pictures' reply. Each test logs in the same user,
 * opens the screen from the Mine tab and checks the grid's adapter against the upload count and
 * member_pics rows in the test server's store. pick answers the picker and lets the main looper
 * run, while answerPicker leaves the replies queued so the test can act between them.
 */
package com.calvabex.mine;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;

import com.calvabex.R;
import com.calvabex.activity.wode.UploadActivity;
import com.calvabex.fragment.wode.FiveFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineUploadTest extends MineCase {

    static UploadActivity openUpload(FiveFragment mine) {
        click(view(mine, R.id.mine_upload_picture_relativeLayout));
        return next(mine.getActivity(), UploadActivity.class);
    }

    /** The grid once it shows the 2 saved pictures and the add cell. */
    static GridView savedShown(UploadActivity upload) {
        GridView grid = upload.findViewById(R.id.upload_gridView);
        waitFor(() -> grid.getAdapter().getCount() == 3);
        return grid;
    }

    @Test
    public void addedPicturesAreUploadedSavedAndShownOnReopening() throws Exception {
        FiveFragment mine = openMine("zhangsan", "123456");
        UploadActivity upload = openUpload(mine);
        GridView grid = savedShown(upload);
        click(upload.findViewById(R.id.upload_save_textView));
        // With only saved pictures the save is refused at once, with no request.
        assertEquals("请上传图片", lastToast());

        // Position 2 is the add cell, after the two saved pictures.
        grid.performItemClick(null, 2, 2);
        pick(upload, 2);
        // An http URL in the last new item means both uploads have answered; item 2 must then
        // point under the server's uploads path.
        waitFor(() -> ((String) grid.getAdapter().getItem(3)).startsWith("http"));
        assertTrue(((String) grid.getAdapter().getItem(2)).startsWith(server.baseUrl() + "uploads/"));
        click(upload.findViewById(R.id.upload_save_textView));
        waitForToast("保存成功");

        GridView again = openUpload(mine).findViewById(R.id.upload_gridView);
        // Five items: the two saved before, the two just added and the add cell.
        waitFor(() -> again.getAdapter().getCount() == 5);
        assertEquals(grid.getAdapter().getItem(3), again.getAdapter().getItem(3));
    }

    @Test
    public void eachPictureIsUploadedOnceWhateverComesBetween() throws Exception {
        FiveFragment mine = openMine("zhangsan", "123456");
        UploadActivity upload = openUpload(mine);
        GridView grid = savedShown(upload);
        // A baseline, since only the growth of the store's upload count is checked.
        int before = server.store.uploadCount();

        // the first of two pictures meets a network error: the second is still uploaded
        grid.performItemClick(null, 2, 2);
        networkDown();
        answerPicker(upload, 2);
        networkUp();
        // One upload and four items: the failed picture is not kept, the second one is.
        waitFor(() -> server.store.uploadCount() == before + 1 && grid.getAdapter().getCount() == 4);
        assertTrue(((String) grid.getAdapter().getItem(2)).startsWith(server.baseUrl() + "uploads/"));

        // a picture picked while the one before it is still uploading
        grid.performItemClick(null, 3, 3);
        // The reply to this upload stays queued while the next pick starts.
        answerPicker(upload, 1);
        // The add cell has moved to 4 because the pending picture already holds position 3.
        grid.performItemClick(null, 4, 4);
        pick(upload, 1);
        waitFor(() -> grid.getAdapter().getCount() == 6 && ((String) grid.getAdapter().getItem(4)).startsWith("http"));
        // Three uploads in all, one in the first step and two here, so no picture was sent twice.
        assertEquals(before + 3, server.store.uploadCount());
        click(upload.findViewById(R.id.upload_save_textView));
        waitForToast("保存成功");
        // Two pictures saved earlier plus the three uploaded here.
        assertEquals(5, server.store.table("member_pics").stream()
                .filter(row -> ((JSONObject) row).getIntValue("uid") == 1 && ((JSONObject) row).getIntValue("orderId") == 0).count());
    }

    @Test
    public void aPicturePickedBeforeTheSavedOnesArriveKeepsThem() throws Exception {
        FiveFragment mine = openMine("zhangsan", "123456");
        click(view(mine, R.id.mine_upload_picture_relativeLayout));
        Intent intent = shadowOf(mine.getActivity()).getNextStartedActivity();
        UploadActivity upload;
        // Any server code that locks the same store object waits until setup returns.
        synchronized (server.store) {
            upload = Robolectric.buildActivity(UploadActivity.class, intent).setup().get();
        }
        // the saved pictures' reply is waiting on the main thread when the picture is picked
        long end = System.currentTimeMillis() + 15000;
        // Polls for up to 15 seconds until the main looper has a queued task, the saved pictures'
        // reply.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        GridView grid = upload.findViewById(R.id.upload_gridView);
        // Position 0 is the add cell, since the saved pictures are not shown yet.
        grid.performItemClick(null, 0, 0);
        pick(upload, 1);
        // Item 2 holds the new upload, so the saved pair stays in front.
        waitFor(() -> grid.getAdapter().getCount() == 4 && ((String) grid.getAdapter().getItem(2)).startsWith("http"));
        List<String> saved = new ArrayList<>();
        for (Object row : server.store.table("member_pics")) {
            if (((JSONObject) row).getIntValue("uid") == 1) {
                saved.add(((JSONObject) row).getString("url"));
            }
        }
        // The grid's first two items must equal the user's rows in store order.
        assertEquals(saved, Arrays.asList(grid.getAdapter().getItem(0), grid.getAdapter().getItem(1)));
    }
}
