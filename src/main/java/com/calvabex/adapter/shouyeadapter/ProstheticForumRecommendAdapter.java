/*
 * Shows recommended prosthetic forum posts in a RecyclerView, one card per ProstheticForumBean.
 * addAll replaces the backing list and add appends to it, and each triggers a full redraw.
 * onCreateViewHolder inflates the card layout, onBindViewHolder fills the images and texts from
 * the bean at that position, and tapping a card opens the article details screen for that post's
 * community id.
 */
package com.calvabex.adapter.shouyeadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.shouye.ProstheticForumArticleDetailsActivity;
import com.calvabex.bean.shouye.ProstheticForumBean;
import com.calvabex.utils.MyCircleImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProstheticForumRecommendAdapter extends RecyclerView.Adapter<ProstheticForumRecommendAdapter.MyViewHolder> {
    /**
     * The adapter owns this list; callers only hand in lists whose items are copied in, so later
     * changes to a caller's list are not seen here.
     */
    private List<ProstheticForumBean> list = new ArrayList<>();
    private Context mContext;

    public ProstheticForumRecommendAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Swaps the whole content for the given items; a null argument is ignored and keeps the
     * current items, while an empty list clears the adapter.
     */
    public void addAll(List<ProstheticForumBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends after the existing items, as for loading another page; null is ignored and
     * duplicates are kept as separate cards.
     */
    public void add(List<ProstheticForumBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the layout's own size parameters apply
        // while leaving the attach to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_prosthetic_forum_recommend_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Glide loads each picture asynchronously into the recycled view, so a reused card gets
        // the new post's images rather than the previous one's.
        Glide.with(mContext).load(list.get(position).getCommunity_img()).into(holder.mImageView);
        Glide.with(mContext).load(list.get(position).getAuthor_img()).into(holder.mHeadPortraitImageView);
        // The like icon is always the same drawable, whatever the post's like count.
        Glide.with(mContext).load(R.drawable.icon_like_red_26).into(holder.mLikeImageView);
        holder.mTitleTextView.setText(list.get(position).getCommunity_name());
        holder.mNameTextView.setText(list.get(position).getAuthor());
        // Concatenating with an empty string turns the like count into text, so setText does not
        // treat a numeric value as a string resource id.
        holder.mLikeNumTextView.setText(list.get(position).getAppreciate_number() + "");

        //进入假肢论坛详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post is looked up by the position captured when this card was bound, and
                // only its community id travels to the details screen.
                Intent intent = new Intent(mContext, ProstheticForumArticleDetailsActivity.class);
                intent.putExtra("community_article_id", list.get(position).getCommunity_id());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The card count is the backing list's size, so it is zero until addAll or add supplies
        // items.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final MyCircleImageView mImageView; //图片
        private final TextView mTitleTextView; //标题
        private final CircleImageView mHeadPortraitImageView; //头像
        private final TextView mNameTextView; //名字
        private final ImageView mLikeImageView; //点赞图片
        private final TextView mLikeNumTextView; //点赞数

        /**
         * Views are looked up once when the holder is made, so each bind only sets their contents.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.list_community_recommend_imageView);
            mTitleTextView = itemView.findViewById(R.id.list_community_recommend_title_textView);
            mHeadPortraitImageView = itemView.findViewById(R.id.list_community_recommend_head_portrait_imageView);
            mNameTextView = itemView.findViewById(R.id.list_community_recommend_name_textView);
            mLikeImageView = itemView.findViewById(R.id.list_community_recommend_like_imageView);
            mLikeNumTextView = itemView.findViewById(R.id.list_community_recommend_like_num_textView);
        }
    }
}
