/*
 * Stores CityBean items and supplies the count and lookup by position; creating and binding views
 * is left abstract to subclasses.
 */
package com.calvabex.adapter.shouyeadapter;

import android.support.v7.widget.RecyclerView;

import com.calvabex.bean.shouye.CityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表的数据部分：子类负责创建和绑定条目
 */
public abstract class CityListAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<CityBean> items = new ArrayList<>();

    public void addAll(List<CityBean> cities) {
        // Appends rather than replaces; a null list throws NullPointerException from
        // ArrayList.addAll.
        items.addAll(cities);
        notifyDataSetChanged();
    }

    public CityBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
