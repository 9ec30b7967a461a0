/*
 * Supplies the stauts_empty and stauts_network layouts to StatusView, which inflates both in its
 * constructor.
 */
package com.calvabex.empty;

import android.content.Context;

import com.calvabex.R;

public class MyStatusView extends StatusView {

    public MyStatusView(Context context) {
        super(context);
    }

    /**
     * Builds a new instance on each call, so every caller gets its own freshly inflated views.
     */
    public static MyStatusView getInstance(Context context) {
        MyStatusView myStatusView = new MyStatusView(context);
        return myStatusView;
    }

    @Override
    public int getEmptyViewLayoutId() {
        return R.layout.stauts_empty;
    }

    @Override
    protected int getNetWorkLayoutId() {
        return R.layout.stauts_network;
    }

    @Override
    public void initEmptyView() {
    }

    @Override
    protected void initNetWorkView() {
    }
}
