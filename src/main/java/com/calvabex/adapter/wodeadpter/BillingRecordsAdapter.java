/*
 * Shows a list of billing entries, one row per element of the list given to the constructor, which
 * the adapter keeps by reference. Each bind reads the bean at that position, picks a sign from its
 * money type code and fills the row's four text views: source, signed amount, creation time and
 * the remark behind a fixed prefix.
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
import com.calvabex.bean.wode.BillingRecordsBean;

import java.util.List;

public class BillingRecordsAdapter extends RecyclerView.Adapter<BillingRecordsAdapter.MyHolder> {
    private Context context;
    private List<BillingRecordsBean>beans;
    /**
     * Sign prefix for the amount, kept as a field and rewritten by each bind.
     */
    private String moneyType;

    public BillingRecordsAdapter(Context context,List<BillingRecordsBean>beans) {
        this.context=context;
        this.beans=beans;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_item_bill, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // Code 0 gives "-" and code 1 gives "+"; for example, type 1 with an amount shown as 50
        // yields "+50" in the price view.
        if (beans.get(position).getMoneyType()==0) {
            moneyType="-";
        }else if (beans.get(position).getMoneyType()==1){
            moneyType="+";
        }
        holder.mType.setText(beans.get(position).getOrderSrc());
        holder.mPrice.setText(moneyType+beans.get(position).getMoney());
        holder.mTime.setText(beans.get(position).getCreate_time());
        holder.mSeralNumber.setText("流水："+beans.get(position).getRemark());
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so it follows any change the caller makes to that list.
        return beans.size();
    }
    class MyHolder extends RecyclerView.ViewHolder {

        private final TextView mType;
        private final TextView mPrice;
        private final TextView mTime;
        private final TextView mSeralNumber;

        public MyHolder(@NonNull View view) {
            super(view);
            mType = view.findViewById(R.id.bill_type_textView);
            mPrice = view.findViewById(R.id.bill_price_textView);
            mTime = view.findViewById(R.id.bill_time_textView);
            mSeralNumber = view.findViewById(R.id.bill_seral_number_textView);
        }
    }
}
