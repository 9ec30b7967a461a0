/*
 * Registers the mine-tab endpoints on the ApiServer as handlers that read and change rows held in
 * its Store. Seven of the ten routes first find the caller with store.member and answer
 * Reply.expired when that gives null. They then edit that member row, or the member_pics and
 * collections tables, in place. Favourites are filtered by the caller's uid and collection type
 * and paged ten at a time.
 */
package com.calvabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Iterator;

/** Mine tab: profile, personal details, pictures, favourites, settings. */
final class MineRoutes {
    private static final int PAGE_SIZE = 10;

    private MineRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
        // 个人中心
        server.route("api/member/index", request -> {
            JSONObject member = store.member(request);
            return member == null ? Reply.expired() : Reply.ok(personalCenter(store, member));
        });
        // 个人资料：头像地址、昵称、性别、姓名（这个接口只带 uid，不带 token）
        server.route("api/member/userinfo", request -> {
            JSONObject member = store.find("members", "uid", request.str("uid"));
            if (member == null) {
                return Reply.fail("用户不存在");
            }
            String nickname = request.str("member_list_nickname").trim();
            if (nickname.isEmpty()) {
                return Reply.fail("请输入昵称");
            }
            member.put("headpic", request.str("member_list_headpic"));
            member.put("nickname", nickname);
            member.put("sex", request.integer("member_list_sex", 0));
            member.put("name", request.str("name").trim());
            return Reply.ok("修改成功", null);
        });
        // 多图上传（一次一张）：data 为图片地址
        server.route("api/member/uploadfiles", request -> {
            if (request.uploads.isEmpty()) {
                return Reply.fail("请选择图片");
            }
            return Reply.ok("上传成功", store.saveUpload(request.uploads.get(0)));
        });
        // 保存图片：orderId 0 为"我的图片"，否则为这个订单的发票图片
        server.route("api/member/savepics", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            String pics = request.str("pics").trim();
            if (pics.isEmpty()) {
                return Reply.fail("请上传图片");
            }
            int orderId = request.integer("orderId", 0);
            if (orderId != 0) {
                JSONObject order = store.find("orders", "orderId", orderId);
                if (order == null || !member.getString("uid").equals(order.getString("uid"))) {
                    return Reply.fail("订单不存在");
                }
            }
            for (String url : pics.split(",")) {
                if (!url.trim().isEmpty()) {
                    JSONObject pic = new JSONObject(true);
                    pic.put("uid", member.getIntValue("uid"));
                    pic.put("type", request.integer("type", 0));
                    pic.put("orderId", orderId);
                    pic.put("url", url.trim());
                    store.table("member_pics").add(pic);
                }
            }
            return Reply.ok("保存成功", null);
        });
        // 我的图片
        server.route("api/member/pics_list", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            JSONArray urls = new JSONArray();
            for (Object row : store.table("member_pics")) {
                JSONObject pic = (JSONObject) row;
                if (pic.getIntValue("orderId") == 0 && pic.getIntValue("uid") == member.getIntValue("uid")) {
                    urls.add(pic.getString("url"));
                }
            }
            return urls.isEmpty() ? Reply.empty("暂无图片") : Reply.ok(urls);
        });
        // 我的收藏：type 1 租赁，2 购买；每页 10 条
        server.route("api/member/collection_list", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            int type = request.integer("type", 0);
            int page = Math.max(1, request.integer("p", 1));
            JSONArray mine = new JSONArray();
            for (Object row : store.table("collections")) {
                JSONObject collection = (JSONObject) row;
                if (collection.getIntValue("uid") == member.getIntValue("uid")
                        && collection.getIntValue("collection_type") == type) {
                    JSONObject item = collectionItem(store, collection);
                    if (item != null) {
                        mine.add(item);
                    }
                }
            }
            int from = (page - 1) * PAGE_SIZE;
            if (from >= mine.size()) {
                return Reply.empty(page == 1 ? "暂无收藏" : "没有更多了");
            }
            JSONObject data = new JSONObject(true);
            data.put("list", new JSONArray(mine.subList(from, Math.min(mine.size(), from + PAGE_SIZE))));
            return Reply.ok(data);
        });
        // 删除收藏
        server.route("api/member/collection_del", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            Iterator<Object> rows = store.table("collections").iterator();
            while (rows.hasNext()) {
                JSONObject collection = (JSONObject) rows.next();
                if (collection.getIntValue("collection_id") == request.integer("collection_id", -1)
                        && collection.getIntValue("uid") == member.getIntValue("uid")) {
                    rows.remove();
                    return Reply.ok("删除成功", null);
                }
            }
            return Reply.fail("收藏不存在");
        });
        // 关于我们
        server.route("api/member/about", request -> Reply.ok(store.table("about")));
        // 设置支付密码：验证码须是发到本人手机的最后一个
        server.route("api/Member/update_paypwd", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            String password = request.str("password");
            String code = request.str("code");
            if (code.isEmpty() || !code.equals(store.lastCode(member.getString("mobile")))) {
                return Reply.fail("验证码错误");
            }
            if (password.isEmpty() || !password.equals(request.str("confirm_password"))) {
                return Reply.fail("两次输入的密码不一致");
            }
            member.put("paypwd", password);
            return Reply.ok("支付密码设置成功", null);
        });
        // 注销：令牌失效
        server.route("api/member/member_destory", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            member.remove("token");
            return Reply.ok("注销成功", null);
        });
    }

    /** The PersonalCenter the "mine" tab and the personal details screen read. */
    static JSONObject personalCenter(Store store, JSONObject member) {
        JSONObject bean = new JSONObject(true);
        bean.put("member_role_id", member.getIntValue("member_role_id"));
        bean.put("member_list_username", member.getString("username"));
        bean.put("member_list_nickname", member.getString("nickname"));
        bean.put("member_list_headpic", member.getString("headpic"));
        bean.put("member_list_tel", member.getString("mobile"));
        bean.put("member_list_hxpwd", member.getString("hxpwd"));
        bean.put("member_list_sex", member.getIntValue("sex"));
        bean.put("name", member.getString("name"));
        JSONObject service = store.db.getJSONObject("customer_service");
        bean.put("call_me", service == null ? "" : service.getString("call_me"));
        return bean;
    }

    /** A favourite as the list shows it: the product's name, text, price and picture; null when the product is gone. */
    private static JSONObject collectionItem(Store store, JSONObject collection) {
        JSONObject product = store.find("products", "pro_id", collection.getIntValue("pro_id"));
        if (product == null) {
            return null;
        }
        JSONObject item = new JSONObject(true);
        item.put("collection_id", collection.getIntValue("collection_id"));
        item.put("collection_type", collection.getIntValue("collection_type"));
        item.put("pro_id", product.getIntValue("pro_id"));
        item.put("pro_name", product.getString("pro_name"));
        item.put("pro_description", product.getString("pro_description"));
        item.put("pro_price", product.getString("pro_price"));
        item.put("pro_pic", product.getString("pro_pic"));
        return item;
    }
}
