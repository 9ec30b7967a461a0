/*
 * Holds only a token and an int uid, a subset of LoginBean's fields. A missing uid reads as 0.
 */
package com.calvabex.bean;

/** 微信登录、绑定手机号接口返回的登录信息（WeChat、BindPhone → BindPhoneActivity） */
public class WXAccessTokenInfo {
    private String token;
    private int uid;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
