/*
 * Draws five star paths side by side, each first in grey and then, clipped to the rating's
 * fraction, in orange. onMeasure sizes the stars from an exact height or width and sets the gap to
 * a quarter of a star. onDraw and onTouchEvent both use those two values, so taps map to the drawn
 * positions. A tap turns its x position into a whole-star rating, stores it through setStar and
 * notifies the listener.
 */
package com.calvabex.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 五角星评分条（5 颗星）。setStar 可显示小数（半颗星按比例填充）；
 * 点击某颗星把评分设为该星的序号（1~5）并回调 onRatingChange。
 * 只用来展示时在布局里写 android:clickable="false"，触摸会交给父布局。
 */
public class RatingBar extends View {

    private static final int STAR_COUNT = 5;
    /**
     * Used to read android:clickable directly from the layout attributes.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final Paint mEmptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private float mStar;
    private float mStarSize;
    private float mStarSpacing;
    private boolean mTouchable;
    private OnRatingChangeListener mOnRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mEmptyPaint.setColor(Color.parseColor("#DDDDDD"));
        mEmptyPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(Color.parseColor("#FFA200"));
        mFillPaint.setStyle(Paint.Style.FILL);
        // 默认可以点击评分；布局里 android:clickable="false" 时只展示
        mTouchable = attrs == null || attrs.getAttributeBooleanValue(ANDROID_NS, "clickable", true);
        setClickable(mTouchable);
        // onMeasure always recomputes the star size and the gap, replacing these defaults.
        mStarSize = dp(16);
        mStarSpacing = dp(4);
    }

    /**
     * 设置显示的评分（0~5）
     */
    public void setStar(float star) {
        // Out-of-range values are clamped, so -1 shows no stars and 7 shows all five.
        if (star < 0) {
            star = 0;
        } else if (star > STAR_COUNT) {
            star = STAR_COUNT;
        }
        mStar = star;
        invalidate();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.mOnRatingChangeListener = onRatingChangeListener;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int vPadding = getPaddingTop() + getPaddingBottom();
        int hPadding = getPaddingLeft() + getPaddingRight();
        float size = dp(16);
        // An exact height takes priority over an exact width, and with neither the stars stay
        // 16dp. An exact width of 210 with no padding gives 210 / 6 = 35 per star and a gap of
        // 8.75.
        if (heightMode == MeasureSpec.EXACTLY && heightSize - vPadding > 0) {
            // 星的大小跟随给定的高度
            size = heightSize - vPadding;
        } else if (widthMode == MeasureSpec.EXACTLY && widthSize - hPadding > 0) {
            // 只给了宽度：5 颗星 + 4 个间隔（间隔为星大小的 1/4）
            size = (widthSize - hPadding) / (STAR_COUNT + (STAR_COUNT - 1) / 4f);
        }
        mStarSize = size;
        mStarSpacing = size / 4f;
        // Stars of 16 give 5 × 16 + 4 × 4 = 96, plus the horizontal padding.
        int width = (int) Math.ceil(STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarSpacing) + hPadding;
        int height = (int) Math.ceil(mStarSize) + vPadding;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the stars vertically when the view is taller than one star.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (mStarSize + mStarSpacing);
            buildStar(left, top, mStarSize);
            canvas.drawPath(mStarPath, mEmptyPaint);
            // A rating of 3.5 fills stars 0 to 2 fully, star 3 halfway and star 4 not at all.
            float fill = Math.min(1f, Math.max(0f, mStar - i));
            if (fill > 0) {
                int save = canvas.save();
                // Clipping to a left-aligned strip of the star's box and then drawing the whole
                // star gives the partial fill.
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                canvas.drawPath(mStarPath, mFillPaint);
                canvas.restoreToCount(save);
            }
        }
    }

    //以 (left, top) 为左上角、边长 size 的正方形内的五角星
    private void buildStar(float left, float top, float size) {
        mStarPath.reset();
        float cx = left + size / 2f;
        // Moved down by 5% of the size, because the top point touches the box edge while the lower
        // points stop short of it.
        float cy = top + size / 2f + size * 0.05f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        // Ten vertices 36 degrees apart, starting at the top and alternating between the outer
        // radius and an inner radius 0.4 times as long.
        for (int i = 0; i < 10; i++) {
            double angle = Math.toRadians(-90 + i * 36);
            float r = (i % 2 == 0) ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchable || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Consuming DOWN is what lets the view receive the matching UP.
                return true;
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                // Each star and the gap after it form one slot. With size 16 and gap 4 the slots
                // are 20 pixels wide, so x = 45 gives a rating of 3, and a tap in the gap after
                // star 2 still gives 2.
                int star = (int) (x / (mStarSize + mStarSpacing)) + 1;
                if (star < 1) {
                    star = 1;
                } else if (star > STAR_COUNT) {
                    star = STAR_COUNT;
                }
                setStar(star);
                if (mOnRatingChangeListener != null) {
                    mOnRatingChangeListener.onRatingChange(star);
                }
                performClick();
                return true;
            default:
                return true;
        }
    }

    /**
     * 评分改变的回调
     */
    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
