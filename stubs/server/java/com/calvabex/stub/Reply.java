package com.calvabex.stub;

import com.alibaba.fastjson.JSONObject;

/** The app's reply envelope: status "1" ok, "2" nothing (more) to show, "3" login expired, "0" refused. */
public final class Reply {
    private Reply() {
    }

    public static JSONObject ok(String msg, Object data) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", "1");
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    public static JSONObject ok(Object data) {
        return ok("请求成功", data);
    }

    public static JSONObject empty(String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", "2");
        reply.put("msg", msg);
        return reply;
    }

    public static JSONObject fail(String msg) {
        JSONObject reply = new JSONObject(true);
        reply.put("status", "0");
        reply.put("msg", msg);
        return reply;
    }

    public static JSONObject expired() {
        JSONObject reply = new JSONObject(true);
        reply.put("status", "3");
        reply.put("msg", "登录失效，请重新登录");
        return reply;
    }
}
