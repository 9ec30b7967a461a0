/*
 * Robolectric tests for the rehabilitation knowledge screen, built on the helpers KnowledgeAppTest
 * provides. openKnowledge waits until the server-loaded channels have produced 3 tabs, and each
 * tab is a ViewPager page with its own refreshable list. The tests check paging in both
 * directions, opening an article, an empty channel that fills after a pull, and a load-more past
 * the end that changes nothing.
 */
package com.calvabex.knowledge;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.calvabex.R;
import com.calvabex.activity.shouye.ParticularsActivity;
import com.calvabex.activity.shouye.RecoveryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** Rehabilitation knowledge by channel. */
public class RecoveryTest extends KnowledgeAppTest {

    /** The home tab's 康复知识 entry: OneFragment starts RecoveryActivity with a="康复知识". */
    static RecoveryActivity openKnowledge() {
        RecoveryActivity recovery = open(home(), R.id.kangfuzhishi_layout, RecoveryActivity.class);
        TabLayout tabs = recovery.findViewById(R.id.tabLayout);
        // Tabs are built from a server reply, so their count is waited for before any page is
        // used.
        waitFor(() -> tabs.getTabCount() == 3);
        return recovery;
    }

    static View page(RecoveryActivity recovery, int i) {
        // Looks up page i inside the ViewPager with id viewPage.
        return page(recovery, R.id.viewPage, i);
    }

    @Test
    public void browseAChannelPageByPageAndReadAnArticle() {
        RecoveryActivity recovery = openKnowledge();
        assertEquals("康复知识", text(recovery.getWindow().getDecorView(), R.id.postoperative_rehabilitation_title_textView));
        TabLayout tabs = recovery.findViewById(R.id.tabLayout);
        assertEquals("康复常识", tabs.getTabAt(0).getText());
        assertEquals("辅具使用", tabs.getTabAt(2).getText());

        View page = page(recovery, 0);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        SmartRefreshLayout smart = page.findViewById(R.id.smartRefreshLayout);
        // The first channel's first page shows 10 articles; an upward pull appends 2 to make 12,
        // and a downward pull replaces the list with page 1's 10 again.
        waitFor(() -> count(list) == 10);
        // 上拉：typ 2，第 2 页追加
        pull(smart, false);
        waitFor(() -> count(list) == 12);
        // 下拉：typ 1，第 1 页替换
        pull(smart, true);
        waitFor(() -> count(list) == 10);

        View row = row(list, 0);
        assertEquals("中风后的早期康复训练", text(row, R.id.title));
        assertEquals("来源:康复医学杂志", text(row, R.id.laiyuan_text_view));
        // Tapping the first row opens that article's details screen, whose title repeats the row's
        // title.
        row.performClick();
        ParticularsActivity article = next(recovery, ParticularsActivity.class);
        assertEquals("中风后的早期康复训练", text(article.getWindow().getDecorView(), R.id.titile));
        assertEquals("2026-11-28", text(article.getWindow().getDecorView(), R.id.time));
    }

    @Test
    public void emptyChannelShowsTheEmptyViewAndAPagePastTheEndChangesNothing() {
        RecoveryActivity recovery = openKnowledge();
        View empty = page(recovery, 2);
        StatusLayout status = empty.findViewById(R.id.status_layout);
        // The status layout holds a second child once it shows its empty state, and at that point
        // the list is hidden.
        waitFor(() -> status.getChildCount() == 2);
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerView).getVisibility());
        // an article comes out in the channel: a pull shows it
        JSONObject article = (JSONObject) server.store.table("knowledge_articles").getJSONObject(0).clone();
        article.put("id", 99);
        article.put("c_id", 3);
        server.store.table("knowledge_articles").add(article);
        pull(empty.findViewById(R.id.smartRefreshLayout), true);
        RecyclerView shown = empty.findViewById(R.id.recyclerView);
        waitFor(() -> count(shown) == 1);
        assertEquals(View.VISIBLE, shown.getVisibility());

        View page = page(recovery, 1);
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // This channel has only 3 articles, so a pull past the end keeps the count at 3 and shows
        // no "no data" toast.
        waitFor(() -> count(list) == 3);
        pull(page.findViewById(R.id.smartRefreshLayout), false);
        settle();
        assertEquals(3, count(list));
        assertNotEquals("暂无数据", lastToast());
    }
}
