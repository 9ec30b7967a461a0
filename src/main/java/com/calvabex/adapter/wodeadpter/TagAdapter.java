/*
 * Supplies text tags to an AdapterView and uses a fixed rule to mark which positions start
 * selected. Tags come in through onlyAddAll, which appends, or clearAndAddAll, which replaces.
 * Both refresh the view.
 */
package com.calvabex.adapter.wodeadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.utils.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements OnInitSelectedPosition {
    private final Context mContext;
    private final List<String> mDataList;

    public TagAdapter(Context context) {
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
        // Inflates a new view on every call and ignores convertView. With a null root, the
        // layout's root layout params are not applied.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
        TextView textView = (TextView) mView.findViewById(R.id.tv_tag);
        // Each entry is cast to T, and text is set only when the item is a String. That holds for
        // every entry, because mDataList is a List<String>.
        T itemStr = (T) mDataList.get(position);

        if (itemStr instanceof String) {
            textView.setText((String) itemStr);
        }
        return mView;
    }

    /**
     * Calls notifyDataSetChanged so the AdapterView redraws with the new tags.
     */
    public void onlyAddAll(List<String> countries) {
        mDataList.addAll(countries);
        notifyDataSetChanged();
    }

    /**
     * Delegates to onlyAddAll after clearing, so one notify covers both steps.
     */
    public void clearAndAddAll(List<String> countries) {
        mDataList.clear();
        onlyAddAll(countries);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Even positions start selected: 0, 2 and 4 return true, while 1 and 3 return false.
        if (position % 2 == 0) {
            return true;
        }
        return false;
    }
}
