// Stand-in for com.luck.picture.lib.config.PictureConfig (PictureSelector; the served
// io.github.lucksiege build needs AndroidX 1.3 and can't run beside Support Library 28): this is a
// stand-in with the constants the app and com.calvabex.utils.PictureSelectorConfig use.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** Request code of the picker started by PictureSelectionModel.forResult. */
    public static final int CHOOSE_REQUEST = 188;

    /** openGallery: images. */
    public static final int TYPE_IMAGE = 1;

    private PictureConfig() {
    }
}
