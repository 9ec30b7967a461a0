/*
 * Robolectric tests drive the prosthetic forum screens end to end: each test logs in, opens the
 * forum from the home tab, acts on real views, and then checks both widget text and rows in the
 * server's store. A @Before hook reloads the forum seed into that store so that likes, comments,
 * new posts or retagged topics from one test don't carry into the next. The static helpers build
 * on each other: page finds a fragment, list gets its RecyclerView, text reads a row after
 * scrolling it into existence, and openPost chains a search, a wait for rows and a tap to reach a
 * post's details. Most steps poll a condition instead of assuming timing, because replies are
 * handled asynchronously.
 */
package com.calvabex.forum;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.calvabex.AppTest;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.login.LoginTest;
import com.calvabex.activity.shouye.ProstheticForumActivity;
import com.calvabex.activity.shouye.ProstheticForumArticleDetailsActivity;
import com.calvabex.activity.shouye.ProstheticForumArticleReplyCommentActivity;
import com.calvabex.activity.shouye.ProstheticForumHotTopicActivity;
import com.calvabex.activity.shouye.ProstheticForumReleaseActivity;
import com.calvabex.fragment.shouye.ProstheticForumConcernFragment;
import com.calvabex.fragment.shouye.ProstheticForumRecommendFrangment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** 假肢论坛：推荐、关注、帖子详情（点赞/关注/收藏、评论、回复）、发帖。 */
public class ForumTest extends AppTest {

    /** The stand-in keeps its state for the whole run: each test starts from the forum's seed data. */
    @Before
    public void reseedForum() throws Exception {
        // The seed directory defaults to stubs/server/data unless the stub.data system property
        // names another one. Every ${base} placeholder is replaced with the server's base URL, so
        // URLs inside seed records point at the running server.
        String seed = new String(Files.readAllBytes(Paths.get(System.getProperty("stub.data", "stubs/server/data"), "forum.json")),
                StandardCharsets.UTF_8).replace("${base}", server.baseUrl());
        // putAll replaces each top-level key present in forum.json wholesale, so a table mutated
        // by an earlier test is reset; keys the seed lacks keep whatever state they had.
        // OrderedField keeps each object's keys in file order.
        server.store.db.putAll(JSON.parseObject(seed, Feature.OrderedField));
    }

    /** Logs in and taps the home tab's forum entry. */
    static ProstheticForumActivity openForum() {
        // The uid-1 checks in later tests (row lookups with uid 1, community_user_id 1) depend on
        // this account.
        MainActivity main = LoginTest.logIn("zhangsan", "123456");
        click(main.findViewById(R.id.home_page_prosthetic_forum_linearLayout));
        return next(main, ProstheticForumActivity.class);
    }

