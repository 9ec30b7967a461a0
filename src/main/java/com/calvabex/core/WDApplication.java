/*
 * Initializes utilcode and Fresco when the process starts, and keeps the application context in a
 * static field that getContext, UIUtils and decodeImage read. Static helpers here therefore depend
 * on onCreate having run first.
 */
package com.calvabex.core;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;

import java.io.File;

/**
 * 应用入口：初始化工具库（utilcode）和图片库（Fresco），提供全局 Context
 */
public class WDApplication extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        Utils.init(this);
        Fresco.initialize(this);
    }

    public static Context getContext() {
        return context;
    }

    /**
     * 拍照保存的位置
     */
    public Uri getCaptureImage() {
        // Every call points to the same capture.jpg in the external cache directory, so a new
        // capture overwrites the previous one.
        return Uri.fromFile(new File(getExternalCacheDir(), "capture.jpg"));
    }

    /**
     * 按屏幕大小缩小后读入图片，读不到时返回 null
     */
    public static Bitmap decodeImage(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image bounds and allocates no pixels, so the sample size
        // can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int max = Math.max(options.outWidth, options.outHeight);
        int limit = context.getResources().getDisplayMetrics().widthPixels;
        options.inSampleSize = 1;
        // The sample size doubles while the longer side is still more than twice the screen width.
        // For a 4000-pixel image on a 1080-pixel screen, 4000 exceeds 2160 but 2000 does not, so
        // the sample size is 2. With a width of 0, the loop is skipped and the image decodes at
        // full size.
        while (limit > 0 && max / options.inSampleSize > limit * 2) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }
}
