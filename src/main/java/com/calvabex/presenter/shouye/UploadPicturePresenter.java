/*
 * Uploads several local files in one request: an Integer, a String and a list of file paths are
 * read from objects, each path becomes a multipart form part, and the parts go to AllUrls
 * uploadPicture.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadPicturePresenter extends BasePresenter {


    public UploadPicturePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    //多图片上传处理
    @Override
    protected Observable observable(Object... objects) {

        AllUrls allUrls = NetworkManager.getInstance().create(AllUrls.class);

        MultipartBody.Builder buider = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // objects[2] must be a List of path Strings; each file becomes one part under the shared
        // field name file_all[], named after the file itself.
        for (String s : (List<String>) objects[2]) {
            File file = new File(s);
            RequestBody body = RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"), file);
            buider.addFormDataPart("file_all[]", file.getName(), body);
        }
        // OkHttp's build throws IllegalStateException when no part was added, so an empty path
        // list fails here.
        MultipartBody body = buider.build();
        // Only the parts are kept, so uploadPicture receives them without the builder's form type.
        List<MultipartBody.Part> parts = body.parts();
        return allUrls.uploadPicture((Integer) objects[0],(String) objects[1],parts);
    }
}
