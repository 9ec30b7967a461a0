/*
 * Binds the top-level comments of a forum article into a RecyclerView, one row per CommentBean,
 * using Glide for the avatar. The "view replies" row appears only when a comment has child
 * replies. Tapping it starts ProstheticForumArticleReplyCommentActivity with that comment and the
 * id given to setCommentId. Comment text that wraps past two lines starts collapsed with a "...展开"
 * tail, and a tap switches it to the full text with a "收起" tail. The reply button reports the
 * comment's own id to the listener registered through setOnReplyClickListener.
 */
package com.calvabex.adapter.shouyeadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.shouye.ProstheticForumArticleReplyCommentActivity;
import com.calvabex.bean.shouye.ProstheticForumArticleDetailsBean;
import com.calvabex.core.utils.UIUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProstheticForumArticleDetailsCommentAdapter extends RecyclerView.Adapter<ProstheticForumArticleDetailsCommentAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Owned by the adapter: addAll clears it before copying, add appends. Both ignore a null
     * argument and redraw every row.
     */
    private List<ProstheticForumArticleDetailsBean.CommentBean> list = new ArrayList<>();
    /**
     * Scratch fields rebuilt on every bind of a long comment, so after several binds they hold
     * only the last row's strings.
     */
    private SpannableString elipseString;
    private SpannableString notElipseString;
    /**
     * Sent unchanged as the "commentId" extra; it stays 0 if setCommentId is never called.
     */
    private int commentId;
    OnReplyClickListener onReplyClickListener;

    public ProstheticForumArticleDetailsCommentAdapter(Context context) {
        mContext = context;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void addAll(List<ProstheticForumArticleDetailsBean.CommentBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void add(List<ProstheticForumArticleDetailsBean.CommentBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_prosthetic_forum_article_details_comment_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        Glide.with(mContext).load(list.get(position).getAuthor_img()).into(holder.mHeadPortraitImageView);
        holder.mNameTextView.setText(list.get(position).getAuthor());
        holder.mTimeTextView.setText(list.get(position).getCommunity_comment_time());
        holder.mContentTextView.setText(list.get(position).getCommunity_comment_text());
        // Visibility is set in both branches because a recycled holder may still carry the state
        // of an earlier comment.
        if (list.get(position).getChild().size() > 0) {
            holder.mViewReplyLinearLayout.setVisibility(View.VISIBLE);
        } else {
            holder.mViewReplyLinearLayout.setVisibility(View.GONE);
        }

        //点击查看回复按钮

        holder.mViewReplyLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProstheticForumArticleReplyCommentActivity.class);
                // Depends on CommentBean being Parcelable; otherwise the cast throws
                // ClassCastException when the row is tapped.
                intent.putExtra("commentBean", (Parcelable) list.get(position));
                intent.putExtra("commentId", commentId);
                mContext.startActivity(intent);
            }
        });

        /**
         * 判断回复内容的长度，如果大于两行就进行展开收起，否则就正常展示
         */
        TextPaint paint = holder.mContentTextView.getPaint();
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        // Width available to the comment text, e.g. a 1080 px wide screen minus
        // UIUtils.dip2px(70).
        int maxWidth = widthPixels - UIUtils.dip2px(70);
        // Lays the text out with the TextView's own paint at that width to count how many lines it
        // would wrap into before anything is shown.
        StaticLayout staticLayout = new StaticLayout(list.get(position).getCommunity_comment_text(), paint, maxWidth, Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        if (staticLayout.getLineCount() > 2) {
            //显示收起
            String s2 = "" + list.get(position).getCommunity_comment_text() + "  收起";
            // Full text plus two spaces and "收起"; the spans below cover the last 2 characters,
            // which are exactly "收起".
            notElipseString = new SpannableString(s2);
            //颜色
            notElipseString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_000000)), s2.length() - 2, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //字体
            notElipseString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), s2.length() - 2, s2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            //显示展开
            int lineEnd = staticLayout.getLineStart(2);
            int end = lineEnd - 1;
            // With end 39 the first 37 characters are kept and "...展开" is appended; its 5
            // characters are what the spans at s3.length() - 5 cover.
            String s3 = list.get(position).getCommunity_comment_text().substring(0, end - 2) + "...展开";
            elipseString = new SpannableString(s3);
            //颜色
            elipseString.setSpan(new
                    ForegroundColorSpan(mContext.getResources().getColor(R.color.color_000000)), s3.length() - 5, s3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //字体
            elipseString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), s3.length() - 5, s3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.mContentTextView.setText(elipseString);
            // Selected marks the collapsed state, which the click handler below reads to decide
            // which text to show next.
            holder.mContentTextView.setSelected(true);
            //每条评论使用自己的展开/收起文本
            final SpannableString collapsedString = elipseString;
            final SpannableString expandedString = notElipseString;

            /**
             * 对展开收起设置单击事件，结合选中状态切换
             *
             */
            holder.mContentTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selected means collapsed, so the tap expands and clears the flag; otherwise
                    // it collapses and sets the flag again.
                    if (v.isSelected()) {
                        holder.mContentTextView.setSelected(false);
                        holder.mContentTextView.setText(expandedString);
                    } else {
                        holder.mContentTextView.setSelected(true);
                        holder.mContentTextView.setText(collapsedString);
                    }
                }
            });
        } else {
            holder.mContentTextView.setText(list.get(position).getCommunity_comment_text());
            // Removes a toggle left by an earlier long comment on this recycled holder, so short
            // comments do not react to taps.
            holder.mContentTextView.setOnClickListener(null);
        }

        //回复单击事件

        holder.mReplyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the tapped comment's community_comment_id, not its position. A listener
                // must be registered before the first tap.
                onReplyClickListener.onClick(list.get(position).getCommunity_comment_id());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnReplyClickListener(OnReplyClickListener onReplyClickListener) {
        this.onReplyClickListener = onReplyClickListener;
    }

    //回复单击事件接口回调
    public interface OnReplyClickListener {
        void onClick(int pid);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView mHeadPortraitImageView;
        private final TextView mNameTextView;
        private final TextView mTimeTextView;
        private final TextView mContentTextView;
        private final TextView mReplyTextView;
        private final LinearLayout mViewReplyLinearLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadPortraitImageView = itemView.findViewById(R.id.list_community_article_details_comment_head_portrait_imageView);
            mNameTextView = itemView.findViewById(R.id.list_community_article_details_comment_name_textView);
            mTimeTextView = itemView.findViewById(R.id.list_community_article_details_comment_time_textView);
            mContentTextView = itemView.findViewById(R.id.list_community_article_details_comment_content_textView);
            mReplyTextView = itemView.findViewById(R.id.list_community_article_details_comment_reply_textView);
            mViewReplyLinearLayout = itemView.findViewById(R.id.list_community_article_details_comment_view_reply_linearLayout);
        }
    }
}
