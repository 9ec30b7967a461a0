/*
 * Opens PictureSelector's image gallery from an activity, for multiple picks or a single pick,
 * with compression enabled in both cases.
 */
package com.calvabex.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

/**
 * 图片选择器的配置：打开相册选图，结果在 onActivityResult 中以 PictureConfig.CHOOSE_REQUEST 返回，
 * 用 PictureSelector.obtainMultipleResult(data) 取出。选中的图片都会压缩（调用方只取压缩后的路径）。
 */
public class PictureSelectorConfig {

    /**
     * 多选图片
     *
     * @param maxSelectNum 最多可选张数
     */
    public static void initMultiConfig(Activity activity, int maxSelectNum) {
        // Both methods use the same request code, so onActivityResult cannot tell a single-pick
        // result from a multi-pick result by the code alone.
        PictureSelector.create(activity)
                .openGallery(PictureConfig.TYPE_IMAGE)
                .maxSelectNum(maxSelectNum)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 单选图片
     */
    public static void initSingleConfig(Activity activity) {
        // Same chain as initMultiConfig, with the limit fixed at one image.
        PictureSelector.create(activity)
                .openGallery(PictureConfig.TYPE_IMAGE)
                .maxSelectNum(1)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
