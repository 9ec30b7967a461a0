/*
 * Counts down from the configured number to 0 on the main thread, calling the listener once per
 * tick and then stopping. Setters only store values and return this; start reads them, and the
 * running countdown keeps its own copy of the count.
 */
package com.calvabex.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * 倒计时帮助类（获取验证码按钮）。在主线程每隔 countInterval 回调一次剩余次数，
 * 从 timeSpan 开始递减，最后一次回调 0。
 * 例：countInterval(1000).timeUnit(MILLISECONDS).timeSpan(59) → 59, 58, ..., 0，每秒一次。
 */
public class TimeCountDownHelper {

    private long mCountInterval = 1000;
    private TimeUnit mTimeUnit = TimeUnit.MILLISECONDS;
    private long mTimeSpan;
    private TimeCountListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 间隔（单位见 timeUnit）
     */
    public TimeCountDownHelper countInterval(long countInterval) {
        this.mCountInterval = countInterval;
        return this;
    }

    /**
     * countInterval 的单位
     */
    public TimeCountDownHelper timeUnit(TimeUnit timeUnit) {
        this.mTimeUnit = timeUnit;
        return this;
    }

    /**
     * 倒计时的次数（从这个数倒数到 0）
     */
    public TimeCountDownHelper timeSpan(long timeSpan) {
        this.mTimeSpan = timeSpan;
        return this;
    }

    public TimeCountDownHelper listener(TimeCountListener listener) {
        this.mListener = listener;
        return this;
    }

    /**
     * 开始倒计时：立即回调 timeSpan，之后每个间隔减一，到 0 结束
     */
    public void start() {
        // Negative intervals are clamped to 0, so the ticks follow back to back.
        final long interval = Math.max(0, mTimeUnit.toMillis(mCountInterval));
        // The handler belongs to this helper, so this cancels only its own earlier countdown;
        // calling start again restarts from the current timeSpan.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.post(new Runnable() {
            private long mTime = mTimeSpan;

            @Override
            public void run() {
                // A negative start is treated as 0, giving a single callback of 0; timeSpan 3
                // gives 3, 2, 1, 0, four callbacks spread over three intervals.
                long time = Math.max(0, mTime);
                if (mListener != null) {
                    mListener.onTimeCountDown(time);
                }
                if (time > 0) {
                    mTime = time - 1;
                    mHandler.postDelayed(this, interval);
                }
            }
        });
    }

    /**
     * 倒计时回调（主线程）
     */
    public interface TimeCountListener {
        void onTimeCountDown(long time);
    }
}
