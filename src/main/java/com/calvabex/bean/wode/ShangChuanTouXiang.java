/*
 * Wraps the single url string returned after an upload; it is null when absent.
 */
package com.calvabex.bean.wode;

/** 图片上传接口 upFiles 返回的地址（RegisteredNurseActivity 的头像） */
public class ShangChuanTouXiang {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
