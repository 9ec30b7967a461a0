/*
 * Shows one prosthetic-forum post: author card, cover, text, publish date, comment count and
 * comment list, and lets the user like, follow the author, collect the post and write comments or
 * replies. initView reads the post id from the intent and asks the details presenter for data;
 * MyCommunityArticleDetails fills every view and stores the loaded bean, which the click handlers
 * then read for ids and current statuses. Like, follow and collect each send the current status to
 * their own presenter and, on a status of "1", flip that status in the bean and the matching view.
 * A sent comment triggers a fresh details request, so the page is redrawn from the server reply.
 */
package com.calvabex.activity.shouye;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.ProstheticForumArticleDetailsCommentAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ProstheticForumArticleDetailsBean;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.ProstheticForumArticleDetailsCollectPresenter;
import com.calvabex.presenter.shouye.ProstheticForumArticleDetailsFollowPresenter;
import com.calvabex.presenter.shouye.ProstheticForumArticleDetailsLikePresenter;
import com.calvabex.presenter.shouye.ProstheticForumArticleDetailsPresenter;
import com.calvabex.presenter.shouye.ProstheticForumPostCommentPresenter;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 假肢论坛帖子详情
 */
public class ProstheticForumArticleDetailsActivity extends WDActivity {
    @BindView(R.id.community_article_details_head_portrait_imageView)
    CircleImageView mHeadPortraitImageView;
    @BindView(R.id.community_article_details_like_imageView)
    ImageView mLikeImageView;
    @BindView(R.id.community_article_details_name_textView)
    TextView mNameTextView;
    @BindView(R.id.community_article_details_position_textView)
    TextView mPositionTextView;
    @BindView(R.id.community_article_details_follow_button)
    Button mFollowButton;
    @BindView(R.id.community_article_details_hospital_textView)
    TextView mHospitalTextView;
    @BindView(R.id.community_article_details_department_textView)
    TextView mDepartmentTextView;
    @BindView(R.id.community_article_details_collect_imageView)
    ImageView mCollectImageView;
    @BindView(R.id.community_article_details_cover_imageView)
    ImageView mCoverImageView;
    @BindView(R.id.community_article_details_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.community_article_details_content_textView)
    TextView mContentTextView;
    @BindView(R.id.community_article_details_hot_topic_textView)
    TextView mHotTopicTextView;
    @BindView(R.id.community_article_details_release_time_textView)
    TextView mReleaseTimeTextView;
    @BindView(R.id.community_article_details_comment_num_textView)
    TextView mCommentNumTextView;
    @BindView(R.id.community_article_details_recyclerView)
    RecyclerView mRecyclerView;

    /**
     * Null until the first details reply with status "1"; every click handler that needs ids
     * returns early while it is null, and the toggle callbacks update its status fields in place.
     */
    private ProstheticForumArticleDetailsBean communityArticleDetailsBean;
    private ProstheticForumArticleDetailsCommentAdapter adapter;
    private ProstheticForumArticleDetailsPresenter communityArticleDetailsPresenter;
    /**
     * Id of the post being shown, read once in initView and reused when a sent comment makes the
     * page reload.
     */
    private int community_article_id;
    /**
     * Comment draft kept between dialog openings: written when the input dialog is dismissed and
     * put back into the field the next time the dialog opens.
     */
    private String mContent = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_forum_article_details;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // A missing extra gives id 0, which is still sent as the post id.
        community_article_id = getIntent().getIntExtra("community_article_id", 0);

