package com.calvabex.mine;

import android.widget.GridView;

import com.calvabex.R;
import com.calvabex.activity.wode.UploadActivity;
import com.calvabex.fragment.wode.FiveFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MineUploadTest extends MineCase {

    /**
     * Opens the picture screen from the Mine tab's entry.
     */
    static UploadActivity openUpload(FiveFragment mine) {
        click(view(mine, R.id.mine_upload_picture_relativeLayout));
        return next(mine.getActivity(), UploadActivity.class);
    }

    @Test
    public void addedPicturesAreUploadedSavedAndShownOnReopening() throws Exception {
        FiveFragment mine = openMine("zhangsan", "123456");
        UploadActivity upload = openUpload(mine);
        GridView grid = upload.findViewById(R.id.upload_gridView);
        // 2 saved pictures and the add cell
        waitFor(() -> grid.getAdapter().getCount() == 3);
        // With only the saved pictures present, Save is refused locally.
        click(upload.findViewById(R.id.upload_save_textView));
        assertEquals("请上传图片", lastToast());

        // Position 2 is the add cell, which is last while two pictures are saved.
        grid.performItemClick(null, 2, 2);
        pick(upload, 2);
        // Index 3 holds the second new picture. Once it is a URL, both picked pictures have been
        // uploaded.
        waitFor(() -> ((String) grid.getAdapter().getItem(3)).startsWith("http"));
        assertTrue(((String) grid.getAdapter().getItem(2)).startsWith(server.baseUrl() + "uploads/"));
        click(upload.findViewById(R.id.upload_save_textView));
        waitForToast("保存成功");

        GridView again = openUpload(mine).findViewById(R.id.upload_gridView);
        // After saving, the screen reopens with four pictures plus the add cell.
        waitFor(() -> again.getAdapter().getCount() == 5);
        assertEquals(grid.getAdapter().getItem(3), again.getAdapter().getItem(3));
    }
}
