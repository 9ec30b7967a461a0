/*
 * Lays out one TextView per string in reading order and starts a new row when the next tag plus
 * the horizontal gap would pass the available width. setTags rebuilds all children and requests
 * layout. onMeasure sizes each tag and sums row widths and heights to size the view. onLayout then
 * repeats the same wrapping rule against the width actually assigned to place each tag. Both
 * passes skip GONE children, and a tag's click reports the index it had in the list given to
 * setTags.
 */
package com.calvabex.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * 标签云：把文字标签依次排开，一行放不下时换行。点击标签回调它的位置。
 */
public class TagCloudView extends ViewGroup {

    private static final int TAG_COLOR = Color.parseColor("#009E3B");

    /**
     * Gap in pixels between tags on a row and between rows; set once in the constructor and read
     * by both measure and layout.
     */
    private int mHorizontalSpacing;
    private int mVerticalSpacing;
    private OnTagClickListener mOnTagClickListener;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHorizontalSpacing = dp(6);
        mVerticalSpacing = dp(6);
    }

    /**
     * 设置标签内容（null 按空列表处理）
     */
    public void setTags(List<String> tags) {
        // Old tags are dropped first, so calling this again replaces rather than appends; a null
        // or empty list leaves no children and a content size of zero inside the padding.
        removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                addView(createTag(tags.get(i), i));
            }
        }
        requestLayout();
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.mOnTagClickListener = onTagClickListener;
    }

    /**
     * Builds one single-line tag that ends in an ellipsis when clipped by the AT_MOST width from
     * onMeasure; the listener field is read at click time, so setOnTagClickListener may come
     * before or after setTags.
     */
    private TextView createTag(String text, final int position) {
        TextView tagView = new TextView(getContext());
        tagView.setText(text);
        tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tagView.setTextColor(TAG_COLOR);
        tagView.setGravity(Gravity.CENTER);
        tagView.setMaxLines(1);
        tagView.setEllipsize(TextUtils.TruncateAt.END);
        tagView.setPadding(dp(6), dp(2), dp(6), dp(2));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        // Stroke is half a dp, truncated, but never under 1px: at density 1.5 dp(1) is 1 and 1/2
        // is 0, so 1 is used; at density 3 dp(1) is 3 and the stroke is 1.
        background.setStroke(Math.max(1, dp(1) / 2), TAG_COLOR);
        background.setCornerRadius(dp(3));
        tagView.setBackground(background);
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(position);
                }
            }
        });
        return tagView;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        // Children are capped at the row width so a single long tag ellipsizes; Math.max keeps the
        // spec non-negative when padding exceeds the given size.
        int childWidthSpec = widthMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, maxLineWidth), MeasureSpec.AT_MOST);

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // A tag starts a new row only when the row already holds something, so the first tag
            // of a row is always accepted. With limit 200, gap 12 and widths 80, 80, 80 the row
            // grows to 80, then 80+12+80=172, and the third would make 264, so it wraps and 172
            // counts toward usedWidth.
            if (lineWidth > 0 && lineWidth + mHorizontalSpacing + w > maxLineWidth) {
                //换行
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + mVerticalSpacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mHorizontalSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;

        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // x carries a trailing gap after each tag, so x + w > maxRight is the same test as
        // onMeasure's lineWidth + gap + w > maxLineWidth when this width equals the one measured
        // against.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    /**
     * 标签点击回调
     */
    public interface OnTagClickListener {
        void onTagClick(int position);
    }
}
