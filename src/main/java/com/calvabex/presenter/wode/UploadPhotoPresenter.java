/*
 * Builds a multipart form from a file path and three values, then passes it to AllUrls.uploadPhoto
 * for BaseUploadPresenter; each call replaces the builder field.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BaseUploadPresenter;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPhotoPresenter extends BaseUploadPresenter {

    private MultipartBody.Builder builder;

    public UploadPhotoPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        AllUrls allUrls = new NetworkManager().create(AllUrls.class);
        builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // args[0] is a path; the filename sent is its last segment, so /sdcard/a.jpg gives a.jpg.
        File file = new File((String) args[0]);
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"),file));
        // Applying (int) to an Object casts it to Integer and then unboxes it, so a null argument
        // throws NullPointerException.
        builder.addFormDataPart("type", String.valueOf((int) args[1]));
        builder.addFormDataPart("uid", String.valueOf((int) args[2]));
        builder.addFormDataPart("token",(String) args[3] );
        return allUrls.uploadPhoto(builder.build());
    }
}
