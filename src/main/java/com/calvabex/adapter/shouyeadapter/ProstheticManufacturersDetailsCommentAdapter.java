/*
 * Lists user comments on a prosthetic manufacturer's details page, one row per
 * ProstheticManufacturersDetailsCommentBean.ListBean. addAll replaces and add appends to the
 * backing list, and each redraws the whole list. Each bound row shows the author's avatar, name,
 * time and text and builds its own grid of the comment's pictures. Tapping a picture in that grid
 * opens ImageBrowseActivity with the URL of that picture.
 */
package com.calvabex.adapter.shouyeadapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.shouye.ImageBrowseActivity;
import com.calvabex.adapter.UploadPictureAdapter;
import com.calvabex.bean.shouye.ProstheticManufacturersDetailsCommentBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProstheticManufacturersDetailsCommentAdapter extends RecyclerView.Adapter<ProstheticManufacturersDetailsCommentAdapter.MyViewHolder> {
    /**
     * Backing list that is filled only through addAll and add; it starts empty, so the adapter
     * shows nothing until data arrives.
     */
    private List<ProstheticManufacturersDetailsCommentBean.ListBean> list = new ArrayList<>();
    private Context mContext;

    public ProstheticManufacturersDetailsCommentAdapter(Context context) {
        mContext = context;
    }

    /**
     * Replaces all comments with the given ones and redraws; null leaves the current comments in
     * place.
     */
    public void addAll(List<ProstheticManufacturersDetailsCommentBean.ListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a further batch of comments, such as a next page, and redraws everything; null is
     * ignored.
     */
    public void add(List<ProstheticManufacturersDetailsCommentBean.ListBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_prosthetic_manufacturer_details_comment_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // The head drawable is shown while the avatar URL is still loading.
        Glide.with(mContext).load(list.get(position).getHeadpic()).placeholder(R.drawable.head).into(holder.mHeadPortraitImageView);
        holder.mNameTextView.setText(list.get(position).getFull_name());
        holder.mTimeTextView.setText(list.get(position).getCreate_time());
        holder.mContentTextView.setText(list.get(position).getC_content());

        // A new picture adapter is built on every bind from this comment's image list, so a
        // recycled row never keeps the previous comment's pictures.
        UploadPictureAdapter adapter = new UploadPictureAdapter(list.get(position).getC_content_img(), mContext, 2);
        holder.mPictureGridView.setAdapter(adapter);

        // The listener is set again on each bind so that it refers to the comment now shown in
        // this row.
        holder.mPictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                //点击图片进入相册
                Intent intent = new Intent(mContext, ImageBrowseActivity.class);
                // The grid's item index is used directly to pick from the same image list the grid
                // adapter was built from, while position is the comment's row; for example, the
                // third picture of row 4 sends image index 2 of comment 4.
                intent.putExtra("params_key_image_url", list.get(position).getC_content_img().get(position1));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Zero until comments are supplied, in which case no rows are bound.
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView mHeadPortraitImageView; //头像
        private final TextView mNameTextView; //姓名
        private final TextView mTimeTextView; //时间
        private final TextView mContentTextView; //内容
        private final GridView mPictureGridView; //图片

        /**
         * Finds the avatar, text views and picture grid once per holder so binding only updates
         * them.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadPortraitImageView = itemView.findViewById(R.id.list_old_age_care_details_comment_head_portrait_imageView);
            mNameTextView = itemView.findViewById(R.id.list_old_age_care_details_comment_name_textView);
            mTimeTextView = itemView.findViewById(R.id.list_old_age_care_details_comment_time_textView);
            mContentTextView = itemView.findViewById(R.id.list_old_age_care_details_comment_content_textView);
            mPictureGridView = itemView.findViewById(R.id.list_old_age_care_details_comment_picture_gridView);
        }
    }
}
