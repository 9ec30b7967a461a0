/*
 * Shows a list of product comments with one row per CommentsListBean: the commenter's head
 * picture, the tel value, the creation time, the content text and a star rating. Callers fill the
 * list with addAll, which replaces it, or with add, which appends a page. Neither call refreshes
 * the view, so the caller has to notify the adapter after changing data. Each row is inflated in
 * onCreateViewHolder, MyHolder looks up its child views once, and onBindViewHolder copies the bean
 * at the row position into them.
 */
package com.calvabex.adapter.shangpinadapter;

import android.annotation.SuppressLint;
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
import com.calvabex.bean.shangpin.ProductContBean.CommentsListBean;
import com.calvabex.utils.RatingBar;

import java.util.ArrayList;
import java.util.List;

public class AssistiveDeviceAdapter extends RecyclerView.Adapter<AssistiveDeviceAdapter.MyHolder> {
    private Context mContext;
    /**
     * Starts empty and is only cleared and refilled, never replaced, so getItemCount reports 0
     * until data arrives.
     */
    private List<CommentsListBean> list = new ArrayList<>();

    public AssistiveDeviceAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_product_detail_evaluate, viewGroup, false);
        return new MyHolder(view);
    }

    /**
     * A null argument is ignored and the current rows stay; otherwise the old rows are dropped
     * before the new ones are copied in.
     */
    public void addAll(List<CommentsListBean> list) {
        if(list!=null){
            this.list.clear();
            this.list.addAll(list);
        }
    }
    /**
     * Appends after the existing rows, so 10 rows plus a page of 10 gives 20. Null is ignored.
     */
    public void add(List<CommentsListBean> list) {
        if(list!=null){
            this.list.addAll(list);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // Glide shows the head drawable while the picture loads, and also when no picture can be
        // loaded.
        Glide.with(mContext).load(list.get(i).getMember_list_headpic())
                .placeholder(R.drawable.head).into(myHolder.mHeadImageView);
        myHolder.mUserNameTextView.setText(list.get(i).getTel());
        myHolder.mTimeTextView.setText(list.get(i).getCreate_time());
        myHolder.mContextTextView.setText(list.get(i).getC_content());
        // The raw star rank goes unchanged to the custom RatingBar.
        myHolder.mRatingBar.setStar(list.get(i).getC_star_rank());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {

        private ImageView mHeadImageView;
        private TextView mUserNameTextView;
        private TextView mTimeTextView;
        private TextView mContextTextView;
        private RatingBar mRatingBar;

        /**
         * Views are found once per holder, so binding, which runs on every scroll, does not repeat
         * findViewById.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mHeadImageView = itemView.findViewById(R.id.product_evaluate_head_imageView);
            mUserNameTextView = itemView.findViewById(R.id.product_evaluate_userName_textView);
            mTimeTextView = itemView.findViewById(R.id.product_evaluate_time_textView);
            mContextTextView = itemView.findViewById(R.id.product_evaluate_context_textView);
            mRatingBar = itemView.findViewById(R.id.product_evaluate_ratingBar);
        }
    }
}
