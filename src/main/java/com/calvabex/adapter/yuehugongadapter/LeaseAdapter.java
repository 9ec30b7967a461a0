/*
 * Lists rentable products, each with an image, title, description and a daily price, and opens
 * AssistiveDeviceActivity for the product that is tapped. The isLease value given to the
 * constructor goes unchanged into every Intent this adapter starts. addAll replaces the rows and
 * add appends to them; neither one notifies the adapter, so the caller must refresh after calling
 * them.
 */
package com.calvabex.adapter.yuehugongadapter;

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
import com.calvabex.activity.chanpin.AssistiveDeviceActivity;
import com.calvabex.bean.shangpin.ProductListBean;

import java.util.ArrayList;
import java.util.List;

public class LeaseAdapter extends RecyclerView.Adapter<LeaseAdapter.MyHolder> {

    /**
     * Set once in the constructor and sent as the "isLease" extra on every tap.
     */
    private int isLease;
    private Context mContent;
    private List<ProductListBean> list = new ArrayList<>();

    public LeaseAdapter(Context context, int isLease) {
        this.mContent = context;
        this.isLease = isLease;
    }

    /**
     * Clears the list and then copies in the products; null keeps the old rows.
     */
    public void addAll(List<ProductListBean> products) {
        if (products != null) {
            this.list.clear();
            this.list.addAll(products);
        }
    }


    /**
     * Appends after the existing rows without clearing them, so 10 rows plus 5 products give 15.
     */
    public void add(List<ProductListBean> products) {
        if (products != null) {
            this.list.addAll(products);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's own Context and passes false for attachToRoot, leaving
        // RecyclerView to add the view to the parent.
        View view = LayoutInflater.from(mContent).inflate(R.layout.list_item_filtrate, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        holder.mProductTitleTextView.setText(list.get(position).getPro_name());
        holder.mProductDescribeTextView.setText(list.get(position).getPro_description());
        // The price is wrapped in a currency sign and a per-day unit, so a price of 30 shows as
        // "¥30元/天".
        holder.mProductPriceTextView.setText("¥" + list.get(position).getPro_price() + "元/天");
        // Glide shows the placeholder drawable until the picture at pro_pic finishes loading.
        Glide.with(mContent).load(list.get(position).getPro_pic()).placeholder(R.drawable.placeholder_figure).into(holder.mProductImageView);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the activity from mContent, so that Context must be one that can start
                // activities.
                Intent intent = new Intent(mContent, AssistiveDeviceActivity.class);
                // The receiving activity reads the product id under the key "product_id" and the
                // flag under "isLease".
                intent.putExtra("product_id", list.get(position).getPro_id());
                intent.putExtra("isLease", isLease);
                mContent.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private ImageView mProductImageView;
        private TextView mProductTitleTextView;
        private TextView mProductDescribeTextView;
        private TextView mProductPriceTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mProductImageView = (ImageView) itemView.findViewById(R.id.filtrate_product_imageView);
            mProductTitleTextView = (TextView) itemView.findViewById(R.id.filtrate_product_title_textView);
            mProductDescribeTextView = (TextView) itemView.findViewById(R.id.filtrate_product_describe_textView);
            mProductPriceTextView = (TextView) itemView.findViewById(R.id.filtrate_product_price_textView);
        }
    }
}
