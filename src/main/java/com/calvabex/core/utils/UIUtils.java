/*
 * Static access to the application context, and dp-to-pixel conversion.
 */
package com.calvabex.core.utils;

import android.content.Context;
import android.content.res.Resources;

import com.calvabex.core.WDApplication;

/**
 * 界面相关的工具方法
 */
public class UIUtils {

    /**
     * 全局的 Application Context
     */
    public static Context getContext() {
        return WDApplication.getContext();
    }

    /**
     * dp 转 px（四舍五入）
     */
    public static int dip2px(int dp) {
        Context context = getContext();
        // Falls back to system resources when the application context is not yet set, so
        // conversion still works before WDApplication.onCreate.
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        float density = resources.getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * density + 0.5f);
    }
}
