/*
 * Shows a single list of category names and colours one of them green. The green row is pos, which
 * a tap sets, or which a bind sets when the row's name equals the saved "second_filtrate_name"
 * preference. A tap refreshes every row, which moves the colour, and then sends the row's position
 * and cat_id to the listener.
 */
package com.calvabex.adapter.yuehugongadapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.bean.yuehugong.LeaseSecondFiltrateBean;
import com.calvabex.core.utils.StringUtils;

import java.util.List;

public class LeaseSecondaryFiltrateAdapter extends RecyclerView.Adapter<LeaseSecondaryFiltrateAdapter.MyHolder> {

    private Context mContext;
    /**
     * -1 means no row is selected, so every row is drawn in the dark colour until a match or a
     * tap.
     */
    private int pos = -1;
    private List<LeaseSecondFiltrateBean.CateListBean> list;

    public LeaseSecondaryFiltrateAdapter(Context context, List<LeaseSecondFiltrateBean.CateListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_secondary_filtrate, parent, false);

        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // The saved name is checked before the colour is chosen, so a matching row marks itself
        // the moment it is bound.
        if (!StringUtils.isEmpty(SPUtils.getInstance().getString("second_filtrate_name")) &&
                SPUtils.getInstance().getString("second_filtrate_name").equals(list.get(position).getCat_name())) {
            pos = position;
        }

        holder.mSecondaryFiltrateTextView.setText(list.get(position).getCat_name());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is changed before the refresh so that the rebind draws the new row green and
                // the old row dark.
                pos = position;
                notifyDataSetChanged();

                // Called without a null check, so setSecondaryFiltrateClickListener must run
                // before the first tap.
                secondaryFiltrateClickListener.onClick(position, list.get(position).getCat_id());
            }
        });

        // Only the row at pos gets the green colour; each other row is set back to the dark
        // colour.
        if (pos == position) {
            holder.mSecondaryFiltrateTextView.setTextColor(Color.parseColor("#37cf6b"));
        } else {
            holder.mSecondaryFiltrateTextView.setTextColor(Color.parseColor("#040404"));
        }
    }

    public interface SecondaryFiltrateClickListener {
        /**
         * pos is the row index and id is that row's cat_id.
         */
        void onClick(int pos, int id);
    }

    SecondaryFiltrateClickListener secondaryFiltrateClickListener;

    public void setSecondaryFiltrateClickListener(SecondaryFiltrateClickListener secondaryFiltrateClickListener) {
        this.secondaryFiltrateClickListener = secondaryFiltrateClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView mSecondaryFiltrateTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mSecondaryFiltrateTextView = (TextView) itemView.findViewById(R.id.secondary_filtrate_textView);
        }
    }
}
