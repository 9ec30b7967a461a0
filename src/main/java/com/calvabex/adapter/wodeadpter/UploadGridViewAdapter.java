/*
 * Backs a GridView of picture paths that either collects uploads (type 1) or previews small images
 * (type 2). getCount adds one trailing cell for an add button until showCount is reached. getView
 * draws each path with Glide and draws the extra cell as an upload icon chosen by type.
 */
package com.calvabex.adapter.wodeadpter;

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

//上传图片和预览的gridview
public class UploadGridViewAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    private LayoutInflater inflater;
    private int showCount;
    private int type;//1上传，2小图预览

    public UploadGridViewAdapter(Context context, List<String> list, int count, int type) {
        mContext = context;
        mList = list;
        showCount = count;
        this.type = type;
        inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // With a showCount of 9, 3 paths give 4 cells, the last being the add button. 9 paths give
        // a count of 10, which is over the limit, so the grid has 9 cells and no add button.
        int count = 1;
        if (mList != null) {
            count = mList.size() + 1;
        }
        if (count > showCount) {
            return mList.size();
        } else {
            return count;
        }
    }

    /**
     * Reads mList directly, so it must not be called with the add cell's position; an index equal
     * to the list size throws IndexOutOfBoundsException.
     */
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
        // Inflates a new cell on every call and ignores convertView.
        View view = inflater.inflate(R.layout.item_upload_grid, parent, false);
        ImageView mImageView = view.findViewById(R.id.upload_add_photo_imageView);
        if (type == 2) {
            // Preview mode sizes each image to 80 by 80 dp, converted to pixels by UIUtils.dip2px.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UIUtils.dip2px(80), UIUtils.dip2px(80));
            mImageView.setLayoutParams(lp);
        }
        // Any position past the last path is the add cell that getCount counted.
        if (position < mList.size()) {
            String path = mList.get(position);
            Glide.with(mContext).load(path).into(mImageView);
        } else {
            // Type 1 uses icon_upload_pictures, and any other type uses
            // icon_order_confirm_upload_pictures.
            mImageView.setImageResource(type == 1 ? R.drawable.icon_upload_pictures : R.drawable.icon_order_confirm_upload_pictures);
        }

        return view;
    }
}
