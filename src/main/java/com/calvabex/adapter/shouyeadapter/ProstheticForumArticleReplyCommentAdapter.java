/*
 * Lists the child replies of a single comment. It reuses the top-level comment row layout and
 * hides the parts that lead to further replies. addAll replaces the stored replies and add appends
 * to them, and both ignore null. Each bind fills in the avatar, author, time and full text, with
 * no collapse handling.
 */
package com.calvabex.adapter.shouyeadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.bean.shouye.ProstheticForumArticleDetailsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProstheticForumArticleReplyCommentAdapter extends RecyclerView.Adapter<ProstheticForumArticleReplyCommentAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Filled only through addAll or add; starts empty, so the list shows no rows until one of them
     * is called.
     */
    private List<ProstheticForumArticleDetailsBean.CommentBean.ChildBean> list = new ArrayList<>();

    public ProstheticForumArticleReplyCommentAdapter(Context context) {
        mContext = context;
    }

    public void addAll(List<ProstheticForumArticleDetailsBean.CommentBean.ChildBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void add(List<ProstheticForumArticleDetailsBean.CommentBean.ChildBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Same layout as the top-level comment adapter, which is why the holder below looks up the
        // same view ids.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_prosthetic_forum_article_details_comment_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Glide.with(mContext).load(list.get(position).getAuthor_img()).into(holder.mHeadPortraitImageView);
        holder.mNameTextView.setText(list.get(position).getAuthor());
        holder.mTimeTextView.setText(list.get(position).getCommunity_comment_time());
        // Replies are always shown in full; there is no two-line measuring here.
        holder.mContentTextView.setText(list.get(position).getCommunity_comment_text());
        //回复评论内容，不允许再进入回复
        holder.mViewReplyLinearLayout.setVisibility(View.GONE);
        // Both views are hidden on every bind, not only on the first, so no reply row ever shows
        // either control.
        holder.mReplyTextView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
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
