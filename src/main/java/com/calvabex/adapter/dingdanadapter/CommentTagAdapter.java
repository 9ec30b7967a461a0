/*
 * Reuses TagAdapter's tag views but answers false for every position, so no tag starts selected.
 */
package com.calvabex.adapter.dingdanadapter;

import android.content.Context;

import com.calvabex.adapter.wodeadpter.TagAdapter;

/**
 * 评价标签（FlowTagLayout 的适配器）：TagAdapter 的标签，不默认选中任何标签
 */
public class CommentTagAdapter<T> extends TagAdapter<T> {

    public CommentTagAdapter(Context context) {
        super(context);
    }

    @Override
    public boolean isSelectedPosition(int position) {
        return false;
    }
}
