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
        // 注册页的身份
        server.publicRoute("api/login/registration", request -> Reply.ok(store.table("roles")));
        server.publicRoute("api/Login/register", request -> {
            String phone = request.str("member_list_tel").trim();
            String username = request.str("member_list_username").trim();
            if (!request.str("code").equals(store.lastCode(phone))) {
                return Reply.fail("验证码错误");
            }
            if (username.isEmpty() || request.str("member_list_pwd").isEmpty()) {
                return Reply.fail("请填写用户名和密码");
            }
            if (store.find("members", "username", username) != null || store.find("members", "mobile", phone) != null) {
                return Reply.fail("用户名或手机号已注册");
            }
            JSONObject member = newMember(store, phone);
            member.put("username", username);
            member.put("name", request.str("name"));
            member.put("password", request.str("member_list_pwd"));
            member.put("member_role_id", request.integer("member_role_id", 2));
            for (String field : new String[]{"certificate", "insurance", "work_tel", "contacts_name", "contacts_tel", "member_list_from"}) {
                member.put(field, request.str(field));
            }
            store.login(member);
            return Reply.ok("注册成功", loginBean(member));
        });
        // 找回密码
        server.publicRoute("api/index/update_password", request -> {
            JSONObject member = store.find("members", "mobile", request.str("mobile"));
            if (member == null || !request.str("code").equals(store.lastCode(request.str("mobile")))) {
                return Reply.fail("验证码错误");
            }
            if (request.str("password").isEmpty() || !request.str("password").equals(request.str("confirm_password"))) {
                return Reply.fail("两次输入的密码不一致");
            }
            member.put("password", request.str("password"));
            return Reply.ok("密码修改成功", null);
        });
        // 微信登录后绑定手机号：绑到这个手机号的用户（没有就新建）
        server.publicRoute("api/login/bangding_mobile", request -> {
            String phone = request.str("mobile").trim();
            if (!request.str("code").equals(store.lastCode(phone))) {
                return Reply.fail("验证码错误");
            }
            JSONObject member = store.find("members", "mobile", phone);
            if (member == null) {
                member = newMember(store, phone);
                member.put("nickname", request.str("nickname"));
                member.put("headpic", request.str("headpic"));
            }
            member.put("oauth_from", request.str("oauth_from"));
            store.login(member);
            JSONObject data = new JSONObject(true);
            data.put("token", member.getString("token"));
            data.put("uid", member.getIntValue("uid"));
            return Reply.ok("绑定成功", data);
        });
        // 协议：0 护工协议，1 用户协议，2 隐私政策
        server.publicRoute("api/Login/agreement", request -> {
            JSONObject document = store.find("agreements", "type", request.integer("type", 0));
            return document == null ? Reply.fail("没有该协议") : Reply.ok(document);
        });
        server.route("api/Login/uploadFile", request -> upload(store, request));
        server.route("api/member/uploadFile", request -> upload(store, request));
    }

    /** A new member with this phone, in the members table. */
    static JSONObject newMember(Store store, String phone) {
        JSONObject member = new JSONObject(true);
        member.put("uid", store.nextId("members", "uid"));
        member.put("username", phone);
        member.put("mobile", phone);
        member.put("password", "");
        member.put("paypwd", "");
        member.put("nickname", "");
        member.put("headpic", "");
        member.put("hxpwd", "hx" + phone.substring(Math.max(0, phone.length() - 6)));
        member.put("member_role_id", 2);
        member.put("money", "0.00");
        store.table("members").add(member);
        return member;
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
