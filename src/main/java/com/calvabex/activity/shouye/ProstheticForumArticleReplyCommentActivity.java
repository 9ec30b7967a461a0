/*
 * Shows one forum comment with all its replies, and lets the user post a new reply to it. initView
 * reads the comment bean and the id in extra commentId from the Intent, sets up the list, and
 * calls showComment, which fills the header views and the adapter from commentBean. A reply is
 * sent through ProstheticForumPostCommentPresenter to MySendReply. On status "1", MySendReply
 * clears the input and asks ProstheticForumArticleDetailsPresenter for the whole post.
 * MyArticleDetails then finds this comment by its id, stores the fresh copy in commentBean and
 * calls showComment again, so commentBean is the state every step shares.
 */
package com.calvabex.activity.shouye;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.ProstheticForumArticleReplyCommentAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ProstheticForumArticleDetailsBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.ProstheticForumArticleDetailsPresenter;
import com.calvabex.presenter.shouye.ProstheticForumPostCommentPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 一条评论的全部回复（commentBean：评论和它的回复，commentId：帖子id），底部可以回复这条评论
 */
public class ProstheticForumArticleReplyCommentActivity extends WDActivity {
    @BindView(R.id.reply_comment_head_portrait_imageView)
    CircleImageView mHeadPortraitImageView;
    @BindView(R.id.reply_comment_name_textView)
    TextView mNameTextView;
    @BindView(R.id.reply_comment_time_textView)
    TextView mTimeTextView;
    @BindView(R.id.reply_comment_content_textView)
    TextView mContentTextView;
    @BindView(R.id.reply_comment_num_textView)
    TextView mReplyNumTextView;
    @BindView(R.id.reply_comment_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.reply_comment_content_editText)
    EditText mContentEditText;

    /**
     * Source of everything on screen; its child list is the reply list. It is replaced by the
     * matching comment from each successful refresh.
     */
    private ProstheticForumArticleDetailsBean.CommentBean commentBean;
    //帖子id
    private int commentId;
    private ProstheticForumArticleReplyCommentAdapter adapter;
    private ProstheticForumArticleDetailsPresenter articleDetailsPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_forum_article_reply_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        commentBean = getIntent().getParcelableExtra("commentBean");
        // Falls back to 0 when the extra is absent. The same value is sent both with a new reply
        // and with the refresh request.
        commentId = getIntent().getIntExtra("commentId", 0);
        adapter = new ProstheticForumArticleReplyCommentAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        //回复成功后重新查询帖子，取这条评论最新的回复
        articleDetailsPresenter = new ProstheticForumArticleDetailsPresenter(new MyArticleDetails());
        showComment();
    }

    /**
     * 显示评论和它的回复
     */
    private void showComment() {
        Glide.with(this).load(commentBean.getAuthor_img()).into(mHeadPortraitImageView);
        mNameTextView.setText(commentBean.getAuthor());
        mTimeTextView.setText(commentBean.getCommunity_comment_time());
        mContentTextView.setText(commentBean.getCommunity_comment_text());
        // A null child list counts as zero, so a comment with no replies shows 共0条回复.
        int num = commentBean.getChild() == null ? 0 : commentBean.getChild().size();
        mReplyNumTextView.setText("共" + num + "条回复");
        adapter.addAll(commentBean.getChild());
    }

    @OnClick({R.id.reply_comment_back_imageView, R.id.reply_comment_send_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reply_comment_back_imageView:
                finish();
                break;
            case R.id.reply_comment_send_textView:
                //回复这条评论
                new ProstheticForumPostCommentPresenter(new MySendReply()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), commentId, commentBean.getCommunity_comment_id(), mContentEditText.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void destoryData() {

    }

    //发表回复
    class MySendReply implements ICoreInfe<Data> {
        @Override
        public void success(Data response) {
            // Only status "1" clears the input and triggers the refresh. The server message is
            // toasted for every status, success or not.
            if (response.getStatus().equals("1")) {
                mContentEditText.setText("");
                // Fetches the whole post rather than one comment, because MyArticleDetails picks
                // this comment out of the post's comment list.
                articleDetailsPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), commentId);
            }
            ToastUtils.showShort(response.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            // A request failure only shows the display message, so the typed text stays in the
            // box.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    //帖子详情：找到这条评论，刷新回复
    class MyArticleDetails implements ICoreInfe<Data<ProstheticForumArticleDetailsBean>> {
        @Override
        public void success(Data<ProstheticForumArticleDetailsBean> response) {
            if (response.getStatus().equals("1")) {
                // If the post comes back with no comment list, the current view is left as it is.
                if (response.getData().getComment() == null) {
                    return;
                }
                // Matches on community_comment_id. A match replaces commentBean and redraws the
                // header, reply count and replies. If no comment matches, nothing changes on
                // screen.
                for (ProstheticForumArticleDetailsBean.CommentBean comment : response.getData().getComment()) {
                    if (comment.getCommunity_comment_id() == commentBean.getCommunity_comment_id()) {
                        commentBean = comment;
                        showComment();
                    }
                }
            } else {
                // A status other than "1" keeps the old view and only shows the message.
                ToastUtils.showShort(response.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
