/*
 * Holds the cart rows in its own list and keeps a 0/1 selected flag on each row object. Every
 * change to the data, the selection or a quantity ends in notifyChanged. That method recomputes
 * the total price and piece count of the selected rows and whether every row is selected, then
 * hands them to whichever listeners are set. Quantity changes also report the row position, cart
 * id and direction through sumClickListener.
 */
package com.calvabex.adapter.gouwucheadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.bean.wode.MyGoodsBean;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.core.view.AddSubLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 购物车列表：每行勾选框、图片、名称、规格、单价、数量加减。
 * 勾选或数量变化后回调合计（选中商品的 单价 × 数量 之和、件数）和是否全选。
 */
public class ShopRecyclerAdapter extends RecyclerView.Adapter<ShopRecyclerAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The adapter's own list; addAll and add copy elements into it, so later changes to the
     * caller's list are not seen here.
     */
    private List<MyGoodsBean> mList = new ArrayList<>();
    private TotalPriceListener totalPriceListener;
    private checkBoxTouchListener checkBoxTouchListener;
    private sumClickListener sumClickListener;

    public ShopRecyclerAdapter(Context context) {
        mContext = context;
    }

    /**
     * 换成新的一页数据（null 清空），选择全部取消
     */
    public void addAll(List<MyGoodsBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        for (MyGoodsBean bean : mList) {
            // The reset runs after the copy, so it clears the flags on the incoming row objects
            // themselves.
            bean.setSelected(0);
        }
        notifyDataSetChanged();
        notifyChanged();
    }

    /**
     * 加载更多：追加在后面
     */
    public void add(List<MyGoodsBean> list) {
        if (list != null) {
            // Appended rows keep whatever selected value they arrive with; only addAll and
            // checkAll reset the flags.
            mList.addAll(list);
        }
        notifyDataSetChanged();
        notifyChanged();
    }

    /**
     * 全选 / 全不选
     */
    public void checkAll(boolean checked) {
        // Sets every flag first, then rebinds and recomputes once, so listeners get one callback
        // rather than one per row.
        for (MyGoodsBean bean : mList) {
            bean.setSelected(checked ? 1 : 0);
        }
        notifyDataSetChanged();
        notifyChanged();
    }

    /**
     * 第一条商品的 check 标记（第 1 页的数据把它设为 1），没有数据时为 0
     */
    public int getCheck() {
        return mList.isEmpty() ? 0 : mList.get(0).getCheck();
    }

    /**
     * 选中的商品
     */
    public List<MyGoodsBean> getShopList() {
        List<MyGoodsBean> selected = new ArrayList<>();
        for (MyGoodsBean bean : mList) {
            if (bean.getSelected() == 1) {
                selected.add(bean);
            }
        }
        return selected;
    }

    private static double price(MyGoodsBean bean) {
        try {
            // An empty or unparsable price counts as 0 instead of throwing, so such a row still
            // adds its quantity to the piece count.
            return StringUtils.isEmpty(bean.getCarts_product_price()) ? 0 : Double.valueOf(bean.getCarts_product_price());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 重新计算合计并回调，同时告诉页面是否全选
     */
    private void notifyChanged() {
        double total = 0;
        int count = 0;
        // Starts true only when there are rows, and any unselected row turns it false, so an empty
        // list reports false.
        boolean all = !mList.isEmpty();
        for (MyGoodsBean bean : mList) {
            if (bean.getSelected() == 1) {
                // Example: selected rows priced "12.5" with 2 pieces and "3" with 1 piece give a
                // total of 28.0 and a count of 3.
                total += price(bean) * bean.getCarts_num();
                count += bean.getCarts_num();
            } else {
                all = false;
            }
        }
        if (totalPriceListener != null) {
            totalPriceListener.totalPrice(total, count);
        }
        if (checkBoxTouchListener != null) {
            checkBoxTouchListener.checked(all);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_shopping_car_item, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final MyGoodsBean bean = mList.get(position);
        holder.mCheckBox.setChecked(bean.getSelected() == 1);
        // Glide loads into the recycled ImageView and replaces the request left by the row it
        // showed before.
        Glide.with(mContext).load(bean.getPro_pic()).into(holder.mPicImageView);
        holder.mNameTextView.setText(bean.getPro_name());
        // Visibility is set in both branches because the view may be recycled from a row that had
        // the other state.
        if (StringUtils.isEmpty(bean.getAttr_sku_text())) {
            holder.mSizeTextView.setVisibility(View.GONE);
        } else {
            holder.mSizeTextView.setVisibility(View.VISIBLE);
            holder.mSizeTextView.setText("规格：" + bean.getAttr_sku_text());
        }
        // Shows the parsed price with two decimals, e.g. 12.5 as ¥12.50.
        holder.mPriceTextView.setText("¥" + new DecimalFormat("0.00").format(price(bean)));
        holder.mAddSubLayout.setCount(bean.getCarts_num());
        holder.mCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox has already toggled when its click listener runs, so isChecked is the
                // new state; the box already shows it, so only the totals are recomputed.
                bean.setSelected(holder.mCheckBox.isChecked() ? 1 : 0);
                notifyChanged();
            }
        });
        holder.mAddSubLayout.setAddSubListener(new AddSubLayout.AddSubListener() {
            @Override
            public void addSub(int count, int type) {
                // Updates the row object captured at bind time, and the totals follow at once.
                bean.setCarts_num(count);
                notifyChanged();
                // The position is read at click time, and any type other than 1 is reported as 0.
                if (sumClickListener != null) {
                    //1 加，0 减
                    sumClickListener.onClick(holder.getAdapterPosition(), bean.getCarts_id(), type == 1 ? 1 : 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private final CheckBox mCheckBox;
        private final ImageView mPicImageView;
        private final TextView mNameTextView;
        private final TextView mSizeTextView;
        private final TextView mPriceTextView;
        private final AddSubLayout mAddSubLayout;

        MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mCheckBox = itemView.findViewById(R.id.list_shopping_car_checkBox);
            mPicImageView = itemView.findViewById(R.id.list_shopping_car_pic_imageView);
            mNameTextView = itemView.findViewById(R.id.list_shopping_car_name_textView);
            mSizeTextView = itemView.findViewById(R.id.list_shopping_car_size_textView);
            mPriceTextView = itemView.findViewById(R.id.list_shopping_car_price_textView);
            mAddSubLayout = itemView.findViewById(R.id.list_shopping_car_addSubLayout);
        }
    }

    public void setTotalPriceListener(TotalPriceListener totalPriceListener) {
        this.totalPriceListener = totalPriceListener;
    }

    public void setCheckBoxTouchListener(checkBoxTouchListener checkBoxTouchListener) {
        this.checkBoxTouchListener = checkBoxTouchListener;
    }

    public void setSumClickListener(sumClickListener sumClickListener) {
        this.sumClickListener = sumClickListener;
    }

    /**
     * 合计：选中商品的总价、总件数
     */
    public interface TotalPriceListener {
        void totalPrice(double price, int counts);
    }

    /**
     * 是否全部选中
     */
    public interface checkBoxTouchListener {
        void checked(boolean isChecked);
    }

    /**
     * 数量加减：位置、购物车 id、1 加 / 0 减
     */
    public interface sumClickListener {
        void onClick(int pos, int carts_id, int option);
    }
}
