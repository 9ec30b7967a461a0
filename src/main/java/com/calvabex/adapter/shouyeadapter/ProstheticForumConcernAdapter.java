/*
 * Shows posts in the forum "concern" list. For each ProstheticForumConcernBean it loads the author
 * avatar and cover image with Glide and shows the author, the post date, the title and the view,
 * like and comment counts. addAll replaces the stored list and add appends to it. Both skip null
 * input and then redraw every row. Rows have no click handling here.
 */
package com.calvabex.adapter.shouyeadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.bean.shouye.ProstheticForumConcernBean;
import com.calvabex.utils.MyCircleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProstheticForumConcernAdapter extends RecyclerView.Adapter<ProstheticForumConcernAdapter.MyViewHolder> {

    private Context mContext;
    private List<ProstheticForumConcernBean> list = new ArrayList<>();

    public ProstheticForumConcernAdapter(Context context) {
        mContext = context;
    }

    public void addAll(List<ProstheticForumConcernBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void add(List<ProstheticForumConcernBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_prosthetic_forum_concern_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Glide.with(mContext).load(list.get(position).getAuthor_img()).into(holder.mHeadPortraitImageView);
        Glide.with(mContext).load(list.get(position).getCommunity_img()).into(holder.mTitleImageView);
        // A fixed drawable loaded the same way for every row; it does not reflect whether the post
        // is liked.
        Glide.with(mContext).load(R.drawable.icon_like_26).into(holder.mLikeImageView);
        holder.mNameTextView.setText(list.get(position).getAuthor());
        // community_time is treated as seconds. Multiplying by the long literal 1000l makes the
        // product a long, so 1500000000 becomes 1500000000000 ms instead of overflowing int, and
        // the result is formatted as yyyy-MM-dd.
        holder.mTimeTextView.setText(TimeUtils.millis2String(list.get(position).getCommunity_time() * 1000l, "yyyy-MM-dd"));
        holder.mTitleTextView.setText(list.get(position).getCommunity_name());
        // Prefixing "" turns the count into a String; passing a bare int to setText would be read
        // as a string resource id.
        holder.mReadNumTextView.setText("" + list.get(position).getCommunity_views());
        holder.mLikeNumTextView.setText("" + list.get(position).getAppreciate_number());
        holder.mCommentNumTextView.setText("" + list.get(position).getComment_number());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView mHeadPortraitImageView;
        private final TextView mNameTextView;
        private final TextView mTimeTextView;
        /**
         * The cover image uses the project's MyCircleImageView, while the avatar uses the library
         * CircleImageView.
         */
        private final MyCircleImageView mTitleImageView;
        private final TextView mTitleTextView;
        private final TextView mReadNumTextView;
        private final ImageView mLikeImageView;
        private final TextView mLikeNumTextView;
        private final TextView mCommentNumTextView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadPortraitImageView = itemView.findViewById(R.id.list_community_concern_head_portrait_imageView);
            mNameTextView = itemView.findViewById(R.id.list_community_concern_name_textView);
            mTimeTextView = itemView.findViewById(R.id.list_community_concern_time_textView);
            mTitleImageView = itemView.findViewById(R.id.list_community_concern_title_imageView);
            mTitleTextView = itemView.findViewById(R.id.list_community_concern_title_textView);
            mReadNumTextView = itemView.findViewById(R.id.list_community_concern_read_num_textView);
            mLikeImageView = itemView.findViewById(R.id.list_community_concern_like_imageView);
            mLikeNumTextView = itemView.findViewById(R.id.list_community_concern_like_num_textView);
            mCommentNumTextView = itemView.findViewById(R.id.list_community_concern_comment_num_textView);
        }
    }
}
