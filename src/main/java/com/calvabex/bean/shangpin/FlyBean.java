/*
 * Carries one Drawable, the current image per its comment; it holds the drawable itself, not a
 * view object.
 */
package com.calvabex.bean.shangpin;

import android.graphics.drawable.Drawable;

public class FlyBean {

    private Drawable imageView;//当前图片

    public Drawable getImageView() {
        return imageView;
    }

    public void setImageView(Drawable imageView) {
        this.imageView = imageView;
    }
}
