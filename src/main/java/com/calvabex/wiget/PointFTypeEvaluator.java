/*
 * Animator evaluator that moves a point along a quadratic Bezier curve from start to end, bent
 * toward the fixed control point.
 */
package com.calvabex.wiget;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 加入购物车小球的路径：以 control 为控制点的二次贝塞尔曲线
 */
public class PointFTypeEvaluator implements TypeEvaluator<PointF> {
    private final PointF control;
    /**
     * The same instance is returned on every call, so a caller must copy it to keep a value across
     * frames.
     */
    private final PointF mPointF = new PointF();

    public PointFTypeEvaluator(PointF control) {
        this.control = control;
    }

    @Override
    public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
        float rest = 1 - fraction;
        mPointF.x = rest * rest * startValue.x + 2 * fraction * rest * control.x + fraction * fraction * endValue.x;
        mPointF.y = rest * rest * startValue.y + 2 * fraction * rest * control.y + fraction * fraction * endValue.y;
        return mPointF;
    }
}
