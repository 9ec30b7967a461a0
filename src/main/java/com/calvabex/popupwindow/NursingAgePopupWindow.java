/*
 * Sets up a full-width popup whose height wraps the nursing_age_popupwindow layout, shown on a
 * white background.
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
 *Nursing_age
 */
public class NursingAgePopupWindow extends PopupWindow {
    public NursingAgePopupWindow(Context context) {
        super(context);

        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        setOutsideTouchable(true);
        setFocusable(true);

        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With no parent passed, the root view's layout parameters are ignored and the sizes set
        // above decide the window.
        View view = LayoutInflater.from(context).inflate(R.layout.nursing_age_popupwindow,null,false);
        setContentView(view);
    }
}
