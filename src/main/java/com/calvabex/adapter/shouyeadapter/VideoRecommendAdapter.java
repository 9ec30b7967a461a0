/*
 * Shows recommended videos in the same row layout as the video list, but reports taps to a
 * callback instead of starting a screen itself. addAll replaces the held list and add appends to
 * it, and the host must notify the adapter after either. The host must register a
 * VideoClickListener through setVideoClickListener before any row is tapped. The callback receives
 * only the row position, so the host needs the same list order to find the tapped item.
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

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.bean.shouye.VideoBean;

import java.util.ArrayList;
import java.util.List;

//视频底部推荐 adapter
public class VideoRecommendAdapter extends RecyclerView.Adapter<VideoRecommendAdapter.MyHolder> {

    private List<VideoBean.ListRecommendBean> list = new ArrayList<>();
    private Context mContent;

    public VideoRecommendAdapter(Context context) {
        mContent = context;
    }

    /**
     * Replaces any earlier listener.
     */
    public void setVideoClickListener(VideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
    }

    /**
     * Must be non-null before the first tap, because each click calls it directly.
     */
    VideoClickListener videoClickListener;

    public interface VideoClickListener{
        void onClick(int position);
    }

    /**
     * 填充
     *
     * @param list
     */
    public void addAll(List<VideoBean.ListRecommendBean> list) {
        // A null argument is skipped and the current rows are kept.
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
    public void add(List<VideoBean.ListRecommendBean> list) {
        // Appends in order, so the positions of earlier items do not change.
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
    public void onBindViewHolder(@NonNull final MyHolder myHolder, final int i) {

        // Glide shows the wu drawable while the cover image loads.
        Glide.with(mContent).load(list.get(i).getShowpic_format()).placeholder(R.drawable.wu)
                .into(myHolder.mHeadImageView);
        myHolder.mTitleTextView.setText(list.get(i).getName());
        myHolder.mDescribeTextView.setText(list.get(i).getDescription());
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position i captured at bind time, not the holder's current adapter
                // position.
                videoClickListener.onClick(i);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Uses the same view ids as VideoAdapter's holder, because both adapters inflate
     * list_item_video.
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