    /**
     * Scans the fragments the support manager currently holds and returns the first one that is an
     * instance of type, so subclasses also match. It fails with an AssertionError naming the class
     * when none is attached.
     */
    static <T extends Fragment> T page(ProstheticForumActivity forum, Class<T> type) {
        for (Fragment fragment : forum.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static RecyclerView list(Fragment fragment) {
        // getView is non-null only after the fragment has created its view; both forum pages use
        // the same recyclerView id.
        return fragment.getView().findViewById(R.id.recyclerView);
    }

    static String text(RecyclerView list, int position, int id) {
        // The scroll followed by idle lets RecyclerView lay out the row. Without it,
        // findViewHolderForAdapterPosition returns null for off-screen rows, for example row 11
        // after a load-more to 12, and the cast chain throws.
        list.scrollToPosition(position);
        idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Waits until the list holds count rows, the first titled title. */
    static void waitForRows(RecyclerView list, int count, int titleId, String title) {
        // The count alone is not enough: the adapter can change before layout, and a new query can
        // return the same count as the old one. The null check comes before text so that
        // short-circuiting avoids reading a missing holder, and the title check rules out stale
        // rows.
        waitFor(() -> list.getAdapter().getItemCount() == count && list.findViewHolderForAdapterPosition(0) != null
                && title.equals(text(list, 0, titleId)));
    }

    static void enter(EditText box, String text) {
        // Focus is requested and also recorded on the activity's shadow, so that the activity sees
        // the box as focused when the key arrives.
        box.requestFocus();
        // Robolectric reports the focused view only through its shadow
        shadowOf((Activity) box.getContext()).setCurrentFocus(box);
        box.setText(text);
        // The text is set before the key is sent, so the handler reads the new keyword. Only an
        // ACTION_DOWN event is dispatched, with no ACTION_UP.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Runs the main-looper work the key handling posted before the caller starts waiting.
        idle();
    }

    /** Lets the refresh layout's delayed finish run (it waits up to 300 ms after a quick load). */
    static void settle() {
        // Advancing the paused main looper clock by one second, well past the 300 ms, runs the
        // delayed finish. Tests call this after a load-more or refresh and before the next pull or
        // tab switch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Waits until the request's loading dialog closes: the app has handled the reply. */
    static void waitForReply() {
        // Assumes some dialog has already been shown; with none, getLatestDialog gives null. It
        // only tracks the most recent dialog.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static boolean showsEmpty(View page) {
        // Tests for the empty view's presence, not its visibility, so a false result relies on
        // that view being removed once rows return, as checked after the refresh below.
        return page.findViewById(R.id.status_empty_textView) != null;
    }

    static void waitForText(Activity activity, int id, String text) {
        // The view is looked up again on every poll; an id that is missing or is not a TextView
        // would throw.
        waitFor(() -> text.equals(((TextView) activity.findViewById(id)).getText().toString()));
    }

    /** Searches the recommended posts for the title and opens its card. */
    static ProstheticForumArticleDetailsActivity openPost(ProstheticForumActivity forum, String title) {
        ProstheticForumRecommendFrangment recommend = page(forum, ProstheticForumRecommendFrangment.class);
        RecyclerView list = list(recommend);
        // Lets the initial recommend load finish first, so its reply cannot overwrite the search
        // results that follow.
        waitForReply();
        enter(recommend.getView().findViewById(R.id.community_recommend_keyword_editText), title);
        // The search must yield exactly one row, so the title has to be unique enough among the
        // recommended posts.
        waitForRows(list, 1, R.id.list_community_recommend_title_textView, title);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        ProstheticForumArticleDetailsActivity details = next(forum, ProstheticForumArticleDetailsActivity.class);
        // The details screen loads its content after it starts, so the title is waited for rather
        // than read at once.
        waitForText(details, R.id.community_article_details_title_textView, title);
        return details;
    }

    static JSONObject row(String table, int uid, String field, int value) {
        // A linear scan that returns the first row matching both uid and field, or null. The tests
        // use it to assert whether a like, collect or follow row exists.
        for (Object row : server.store.table(table)) {
            JSONObject object = (JSONObject) row;
            if (object.getIntValue("uid") == uid && object.getIntValue(field) == value) {
                return object;
            }
        }
        return null;
    }

    @Test
    public void leavingAPostBeforeItsReplyShowsNothing() {
        ProstheticForumActivity forum = openForum();
        RecyclerView list = list(page(forum, ProstheticForumRecommendFrangment.class));
        // A row must exist before its holder can be tapped.
        waitFor(() -> count(list) > 0);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // The helper's result must be null: leaving the details screen before its request is
        // answered must produce nothing.
        assertNull(leaveBeforeTheReply(forum, ProstheticForumArticleDetailsActivity.class));
    }

    @Test
    public void recommendedPostsByTopicSearchAndPages() {
        ProstheticForumRecommendFrangment recommend = page(openForum(), ProstheticForumRecommendFrangment.class);
        RecyclerView list = list(recommend);
        int title = R.id.list_community_recommend_title_textView;
        // The first page holds 10 rows.
        waitForRows(list, 10, title, "腕手矫形器夜间佩戴注意事项");
        assertEquals("刘技师", text(list, 0, R.id.list_community_recommend_name_textView));
        TabLayout topics = recommend.getView().findViewById(R.id.commenty_recommend_tabLayout);
        assertEquals(5, topics.getTabCount());
        assertEquals("全部", topics.getTabAt(0).getText());

        SmartRefreshLayout refresh = recommend.getView().findViewById(R.id.smartRefreshLayout);
        // The seed has 12 posts in all, so page 2 appends 2 rows and takes the count from 10 to
        // 12.
        ready(refresh).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The refresh layout finishes before row 11 is scrolled to and read.
        settle();
        assertEquals("膝关节置换术后第一周怎么练", text(list, 11, title));

        // The third tab filters by topic and narrows the list to 3 posts.
        topics.getTabAt(2).select();
        waitForRows(list, 3, title, "儿童假肢多久需要更换");

        EditText keyword = recommend.getView().findViewById(R.id.community_recommend_keyword_editText);
        enter(keyword, "膝");
        waitForRows(list, 1, title, "大腿假肢膝关节怎么选");
        // A keyword made only of a space is refused with a toast, and the list is left unchanged.
        enter(keyword, " ");
        assertEquals("请输入搜索条件", lastToast());
        enter(keyword, "没有这样的帖子");
        // A search with no match replaces the rows with the empty view.
        waitFor(() -> showsEmpty(recommend.getView()));

        // 下拉刷新去掉搜索条件，话题不变
        ready(refresh).autoRefresh();
        // The result matches selecting the tab: 3 rows with the same first title, because the
        // keyword is dropped and the topic is kept.
        waitForRows(list, 3, title, "儿童假肢多久需要更换");
        assertFalse(showsEmpty(recommend.getView()));

        // 话题下还没有帖子时列表为空；换回全部后仍能加载更多
        for (Object post : server.store.table("forum_posts")) {
            if (((JSONObject) post).getIntValue("community_hot_id") == 4) {
                ((JSONObject) post).put("community_hot_id", 3);
            }
        }
        topics.getTabAt(4).select();
        waitFor(() -> showsEmpty(recommend.getView()));
        topics.getTabAt(0).select();
        // Posts were only retagged, not removed, so "all" still shows 10 rows and then 12 after
        // load-more.
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        settle();
        ready(refresh).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void aSearchAfterLoadMoreStartsFromTheFirstPage() {
        ProstheticForumRecommendFrangment recommend = page(openForum(), ProstheticForumRecommendFrangment.class);
        RecyclerView list = list(recommend);
        int title = R.id.list_community_recommend_title_textView;
        waitForRows(list, 10, title, "腕手矫形器夜间佩戴注意事项");
        ready(recommend.getView().findViewById(R.id.smartRefreshLayout)).autoLoadMore();
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        settle();
        // After two pages have been loaded, a search must restart at page 1 and show only the 3
        // matches, not append them to the 12 rows.
        enter(recommend.getView().findViewById(R.id.community_recommend_keyword_editText), "矫形器");
        waitForRows(list, 3, title, "腕手矫形器夜间佩戴注意事项");
    }

    @Test
    public void followedAuthorsPostsShowInTheFollowTab() {
        ProstheticForumActivity forum = openForum();
        TabLayout tabs = forum.findViewById(R.id.prosthetic_forum_tabLayout);
        ProstheticForumConcernFragment concern = page(forum, ProstheticForumConcernFragment.class);
        // The follow tab starts empty for this user.
        tabs.getTabAt(1).select();
        waitFor(() -> showsEmpty(concern.getView()));
        // The refresh finishes before the tab switches back.
        settle();

        tabs.getTabAt(0).select();
        ProstheticForumArticleDetailsActivity details = openPost(forum, "小腿假肢接受腔磨腿怎么办");
        click(details.findViewById(R.id.community_article_details_follow_button));
        waitForText(details, R.id.community_article_details_follow_button, "已关注");
        // Closes the details screen; selecting the follow tab afterwards must reload it and show
        // the newly followed author's posts.
        details.finish();

        tabs.getTabAt(1).select();
        RecyclerView list = list(concern);
        // Following that author brings in 5 posts, and the first row matches the first recommended
        // post.
        waitForRows(list, 5, R.id.list_community_concern_title_textView, "腕手矫形器夜间佩戴注意事项");
        assertEquals("刘技师", text(list, 0, R.id.list_community_concern_name_textView));
        assertEquals("2024-06-12", text(list, 0, R.id.list_community_concern_time_textView));
        assertFalse(showsEmpty(concern.getView()));
    }

    @Test
    public void aPostShowsItsAuthorAndLikeFollowCollectFlip() {
        ProstheticForumArticleDetailsActivity details = openPost(openForum(), "腕手矫形器夜间佩戴注意事项");
        assertEquals("刘技师", ((TextView) details.findViewById(R.id.community_article_details_name_textView)).getText().toString());
        assertEquals("假肢矫形师", ((TextView) details.findViewById(R.id.community_article_details_position_textView)).getText().toString());
        assertEquals("康辅假肢中心", ((TextView) details.findViewById(R.id.community_article_details_hospital_textView)).getText().toString());
        assertEquals("矫形器使用", ((TextView) details.findViewById(R.id.community_article_details_hot_topic_textView)).getText().toString());
        assertEquals("发布于2024-06-12", ((TextView) details.findViewById(R.id.community_article_details_release_time_textView)).getText().toString());
        // This post starts with no comments.
        assertEquals("共0条评论", ((TextView) details.findViewById(R.id.community_article_details_comment_num_textView)).getText().toString());
        assertEquals("关注", ((TextView) details.findViewById(R.id.community_article_details_follow_button)).getText().toString());

        // 每次发送当前状态，成功后本地翻转：第二次点击就是取消
        click(details.findViewById(R.id.community_article_details_like_imageView));
        waitForReply();
        assertNotNull(row("forum_appreciates", 1, "community_id", 12));
        click(details.findViewById(R.id.community_article_details_like_imageView));
        waitForReply();
        assertNull(row("forum_appreciates", 1, "community_id", 12));

        click(details.findViewById(R.id.community_article_details_collect_imageView));
        waitForReply();
        assertNotNull(row("forum_collects", 1, "community_id", 12));
        click(details.findViewById(R.id.community_article_details_collect_imageView));
        waitForReply();
        assertNull(row("forum_collects", 1, "community_id", 12));

        // The follow button flips both its text and its selected state; unfollowing deletes the
        // row linking follower uid 1 to author user_id 1002.
        View follow = details.findViewById(R.id.community_article_details_follow_button);
        click(follow);
        waitForText(details, R.id.community_article_details_follow_button, "已关注");
        assertTrue(follow.isSelected());
        click(follow);
        waitForText(details, R.id.community_article_details_follow_button, "关注");
        assertFalse(follow.isSelected());
        assertNull(row("forum_follows", 1, "user_id", 1002));
    }

    /**
     * Taps the opener, fills the dialog that appears, and presses send. It returns the dialog so
     * the caller can check whether it closed.
     */
    static Dialog openCommentBox(View opener, String text) {
        click(opener);
        // The opener must show the dialog synchronously, or getLatestDialog returns a different
        // one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_community_article_details_content_editText)).setText(text);
        click(dialog.findViewById(R.id.dialog_community_article_details_send_textView));
        return dialog;
    }

    @Test
    public void commentOnAPostAndReplyToAComment() {
        ProstheticForumArticleDetailsActivity details = openPost(openForum(), "膝关节置换术后第一周怎么练");
        waitForText(details, R.id.community_article_details_comment_num_textView, "共3条评论");
        RecyclerView comments = details.findViewById(R.id.community_article_details_recyclerView);
        int content = R.id.list_community_article_details_comment_content_textView;

        // 空内容照样发送，由服务器拒绝
        View send = details.findViewById(R.id.community_article_details_send_comment_linearLayout);
        // Even with empty text the dialog closes at once; the rejection then arrives as the
        // server's toast.
        assertFalse(openCommentBox(send, "").isShowing());
        waitForToast("评论内容不能为空");

        openCommentBox(send, "谢谢分享");
        waitForText(details, R.id.community_article_details_comment_num_textView, "共4条评论");
        assertEquals("评论成功", lastToast());
        // The header count includes replies but the list shows only top-level comments: a seed of
        // 3 with 2 rows becomes 4 and 3 after commenting, and a reply then makes 5 with still 3
        // rows.
        assertEquals(3, comments.getAdapter().getItemCount());
        assertEquals("谢谢分享", text(comments, 2, content));

        // 回复第二条评论：它出现"查看回复"
        View viewReplies = comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.list_community_article_details_comment_view_reply_linearLayout);
        // The second comment starts with no replies, so its "view replies" link is hidden.
        assertEquals(View.GONE, viewReplies.getVisibility());
        openCommentBox(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.list_community_article_details_comment_reply_textView), "同意");
        waitForText(details, R.id.community_article_details_comment_num_textView, "共5条评论");
        assertEquals("回复成功", lastToast());
        assertEquals(View.VISIBLE, comments.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.list_community_article_details_comment_view_reply_linearLayout).getVisibility());
        // The reply is stored with parent id 3, which is the id of the second comment.
        assertEquals(3, server.store.find("forum_comments", "community_comment_text", "同意").getIntValue("community_comment_pid"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // 折叠按真实字宽量行数
    public void commentsOverTwoLinesFoldAndUnfold() {
        ProstheticForumArticleDetailsActivity details = openPost(openForum(), "膝关节置换术后第一周怎么练");
        RecyclerView comments = details.findViewById(R.id.community_article_details_recyclerView);
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        TextView longComment = comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_community_article_details_comment_content_textView);
        // A folded long comment ends in "...展开"; a tap expands it to the full text ending in "收起",
        // and a second tap folds it again.
        assertTrue(longComment.getText().toString().endsWith("...展开"));
        click(longComment);
        assertTrue(longComment.getText().toString().startsWith("我妈妈刚做完手术"));
        assertTrue(longComment.getText().toString().endsWith("会不会冻伤皮肤？  收起"));
        click(longComment);
        assertTrue(longComment.getText().toString().endsWith("...展开"));

        TextView shortComment = comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.list_community_article_details_comment_content_textView);
        assertEquals("写得很清楚，收藏了。", shortComment.getText().toString());
        // A comment that fits in the limit gets no click listener at all.
        assertFalse(shortComment.hasOnClickListeners());
    }

    @Test
    public void repliesToACommentAndReplyingThere() {
        ProstheticForumArticleDetailsActivity details = openPost(openForum(), "膝关节置换术后第一周怎么练");
        RecyclerView comments = details.findViewById(R.id.community_article_details_recyclerView);
        waitFor(() -> comments.getAdapter().getItemCount() == 2);
        // The first comment already has a reply, so its "view replies" link opens the reply
        // screen.
        click(comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_community_article_details_comment_view_reply_linearLayout));
        ProstheticForumArticleReplyCommentActivity replies = next(details, ProstheticForumArticleReplyCommentActivity.class);
        assertEquals("李四的昵称很长很长", ((TextView) replies.findViewById(R.id.reply_comment_name_textView)).getText().toString());
        assertEquals("共1条回复", ((TextView) replies.findViewById(R.id.reply_comment_num_textView)).getText().toString());
        RecyclerView list = replies.findViewById(R.id.reply_comment_recyclerView);
        assertEquals("王医生", text(list, 0, R.id.list_community_article_details_comment_name_textView));
        // Rows on the reply screen hide their own reply button.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.list_community_article_details_comment_reply_textView).getVisibility());

        ((EditText) replies.findViewById(R.id.reply_comment_content_editText)).setText("明白了，谢谢");
        click(replies.findViewById(R.id.reply_comment_send_textView));
        // Sending raises the count from 1 to 2, appends the reply at position 1, and then clears
        // the input box.
        waitForText(replies, R.id.reply_comment_num_textView, "共2条回复");
        assertEquals("明白了，谢谢", text(list, 1, R.id.list_community_article_details_comment_content_textView));
        assertEquals("", ((EditText) replies.findViewById(R.id.reply_comment_content_editText)).getText().toString());
    }

    @Test
    public void publishAPostWithAPictureAndATopic() throws Exception {
        ProstheticForumActivity forum = openForum();
        click(forum.findViewById(R.id.prosthetic_forum_release_textView));
        ProstheticForumReleaseActivity release = next(forum, ProstheticForumReleaseActivity.class);
        click(release.findViewById(R.id.communityrelease_publish_article_textView));
        // Publishing is refused with a toast while the title and content are empty.
        assertEquals("请完整输入发布内容", lastToast());

        ((EditText) release.findViewById(R.id.community_release_title_editText)).setText("假肢袜套怎么选");
        ((EditText) release.findViewById(R.id.community_release_content_editText)).setText("棉质吸汗，硅胶防滑，按残肢周长选号。");
        click(release.findViewById(R.id.community_release_add_imageView));
        pickPicture(release, "cover");
        // Waits for the upload request's loading dialog to close after the picture is picked.
        waitForReply();

        // 选话题：关键字筛选，没有相关话题时显示空布局，点一个带回发帖页
        click(release.findViewById(R.id.community_release_hot_topics_relativeLayout));
        ProstheticForumHotTopicActivity topics = next(release, ProstheticForumHotTopicActivity.class);
        RecyclerView list = topics.findViewById(R.id.recyclerView);
        // The topic list loads 4 topics.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        EditText keyword = topics.findViewById(R.id.hot_topic_keyword_editText);
        enter(keyword, "不存在的话题");
        // The topic picker is an activity, so the empty view is searched for from the decor view.
        waitFor(() -> showsEmpty(topics.getWindow().getDecorView()));
        enter(keyword, "假肢");
        waitForRows(list, 1, R.id.list_hot_topic_name_textView, "假肢适配");
        click(list.findViewHolderForAdapterPosition(0).itemView);
        // Picking a topic finishes the picker with RESULT_OK.
        assertTrue(topics.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(topics).getResultCode());
        // Robolectric does not deliver activity results by itself; receiveResult matches the
        // pending request by the given intent's component and hands the picker's result intent to
        // the release screen.
        shadowOf(release).receiveResult(new Intent(release, ProstheticForumHotTopicActivity.class), Activity.RESULT_OK, shadowOf(topics).getResultIntent());
        assertEquals("假肢适配", ((TextView) release.findViewById(R.id.community_release_hot_topic_textView)).getText().toString());

        click(release.findViewById(R.id.communityrelease_publish_article_textView));
        waitForToast("发布成功");
        assertTrue(release.isFinishing());
        JSONObject post = server.store.find("forum_posts", "community_name", "假肢袜套怎么选");
        // The chosen topic is stored as id 2, the author as user 1, and the picture as an uploaded
        // path.
        assertEquals(2, post.getIntValue("community_hot_id"));
        assertEquals(1, post.getIntValue("community_user_id"));
        assertTrue(post.getString("community_img").contains("/uploads/"));

        // 推荐里出现新帖；自己的帖子不能关注自己
        ProstheticForumArticleDetailsActivity details = openPost(forum, "假肢袜套怎么选");
        assertEquals("张三", ((TextView) details.findViewById(R.id.community_article_details_name_textView)).getText().toString());
        click(details.findViewById(R.id.community_article_details_follow_button));
        // Following yourself is refused with a toast, and the button keeps its unfollowed text.
        waitForToast("不能关注自己");
        assertEquals("关注", ((TextView) details.findViewById(R.id.community_article_details_follow_button)).getText().toString());
    }
}
