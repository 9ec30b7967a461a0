/*
 * Shows product cards from home page data, each with a picture, name, label tags, price and sold
 * count. A tap on a card opens AssistiveDeviceActivity for that product. addAll replaces the rows
 * and add appends them. Both call notifyDataSetChanged themselves, so callers need no extra
 * refresh, and both leave everything unchanged when given null. Views are found once in
 * MyViewHolder and filled from the bean at the row position on each bind.
 */
package com.calvabex.adapter.shangpinadapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.bean.shouye.HomePage;
import com.calvabex.utils.MyCircleImageView;
import com.calvabex.utils.TagCloudView;

import java.util.ArrayList;
import java.util.List;

public class HotProductAdapter extends RecyclerView.Adapter<HotProductAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Starts empty and is only cleared and refilled, never replaced, so a card count of 0 means no
     * data has arrived yet.
     */
    private List<HomePage.ProductListBean> list = new ArrayList<>();

    public HotProductAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_product_item, viewGroup, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    /**
     * Drops the old cards and shows the new ones. For example, 8 cards replaced by a list of 5
     * leaves 5.
     */
    public void addAll(List<HomePage.ProductListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a further page after the current cards: 10 shown plus 10 more gives 20.
     */
    public void add(List<HomePage.ProductListBean> list) {
        if (list != null) {
            this.list.addAll(list);
            notifyDataSetChanged();
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, final int i) {
        // No placeholder is set, so a recycled card can keep the previous picture until the new
        // one loads.
        Glide.with(mContext).load(list.get(i).getPro_pic()).into(myViewHolder.mProductImageView);
        myViewHolder.mProductNameTextView.setText(list.get(i).getPro_name());
        myViewHolder.mProductTag.setTags(list.get(i).getLabel());
        myViewHolder.mProductPriceTextView.setText("¥" + list.get(i).getPro_price());
        // The sold count is placed between two fixed text pieces.
        myViewHolder.mProductQuantitySoldTextView.setText("已售" + list.get(i).getPro_sell_count() + "件");
        // A new listener is set on every bind, so a recycled card opens the product it now shows.
        myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, AssistiveDeviceActivity.class);
                intent.putExtra("product_id", list.get(i).getPro_id());
                // Always passes 2 as isLease, never the value 1 that the other lists here use to
                // select rent prices.
                intent.putExtra("isLease", 2);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final MyCircleImageView mProductImageView;
        private final TextView mProductNameTextView;
        private final TagCloudView mProductTag;
        private final TextView mProductPriceTextView;
        private final TextView mProductQuantitySoldTextView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mProductImageView = itemView.findViewById(R.id.list_product_imageView);
            mProductNameTextView = itemView.findViewById(R.id.list_product_name_textView);
            mProductTag = itemView.findViewById(R.id.list_product_tag);
            mProductPriceTextView = itemView.findViewById(R.id.list_product_price_textView);
            mProductQuantitySoldTextView = itemView.findViewById(R.id.list_product_quantity_sold_textView);
        }
    }
}
