/*
 * Lists the products of an order being confirmed and keeps a running total price for them. addITem
 * loads the rows and the isLease flag. When isLease is 1, every price is read from the rent price
 * field; otherwise it is read from the normal price. The first bind of a row whose price is
 * present computes the total over all rows through calculatePrice. After that, each plus or minus
 * on a row's AddSubLayout adds or subtracts one unit price, stores the new count on the bean, and
 * reports to sumClickListener and then TotalPriceListener. Both listeners are called directly, so
 * set them before taps happen.
 */
package com.calvabex.adapter.shangpinadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.bean.dingdan.AcknowledgementOfOrderBean;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.core.view.AddSubLayout;
import com.calvabex.utils.MyCircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DingDanQueRenAdapter extends RecyclerView.Adapter<DingDanQueRenAdapter.VH> {
    private List<AcknowledgementOfOrderBean.DataBean> dingDanQueRens = new ArrayList<>();
    private Context context;
    /**
     * Scratch holder for the unit price currently being parsed in calculatePrice.
     */
    private String carts_product_price;
    /**
     * Running total of the order. A value of 0 or below means it has not been computed yet, so the
     * next qualifying bind runs calculatePrice.
     */
    private double mTotalPrices;
    /**
     * 1 selects rent prices; any other value selects the normal price.
     */
    private int isLease;

    public DingDanQueRenAdapter(Context context) {
        this.context = context;
    }

    /**
     * 传递数据
     *
     * @param list
     */

    public void addITem(List<AcknowledgementOfOrderBean.DataBean> list, int isLease) {
        // The flag is stored even when list is null, so a null list keeps the old rows but can
        // switch which price field they use. No refresh is triggered here.
        this.isLease = isLease;
        if (list != null) {
            dingDanQueRens.clear();
            dingDanQueRens.addAll(list);
        }
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.dingdanqueren_item, viewGroup, false);
        VH vh = new VH(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull VH viewHolder, final int i) {
        // Final so that the quantity listener below changes this same bean.
        final AcknowledgementOfOrderBean.DataBean dingDanQueRen = dingDanQueRens.get(i);
        Glide.with(context).load(dingDanQueRen.getPro_pic())
                .into(viewHolder.mHeadPortraitImageView);
        viewHolder.mProductNameTextView.setText(dingDanQueRen.getPro_name());
        //判断是不是空
        if (!StringUtils.isEmpty(dingDanQueRen.getAttr_sku_text())) {
            viewHolder.mSizeTextView.setVisibility(View.VISIBLE);
            viewHolder.mSizeTextView.setText("规格：" + dingDanQueRen.getAttr_sku_text());
        } else {
            viewHolder.mSizeTextView.setVisibility(View.GONE);
        }
        // The total is computed only when the current mode's price field is present and the total
        // is still 0 or below, so later binds and scrolling do not recompute it.
        if (isLease == 1 ? dingDanQueRen.getPro_rent_price() != null : dingDanQueRen.getPro_price() != null) {
            if(mTotalPrices<=0){
                calculatePrice();

            }
        }
        if (isLease == 1) {
            dingDanQueRen.getPro_rent_price();
        } else {
            dingDanQueRen.getPro_price();
        }
        viewHolder.mPriceTextView.setText(isLease == 1 ? dingDanQueRen.getPro_rent_price() : dingDanQueRen.getPro_price());
        viewHolder.mAddSubLayout.setCount(dingDanQueRen.getPro_num());
        viewHolder.mAddSubLayout.setAddSubListener(new AddSubLayout.AddSubListener() {
            @Override
            public void addSub(int count, int type) {
                if (type == 1) {
                    // Type 1 adds one unit price; any other type subtracts one. For example, a
                    // total of 30.0 with unit price "12.5" and type 1 becomes 42.5. Double.valueOf
                    // throws NumberFormatException on a non-numeric price.
                    mTotalPrices = mTotalPrices + Double.valueOf(isLease == 1 ? dingDanQueRen.getPro_rent_price() : dingDanQueRen.getPro_price());
                } else {
                    mTotalPrices = mTotalPrices - Double.valueOf(isLease == 1 ? dingDanQueRen.getPro_rent_price() : dingDanQueRen.getPro_price());
                }
                // The new count is stored on the bean so a later calculatePrice uses the updated
                // quantity.
                dingDanQueRen.setPro_num(count);
                /**
                 * 接口回调
                 */
                sumClickListener.onClick(dingDanQueRen.getCarts_id(), type);
                // Reports the new total with the count of row i, which is the same bean as
                // dingDanQueRen.
                totalPriceListener.totalPrice(mTotalPrices, dingDanQueRens.get(i).getPro_num());
            }
        });
    }
    /**
     * 接口回调
     */
    public interface sumClickListener {
        void onClick(int carts_id, int type);
    }

    DingDanQueRenAdapter.sumClickListener sumClickListener;

    public void setSumClickListener(DingDanQueRenAdapter.sumClickListener sumClickListener) {
        this.sumClickListener = sumClickListener;
    }

    /**
     * Sums unit price times quantity over all rows: "10" x2 and then "5.5" x1 give 20.0 and then
     * 25.5. After each row the listener gets the partial sum so far and that row's count, so only
     * the last call carries the full total. A null or non-numeric price makes Double.valueOf
     * throw.
     */
    private void calculatePrice() {
        double mTotal = 0;
        for (int i = 0; i < dingDanQueRens.size(); i++) {
            carts_product_price = isLease == 1 ? dingDanQueRens.get(i).getPro_rent_price() : dingDanQueRens.get(i).getPro_price();
            Double aDouble = Double.valueOf(carts_product_price);
            //小计 = 数量*单价
            double price = aDouble * dingDanQueRens.get(i).getPro_num();
            //总价 = 上一个商品没有运算之前的总价 +小计
            mTotal = mTotal + price;
            if (totalPriceListener != null) {
                //接口回调，将总价传递到页面，显示
                totalPriceListener.totalPrice(mTotal, dingDanQueRens.get(i).getPro_num());
            }
        }
        //将计算过后的总价，赋值给全局的总价变量
        mTotalPrices = mTotal;
    }

    public void setTotalPriceListener(TotalPriceListener totalPriceListener) {
        this.totalPriceListener = totalPriceListener;
    }

    private TotalPriceListener totalPriceListener;

    /**
     * Receives the current order total and the quantity of the row that caused the update.
     */
    public interface TotalPriceListener {
        void totalPrice(double totalPrice, int num);
    }


    @Override
    public int getItemCount() {
        return dingDanQueRens.size();
    }

    class VH extends RecyclerView.ViewHolder {

        private final MyCircleImageView mHeadPortraitImageView;
        private final TextView mProductNameTextView;
        private final TextView mPriceTextView;
        private final TextView mSizeTextView;
        private final AddSubLayout mAddSubLayout;


        public VH(@NonNull View itemView) {
            super(itemView);
            mHeadPortraitImageView = itemView.findViewById(R.id.list_order_confirm_head_portrait_imageView);
            mProductNameTextView = itemView.findViewById(R.id.list_order_confirm_name_textView);
            mPriceTextView = itemView.findViewById(R.id.list_order_confirm_price_textView);
            mSizeTextView = itemView.findViewById(R.id.list_order_confirm_size_textView);
            mAddSubLayout = itemView.findViewById(R.id.list_order_confirm_addSubLayout);

        }
    }
}
