/*
 * Shows the comments of a service point in a RecyclerView, with one row per
 * ServicePointDetailBean.CommentBean. The caller feeds pages of comments through add, which
 * appends them to the held list. RecyclerView then inflates rows from the evaluation item layout
 * and fills them by position in onBindViewHolder. The row count is the current list size.
 */
package com.calvabex.adapter.shouyeadapter;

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
import com.calvabex.bean.shouye.ServicePointDetailBean;
import com.calvabex.utils.RatingBar;

import java.util.ArrayList;
import java.util.List;

//检修门店详情——评论adapter
public class ServicePointDetailAdapter extends RecyclerView.Adapter<ServicePointDetailAdapter.MyHolder> {

    /**
     * Starts empty and only grows through add; nothing in this class removes items.
     */
    private List<ServicePointDetailBean.CommentBean> list = new ArrayList<>();
    private Context mContext;

    public ServicePointDetailAdapter(Context context) {
        mContext = context;
    }

    /**
     * 添加
     *
     * @param list
     */
    public void add(List<ServicePointDetailBean.CommentBean> list) {
        // A null page is skipped. add does not call notifyDataSetChanged, so the caller must
        // notify the adapter after appending before the new rows appear.
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_product_detail_evaluate, viewGroup, false);
        MyHolder myHolder = new MyHolder(view);

        return myHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        // Glide shows the head drawable while the avatar loads.
        Glide.with(mContext).load(list.get(i).getMember_headerpic())
                .placeholder(R.drawable.head)
                .into(myHolder.mHeadImageView);
        // The user-name field shows the commenter's phone number from getTel.
        myHolder.mUserNameTextView.setText(list.get(i).getTel());
        myHolder.mTimeTextView.setText(list.get(i).getCreatetime());
        myHolder.mContextTextView.setText(list.get(i).getC_content());
        // The star rank is passed unchanged to the custom RatingBar's setStar.
        myHolder.mRatingBar.setStar(list.get(i).getC_star_rank());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the five row views once per inflated row, so binding only sets values.
     */
    class MyHolder extends RecyclerView.ViewHolder {

        private ImageView mHeadImageView;
        private TextView mUserNameTextView;
        private TextView mTimeTextView;
        private TextView mContextTextView;
        private RatingBar mRatingBar;


        public MyHolder(@NonNull View itemView) {
            super(itemView);

            mHeadImageView = (ImageView) itemView.findViewById(R.id.product_evaluate_head_imageView);
            mUserNameTextView = (TextView) itemView.findViewById(R.id.product_evaluate_userName_textView);
            mTimeTextView = (TextView) itemView.findViewById(R.id.product_evaluate_time_textView);
            mContextTextView = (TextView) itemView.findViewById(R.id.product_evaluate_context_textView);
            mRatingBar = (RatingBar) itemView.findViewById(R.id.product_evaluate_ratingBar);
        }
    }
}
