/*
 * Uploads a local file as a multipart form part named certificate. A path argument becomes a File,
 * the File is wrapped in a RequestBody, and the built MultipartBody is passed to AllUrls.upFiles.
 */
package com.calvabex.presenter.login;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpFilesCertificatePresenter extends BasePresenter {

    public UpFilesCertificatePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Uses a newly constructed NetworkManager, unlike the presenters that call getInstance.
        AllUrls allUrls = new NetworkManager().create(AllUrls.class);
        //创建文件
        File file = new File((String) args[0]);
        //创建请求体
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        //创建RequestBody
        RequestBody body = RequestBody.create(MediaType.parse("multipart/octet-stream"), file);
        //添加certificate参数，服务器按此参数名获取文件
        builder.addFormDataPart("certificate",file.getName(),body);
        //获取请求
        return allUrls.upFiles(builder.build());
    }
}
