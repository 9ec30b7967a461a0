package com.calvabex.adapter.dingdanadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calvabex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价标签（FlowTagLayout 的适配器），不默认选中任何标签
 */
public class CommentTagAdapter<T> extends BaseAdapter {
    private final Context mContext;
    private final List<String> mDataList;

    public CommentTagAdapter(Context context) {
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
        View mView = LayoutInflater.from(mContext).inflate(R.layout.comment_tag_item, parent, false);
        TextView textView = (TextView) mView.findViewById(R.id.comment_tag_textView);
        textView.setText(mDataList.get(position));
        return mView;
    }

    public void onlyAddAll(List<String> tags) {
        mDataList.addAll(tags);
        notifyDataSetChanged();
    }
}
