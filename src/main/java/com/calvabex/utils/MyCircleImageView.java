/*
 * Clips the image to a shape held in a Path: a circle fitted to the shorter side, or a rounded
 * rectangle when a corner radius is set. onSizeChanged rebuilds the path, and onDraw draws the
 * ImageView's normal content through it.
 */
package com.calvabex.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.calvabex.R;

/**
 * 裁剪显示的 ImageView：默认裁成圆形（以较短边为直径居中）；
 * 布局里设置 app:mciv_corner_radius 时裁成该半径的圆角矩形。
 */
public class MyCircleImageView extends ImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * -1 selects the circle and 0 gives a plain rectangular clip. The one-argument constructor
     * never reads attributes, so it always clips to a circle.
     */
    private float mCornerRadius = -1;

    public MyCircleImageView(Context context) {
        super(context);
    }

    public MyCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyCircleImageView, defStyleAttr, 0);
        mCornerRadius = a.getDimension(R.styleable.MyCircleImageView_mciv_corner_radius, -1);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateClipPath(w, h);
    }

    private void updateClipPath(int w, int h) {
        mClipPath.reset();
        if (mCornerRadius >= 0) {
            mRect.set(0, 0, w, h);
            mClipPath.addRoundRect(mRect, mCornerRadius, mCornerRadius, Path.Direction.CW);
        } else {
            // For example, a 200 x 100 view gets a circle centred at (100, 50) with radius 50, and
            // both ends of the wider side are cut off.
            mClipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Until a size exists the path is empty, and clipping to it would hide everything, so the
        // view draws unclipped.
        if (getWidth() <= 0 || getHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Saving and restoring confines the clip to this draw, so later drawing on the same canvas
        // is not clipped.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
