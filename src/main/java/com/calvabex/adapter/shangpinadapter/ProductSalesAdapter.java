/*
 * Binds each article to a row with its title and a second line that joins its source and time.
 */
package com.calvabex.adapter.shangpinadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.shouye.HomePage;

import java.util.List;

/**
 * 产品首页的资讯列表：标题、来源和时间
 */
public class ProductSalesAdapter extends RecyclerView.Adapter<ProductSalesAdapter.MyHolder> {
    private Context mContext;
    private List<HomePage.ArticleListBean> list;

    public ProductSalesAdapter(Context context, List<HomePage.ArticleListBean> list) {
        this.mContext = context;
        // Keeps the caller's list object; getItemCount treats null as empty, so a null list gives
        // zero rows and binding is never reached.
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated without attaching; RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_product_news_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // Reads list.get(i) at bind time, so the row reflects the item currently at that index.
        myHolder.mTitleTextView.setText(list.get(i).getNews_title());
        // Two spaces separate source and time, e.g. source S and time T show as "S  T".
        myHolder.mSourceTextView.setText(list.get(i).getNews_source() + "  " + list.get(i).getNews_addtime());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView mTitleTextView;
        private TextView mSourceTextView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mTitleTextView = itemView.findViewById(R.id.list_product_news_title_textView);
            mSourceTextView = itemView.findViewById(R.id.list_product_news_source_textView);
        }
    }
}
