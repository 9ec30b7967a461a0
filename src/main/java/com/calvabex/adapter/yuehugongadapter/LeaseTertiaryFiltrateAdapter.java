/*
 * Lists the third-level filter options by name and colours green the option that matches a saved
 * preference. Which preference is checked depends on secondId. When it equals the last index of
 * beans, the option name is compared with "filtrate_price". Otherwise the name must equal
 * "filtrate_part" and the option's cat_pid must equal the int "filtrate_part_pid". A tap sends
 * only the row position to the listener.
 */
package com.calvabex.adapter.yuehugongadapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calvabex.R;
import com.calvabex.bean.shangpin.TertiaryFiltrateBean;
import com.calvabex.bean.yuehugong.LeaseSecondFiltrateBean;

import java.util.List;

public class LeaseTertiaryFiltrateAdapter extends RecyclerView.Adapter<LeaseTertiaryFiltrateAdapter.MyHolder> {

    /**
     * Compared with the last index of beans; for example, with 4 beans a secondId of 3 switches to
     * the price match.
     */
    private int secondId;
    private List<LeaseSecondFiltrateBean.CateListBean> beans;
    private List<TertiaryFiltrateBean> list;

    public void setSecondId(int secondId) {
        this.secondId = secondId;
    }

    /**
     * Takes the options to show and the second-level list; only the size of the second-level list
     * is used here.
     */
    public LeaseTertiaryFiltrateAdapter(List<TertiaryFiltrateBean> list, List<LeaseSecondFiltrateBean.CateListBean> beans) {
        this.list = list;
        this.beans = beans;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // beans.size() - 1 is the index of the last second-level entry, which is the one that
        // selects the price option.
        if (secondId == beans.size() - 1) {
            if (!StringUtils.isEmpty(SPUtils.getInstance().getString("filtrate_price")) &&
                    SPUtils.getInstance().getString("filtrate_price").equals(list.get(position).getCat_name())) {
                holder.mCarerRankTextView.setTextColor(Color.parseColor("#37cf6b"));
            }
        } else {
            // Both the saved name and the saved parent id have to match, so options with the same
            // name under different parents are told apart.
            if (!StringUtils.isEmpty(SPUtils.getInstance().getString("filtrate_part"))
                    && !StringUtils.isEmpty(String.valueOf(SPUtils.getInstance().getInt("filtrate_part_pid")))
                    && SPUtils.getInstance().getString("filtrate_part").equals(list.get(position).getCat_name())
                    && SPUtils.getInstance().getInt("filtrate_part_pid") == list.get(position).getCat_pid()) {
                holder.mCarerRankTextView.setTextColor(Color.parseColor("#37cf6b"));
            }
        }

        holder.mCarerRankTextView.setText(list.get(position).getCat_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes only the position, so the listener looks up the option in its own copy of
                // the list; the listener must be set before a tap.
                tertiaryFiltrateClickListener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface TertiaryFiltrateClickListener {
        void onClick(int pos);
    }

    TertiaryFiltrateClickListener tertiaryFiltrateClickListener;

    public void setTertiaryFiltrateClickListener(TertiaryFiltrateClickListener tertiaryFiltrateClickListener) {
        this.tertiaryFiltrateClickListener = tertiaryFiltrateClickListener;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView mCarerRankTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            mCarerRankTextView = (TextView) itemView.findViewById(R.id.carer_rank_textView);
        }
    }
}
