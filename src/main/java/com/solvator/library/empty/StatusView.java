/*
 * Base for status placeholder views: the constructor asks the subclass for two layout IDs,
 * inflates each one that passes the resource-ID check, then runs the two init hooks so subclasses
 * can style those views. Callers read the results through the getters; a view whose ID fails the
 * check stays null.
 */
package com.solvator.library.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 显示状态父类
 */
@SuppressWarnings("ALL")
public abstract class StatusView {
    protected View mEmptyView;
    protected View mNetWorkView;
    protected View mNoMoreView;
    protected View mComingSoonView;
    protected LayoutInflater mInflater;
    protected Context mContext;

    public StatusView(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // These abstract getters run inside the super constructor, before subclass fields are
        // assigned, so overrides must return values that do not depend on those fields.
        if (checkResourceID(getEmptyViewLayoutId()))
            mEmptyView = mInflater.inflate(getEmptyViewLayoutId(), null);
        if (checkResourceID(getNetWorkLayoutId()))
            mNetWorkView = mInflater.inflate(getNetWorkLayoutId(), null);

        initEmptyView();
        initNetWorkView();
    }

    public abstract void initEmptyView();//自定义EmptyView样式

    protected abstract void initNetWorkView();//自定义NetWorkView样式



    // 资源ID的最高字节为包ID，小于0x02视为无效
    private boolean checkResourceID(int resourceID) {
        // For example, 0x7f0b0021 shifts to 0x7f and passes, while an ID of 0 shifts to 0 and is
        // rejected.
        int topId = resourceID >>> 24;
        if (topId >= 0x02) {
            return true;
        }
        return false;
    }

    protected abstract int getEmptyViewLayoutId();

    protected abstract int getNetWorkLayoutId();

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getNetWorkView() {
        return mNetWorkView;
    }

}
