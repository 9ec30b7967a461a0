/*
 * Lays out comment pictures in a grid, loading each URL or path in the caller's list with Glide.
 * The list is read at the time the grid draws, so getCount and getView follow whatever it holds
 * then. In upload mode one add cell follows the pictures while there are fewer than three.
 */
package com.calvabex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.core.utils.UIUtils;

import java.util.List;

//评价图片的gridview：1 上传（已选图片 + 不满 3 张时一个添加格），2 只预览图片
public class UploadPictureAdapter extends BaseAdapter {
    private static final int MAX_COUNT = 3;
    private List<String> mList;
    private Context mContext;
    private int type;//1上传，2预览

    public UploadPictureAdapter(List<String> list, Context context, int type) {
        mList = list;
        mContext = context;
        this.type = type;
    }

    private int pictureCount() {
        // A null list counts as no pictures, so upload mode still shows the add cell.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getCount() {
        // Upload mode adds one cell while below MAX_COUNT: 2 pictures give 3 cells, the last being
        // the add cell, and 3 pictures give 3 cells with no add cell; preview mode never adds one.
        if (type == 1 && pictureCount() < MAX_COUNT) {
            return pictureCount() + 1;
        }
        return pictureCount();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no data, so it returns null for that position.
        return position < pictureCount() ? mList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_upload_picture, parent, false);
        ImageView imageView = view.findViewById(R.id.upload_picture_imageView);
        if (type == 2) {
            // Preview cells are fixed at 80dp square.
            imageView.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.dip2px(80), UIUtils.dip2px(80)));
        }
        if (position < pictureCount()) {
            Glide.with(mContext).load(mList.get(position)).placeholder(R.drawable.placeholder_figure).into(imageView);
        } else {
            //添加图片
            imageView.setImageResource(R.drawable.icon_upload_pictures);
        }
        return view;
    }
}
