// Stand-in for com.youth.banner.loader.ImageLoader (youth Banner 1.4; 2.x has no loader package):
// this is a stand-in. The app subclasses it; Banner calls displayImage for each page's ImageView.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * This stub has no createImageView, whereas in youth Banner 1.4 the loader also makes each page's
 * ImageView.
 */
public abstract class ImageLoader {

    /** Fills imageView with the image at path (one of the objects passed to Banner.setImages). */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
