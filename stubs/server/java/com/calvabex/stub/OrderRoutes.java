/*
 * Registers the order endpoints through a wrapper that first turns each seeded order's age into a
 * createTime and then runs the handler against the Store's orders table. The list, delete, receipt
 * and review handlers act only on orders whose uid is the caller's. Confirming receipt moves a
 * shipped order to received. Adding a review writes to product_comments and/or
 * service_point_comments and moves the order to reviewed. The receipt application document is
 * saved as an upload once, at registration, and every later call reuses its URL.
 */
package com.calvabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * My orders: list, delete, receipt, invoice, refund, review. Seed (orders.json): "orders", one row per
 * order {orderId, uid, orderNo, orderStatus, isRefund, totalMoney, goodsMoney, service_id, products
 * [pro_id, pro_name, pro_pic, attr_sku_text, price, num]} with "age" = seconds before the first
 * order request after the seed was loaded (turned into createTime, s); "comment_tags" {tags_id, tags_name, type 1 product / 2 service
 * point}. orderStatus: 0 unpaid, 1 paid, 2 shipped, 3 received (awaiting review), 4 reviewed,
 * 5 closed (as the cart area's sub_order and Pay write them); isRefund 1 = refund requested
 * (refund_reason kept). Reviews go to the products' "product_comments" and the service points'
 * "service_point_comments". The invoice pictures go through uploadfiles / savepics (MineRoutes: with
 * an orderId they are kept for the caller's order).
 */
final class OrderRoutes {
    static final int PAGE_SIZE = 10;
    static final int UNPAID = 0;
    static final int PAID = 1;
    static final int SHIPPED = 2;
    static final int RECEIVED = 3;
    static final int REVIEWED = 4;

    private OrderRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
        // 发票申请表（附件下载）
        final String docUrl = store.saveUpload(new Request.Upload("doc", "receipt_application.doc",
                "发票申请表\n单位名称：\n纳税人识别号：\n地址、电话：\n开户行及账号：\n".getBytes(StandardCharsets.UTF_8)));

        // 我的订单：新的在前，每页 10 条
        route(server, "api/member/my_orders", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.fail("请先登录");
            }
            List<JSONObject> orders = new ArrayList<>();
            for (Object row : store.table("orders")) {
                JSONObject order = (JSONObject) row;
                if (order.getIntValue("uid") == member.getIntValue("uid")) {
                    orders.add(order);
                }
            }
            orders.sort((a, b) -> a.getIntValue("createTime") != b.getIntValue("createTime")
                    ? Integer.compare(b.getIntValue("createTime"), a.getIntValue("createTime"))
                    : Integer.compare(b.getIntValue("orderId"), a.getIntValue("orderId")));
            int page = Math.max(1, request.integer("p", 1));
            JSONArray list = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(orders.size(), page * PAGE_SIZE); i++) {
                list.add(listBean(orders.get(i)));
            }
            if (list.isEmpty()) {
                return Reply.empty("暂无订单");
            }
            JSONObject data = new JSONObject(true);
            data.put("list", list);
            return Reply.ok(data);
        });
        route(server, "api/member/order_del", request -> {
            JSONObject order = ownOrder(store, request, "id");
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            store.table("orders").remove(order);
            return Reply.ok("删除成功", null);
        });
        route(server, "api/member/receving_goods", request -> {
            JSONObject order = ownOrder(store, request, "id");
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            if (order.getIntValue("orderStatus") != SHIPPED) {
                return Reply.fail("该订单不能确认收货");
            }
            order.put("orderStatus", RECEIVED);
            return Reply.ok("确认收货成功", null);
        });
        // 申请退款（不带 uid/token）："原因;详细描述"
        route(server, "api/Refund/index", request -> {
            JSONObject order = store.find("orders", "orderId", request.integer("orderId", 0));
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            if (order.getIntValue("orderStatus") != PAID || order.getIntValue("isRefund") == 1) {
                return Reply.fail("该订单不能申请退款");
            }
            if (request.str("refund_reason").trim().isEmpty()) {
                return Reply.fail("请填写退款原因");
            }
            order.put("isRefund", 1);
            order.put("refund_reason", request.str("refund_reason"));
            return Reply.ok("退款申请已提交", null);
        });
        // 评价页：商品图片、服务点头像、两组标签
        route(server, "api/member/order_comments", request -> {
            JSONObject order = ownOrder(store, request, "orderId");
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            JSONObject product = product(order, request.integer("pro_id", 0));
            JSONObject data = new JSONObject(true);
            data.put("pro_pic", product == null ? "" : product.getString("pro_pic"));
            JSONObject point = store.find("service_points", "id", order.getIntValue("service_id"));
            data.put("service_logo", point == null ? "" : store.baseUrl() + point.getString("logo"));
            data.put("tags_list", tags(store, 1));
            data.put("tags_list_service", tags(store, 2));
            return Reply.ok(data);
        });
        route(server, "api/member/add_comments", request -> {
            JSONObject member = store.member(request);
            JSONObject order = ownOrder(store, request, "orderId");
            if (order == null) {
                return Reply.fail("订单不存在");
            }
            if (order.getIntValue("orderStatus") == REVIEWED) {
                return Reply.fail("该订单已评价");
            }
            if (order.getIntValue("orderStatus") != RECEIVED) {
                return Reply.fail("该订单还不能评价");
            }
            int proId = request.integer("pro_id", 0);
            int serviceId = request.integer("service_id", 0);
            if (proId > 0 && product(order, proId) == null) {
                return Reply.fail("订单中没有该商品");
            }
            int now = (int) (System.currentTimeMillis() / 1000);
            if (proId > 0) {
                // 商品详情（product_cont）列出的评价
                JSONObject comment = comment(store, request, "product");
                comment.put("c_id", store.nextId("product_comments", "c_id"));
                comment.put("pro_id", proId);
                comment.put("uid", member.getIntValue("uid"));
                comment.put("createtime", now);
                store.table("product_comments").add(comment);
            }
            if (serviceId > 0) {
                // 服务点详情（service_info）列出的评价
                boolean anonymous = request.integer("c_is_showname", 2) == 1;
                String mobile = member.getString("mobile");
                JSONObject comment = comment(store, request, "service");
                comment.put("id", store.nextId("service_point_comments", "id"));
                comment.put("service_id", serviceId);
                comment.put("member_headerpic", anonymous ? "" : member.getString("headpic"));
                comment.put("tel", anonymous || mobile.length() != 11 ? "匿名用户" : mobile.substring(0, 3) + "****" + mobile.substring(7));
                comment.put("createtime", new SimpleDateFormat("yyyy-MM-dd").format(new Date(now * 1000L)));
                store.table("service_point_comments").add(comment);
            }
            order.put("orderStatus", REVIEWED);
            return Reply.ok("评价成功", null);
        });
        // 发票：模板图片和申请表附件
        route(server, "api/member/get_receipt_template", request -> {
            JSONObject pic = new JSONObject(true);
            pic.put("url", store.baseUrl() + "img/receipt_template.png");
            JSONObject doc = new JSONObject(true);
            doc.put("url", docUrl);
            doc.put("name", "发票申请表.doc");
            JSONObject data = new JSONObject(true);
            data.put("pic", pic);
            data.put("doc", doc);
            return Reply.ok(data);
        });
    }

    /** A route that first dates the seeded orders (the store may have been reset to the seed since). */
    private static void route(ApiServer server, String path, ApiServer.Route route) {
        server.route(path, request -> {
            dateSeededOrders(server.store);
            return route.handle(request);
        });
    }

    /** Seeded orders carry "age" (seconds before now) instead of createTime. */
    static void dateSeededOrders(Store store) {
        int now = (int) (System.currentTimeMillis() / 1000);
        for (Object row : store.table("orders")) {
            JSONObject order = (JSONObject) row;
            if (order.containsKey("age")) {
                order.put("createTime", now - order.getIntValue("age"));
                order.remove("age");
            }
        }
    }

    /** The caller's order whose orderId is the request's field, or null. */
    private static JSONObject ownOrder(Store store, Request request, String field) {
        JSONObject member = store.member(request);
        JSONObject order = store.find("orders", "orderId", request.integer(field, 0));
        if (member == null || order == null || order.getIntValue("uid") != member.getIntValue("uid")) {
            return null;
        }
        return order;
    }

    private static JSONObject product(JSONObject order, int proId) {
        JSONArray products = order.getJSONArray("products");
        if (products != null) {
            for (Object row : products) {
                if (((JSONObject) row).getIntValue("pro_id") == proId) {
                    return (JSONObject) row;
                }
            }
        }
        return null;
    }

    private static JSONArray tags(Store store, int type) {
        JSONArray tags = new JSONArray();
        for (Object row : store.table("comment_tags")) {
            JSONObject tag = (JSONObject) row;
            if (tag.getIntValue("type") == type) {
                JSONObject bean = new JSONObject(true);
                bean.put("tags_id", tag.getIntValue("tags_id"));
                bean.put("tags_name", tag.getString("tags_name"));
                tags.add(bean);
            }
        }
        return tags;
    }

    /** A review's own fields: stars, text, the chosen tags' names, anonymity, its order. */
    private static JSONObject comment(Store store, Request request, String part) {
        List<String> names = new ArrayList<>();
        for (String id : request.str("c_tags_id_" + part).split(",")) {
            JSONObject tag = store.find("comment_tags", "tags_id", id.trim());
            if (tag != null) {
                names.add(tag.getString("tags_name"));
            }
        }
        JSONObject comment = new JSONObject(true);
        comment.put("orderId", request.integer("orderId", 0));
        comment.put("c_star_rank", request.integer("c_star_rank_" + part, 0));
        comment.put("c_content", request.str("c_content_" + part));
        comment.put("c_tags", String.join(",", names));
        comment.put("c_is_showname", request.integer("c_is_showname", 2));
        return comment;
    }

    /** The Myorder.ListBean the order list reads. */
    private static JSONObject listBean(JSONObject order) {
        JSONObject bean = new JSONObject(true);
        bean.put("orderId", order.getIntValue("orderId"));
        bean.put("orderNo", order.getString("orderNo"));
        bean.put("orderStatus", order.getIntValue("orderStatus"));
        bean.put("isRefund", order.getIntValue("isRefund"));
        bean.put("totalMoney", order.getString("totalMoney"));
        bean.put("createTime", order.getIntValue("createTime"));
        bean.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(order.getIntValue("createTime") * 1000L)));
        bean.put("service_id", order.getIntValue("service_id"));
        JSONArray products = order.getJSONArray("products");
        bean.put("products", products == null ? new JSONArray() : products);
        return bean;
    }
}
