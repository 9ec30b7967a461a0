/*
 * Builds a multipart form upload for an avatar image. The image path becomes a file part, and uid
 * and token become text parts. The assembled body is handed to the ShangChuanTouXiang call on the
 * AllUrls service.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传头像：参数依次为 图片路径、uid、token，返回 Data<ShangChuanTouXiang>（图片地址 url）
 */
public class ShangChuanTouXiangPresenter extends BasePresenter {

    public ShangChuanTouXiangPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        AllUrls allUrls = NetworkManager.getInstance().create(AllUrls.class);
        File file = new File((String) args[0]);
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The part name is "file" and the filename is the last segment of the path. The file is
        // read only when OkHttp writes the body, so a missing path fails when the request is sent,
        // not here.
        builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // (int) unboxes an Integer, so a null uid throws NullPointerException and a non-Integer
        // throws ClassCastException.
        builder.addFormDataPart("uid", String.valueOf((int) args[1]));
        builder.addFormDataPart("token", (String) args[2]);
        return allUrls.ShangChuanTouXiang(builder.build());
    }
}
