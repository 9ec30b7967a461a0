/*
 * Lists videos as rows with a thumbnail, name and description, and starts VideoPlayActivity for
 * the tapped one. addAll replaces the held list and add appends to it, so the first page goes
 * through addAll and later pages through add. Neither method notifies the RecyclerView, so the
 * caller must do that after each call. Binding and the click handler both read the same list by
 * position.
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
import com.calvabex.activity.shouye.VideoPlayActivity;
import com.calvabex.bean.shouye.VideoListBean;

import java.util.ArrayList;
import java.util.List;

//视频 adapter
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyHolder> {

    /**
     * Shared by addAll, add, onBindViewHolder and the click handler.
     */
    private List<VideoListBean> list = new ArrayList<>();
    private Context mContent;

    public VideoAdapter(Context context) {
        mContent = context;
    }


    /**
     * 填充
     *
     * @param list
     */
    public void addAll(List<VideoListBean> list) {
        // A null argument leaves the list unchanged instead of clearing it.
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
    }

    /**
     * 添加
     *
     * @param list
     */
    public void add(List<VideoListBean> list) {
        // For example, after addAll with 10 videos and add with 10 more, getItemCount returns 20.
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.list_item_video, viewGroup, false);
        MyHolder holder = new MyHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {

        // Glide shows placeholder_figure while the cover image loads.
        Glide.with(mContent).load(list.get(i).getShowpic_format()).placeholder(R.drawable.placeholder_figure)
                .into(myHolder.mHeadImageView);
        myHolder.mTitleTextView.setText(list.get(i).getName());
        myHolder.mDescribeTextView.setText(list.get(i).getDescription());
        // The listener calls list.get(i) when the row is tapped, not when it is bound, so it gets
        // whatever item is at index i at that moment.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContent, VideoPlayActivity.class);
                // The "video_url" extra carries the value of getId.
                intent.putExtra("video_url", list.get(i).getId());
                mContent.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the row views, looked up once per inflated row.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView mHeadImageView;
        private TextView mTitleTextView;
        private TextView mDescribeTextView;
        private TextView mTimeTextView;


        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mHeadImageView = (ImageView) itemView.findViewById(R.id.video_head_imageView);
            mTitleTextView = (TextView) itemView.findViewById(R.id.video_title_textView);
            mDescribeTextView = (TextView) itemView.findViewById(R.id.video_describe_textView);
            mTimeTextView = (TextView) itemView.findViewById(R.id.video_time_textView);
        }
    }

}
