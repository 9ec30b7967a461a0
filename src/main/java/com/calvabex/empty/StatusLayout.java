/*
 * Extends the library StatusLayout so an app StatusView can be installed in one call, which passes
 * on its empty view and its network-error view.
 */
package com.calvabex.empty;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 与基础库的 StatusLayout 相同，接受本应用的 StatusView
 */
public class StatusLayout extends com.solvator.library.empty.StatusLayout {

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatusView(StatusView statusView) {
        setStatusViews(statusView.getEmptyView(), statusView.getNetWorkView());
    }
}
