/*
 * Turns a list of specification values into tag views, and the list is filled only by appending
 * through onlyAddAll. The tag layout asks isSelectedPosition for each value's starting state.
 * getPreviousPos finds the first value already marked pitchOn, so the caller knows which value is
 * chosen.
 */
package com.calvabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.shangpin.ProductContBean;
import com.calvabex.utils.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

/**
 * 规格弹窗的规格值标签（FlowTagLayout 的适配器），显示每个值的 value；已选中（pitchOn）的值默认选中
 */
public class ProductTagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<ProductContBean.ProductAttributesBean.ValuesBean> mDataList;

    public ProductTagAdapter(Context context) {
        this.mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new tag view is inflated on every call and convertView is not reused, so each view
        // shows only its own value text.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tag_item, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        textView.setText(mDataList.get(position).getValue());
        return view;
    }

    /**
     * Appends without clearing, so calling it twice with the same values shows each value twice;
     * it then redraws the tags.
     */
    public void onlyAddAll(List<ProductContBean.ProductAttributesBean.ValuesBean> values) {
        mDataList.addAll(values);
        notifyDataSetChanged();
    }

    /**
     * 已选中的规格值的位置，没有选中时为 -1
     */
    public int getPreviousPos() {
        // Returns the first marked value, e.g. with values 1 and 3 marked it gives 1.
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).isPitchOn()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return mDataList.get(position).isPitchOn();
    }
}
