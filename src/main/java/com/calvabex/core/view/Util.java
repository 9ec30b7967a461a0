/*
 * Encodes a Bitmap as lossless PNG bytes for a share thumbnail, and can recycle the source bitmap
 * once encoding is done.
 */
package com.calvabex.core.view;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * 微信分享用到的图片工具
 */
public class Util {

    /**
     * Bitmap 转成 PNG 字节数组（例如分享缩略图），needRecycle 为 true 时转换后回收 bmp
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling comes after compress because a recycled bitmap can no longer be encoded; a
        // caller passing true must not use bmp again.
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
