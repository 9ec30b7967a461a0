/*
 * Tests of the video list and play screens, opened from the home tab's video entry. The list has
 * two tabs. The original tab pages from 10 to 12 rows and refreshes back to 10. Playing a row
 * shows its title and URI and lists the other videos as recommendations, which page from 10 to 14.
 * Tapping a recommendation plays that video and resets the recommendations. The non-original tab
 * shows the empty view when the store has none of its videos, and an unknown video id shows the
 * server's message as a toast.
 */
package com.calvabex.knowledge;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONArray;
import com.calvabex.R;
import com.calvabex.activity.shouye.VideoListActivity;
import com.calvabex.activity.shouye.VideoPlayActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Videos. */
public class VideoTest extends KnowledgeAppTest {

    /** The home tab's video entry: OneFragment starts VideoListActivity without extras. */
    static VideoListActivity openVideos() {
        // open taps the entry and returns the VideoListActivity it starts.
        return open(home(), R.id.home_page_video_linearLayout, VideoListActivity.class);
    }

    @Test
    public void browseOriginalVideosAndPlayOneAndItsRecommendations() {
        VideoListActivity videos = openVideos();
        TabLayout tabs = videos.findViewById(R.id.video_tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("原创", tabs.getTabAt(0).getText());
        assertEquals("非原创", tabs.getTabAt(1).getText());

        // Page 0 is the original tab; its fragment's view is found through the
        // FragmentPagerAdapter tag.
        View page = page(videos, R.id.video_viewPage, 0);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 10);
        pull(page.findViewById(R.id.smartRefreshLayout), false);
        // Loading more adds 2 rows, and pulling down refreshes back to the first 10.
        waitFor(() -> count(list) == 12);
        pull(page.findViewById(R.id.smartRefreshLayout), true);
        waitFor(() -> count(list) == 10);

        View row = row(list, 1);
        assertEquals("下肢肌力训练", text(row, R.id.video_title_textView));
        row.performClick();
        VideoPlayActivity play = next(videos, VideoPlayActivity.class);
        View screen = play.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.video_play_title_textView).equals("下肢肌力训练"));
        VideoView player = play.findViewById(R.id.video_play_videoView);
        // The player's URI ends with this video's file, and playback starts without a tap.
        assertTrue(shadowOf(player).getVideoURIString().endsWith("video/rehab_2.mp4"));
        assertTrue(player.isPlaying());

        // 推荐：其它 14 个视频，每页 10 个
        RecyclerView recommends = play.findViewById(R.id.video_play_recyclerView);
        SmartRefreshLayout smart = play.findViewById(R.id.video_play_smartRefreshLayout);
        // The recommendations' first page shows 10 of the 14.
        assertEquals(10, count(recommends));
        pull(smart, false);
        waitFor(() -> count(recommends) == 14);
        pull(smart, false);
        settle();
        // The last pull adds nothing. A plain assert follows settle, because polling cannot wait
        // for a count that stays the same.
        assertEquals(14, count(recommends));

        // Tapping a recommendation replays in the same activity: the title and URI change, and the
        // recommendations reload at 10.
        row(recommends, 0).performClick();
        waitFor(() -> text(screen, R.id.video_play_title_textView).equals("手部精细动作训练"));
        assertTrue(shadowOf(player).getVideoURIString().endsWith("video/rehab_1.mp4"));
        assertEquals(10, count(recommends));
    }

    @Test
    public void nonOriginalTabListsItsOwnAndAKindWithoutVideosShowsTheEmptyView() {
        // Page 1 is the non-original tab, which holds 3 videos.
        View page = page(openVideos(), R.id.video_viewPage, 1);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        waitFor(() -> count(list) == 3);
        assertEquals("康复专家谈中风", text(row(list, 0), R.id.video_title_textView));

        JSONArray videos = server.store.table("videos");
        // The saved entries are put back in finally, so later tests see the full table even if
        // this one fails.
        JSONArray saved = (JSONArray) videos.clone();
        try {
            // Removing every row with is_self 0 leaves this tab's kind empty.
            videos.removeIf(video -> ((com.alibaba.fastjson.JSONObject) video).getIntValue("is_self") == 0);
            pull(page.findViewById(R.id.smartRefreshLayout), true);
            StatusLayout status = page.findViewById(R.id.status_layout);
            // The status layout adds the empty view as a second child and hides the list.
            waitFor(() -> status.getChildCount() == 2);
            assertEquals(View.GONE, list.getVisibility());
        } finally {
            videos.clear();
            videos.addAll(saved);
        }
    }

    @Test
    public void anUnknownVideoShowsTheServersMessage() {
        VideoListActivity videos = openVideos();
        // The video_url extra holds an id that the store lacks, so the server replies with its
        // message.
        videos.startActivity(new Intent(videos, VideoPlayActivity.class).putExtra("video_url", 999));
        next(videos, VideoPlayActivity.class);
        waitForToast("视频不存在");
    }
}
