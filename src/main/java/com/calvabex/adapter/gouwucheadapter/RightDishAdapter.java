/*
 * Flattens the categories into one scrolling list where each category is a header row followed by
 * its products. A list position is mapped back to a category and product by walking the categories
 * and adding their product count plus one for each. Tapping plus or minus changes the count in the
 * shared ShopCart, rebinds that row, passes the change to an optional ShopCartImp, and then
 * reports the cart total and the chosen products to an optional click listener. Counts are not
 * stored in the adapter; each product bind reads them from the cart's map.
 */
package com.calvabex.adapter.gouwucheadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.dingdan.DingDanQueRen;
import com.calvabex.bean.yuehugong.YuYueQueRen;
import com.calvabex.imp.ShopCartImp;
import com.calvabex.model.model.ShopCart;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约确认页右侧的可加购物品：每个分类一行标题（contentDescription 为分类的位置），下面是该分类的物品，
 * 每件有减号、数量、加号；加减都记到购物车里，再把已选的物品（id、数量）交给监听者
 */
public class RightDishAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int MENU_TYPE = 0;
    private static final int DISH_TYPE = 1;

    private final Context mContext;
    private final List<YuYueQueRen.CateInfoBean> mMenuList;
    private final ShopCart mShopCart;
    private ShopCartImp mShopCartImp;
    private onClickListener mOnClickListener;

    public RightDishAdapter(Context context, List<YuYueQueRen.CateInfoBean> menuList, ShopCart shopCart) {
        this.mContext = context;
        this.mMenuList = menuList == null ? new ArrayList<YuYueQueRen.CateInfoBean>() : menuList;
        this.mShopCart = shopCart;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: categories with 2 and 1 products put headers at 0 and 3; start goes 0, then 3,
        // then 5, and any other position is a product row.
        int start = 0;
        for (YuYueQueRen.CateInfoBean menu : mMenuList) {
            if (position == start) {
                return MENU_TYPE;
            }
            start += products(menu).size() + 1;
        }
        return DISH_TYPE;
    }

    @Override
    public int getItemCount() {
        // The same example gives 2+1 plus 1+1, that is 5 rows; a category with no products still
        // takes one header row.
        int count = 0;
        for (YuYueQueRen.CateInfoBean menu : mMenuList) {
            count += products(menu).size() + 1;
        }
        return count;
    }

    /**
     * 第 position 个分类（超出时为最后一个）
     */
    public YuYueQueRen.CateInfoBean getMenuOfMenuByPosition(int position) {
        if (mMenuList.isEmpty()) {
            // A fresh category with no products that is not added to the list, so callers get an
            // object rather than null.
            return new YuYueQueRen.CateInfoBean("", new ArrayList<YuYueQueRen.CateInfoBean.ProductBean>());
        }
        // Clamps instead of throwing: -2 gives the first category, and 9 with three categories
        // gives the third.
        return mMenuList.get(Math.max(0, Math.min(position, mMenuList.size() - 1)));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == MENU_TYPE) {
            return new MenuViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_right_menu, parent, false));
        }
        return new DishViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_right_dish, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int start = 0;
        for (int i = 0; i < mMenuList.size(); i++) {
            List<YuYueQueRen.CateInfoBean.ProductBean> products = products(mMenuList.get(i));
            if (position == start) {
                MenuViewHolder menuHolder = (MenuViewHolder) holder;
                menuHolder.menuName.setText(mMenuList.get(i).getCat_name());
                // Header rows carry their category index as text in contentDescription, and
                // bindDish sets null, so a row's view tells headers from products.
                menuHolder.itemView.setContentDescription(String.valueOf(i));
                return;
            }
            // Position 2 in the example: start is 0 and 2 <= 0 + 2, so the product at index 2 - 0
            // - 1 = 1 is bound.
            if (position <= start + products.size()) {
                bindDish((DishViewHolder) holder, products.get(position - start - 1));
                return;
            }
            start += products.size() + 1;
        }
    }

    private void bindDish(final DishViewHolder holder, final YuYueQueRen.CateInfoBean.ProductBean dish) {
        holder.itemView.setContentDescription(null);
        holder.name.setText(dish.getPro_name());
        holder.price.setText("￥" + dish.getPro_price());
        // The product object itself is the map key; no entry means a count of 0, which hides both
        // the count and the minus button.
        Integer count = mShopCart.getShoppingSingleMap().get(dish);
        int num = count == null ? 0 : count;
        holder.count.setText(String.valueOf(num));
        holder.count.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        holder.minus.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row and the listeners are updated only when the cart accepts the change by
                // returning true.
                if (mShopCart.addShoppingSingle(dish)) {
                    changed(holder, v, true);
                }
            }
        });
        holder.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mShopCart.subShoppingSingle(dish)) {
                    changed(holder, v, false);
                }
            }
        });
    }

    private void changed(DishViewHolder holder, View view, boolean added) {
        // The position is read from the holder at click time, not captured at bind, so it stays
        // correct after rows move.
        int position = holder.getAdapterPosition();
        // Rebinding the row reads the new count from the cart and shows or hides the minus button
        // and the count to match.
        notifyItemChanged(position);
        if (mShopCartImp != null) {
            if (added) {
                mShopCartImp.add(view, position);
            } else {
                mShopCartImp.remove(view, position);
            }
        }
        if (mOnClickListener != null) {
            // The total comes from the cart, and the product list is rebuilt from scratch on every
            // change.
            mOnClickListener.OnClick(position, mShopCart.getShoppingAccount(), selected());
        }
    }

    /**
     * 购物车里的物品，按列表里的顺序
     */
    private List<DingDanQueRen> selected() {
        List<DingDanQueRen> list = new ArrayList<>();
        // Walks categories and products in display order, so the result follows screen order; a
        // product object listed under two categories is added twice with the same count.
        for (YuYueQueRen.CateInfoBean menu : mMenuList) {
            for (YuYueQueRen.CateInfoBean.ProductBean dish : products(menu)) {
                Integer count = mShopCart.getShoppingSingleMap().get(dish);
                if (count != null && count > 0) {
                    DingDanQueRen item = new DingDanQueRen();
                    item.setPro_id(String.valueOf(dish.getPro_id()));
                    item.setPro_num(count);
                    list.add(item);
                }
            }
        }
        return list;
    }

    private static List<YuYueQueRen.CateInfoBean.ProductBean> products(YuYueQueRen.CateInfoBean menu) {
        // Treats a null product list as empty so counting, typing and binding never touch null;
        // the empty list is not written back.
        return menu.getProduct() == null ? new ArrayList<YuYueQueRen.CateInfoBean.ProductBean>() : menu.getProduct();
    }

    public void setShopCartImp(ShopCartImp shopCartImp) {
        this.mShopCartImp = shopCartImp;
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * 加减之后：position 是该行的位置，total 是购物车里的件数，datalist 是已选的物品
     */
    public interface onClickListener {
        void OnClick(int position, int total, List<DingDanQueRen> datalist);
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        private final TextView menuName;

        MenuViewHolder(View itemView) {
            super(itemView);
            menuName = itemView.findViewById(R.id.right_menu_title_textView);
        }
    }

    class DishViewHolder extends RecyclerView.ViewHolder {
        private final TextView name;
        private final TextView price;
        private final ImageView minus;
        private final TextView count;
        private final ImageView add;

        DishViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.right_dish_name_textView);
            price = itemView.findViewById(R.id.right_dish_price_textView);
            minus = itemView.findViewById(R.id.right_dish_remove_imageView);
            count = itemView.findViewById(R.id.right_dish_count_textView);
            add = itemView.findViewById(R.id.right_dish_add_imageView);
        }
    }
}
