/*
 * Shows one row per category and keeps a single selected index. Binding marks the row at that
 * index as selected, and a click first moves the selection and then tells every registered
 * listener which category was picked. The list passed in is kept as the same object, with null
 * replaced by an empty list, so selection bounds follow its current size.
 */
package com.calvabex.adapter.gouwucheadapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.yuehugong.YuYueQueRen;

import java.util.ArrayList;
import java.util.List;

/**
 * 预约确认页左侧的物品分类：选中的一项白底绿字，点一项通知监听者（右侧列表滚到该分类）
 */
public class LeftMenuAdapter extends RecyclerView.Adapter<LeftMenuAdapter.MenuViewHolder> {
    private final Context mContext;
    private final List<YuYueQueRen.CateInfoBean> mMenuList;
    /**
     * addItemSelectedListener keeps out null and duplicates, so each listener runs once per click,
     * in the order it was added.
     */
    private final List<onItemSelectedListener> mSelectedListeners = new ArrayList<>();
    /**
     * Starts at 0, so before any click the first category shows as selected.
     */
    private int mSelectedNum;

    public LeftMenuAdapter(Context context, List<YuYueQueRen.CateInfoBean> menuList) {
        this.mContext = context;
        this.mMenuList = menuList == null ? new ArrayList<YuYueQueRen.CateInfoBean>() : menuList;
    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_left_menu, parent, false);
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, final int position) {
        holder.menuName.setText(mMenuList.get(position).getCat_name());
        holder.itemView.setSelected(position == mSelectedNum);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedNum(position);
                for (onItemSelectedListener listener : mSelectedListeners) {
                    listener.onLeftItemSelected(position, mMenuList.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMenuList.size();
    }

    /**
     * 选中第 selectedNum 个分类
     */
    public void setSelectedNum(int selectedNum) {
        // Out-of-range indexes are ignored and the old selection stays, e.g. 5 in a list of 3, or
        // -1.
        if (selectedNum >= 0 && selectedNum < mMenuList.size()) {
            mSelectedNum = selectedNum;
            // Rebinding every row is what clears the previous highlight; updating only the new row
            // would leave two rows selected.
            notifyDataSetChanged();
        }
    }

    public void addItemSelectedListener(onItemSelectedListener listener) {
        if (listener != null && !mSelectedListeners.contains(listener)) {
            mSelectedListeners.add(listener);
        }
    }

    public interface onItemSelectedListener {
        void onLeftItemSelected(int position, YuYueQueRen.CateInfoBean menu);
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        private final TextView menuName;

        MenuViewHolder(View itemView) {
            super(itemView);
            menuName = itemView.findViewById(R.id.left_menu_textView);
        }
    }
}
