/*
 * Shows hot-topic names from a list handed in at construction and reports taps by row position.
 * The adapter keeps the caller's list reference, so the caller's later changes to that list appear
 * after it calls a notify method.
 */
package com.calvabex.adapter.shouyeadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.shouye.ProstheticForumRecommendTypeBean;

import java.util.List;

public class ProstheticForumHotTopicAdapter extends RecyclerView.Adapter<ProstheticForumHotTopicAdapter.MyViewHolder> {
    private Context mContext;
    private List<ProstheticForumRecommendTypeBean> list;
    onItemClickListener onItemClickListener;

    public ProstheticForumHotTopicAdapter(Context context, List<ProstheticForumRecommendTypeBean> list) {
        mContext = context;
        // The reference is stored as given; a null list would make getItemCount throw.
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_prosthetic_forum_hot_topic_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.mName.setText(list.get(position).getHot_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the adapter position captured at bind time, despite the interface
                // parameter being named id. setOnItemClickListener must have been called before
                // any tap.
                onItemClickListener.OnClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setOnItemClickListener(ProstheticForumHotTopicAdapter.onItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface onItemClickListener {
        /**
         * Receives the tapped row's position in the list.
         */
        void OnClick(int id);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final TextView mName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.list_hot_topic_name_textView);
        }
    }
}
