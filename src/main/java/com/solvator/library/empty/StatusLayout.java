/*
 * Wraps content in a FrameLayout and switches between that content and one of two status views
 * supplied by a StatusView. The private show method hides or reveals every existing child, then
 * adds the chosen status view on top at full size and records it in mShowing, so the next call can
 * remove it first. Until setStatusViews has stored a non-null view, showEmpty and showNetWork
 * return without changing anything.
 */
package com.solvator.library.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 包住内容的布局：showContent 显示内容，showEmpty / showNetWork 用 StatusView 的空数据 / 无网络视图盖住内容
 */
public class StatusLayout extends FrameLayout {
    private View mEmptyView;
    private View mNetWorkView;
    private View mShowing;

    public StatusLayout(Context context) {
        super(context);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusView(StatusView statusView) {
        setStatusViews(statusView.getEmptyView(), statusView.getNetWorkView());
    }

    protected void setStatusViews(View emptyView, View netWorkView) {
        mEmptyView = emptyView;
        mNetWorkView = netWorkView;
    }

    public void showContent() {
        show(null);
    }

    public void showEmpty() {
        if (mEmptyView != null) {
            show(mEmptyView);
        }
    }

    public void showNetWork() {
        if (mNetWorkView != null) {
            show(mNetWorkView);
        }
    }

    private void show(View statusView) {
        // The previous status view is removed before the loop, so the loop reaches only content
        // children and the old overlay does not stay stacked under the new one.
        if (mShowing != null) {
            removeView(mShowing);
            mShowing = null;
        }
        // This runs before the new status view is added, so only content is hidden; a null
        // argument reveals it all again.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(statusView == null ? VISIBLE : GONE);
        }
        if (statusView != null) {
            // A view can have just one parent and addView throws if it still has one, so the
            // status view is first detached from wherever it was shown.
            if (statusView.getParent() != null) {
                ((android.view.ViewGroup) statusView.getParent()).removeView(statusView);
            }
            addView(statusView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mShowing = statusView;
        }
    }
}
