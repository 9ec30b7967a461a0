/*
 * Lists rank names and highlights in green the one that matches the current text of a TextView
 * passed in by the caller. Taps are forwarded by adapter position to a RankClickListener. The
 * click handler calls it without a check, so it must be set before any row can be tapped. The list
 * is kept by reference, so changes the caller makes to it show after the adapter is notified.
 */
package com.calvabex.adapter.yuehugongadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.yuehugong.RankBean;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.MyHolder> {
    private Context context;
    private List<RankBean> list;
    private TextView textView;

    public RankAdapter(Context context, List<RankBean> list, TextView textView) {
        this.context = context;
        this.list = list;
        this.textView = textView;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        holder.mCarerRankTextView.setText(list.get(position).getNr_name());
        // Recycled holders are reset to the layout's default color when the rank is not selected.
        if (textView.getText().toString().equals(list.get(position).getNr_name())) {
            holder.mCarerRankTextView.setTextColor(Color.parseColor("#37CF6B"));
        } else {
            holder.mCarerRankTextView.setTextColor(holder.mDefaultColors);
        }
        holder.mCarerRankTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound.
                rankClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView mCarerRankTextView;
        private ColorStateList mDefaultColors;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mCarerRankTextView = itemView.findViewById(R.id.carer_rank_textView);
            // Read right after inflation, before any bind changes the color, so it keeps the
            // layout's original colors for the reset in onBindViewHolder.
            mDefaultColors = mCarerRankTextView.getTextColors();
        }
    }

    public interface RankClickListener {
        void onClick(int pos);
    }

    RankClickListener rankClickListener;

    public void setRankClickListener(RankClickListener rankClickListener) {

        this.rankClickListener = rankClickListener;
    }

}
