/*
 * A horizontal quantity stepper built in code: a minus button, a count, and a plus button inside a
 * rounded border with thin dividers. The count lives in mCount. A click changes it, refreshes the
 * text and minus colour through updateView, then notifies the listener; setCount changes it
 * without notifying. Minus stops at 1, and plus has no cap in this class. The only constructor
 * takes an AttributeSet, as XML inflation does.
 */
package com.calvabex.core.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数量加减控件：[-] 数量 [+]。数量从 1 开始，最小为 1。
 * 每次数量改变时回调 addSub(当前数量, 1 = 加 / -1 = 减)。
 */
public class AddSubLayout extends LinearLayout {

    /**
     * The colours are parsed once, when the class loads.
     */
    private static final int COLOR_BORDER = Color.parseColor("#DDDDDD");
    private static final int COLOR_TEXT = Color.parseColor("#333333");
    private static final int COLOR_DISABLED = Color.parseColor("#CCCCCC");

    private TextView mSubTextView;
    private TextView mCountTextView;
    private TextView mAddTextView;
    /**
     * The count starts at 1, so the first display already sits at the minimum.
     */
    private int mCount = 1;
    private AddSubListener mAddSubListener;

    public AddSubLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        initView(context);
    }

    private void initView(Context context) {
        // The border is half a dp but never under 1 pixel. At density 1.5, dp(1) is 1 and 1/2 is
        // 0, so the stroke is 1; at density 3, dp(1) is 3, giving 1.
        int stroke = Math.max(1, dp(1) / 2);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(stroke, COLOR_BORDER);
        border.setCornerRadius(dp(2));
        setBackground(border);
        //按钮与数量之间的竖线
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(COLOR_BORDER);
        // The divider is as wide as the border stroke, so the inner lines match the outline.
        divider.setSize(stroke, 1);
        setDividerDrawable(divider);
        setShowDividers(SHOW_DIVIDER_MIDDLE);

        mSubTextView = createButton(context, "－");
        mCountTextView = new TextView(context);
        mCountTextView.setGravity(Gravity.CENTER);
        mCountTextView.setTextColor(COLOR_TEXT);
        mCountTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mCountTextView.setMinWidth(dp(36));
        mCountTextView.setMinHeight(dp(26));
        mCountTextView.setPadding(dp(4), 0, dp(4), 0);
        mAddTextView = createButton(context, "＋");

        // The buttons have a fixed 28 dp width, while the count wraps its text above a 36 dp
        // minimum, so larger numbers widen only the middle.
        addView(mSubTextView, new LayoutParams(dp(28), LayoutParams.MATCH_PARENT));
        addView(mCountTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mAddTextView, new LayoutParams(dp(28), LayoutParams.MATCH_PARENT));

        mSubTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //最少为 1
                if (mCount <= 1) {
                    // A click at 1 returns before any callback, so the listener never gets -1
                    // without an actual change.
                    return;
                }
                mCount--;
                // The view updates before the listener runs, so the listener sees the new number
                // already on screen.
                updateView();
                if (mAddSubListener != null) {
                    mAddSubListener.addSub(mCount, -1);
                }
            }
        });
        mAddTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus never checks an upper limit here; any cap has to be enforced by the
                // listener through setCount.
                mCount++;
                updateView();
                if (mAddSubListener != null) {
                    mAddSubListener.addSub(mCount, 1);
                }
            }
        });
        // The initial call shows "1" and greys out the minus sign.
        updateView();
    }

    private TextView createButton(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(COLOR_TEXT);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setMinHeight(dp(26));
        return textView;
    }

    private void updateView() {
        mCountTextView.setText(String.valueOf(mCount));
        // At 1 the minus sign is only greyed out and stays clickable; its click handler does the
        // actual blocking.
        mSubTextView.setTextColor(mCount <= 1 ? COLOR_DISABLED : COLOR_TEXT);
    }

    /**
     * Converts dp to pixels by truncating rather than rounding, unlike UIUtils.dip2px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 设置当前数量（小于 1 时按 1 显示），不回调监听
     */
    public void setCount(int count) {
        // Values below 1 are raised to 1, so setCount(0) shows 1 and a following minus click does
        // nothing.
        mCount = Math.max(1, count);
        updateView();
    }

    public void setAddSubListener(AddSubListener addSubListener) {
        this.mAddSubListener = addSubListener;
    }

    /**
     * 数量改变的回调
     */
    public interface AddSubListener {
        /**
         * @param count 改变后的数量
         * @param type  1 = 点击了加号，-1 = 点击了减号
         */
        void addSub(int count, int type);
    }
}
