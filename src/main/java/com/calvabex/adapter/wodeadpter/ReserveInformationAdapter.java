/*
 * Shows reservation orders from a list the caller owns, one row per order. Each bind turns the
 * order status code into a label and decides whether the sign-in and confirm controls appear. It
 * then fills the contact, time and order-number text and routes clicks on confirm and sign-in to
 * the two callbacks registered through their setters, passing the row position. A switch set
 * through setSignIn can hide sign-in on every row, and it takes effect on rows bound after it
 * changes.
 */
package com.calvabex.adapter.wodeadpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.wode.ReserveInformationBean;

import java.util.List;

public class ReserveInformationAdapter extends RecyclerView.Adapter<ReserveInformationAdapter.MyHolder>{
    private Context mContent;
    private List<ReserveInformationBean>list;

    /**
     * Defaults to true and matters only for orders that pass the status and payment check in
     * onBindViewHolder.
     */
    private boolean isSignIn = true;

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }




    public ReserveInformationAdapter(Context mContent, List<ReserveInformationBean> list) {
        this.mContent = mContent;
        this.list = list;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContent).inflate(R.layout.list_item_reserve_information, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Codes 0 through 8 each map to one fixed status label.
        if (list.get(position).getOrderStatus()==0) {
            holder.mOrderStatus.setText("待付款");
        }else if (list.get(position).getOrderStatus()==1){
            holder.mOrderStatus.setText("待服务");
        }else if (list.get(position).getOrderStatus()==2){
            holder.mOrderStatus.setText("服务中");
        }else if (list.get(position).getOrderStatus()==3){
            holder.mOrderStatus.setText("待评价");
        }else if (list.get(position).getOrderStatus()==4){
            holder.mOrderStatus.setText("已完成");
        }else if (list.get(position).getOrderStatus()==5){
            holder.mOrderStatus.setText("申请退款");
        }else if (list.get(position).getOrderStatus()==6){
            holder.mOrderStatus.setText("已退款");
        }else if (list.get(position).getOrderStatus()==7){
            holder.mOrderStatus.setText("拒绝退款");
        }else if (list.get(position).getOrderStatus()==8){
            holder.mOrderStatus.setText("已作废");
        }
        // Sign-in shows only when all three hold: status 1, isPay 1 and the switch on. For
        // example, status 1 with isPay 0 hides it.
        if (list.get(position).getOrderStatus()==1&&list.get(position).getIsPay()==1) {
            if (isSignIn) {
                holder.mSignIn.setVisibility(View.VISIBLE);
            } else {
                holder.mSignIn.setVisibility(View.GONE);
            }
        }else {
            holder.mSignIn.setVisibility(View.GONE);
        }
        // When the patient field equals the completed label, confirm becomes INVISIBLE, keeping
        // its space in the layout, and the prefect view appears. Any other value shows confirm and
        // removes prefect with GONE.
        if (list.get(position).getIs_patient().equals("已完善")) {
            holder.mConfirm.setVisibility(View.INVISIBLE);
            holder.mPrefect.setVisibility(View.VISIBLE);
        }else {
            holder.mConfirm.setVisibility(View.VISIBLE);
            holder.mPrefect.setVisibility(View.GONE);
        }
        holder.mName.setText(list.get(position).getMember_list_nickname());
        holder.mTelePhone.setText(list.get(position).getMember_list_tel());
        holder.mCreatTime.setText(list.get(position).getCreate_time());
        // Total service time gets a fixed prefix, and served days get both a prefix and a suffix;
        // for example, 3 gives "已服务3天".
        holder.mTime.setText("共"+list.get(position).getService_show_time());
        holder.mTotal.setText("已服务"+list.get(position).getService_show_time_having()+"天");
        holder.mOrderNumber.setText(list.get(position).getOrderNo());
        holder.mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the position captured at bind time; the callback is called without a
                // check, so it must be registered before any click.
                confirmClickListener.onClick(position);
            }
        });
        holder.mSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                signInClickListener.onClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    class MyHolder extends  RecyclerView.ViewHolder{
      private TextView mName;
      private TextView mTelePhone;
      private TextView mCreatTime;
      private TextView mTime;
      private TextView mTotal;
      private TextView mConfirm;
      private TextView mOrderStatus;
      private TextView mPrefect;
      private TextView mSignIn;
      private TextView mOrderNumber;

        public MyHolder(@NonNull View view) {
            super(view);
            mName = view.findViewById(R.id.reserve_information_name_textView);
            mTelePhone = view.findViewById(R.id.reserve_information_telephone_textView);
            mCreatTime = view.findViewById(R.id.reserve_information_creat_time_textView);
            mTime = view.findViewById(R.id.reserve_information_time_textView);
            mTotal = view.findViewById(R.id.reserve_information_total_textView);
            mConfirm = view.findViewById(R.id.reserve_information_confirm_textView);
            mOrderStatus = view.findViewById(R.id.reserve_information_order_status_textView);
            mPrefect = view.findViewById(R.id.reserve_information_prefect_textView);
            mSignIn = view.findViewById(R.id.sign_in);
            mOrderNumber = view.findViewById(R.id.reserve_information_order_number_textView);
        }
    }
    /**
     * Package-private callbacks, set through the setters below and invoked from row clicks.
     */
    ConfirmClickListener confirmClickListener;
    SignInClickListener signInClickListener;

    public void setConfirmClickListener(ConfirmClickListener confirmClickListener) {
        this.confirmClickListener = confirmClickListener;
    }
    public interface ConfirmClickListener{
        /**
         * Receives the row position of a clicked confirm view, which indexes the list given to the
         * constructor.
         */
        void onClick(int position);
    }

    public void setSignInClickListener(SignInClickListener signInClickListener) {
        this.signInClickListener = signInClickListener;
    }
    public interface SignInClickListener{
        /**
         * Receives the row position of a clicked sign-in view; only rows where that view is
         * visible can produce the click.
         */
        void onClick(int position);
    }
}
