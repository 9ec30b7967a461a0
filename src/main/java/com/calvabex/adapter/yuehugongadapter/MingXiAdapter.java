/*
 * Lists the products held in a ShopCart, one row each, with the product name and a "price x count"
 * line. The row count and the product order are read once in the constructor, so later changes to
 * the cart appear only in a new adapter. The row count comes from getDishAccount while rows are
 * fetched from the product key list, so the two must agree or getDishByPosition goes past the end
 * of the list.
 */
package com.calvabex.adapter.yuehugongadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.yuehugong.YuYueQueRen;
import com.calvabex.imp.ShopCartImp;
import com.calvabex.model.model.ShopCart;

import java.util.ArrayList;
import java.util.List;

public class MingXiAdapter extends RecyclerView.Adapter {

    private int itemCount;
    private ShopCartImp shopCartImp;
    private Context context;
    private ShopCart shopCart;
    private List<YuYueQueRen.CateInfoBean.ProductBean> dishList;

    public MingXiAdapter(
            Context inflater,
            ShopCart shopCart
    ) {
        this.shopCart = shopCart;
        this.context = inflater;
        // Fixed number of rows taken from the cart at construction time.
        itemCount = shopCart.getDishAccount();
        dishList = new ArrayList<>();
        // Copies the cart's products in the map's key-set iteration order, which decides the row
        // order.
        dishList.addAll(shopCart.getShoppingSingleMap().keySet());

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mingxi_item_layout, parent, false);

        return new DishViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // 在这里完成Item布局的设置
        DishViewHolder holder1 = (DishViewHolder) holder;
        YuYueQueRen.CateInfoBean.ProductBean currentDish =
                getDishByPosition(position);
        if (currentDish != null) {
            // The product comes from the same map's keys, so its count lookup finds an entry; a
            // price of 20 with a count of 3 shows "20x3".
            int dishCount = shopCart.getShoppingSingleMap().get(currentDish);

            holder1.lianpen_text_view.setText(currentDish.getPro_name());
            holder1.lian_text_view.setText(currentDish.getPro_price()+"x"+dishCount);
        }


    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    private class DishViewHolder extends RecyclerView.ViewHolder {
        private TextView lianpen_text_view;
        private TextView lian_text_view;

        public DishViewHolder(View itemView) {

            super(itemView);
            lianpen_text_view = (TextView) itemView.findViewById(R.id.lianpen_text_view);
            lian_text_view = (TextView) itemView.findViewById(R.id.lian_text_view);
        }

    }
public interface onClickListener{
        void OnClick(int position);
}
public onClickListener onClickListener;
public void setOnClickListener(onClickListener onClickListener){
    this.onClickListener = onClickListener;
}
    /**
     * Indexes the snapshot taken in the constructor, so it throws if position reaches the number
     * of distinct products.
     */
    public YuYueQueRen.CateInfoBean.ProductBean getDishByPosition(int position) {
        return dishList.get(position);
    }

    public ShopCartImp getShopCartImp() {
        return shopCartImp;
    }

    /**
     * Only stores the reference; this class reads it back through getShopCartImp alone.
     */
    public void setShopCartImp(ShopCartImp shopCartImp) {
        this.shopCartImp = shopCartImp;
    }


}