        communityArticleDetailsPresenter = new ProstheticForumArticleDetailsPresenter(new MyCommunityArticleDetails());
        // Credentials are the int stored under key "0" and the "token" string; the same pair is
        // passed on every request in this screen.
        communityArticleDetailsPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), community_article_id);
        initAdapter();
    }

    /**
     * 初始化adapter
     */
    private void initAdapter() {
        // The adapter is created once here and only ever gets comments through addAll in the
        // details callback.
        adapter = new ProstheticForumArticleDetailsCommentAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        // The adapter's position argument is forwarded unchanged as the reply target id of the
        // input dialog.
        adapter.setOnReplyClickListener(new ProstheticForumArticleDetailsCommentAdapter.OnReplyClickListener() {
            @Override
            public void onClick(int position) {
                initSendComment(position);
            }
        });
    }

    @OnClick({R.id.community_article_details_back_imageView, R.id.community_article_details_like_imageView,
            R.id.community_article_details_follow_button, R.id.community_article_details_collect_imageView, R.id.community_article_details_send_comment_linearLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.community_article_details_back_imageView:
                finish();
                break;
            case R.id.community_article_details_like_imageView:
                // Like, follow and collect all need ids and current statuses from the loaded bean,
                // so taps before a successful load do nothing.
                if (communityArticleDetailsBean == null) {
                    return;
                }
                // The current like status is sent along with the post id; the local status changes
                // only after the reply arrives, in MyCommunityArticleDetailsLike.
                new ProstheticForumArticleDetailsLikePresenter(new MyCommunityArticleDetailsLike()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), communityArticleDetailsBean.getCommunityData().getCommunity_id(), communityArticleDetailsBean.getCommunityData().getAppreciatestatus());
                break;
            case R.id.community_article_details_follow_button:
                if (communityArticleDetailsBean == null) {
                    return;
                }
                // The target is the author's member id, not the post id, together with the
                // author's current follow status.
                new ProstheticForumArticleDetailsFollowPresenter(new MyCommunityArticleDetailsFollow()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), communityArticleDetailsBean.getAuthor().getMember_list_id(), communityArticleDetailsBean.getAuthor().getFollowstatus());
                break;
            case R.id.community_article_details_collect_imageView:
                if (communityArticleDetailsBean == null) {
                    return;
                }
                new ProstheticForumArticleDetailsCollectPresenter(new MyCommunityArticleDetailsCollect()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), communityArticleDetailsBean.getCommunityData().getCommunity_id(), communityArticleDetailsBean.getCommunityData().getCollectstatus());
                break;
            case R.id.community_article_details_send_comment_linearLayout:
                // The bottom comment bar opens the dialog with reply target 0, unlike a reply from
                // the list, which passes its own value.
                initSendComment(0);
                break;
        }
    }


    /**
     * 弹出评论/回复输入框
     *
     * @param community_comment_id 被回复的评论id
     */
    private void initSendComment(int community_comment_id) {
        // A new view and dialog are built on every call; nothing from an earlier opening is reused
        // except the saved draft text.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_prosthetic_forum_post_comment_layout, null, false);
        EditText mContentEditText = view.findViewById(R.id.dialog_community_article_details_content_editText);
        TextView sendTextView = view.findViewById(R.id.dialog_community_article_details_send_textView);
        final CustomDialog leaveWordDialog = (CustomDialog) CustomDialog.customViewDialog().context(this).contentView(view)
                .cancelable(true, true)
                .contentViewGravity(Gravity.BOTTOM).build();
        leaveWordDialog.show();
        // Restores the saved draft and moves the cursor to its end so typing continues after it.
        if (mContent != "") {
            mContentEditText.setText(mContent);
            mContentEditText.setSelection(mContentEditText.getText().toString().length());
        }
        // The window attributes are read after show() and written back with setAttributes, pinning
        // the dialog to the bottom-left with zero offset at full width.
        Window window = leaveWordDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        lp.x = 0;
        lp.y = 0;
        mContentEditText.setFocusable(true);
        mContentEditText.setFocusableInTouchMode(true);
        // Focus is requested so that the ALWAYS_VISIBLE soft-input mode set below has a focused
        // field to open the keyboard for.
        mContentEditText.requestFocus();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        window.setAttributes(lp);
        // Any way of closing the dialog (back key, touch outside, keyboard hidden or send) stores
        // the trimmed text as the draft.
        leaveWordDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                mContent = mContentEditText.getText().toString().trim();
            }
        });
        sendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sending also needs the post id from the loaded bean, so it does nothing before
                // the first successful load.
                if (communityArticleDetailsBean == null) {
                    return;
                }
                // The text is read and trimmed before the dialog is dismissed and the field
                // cleared, so the request carries what the user typed; community_comment_id is the
                // value captured when the dialog was opened.
                new ProstheticForumPostCommentPresenter(new MySendComment()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), communityArticleDetailsBean.getCommunityData().getCommunity_id(), community_comment_id, mContentEditText.getText().toString().trim());
                leaveWordDialog.dismiss();
                mContentEditText.setText("");
            }
        });
        // Hiding the keyboard closes the dialog: a reported height of 0 means the soft input is
        // gone. A new listener is registered on the activity each time the dialog opens.
        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                if (height == 0) {
                    leaveWordDialog.dismiss();
                }
            }
        });

    }

    /**
     * Handles the details reply, both on first load and after a comment is sent, redrawing every
     * view from the new bean.
     */
    class MyCommunityArticleDetails implements ICoreInfe<Data<ProstheticForumArticleDetailsBean>> {

        @Override
        public void success(Data<ProstheticForumArticleDetailsBean> response) {
            // Only status "1" is treated as success; any other status shows the server message and
            // leaves the old bean in place.
            if (response.getStatus().equals("1")) {
                communityArticleDetailsBean = response.getData();
                Glide.with(ProstheticForumArticleDetailsActivity.this).load(communityArticleDetailsBean.getAuthor().getMember_list_headpic()).into(mHeadPortraitImageView);
                mNameTextView.setText(communityArticleDetailsBean.getAuthor().getMember_list_nickname());
                mPositionTextView.setText(communityArticleDetailsBean.getAuthor().getJob());
                mHospitalTextView.setText(communityArticleDetailsBean.getAuthor().getHospital());
                mDepartmentTextView.setText(communityArticleDetailsBean.getAuthor().getHospitalcate());
                // Follow status 0 means not followed; any other value shows the followed text and
                // selected state.
                if (communityArticleDetailsBean.getAuthor().getFollowstatus() == 0) {
                    mFollowButton.setText("关注");
                } else {
                    mFollowButton.setSelected(true);
                    mFollowButton.setText("已关注");
                }
                // Collect and like icons follow the same rule: 0 shows the empty icon, any other
                // value the filled one.
                if (communityArticleDetailsBean.getCommunityData().getCollectstatus() == 0) {
                    Glide.with(ProstheticForumArticleDetailsActivity.this).load(R.drawable.icon_prosthetic_forum_uncollect).into(mCollectImageView);
                } else {
                    Glide.with(ProstheticForumArticleDetailsActivity.this).load(R.drawable.icon_prosthetic_forum_collect).into(mCollectImageView);
                }
                if (communityArticleDetailsBean.getCommunityData().getAppreciatestatus() == 0) {
                    Glide.with(ProstheticForumArticleDetailsActivity.this).load(R.drawable.icon_prosthetic_forum_article_details_unlike).into(mLikeImageView);
                } else {
                    Glide.with(ProstheticForumArticleDetailsActivity.this).load(R.drawable.icon_prosthetic_forum_article_details_like).into(mLikeImageView);
                }
                Glide.with(ProstheticForumArticleDetailsActivity.this).load(communityArticleDetailsBean.getCommunityData().getCommunity_img()).into(mCoverImageView);
                mTitleTextView.setText(communityArticleDetailsBean.getCommunityData().getCommunity_name());
                mContentTextView.setText(communityArticleDetailsBean.getCommunityData().getCommunity_information());
                mHotTopicTextView.setText(communityArticleDetailsBean.getCommunityData().getCate());
                // The post time is multiplied by 1000 before formatting, so it is treated as
                // seconds; a value of 60 becomes 60000 ms before being turned into a yyyy-MM-dd
                // date.
                mReleaseTimeTextView.setText("发布于" + TimeUtils.millis2String(communityArticleDetailsBean.getCommunityData().getCommunity_time() * 1000L, "yyyy-MM-dd"));
                mCommentNumTextView.setText("共" + communityArticleDetailsBean.getCommunityData().getComment_number() + "条评论");
                // Comments from this reply are appended to whatever the adapter already holds.
                adapter.addAll(communityArticleDetailsBean.getComment());
                // The adapter is given the post's community id along with the comments.
                adapter.setCommentId(communityArticleDetailsBean.getCommunityData().getCommunity_id());
            } else {
                ToastUtils.showShort(response.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Applies a like toggle confirmed by the server; the request sent the status as it was before
     * the tap.
     */
    class MyCommunityArticleDetailsLike implements ICoreInfe<Data> {

        @Override
        public void success(Data response) {
            if (response.getStatus().equals("1")) {
                // The stored status is flipped locally rather than reloaded: 0 becomes 1 with the
                // filled icon, and any other value becomes 0 with the empty icon.
                if (communityArticleDetailsBean.getCommunityData().getAppreciatestatus() == 0) {
                    Glide.with(ProstheticForumArticleDetailsActivity.this).load(R.drawable.icon_prosthetic_forum_article_details_like).into(mLikeImageView);
                    communityArticleDetailsBean.getCommunityData().setAppreciatestatus(1);
                } else {
                    Glide.with(ProstheticForumArticleDetailsActivity.this).load(R.drawable.icon_prosthetic_forum_article_details_unlike).into(mLikeImageView);
                    communityArticleDetailsBean.getCommunityData().setAppreciatestatus(0);
                }
            } else {
                ToastUtils.showShort(response.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Applies a follow toggle confirmed by the server to the button and the author's stored
     * status.
     */
    class MyCommunityArticleDetailsFollow implements ICoreInfe<Data> {

        @Override
        public void success(Data response) {
            if (response.getStatus().equals("1")) {
                // Follow status 0 becomes 1 with the button selected and labelled as followed; any
                // other value becomes 0 with the button cleared.
                if (communityArticleDetailsBean.getAuthor().getFollowstatus() == 0) {
                    mFollowButton.setSelected(true);
                    mFollowButton.setText("已关注");
                    communityArticleDetailsBean.getAuthor().setFollowstatus(1);
                } else {
                    mFollowButton.setSelected(false);
                    mFollowButton.setText("关注");
                    communityArticleDetailsBean.getAuthor().setFollowstatus(0);
                }
            } else {
                ToastUtils.showShort(response.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Applies a collect toggle confirmed by the server to the star icon and the stored collect
     * status.
     */
    class MyCommunityArticleDetailsCollect implements ICoreInfe<Data> {

        @Override
        public void success(Data response) {
            if (response.getStatus().equals("1")) {
                // Collect status 0 becomes 1 with the filled icon; any other value becomes 0 with
                // the empty icon.
                if (communityArticleDetailsBean.getCommunityData().getCollectstatus() == 0) {
                    Glide.with(ProstheticForumArticleDetailsActivity.this).load(R.drawable.icon_prosthetic_forum_collect).into(mCollectImageView);
                    communityArticleDetailsBean.getCommunityData().setCollectstatus(1);
                } else {
                    Glide.with(ProstheticForumArticleDetailsActivity.this).load(R.drawable.icon_prosthetic_forum_uncollect).into(mCollectImageView);
                    communityArticleDetailsBean.getCommunityData().setCollectstatus(0);
                }
            } else {
                ToastUtils.showShort(response.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * After a comment is sent, the page is refreshed through the same details presenter and post
     * id, rather than by adding the comment locally.
     */
    class MySendComment implements ICoreInfe<Data> {

        @Override
        public void success(Data response) {
            if (response.getStatus().equals("1")) {
                // The reload reuses the post id saved in initView; its reply goes back through
                // MyCommunityArticleDetails, which redraws the views and the comment count.
                communityArticleDetailsPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), community_article_id);
            }
            // The server message is shown whether or not the status is "1".
            ToastUtils.showShort(response.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * The details presenter is the only presenter kept in a field; the like, follow, collect and
     * comment presenters are created per tap and not kept.
     */
    @Override
    protected void destoryData() {
        // A reply after the screen is gone would start image loads for a destroyed activity.
        communityArticleDetailsPresenter.unBind();
    }
}
