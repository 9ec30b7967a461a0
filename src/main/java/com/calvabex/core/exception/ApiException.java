/*
 * An exception carrying a numeric failure code and a message for the user. The message also goes
 * to the superclass, so getMessage and getDisplayMessage return the same text.
 */
package com.calvabex.core.exception;

/**
 * 请求失败时交给界面的异常：code 区分失败类型（1002 为无网络），displayMessage 用于提示
 */
public class ApiException extends Exception {
    private int code;
    private String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
