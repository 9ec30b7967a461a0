/*
 * Shows comment rows: avatar with a placeholder, phone, star rating, time, text and a grid of
 * comment images. addAll replaces the adapter's own list and add appends to it, but neither
 * notifies. The caller must call notifyDataSetChanged, or a narrower notify, afterwards for the
 * rows to appear. Each bind gives the row's GridView a new UploadPictureAdapter and an item
 * listener. That listener opens ImageBrowseActivity with the URL of the tapped image.
 */
package com.calvabex.adapter.yuehugongadapter;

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
import com.calvabex.bean.yuehugong.ACareComments;
import com.calvabex.utils.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ProstheticConsultingCommentsAdapter extends RecyclerView.Adapter<ProstheticConsultingCommentsAdapter.MyViewHolder> {

    private List<ACareComments.ListBean> list = new ArrayList<>();
    private Context context;

    public ProstheticConsultingCommentsAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored and keeps the current rows. Nothing is redrawn here.
     */
    public void addAll(List<ACareComments.ListBean> datas) {
        if (datas != null) {
            list.clear();
            list.addAll(datas);
        }
    }

    /**
     * Appends without a null check, so a null list makes ArrayList.addAll throw
     * NullPointerException.
     */
    public void add(List<ACareComments.ListBean> datas) {
        list.addAll(datas);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_prosthetic_consulting_comments_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Final so the grid click listener can read this comment's image list when it is tapped.
        final ACareComments.ListBean listBean = list.get(position);

        //头像
        Glide.with(context).load(listBean.getHeadpic()).placeholder(R.drawable.head).into(holder.mHeadPortraitImageView);

        //电话
        holder.mPhoneTextView.setText(listBean.getTel());
        //评分
        holder.mRatingBar.setStar(listBean.getC_star_rank());

        //时间
        holder.mTimeTextView.setText(listBean.getCreate_time());

        //评论内容
        holder.mCommentsContentTextView.setText(listBean.getC_content());

        //评论图片
        UploadPictureAdapter adapter = new UploadPictureAdapter(listBean.getC_content_img(), context, 2);
        // The grid adapter is replaced on every bind, and the item listener is replaced next. This
        // keeps a recycled row from showing or opening the images of a comment it displayed
        // before.
        holder.mCommentsGridView.setAdapter(adapter);

        holder.mCommentsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int location, long id) {
                Intent intent = new Intent(context, ImageBrowseActivity.class);
                // location is the index of the tapped grid cell in the same c_content_img list the
                // grid adapter was built from. Cell 0 opens the first URL, cell 1 the second, and
                // so on.
                intent.putExtra("params_key_image_url", listBean.getC_content_img().get(location));
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row's views once per inflated item.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        private final CircleImageView mHeadPortraitImageView;
        private final TextView mPhoneTextView;
        private final RatingBar mRatingBar;
        private final TextView mTimeTextView;
        private final TextView mCommentsContentTextView;
        private final GridView mCommentsGridView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mHeadPortraitImageView = itemView.findViewById(R.id.list_doctor_comments_head_portrait_imageView);
            mPhoneTextView = itemView.findViewById(R.id.list_doctor_comments_phone_textView);
            mRatingBar = itemView.findViewById(R.id.list_doctor_comments_ratingBar);
            mTimeTextView = itemView.findViewById(R.id.list_doctor_comments_time_textView);
            mCommentsContentTextView = itemView.findViewById(R.id.list_doctor_comments_content_textView);
            mCommentsGridView = itemView.findViewById(R.id.list_doctor_comments_gridView);
        }
    }
}
