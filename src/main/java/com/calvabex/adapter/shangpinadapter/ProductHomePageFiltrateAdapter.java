/*
 * Binds each category to a grid cell that shows its icon, loaded by Glide, and its name.
 */
package com.calvabex.adapter.shangpinadapter;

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
import com.calvabex.bean.shangpin.FiltrateConditionBean;

import java.util.List;

/**
 * 产品首页的快捷分类格子：图标和分类名
 */
public class ProductHomePageFiltrateAdapter extends RecyclerView.Adapter<ProductHomePageFiltrateAdapter.MyHolder> {
    private Context mContext;
    private List<FiltrateConditionBean.CateListBean> list;

    public ProductHomePageFiltrateAdapter(Context context, List<FiltrateConditionBean.CateListBean> list) {
        this.mContext = context;
        // The caller's list object is kept, not copied; a null list gives an empty grid through
        // getItemCount.
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with the parent but attachToRoot false gives the cell the parent's layout
        // params and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_product_home_filtrate_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // The placeholder shows while the icon loads, so a recycled cell does not keep the
        // previous category's icon.
        Glide.with(mContext).load(list.get(i).getCat_iconfont()).placeholder(R.drawable.placeholder_figure).into(myHolder.mIconImageView);
        myHolder.mNameTextView.setText(list.get(i).getCat_name());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView mIconImageView;
        private TextView mNameTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every bind.
            mIconImageView = itemView.findViewById(R.id.list_product_home_filtrate_imageView);
            mNameTextView = itemView.findViewById(R.id.list_product_home_filtrate_name_textView);
        }
    }
}
