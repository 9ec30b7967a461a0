/*
 * A generic reply wrapper. status and msg say how the call went, data holds the payload typed by
 * T, and result holds a second payload with no fixed type.
 */
package com.calvabex.bean;

/**
 * 接口统一的回复：status "1" 成功，"2" 无数据，"3" 登录失效；msg 提示；data 内容。
 * result 是地址解析接口（cityCoord）放坐标的字段
 */
public class Data<T> {
    private String status;
    private String msg;
    private T data;
    /**
     * Declared as Object, so unlike data its shape is not tied to T, and callers convert it
     * themselves.
     */
    private Object result;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }
}
