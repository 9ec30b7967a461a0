// Stand-in for com.luck.picture.lib.entity.LocalMedia (PictureSelector; the served io.github.lucksiege
// build can't run beside Support Library 28): this is a stand-in, one picked image as
// PictureSelector.obtainMultipleResult returns it.
package com.luck.picture.lib.entity;

/**
 * Holds only the compressed copy, unlike the library's LocalMedia.
 */
public class LocalMedia {

    private String compressPath;
    private boolean compressed;

    /** The compressed JPEG copy in the app's cache dir; null when not compressed. */
    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
