/*
 * Sets up a popup that fills the screen width, wraps its height to the jibie_popuwind layout and
 * has a white background.
 */
package com.calvabex.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.calvabex.R;

/**
 *级别分类
 */
public class JiBiePopupWindow extends PopupWindow {
    public JiBiePopupWindow(Context context) {
        super(context);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        setOutsideTouchable(true);
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Inflated with no parent, so the window size comes from setWidth and setHeight above, not
        // the layout root's own parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.jibie_popuwind, null, false);
        setContentView(view);
    }
}
