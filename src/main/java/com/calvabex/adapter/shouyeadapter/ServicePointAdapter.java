/*
 * Shows service points with logo, name, address, distance and rating, and lets the user mark one
 * as their selected service point. The adapter keeps the selected row in mSelectedPos and mirrors
 * it in each bean's selected flag: addAll seeds it from the data, and tapping the select button
 * moves it and reports the bean through OnAddressIdClickListener. Tapping a row instead records
 * its position in pos and opens ServicePointDetailActivity with the whole bean and the isHomePage
 * flag. With isHomePage equal to 1 the select buttons are hidden.
 */
package com.calvabex.adapter.shouyeadapter;

import android.annotation.SuppressLint;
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
import com.calvabex.activity.shouye.ServicePointDetailActivity;
import com.calvabex.bean.shouye.ServicePointBean;
import com.calvabex.utils.RatingBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//服务点适配器
public class ServicePointAdapter extends RecyclerView.Adapter<ServicePointAdapter.MyHolder> {
    private Context mContext;
    private List<ServicePointBean> list = new ArrayList<>();
    private RecyclerView mRecyclerView;
    /**
     * Index of the currently selected row; it starts at 0 even when no bean is flagged as
     * selected.
     */
    private int mSelectedPos = 0;
    /**
     * Position of the row last tapped to open its details; getPos returns it and it stays 0 until
     * a row is tapped.
     */
    private int pos;
    /**
     * When this is 1 every row hides its select button; it is also passed on to the detail screen.
     */
    private int isHomePage;

    public int getPos() {
        return pos;
    }

    public void setIsHomePage(int isHomePage) {
        this.isHomePage = isHomePage;
    }

    public ServicePointAdapter(Context context, RecyclerView recyclerView) {
        mContext = context;
        mRecyclerView = recyclerView;
    }

    /**
     * Replaces the items; neither this method nor add notifies the RecyclerView. With a non-null
     * list, mSelectedPos is reset to 0 and then set to the last bean flagged as selected; for
     * example, flags [false, true, false, true] give 3. A null argument keeps the items but still
     * runs the scan over them.
     */
    public void addAll(List<ServicePointBean> list) {
        if (list != null) {
            this.list.clear();
            this.list.addAll(list);
            mSelectedPos = 0;
        }
        for (int i = 0; i < this.list.size(); i++) {
            if (this.list.get(i).isSelected()) {
                mSelectedPos = i;
            }
        }
    }

    /**
     * Appends items without changing mSelectedPos, even if the new beans carry a selected flag.
     */
    public void add(List<ServicePointBean> list) {
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_item_service_point, parent, false);
        MyHolder holder = new MyHolder(view);

        return holder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
        // The placeholder figure is shown while the logo loads.
        Glide.with(mContext).load(list.get(position).getLogo()).placeholder(R.drawable.placeholder_figure).into(holder.mHeadImageView);
        holder.mTitleTextView.setText(list.get(position).getName());
        holder.mAddressTextView.setText(list.get(position).getAddress());
        holder.mDistanceTextView.setText(list.get(position).getDistance());
        // The same rating value is shown as text with the 分 suffix and is parsed as a float for
        // the star count.
        holder.mScoreTextView.setText(list.get(position).getComment_avg() + "分");
        holder.mRatingBar.setStar(Float.valueOf(list.get(position).getComment_avg()));
        // The button's selected state comes from the bean's flag, so a rebound row reflects the
        // current selection.
        holder.mSelectedImageView.setSelected(list.get(position).isSelected());
        // The button is only ever hidden here and never shown again, which holds because
        // isHomePage is the same for every row of this adapter.
        if (isHomePage == 1) {
            holder.mSelectedImageView.setVisibility(View.GONE);
        }

        //点击跳转到服务点详情
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pos is recorded before the detail screen starts, so getPos then returns this
                // row; the bean is sent as a Serializable extra, which requires ServicePointBean
                // to be serializable.
                pos = position;
                Intent intent = new Intent(mContext, ServicePointDetailActivity.class);
                intent.putExtra("sevice_point_detail", (Serializable) list.get(position));
                intent.putExtra("isHomePage", isHomePage);
                mContext.startActivity(intent);
            }
        });

        //设置就近服务点按钮
        holder.mSelectedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The previous selection is cleared on screen directly when its row is laid out;
                // otherwise notifyItemChanged makes it rebind from its now-cleared flag when it
                // comes back into view.
                ServicePointAdapter.MyHolder myHolder = (ServicePointAdapter.MyHolder) mRecyclerView
                        .findViewHolderForLayoutPosition(mSelectedPos);
                if (myHolder != null) {
                    myHolder.mSelectedImageView.setSelected(false);
                } else {
                    notifyItemChanged(mSelectedPos);
                }
                // The old flag must be cleared before mSelectedPos moves; for example, with 2
                // selected and row 5 tapped, bean 2 becomes false, mSelectedPos becomes 5 and bean
                // 5 becomes true.
                list.get(mSelectedPos).setSelected(false);
                //更新位置
                mSelectedPos = position;
                list.get(mSelectedPos).setSelected(true);
                holder.mSelectedImageView.setSelected(true);
                // The listener is called without a null check, so setOnAddressIdClickListener must
                // be called before any select button is tapped.
                onAddressIdClickListener.onClick(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView mHeadImageView; //头像
        private TextView mTitleTextView; //标题
        private TextView mAddressTextView; //地址
        private TextView mDistanceTextView; //距离
        private TextView mFunctionTextView; //功能
        private TextView mPriceTextView; //价格
        private RatingBar mRatingBar; //星级
        private TextView mScoreTextView; //分数
        private TextView mAppointmentTextView; //预约按钮
        private ImageView mSelectedImageView; //选择按钮

        /**
         * Looks up each view once per holder; the function, price and appointment views are found
         * but are not set by onBindViewHolder.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            mHeadImageView = itemView.findViewById(R.id.service_point_head_imageView);
            mTitleTextView = itemView.findViewById(R.id.service_point_title_textView);
            mAddressTextView = itemView.findViewById(R.id.service_point_address_textView);
            mDistanceTextView = itemView.findViewById(R.id.service_point_distance_textView);
            mFunctionTextView = itemView.findViewById(R.id.service_point_function_textView);
            mPriceTextView = itemView.findViewById(R.id.service_point_price_textView);
            mRatingBar = itemView.findViewById(R.id.service_point_ratingBar);
            mScoreTextView = itemView.findViewById(R.id.service_point_score_textView);
            mAppointmentTextView = itemView.findViewById(R.id.service_point_appointment_textView);
            mSelectedImageView = itemView.findViewById(R.id.service_point_selected_imageView);
        }
    }

    OnAddressIdClickListener onAddressIdClickListener;

    public void setOnAddressIdClickListener(OnAddressIdClickListener onAddressIdClickListener) {
        this.onAddressIdClickListener = onAddressIdClickListener;
    }

    /**
     * Receives the newly selected bean after its flag has been set to true.
     */
    public interface OnAddressIdClickListener {
        void onClick(ServicePointBean bean);
    }
}
