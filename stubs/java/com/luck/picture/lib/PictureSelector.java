// Stand-in for com.luck.picture.lib.PictureSelector (PictureSelector; the served io.github.lucksiege
// build needs AndroidX 1.3 and can't run beside Support Library 28): this is a stand-in over the
// platform's image picker. create(activity).openGallery(PictureConfig.TYPE_IMAGE)...forResult(code)
// starts it; obtainMultipleResult turns the returned data (getData() or ClipData) into LocalMedia,
// at most maxSelectNum of them, and when compression was asked for writes each image as a JPEG
// (longest side at most 1280 px, quality 80) into the app's cache dir and marks it compressed.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PictureSelector {

    private static final int MAX_SIDE = 1280;

    /** Settings of the last forResult, read back when its result arrives. */
    static int sMaxSelectNum;
    static boolean sCompress;
    static Context sContext;

    private final Activity mActivity;

    private PictureSelector(Activity activity) {
        mActivity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Opens the gallery; only images (PictureConfig.TYPE_IMAGE) are offered. */
    public PictureSelectionModel openGallery(int mimeType) {
        // mimeType is ignored, so forResult always asks for images. The library also offers other
        // media types.
        return new PictureSelectionModel(mActivity);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (sMaxSelectNum > 0 && uris.size() > sMaxSelectNum) {
            uris = uris.subList(0, sMaxSelectNum);
        }
        List<LocalMedia> result = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            Uri uri = uris.get(i);
            // Only the compressed path is ever filled in. Without compression, or when compression
            // fails, the LocalMedia holds no path at all, unlike the library, which gives each
            // picked file's path.
            LocalMedia media = new LocalMedia();
            if (sCompress && sContext != null) {
                String compressPath = compress(sContext, uri, i);
                if (compressPath != null) {
                    media.setCompressPath(compressPath);
                    media.setCompressed(true);
                }
            }
            result.add(media);
        }
        return result;
    }

    /** Writes the image at uri as a smaller JPEG into the cache dir; null when it can't be read. */
    private static String compress(Context context, Uri uri, int index) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            File dir = new File(context.getCacheDir(), "picture_compress");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                return null;
            }
            File out = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            bitmap.recycle();
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
