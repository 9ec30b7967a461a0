/*
 * Sets up a popup that fills both the width and the height with the
 * administrativeoffice_popuwiindl layout on a white background.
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
 *科室分类
 */
public class KeShiPopupWindow extends PopupWindow {
    public KeShiPopupWindow(Context context) {
        super(context);

        // Unlike the other popups in this package, the height is MATCH_PARENT rather than
        // WRAP_CONTENT.
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        setOutsideTouchable(true);
        // Being focusable lets the back key close the popup, and with the background set below an
        // outside touch closes it too.
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View view = LayoutInflater.from(context).inflate(R.layout.administrativeoffice_popuwiindl, null,
                false);
        setContentView(view);
    }
}
