/*
 * Maps any throwable from a request to an ApiException with one of four codes and a matching
 * message. Network failures are checked first, then HTTP errors, then parse errors.
 * ResponseTransformer.handleResult routes stream errors through this method.
 */
package com.calvabex.core.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * 把请求中的各种异常转换成 ApiException
 */
public class CustomException {
    //未知错误
    public static final int UNKNOWN = 1000;
    //解析错误
    public static final int PARSE_ERROR = 1001;
    //网络错误
    public static final int NETWORK_ERROR = 1002;
    //协议错误
    public static final int HTTP_ERROR = 1003;

    public static ApiException handleException(Throwable e) {
        // An ApiException passes through unchanged, so a code set earlier survives if the mapping
        // runs twice.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof NoRouteToHostException || e instanceof SocketTimeoutException) {
            return new ApiException(NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        if (e instanceof HttpException) {
            // The HTTP status is embedded in the message; for example, a 500 response gives code
            // 1003 with 500 inside the text.
            return new ApiException(HTTP_ERROR, "服务器错误（" + ((HttpException) e).code() + "）");
        }
        if (e instanceof JsonParseException || e instanceof JSONException
                || e instanceof com.alibaba.fastjson.JSONException) {
            return new ApiException(PARSE_ERROR, "数据解析错误");
        }
        // Any other throwable, such as a NullPointerException, becomes code 1000, and its original
        // message is dropped.
        return new ApiException(UNKNOWN, "未知错误");
    }
}
