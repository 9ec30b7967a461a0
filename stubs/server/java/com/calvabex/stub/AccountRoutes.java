package com.calvabex.stub;

import com.alibaba.fastjson.JSONObject;

/** Login and account routes: SMS codes, password login, file uploads of the account screens. */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
        // 登录页（mobile）与找回密码（member_list_tel）共用
        server.publicRoute("api/Login/sendsms", request -> {
            String phone = request.has("mobile") ? request.str("mobile").trim() : request.str("member_list_tel").trim();
            if (!phone.matches("1\\d{10}")) {
                return Reply.fail("手机号格式不正确");
            }
            store.sendCode(phone);
            return Reply.ok("验证码已发送", null);
        });
        server.publicRoute("api/Login/login", request -> {
            String name = request.str("member_list_username").trim();
            JSONObject member = store.find("members", "username", name);
            if (member == null) {
                member = store.find("members", "mobile", name);
            }
            if (name.isEmpty() || member == null || !member.getString("password").equals(request.str("member_list_pwd"))) {
                return Reply.fail("用户名或密码错误");
            }
            store.login(member);
            return Reply.ok("登录成功", loginBean(member));
        });
        // 个人中心
        server.route("api/member/index", request -> Reply.ok(personalCenter(store.member(request))));
        server.route("api/Login/uploadFile", request -> upload(store, request));
        server.route("api/member/uploadFile", request -> upload(store, request));
    }

    /** The LoginBean the app reads: token, uid, mobile, hxpwd, headPic. */
    static JSONObject loginBean(JSONObject member) {
        JSONObject bean = new JSONObject(true);
        bean.put("token", member.getString("token"));
        bean.put("uid", member.getIntValue("uid"));
        bean.put("mobile", member.getString("mobile"));
        bean.put("hxpwd", member.getString("hxpwd"));
        bean.put("headPic", member.getString("headpic"));
        return bean;
    }

    /** The PersonalCenter the "mine" tab reads. */
    static JSONObject personalCenter(JSONObject member) {
        JSONObject bean = new JSONObject(true);
        bean.put("member_role_id", member.getIntValue("member_role_id"));
        bean.put("member_list_username", member.getString("username"));
        bean.put("member_list_nickname", member.getString("nickname"));
        bean.put("member_list_headpic", member.getString("headpic"));
        bean.put("member_list_tel", member.getString("mobile"));
        bean.put("member_list_hxpwd", member.getString("hxpwd"));
        bean.put("call_me", member.getString("call_me"));
        return bean;
    }

    /** Keeps the one uploaded file and answers its address as {url}. */
    static JSONObject upload(Store store, Request request) {
        if (request.uploads.isEmpty()) {
            return Reply.fail("请选择文件");
        }
        JSONObject data = new JSONObject(true);
        data.put("url", store.saveUpload(request.uploads.get(0)));
        return Reply.ok("上传成功", data);
    }
}
