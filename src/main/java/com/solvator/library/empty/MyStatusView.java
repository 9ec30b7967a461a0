/*
 * Concrete status view that gives StatusView the library's empty and network layouts to inflate;
 * its two init hooks do nothing, so both views are shown exactly as inflated.
 */
package com.solvator.library.empty;

import android.content.Context;

import com.solvator.library.R;

public class MyStatusView extends StatusView {

    public MyStatusView(Context context) {
        super(context);
    }

    @Override
    public void initEmptyView() {

    }

    @Override
    protected void initNetWorkView() {

    }

    /**
     * Builds a new instance on each call, so every caller gets its own freshly inflated views.
     */
    public static MyStatusView getInstance(Context context) {
        return new MyStatusView(context);
    }


    @Override
    protected int getEmptyViewLayoutId() {
        return R.layout.stauts_empty;
    }

    @Override
    protected int getNetWorkLayoutId() {
        return R.layout.stauts_network;
    }
}
