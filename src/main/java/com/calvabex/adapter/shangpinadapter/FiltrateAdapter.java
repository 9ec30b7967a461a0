/*
 * Shows a product result list. Each ProductListBean row gets its name, description, price, picture
 * and label tags, and a tap opens AssistiveDeviceActivity for that product. isLease is fixed at
 * construction. It adds a suffix to the price text only when it is 1, and it is passed on to the
 * opened activity as the "isLease" extra. addAll replaces the rows and add appends them, and both
 * ignore null. Neither refreshes the view, so the caller notifies the adapter afterwards.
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
import com.calvabex.bean.shangpin.ProductListBean;
import com.calvabex.utils.MyCircleImageView;
import com.calvabex.utils.TagCloudView;

import java.util.ArrayList;
import java.util.List;

public class FiltrateAdapter extends RecyclerView.Adapter<FiltrateAdapter.MyHolder> {

    private List<ProductListBean> list = new ArrayList<>();
    private Context mContent;
    /**
     * Passed unchanged to the detail screen. Here only the value 1 changes what is shown.
     */
    private int isLease;

    public FiltrateAdapter(Context mContent, int isLease) {
        this.mContent = mContent;
        this.isLease = isLease;
    }

    public void addAll(List<ProductListBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
        }
    }

    public void add(List<ProductListBean> list) {
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.list_item_filtrate, viewGroup, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {
        myHolder.mProductTitleTextView.setText(list.get(i).getPro_name());
        myHolder.mProductDescribeTextView.setText(list.get(i).getPro_description());
        // Builds the text from the currency sign, the raw price string and, only when isLease is
        // 1, a fixed suffix. Price "20" with isLease 1 shows ￥20 plus the suffix; with any other
        // isLease it shows ￥20 alone.
        myHolder.mProductPriceTextView.setText("￥" + list.get(i).getPro_price()+(isLease==1?"元/天":""));
        // The placeholder figure is shown while the product picture loads.
        Glide.with(mContent).load(list.get(i).getPro_pic()).placeholder(R.drawable.placeholder_figure).into(myHolder.mProductImageView);
        // The label list goes to TagCloudView as it is.
        myHolder.mTag.setTags(list.get(i).getLabel());
        // A new listener is set on every bind, replacing the one from the row's previous item, so
        // a recycled row opens the product it now shows.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContent, AssistiveDeviceActivity.class);
                // The id is read at tap time from the row index captured at bind.
                intent.putExtra("product_id", list.get(i).getPro_id());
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

        private MyCircleImageView mProductImageView;
        private TextView mProductTitleTextView;
        private TextView mProductDescribeTextView;
        private TextView mProductPriceTextView;
        private TagCloudView mTag;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mProductImageView = itemView.findViewById(R.id.filtrate_product_imageView);
            mProductTitleTextView = itemView.findViewById(R.id.filtrate_product_title_textView);
            mProductDescribeTextView = itemView.findViewById(R.id.filtrate_product_describe_textView);
            mProductPriceTextView = itemView.findViewById(R.id.filtrate_product_price_textView);
            mTag = itemView.findViewById(R.id.filtrate_product_tag);
        }
    }
}
