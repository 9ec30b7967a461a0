/*
 * Inflates an empty-data view and a network-error view once, in the constructor, from layout ids
 * the subclass supplies, then runs the subclass init hooks. Callers read the results through the
 * two getters.
 */
package com.calvabex.empty;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**** 数据为空/网络异常状态布局抽象基类****/
public abstract class StatusView {
    protected Context mContext;
    protected View mNetWorkView;
    protected LayoutInflater mInflater;
    protected View mEmptyView;

    public StatusView(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout getters and both init hooks run inside this constructor, before any subclass
        // field initializers, so overrides must not depend on subclass fields.
        if (checkResourceID(getEmptyViewLayoutId())) {
            mEmptyView = mInflater.inflate(getEmptyViewLayoutId(), null);
        }
        if (checkResourceID(getNetWorkLayoutId())) {
            mNetWorkView = mInflater.inflate(getNetWorkLayoutId(), null);
        }
        initEmptyView();
        initNetWorkView();
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public View getNetWorkView() {
        return mNetWorkView;
    }

    // 资源ID最高字节为包ID，小于2视为无效布局ID
    private boolean checkResourceID(int layoutId) {
        // For example, a layout id of 0 shifts to 0, so it is rejected and its view stays null.
        if ((layoutId >>> 24) >= 2) {
            return true;
        }
        return false;
    }

    public abstract int getEmptyViewLayoutId();

    public abstract void initEmptyView();

    protected abstract int getNetWorkLayoutId();

    protected abstract void initNetWorkView();
}
