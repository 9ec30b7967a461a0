/*
 * Wraps the single url string returned after an image upload; it is null if absent.
 */
package com.calvabex.bean.shouye;

/** 图片上传接口返回的地址（uploadPicture、simpleUpload） */
public class UploadPictureBean {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
