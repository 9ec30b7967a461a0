/*
 * Image view whose position an ObjectAnimator can drive through the property name mPointF, which
 * maps to getMPointF and setMPointF; each set moves the view to that point.
 */
package com.calvabex.wiget;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.AppCompatImageView;

/**
 * 飞向购物车的小球：属性动画 "mPointF" 改变它的位置
 */
public class FakeAddImageView extends AppCompatImageView {
    private PointF mPointF;

    public FakeAddImageView(Context context) {
        super(context);
    }

    public PointF getMPointF() {
        return mPointF;
    }

    public void setMPointF(PointF pointF) {
        mPointF = pointF;
        setX(pointF.x);
        setY(pointF.y);
    }
}
