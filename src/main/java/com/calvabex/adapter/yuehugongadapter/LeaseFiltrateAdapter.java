/*
 * Builds a two-level category filter. Each outer row shows a category name above a nested
 * three-column grid of that category's second-level entries. The inner adapter is a non-static
 * inner class, so it reads the outer adapter's context, its selected id and its listener. Inner
 * entries whose cat_id equals that id are marked selected, and a tap on an inner entry sends its
 * cat_id to OnSecondaryFiltrateClickListener.
 */
package com.calvabex.adapter.yuehugongadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.yuehugong.LeaseSecondFiltrateBean;

import java.util.List;

public class LeaseFiltrateAdapter extends RecyclerView.Adapter<LeaseFiltrateAdapter.MyHolder> {

    private Context mContext;
    /**
     * Holds the caller's list object itself rather than a copy, so edits the caller makes appear
     * after the next refresh.
     */
    private List<LeaseSecondFiltrateBean.CateListBean> list;
    /**
     * The cat_id of the chosen second-level entry; it starts at 0 until setId is called.
     */
    private int id;

    /**
     * Only stores the id; the adapter must be refreshed before the selected state changes on
     * screen.
     */
    public void setId(int id) {
        this.id = id;
    }

    public LeaseFiltrateAdapter(Context context, List<LeaseSecondFiltrateBean.CateListBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_lease_filtrate_item, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        holder.mNameTextView.setText(list.get(position).getCat_name());

        // A new inner adapter is made on each bind, so the grid always reflects the current outer
        // id and the cate_second list of this row.
        SecondFiltrateAdapter secondFiltrateAdapter = new SecondFiltrateAdapter(list.get(position).getCate_second(), position);
        // With 3 columns, a category with 7 second-level entries lays out in 3 rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        holder.mRecyclerView.setLayoutManager(gridLayoutManager);
        holder.mRecyclerView.setAdapter(secondFiltrateAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Receives the cat_id of the tapped second-level entry.
     */
    public interface OnSecondaryFiltrateClickListener {
        void onClick(int id);
    }

    OnSecondaryFiltrateClickListener onSecondaryFiltrateClickListener;

    public void setOnSecondaryFiltrateClickListener(OnSecondaryFiltrateClickListener onSecondaryFiltrateClickListener) {
        this.onSecondaryFiltrateClickListener = onSecondaryFiltrateClickListener;
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private TextView mNameTextView;
        private RecyclerView mRecyclerView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            mNameTextView = (TextView) itemView.findViewById(R.id.list_lease_filtrate_name_textView);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.list_lease_filtrate_recyclerView);
        }
    }

    /**
     * Adapter for the grid inside one outer row; it is built with that row's cate_second list and
     * the outer row's position.
     */
    class SecondFiltrateAdapter extends RecyclerView.Adapter<SecondFiltrateAdapter.MySecondHolder> {

        private int filtratePos;
        private int secondfiltratePos;
        private List<LeaseSecondFiltrateBean.CateListBean.CateSecondBean> cate_second;

        public SecondFiltrateAdapter(List<LeaseSecondFiltrateBean.CateListBean.CateSecondBean> cate_second, int filtratePos) {
            this.cate_second = cate_second;
            this.filtratePos = filtratePos;
        }

        @NonNull
        @Override
        public MySecondHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.list_lease_second_filtrate_item, parent, false);
            return new MySecondHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MySecondHolder holder, int position) {
            holder.mSecondNameTextView.setText(cate_second.get(position).getCat_name());

            // The outer id is compared with each entry's cat_id, so an entry can be marked only if
            // its id was passed to setId.
            if (cate_second.get(position).getCat_id() == id) {
                holder.mSecondNameTextView.setSelected(true);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The outer listener is called without a null check, so it must be set before
                    // the grid is shown.
                    onSecondaryFiltrateClickListener.onClick(cate_second.get(position).getCat_id());
                }
            });
        }

        @Override
        public int getItemCount() {
            return cate_second.size();
        }

        class MySecondHolder extends RecyclerView.ViewHolder {

            private final TextView mSecondNameTextView;

            public MySecondHolder(@NonNull View itemView) {
                super(itemView);

                mSecondNameTextView = (TextView) itemView.findViewById(R.id.list_lease_second_filtrate_name_textView);
            }
        }
    }
}
