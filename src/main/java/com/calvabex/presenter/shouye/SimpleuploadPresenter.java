/*
 * Builds a multipart form from the arguments and posts it through AllUrls.simpleUpload.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

//单张图片上传：uid、token、图片路径
public class SimpleuploadPresenter extends BasePresenter {

    public SimpleuploadPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        AllUrls allUrls = NetworkManager.getInstance().create(AllUrls.class);
        File file = new File((String) objects[2]);
        // The file is read when the body is written, not at this point, so a missing path fails
        // only once the request is sent.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/octet-stream"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // String.valueOf accepts any type for the uid, unlike the casts used for the other
        // arguments, so an Integer 5 becomes the text "5".
        builder.addFormDataPart("uid", String.valueOf(objects[0]));
        builder.addFormDataPart("token", (String) objects[1]);
        //服务器按 file 取图片
        builder.addFormDataPart("file", file.getName(), body);
        return allUrls.simpleUpload(builder.build());
    }
}
