/*
 * Shows one image cell in a grid for each URL string in the list. Each cell inflates a picture
 * item layout, and Glide loads the URL into it with a placeholder until the image arrives.
 */
package com.calvabex.adapter.shouyeadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calvabex.R;

import java.util.List;

/**
 * 厂家详情的图片条：每格一张图片
 */
public class ProstheticManufacturersDetailsGridViewAdapter extends BaseAdapter {
    /**
     * Image URLs. A null list counts as an empty grid in getCount, but getItem and getView read it
     * without a null check.
     */
    private List<String> mList;
    private Context mContext;

    public ProstheticManufacturersDetailsGridViewAdapter(List<String> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a cell only when the grid has no recycled one. A reused cell keeps its layout,
        // and the Glide load below replaces whatever image it showed before.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.list_prosthetic_manufacturer_details_picture_item, parent, false);
        }
        ImageView imageView = convertView.findViewById(R.id.list_old_age_care_details_picture_imageView);
        Glide.with(mContext).load(mList.get(position)).placeholder(R.drawable.placeholder_figure).into(imageView);
        return convertView;
    }
}
