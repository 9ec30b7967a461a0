/*
 * Builds a full-width, content-high popup with a white background that shows the diqu_popuwind
 * layout and closes on touches outside it.
 */
package com.calvabex.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calvabex.R;

public class DiQuPopupWindow extends PopupWindow {

    public DiQuPopupWindow(Context context) {
        super(context);

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置可触
        setOutsideTouchable(true);
        // Focusable lets the popup take key events, so the Back key can close it.
        setFocusable(true);
        // 设置pop白色背景
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        // With no parent given, the root's layout_width and layout_height are ignored, so the
        // sizes set above decide the popup's size.
        setContentView(LayoutInflater.from(context).inflate(R.layout.diqu_popuwind,null,false));
    }
}
