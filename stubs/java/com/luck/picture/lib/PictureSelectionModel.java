// Stand-in for com.luck.picture.lib.PictureSelectionModel (PictureSelector; the served
// io.github.lucksiege build can't run beside Support Library 28): this is a stand-in. forResult
// starts the platform's image picker (ACTION_GET_CONTENT, image/*, several images allowed when
// maxSelectNum > 1) for the given request code and keeps the settings for
// PictureSelector.obtainMultipleResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

public class PictureSelectionModel {

    private final Activity mActivity;
    private int mMaxSelectNum = 9;
    private boolean mCompress;

    PictureSelectionModel(Activity activity) {
        mActivity = activity;
    }

    /** Most images kept from one pick. */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    /** true: each picked image gets a compressed JPEG copy (LocalMedia.getCompressPath). */
    public PictureSelectionModel compress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.sMaxSelectNum = mMaxSelectNum;
        PictureSelector.sCompress = mCompress;
        PictureSelector.sContext = mActivity.getApplicationContext();
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The platform picker does not hold the user to mMaxSelectNum, unlike the library's own
        // picker. Extra images are dropped later, in obtainMultipleResult.
        if (mMaxSelectNum > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        try {
            mActivity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(mActivity, "没有可用的相册", Toast.LENGTH_SHORT).show();
        }
    }
}
