/*
 * Plain holder for the fields of a login reply: a token, a numeric uid, the mobile number, hxpwd
 * and headPic, each with a getter and setter.
 */
package com.calvabex.bean;

/** 登录接口返回的用户信息（LoginActivity 的 Login、MyLogin；register 接口） */
public class LoginBean {
    private String token;
    /**
     * An int, so a reply without a uid reads as 0 rather than null.
     */
    private int uid;
    private String mobile;
    private String hxpwd;
    private String headPic;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHxpwd() {
        return hxpwd;
    }

    public void setHxpwd(String hxpwd) {
        this.hxpwd = hxpwd;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }
}
