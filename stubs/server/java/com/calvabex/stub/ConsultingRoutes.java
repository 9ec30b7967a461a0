package com.calvabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Prosthetic/orthopedic consulting and lease devices.
 * Tables (seed in data/consulting.json): consulting_technicians (the app's ProstheticConsultingBean
 * fields), consulting_comments (c_id, nurid = technician, uid, tel, headpic, c_star_rank, createtime,
 * c_content, c_content_img, tags_arr), lease_products (rent devices: products rows with pro_is_rent 1,
 * joined into the "products" catalogue when the lease list is asked for, so the product detail the
 * list leads to shows them too) and lease_prices
 * (id, value, min, max: a day-price range). A booking is written to "orders" in the shape of
 * CartRoutes (paid at once when the technician is free), so Pay / ConsultingServicePay take it.
 */
final class ConsultingRoutes {
    static final int PAGE_SIZE = 10;

    private ConsultingRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;

        // 技师列表
        server.route("api/doctor/nursing_workers_list", request -> {
            JSONArray page = page(store.table("consulting_technicians"), request.integer("p", 1));
            if (page == null) {
                return Reply.empty(request.integer("p", 1) <= 1 ? "暂无技师" : "没有更多技师了");
            }
            return Reply.ok(page);
        });
        // 技师详情：评分、好评率按评价算，带最新一条评价（没有评价时 comment 为空）
        server.route("api/doctor/nursing_workers_infos", request -> {
            JSONObject technician = technician(store, request.integer("nursing_workers_id", 0));
            if (technician == null) {
                return Reply.fail("技师不存在");
            }
            List<JSONObject> comments = comments(store, technician.getIntValue("nursing_workers_id"));
            JSONObject info = rated(technician, comments);
            info.put("hospital", technician.getString("nursing_workers_hospital"));
            int good = 0;
            for (JSONObject comment : comments) {
                if (comment.getIntValue("c_star_rank") >= 4) {
                    good++;
                }
            }
            info.put("praise_rate", comments.isEmpty() ? 0.0 : good * 100.0 / comments.size());
            JSONObject data = new JSONObject(true);
            data.put("is_collection", 0);
            data.put("info", info);
            if (!comments.isEmpty()) {
                JSONObject latest = comments.get(0);
                JSONObject comment = new JSONObject(true);
                for (String key : new String[]{"c_id", "uid", "tel", "c_star_rank", "createtime", "c_content", "c_content_img", "tags_arr"}) {
                    comment.put(key, latest.get(key));
                }
                comment.put("create_time", time(latest));
                comment.put("member_headerpic", latest.getString("headpic"));
                comment.put("commentNumber", comments.size());
                data.put("comment", comment);
            }
            return Reply.ok(data);
        });
        // 技师的全部评价，新的在前
        server.route("api/doctor/comments_list", request -> {
            int p = request.integer("p", 1);
            List<JSONObject> comments = comments(store, request.integer("nurid", 0));
            JSONArray rows = page(comments, p);
            if (rows == null) {
                return Reply.empty(p <= 1 ? "暂无评价" : "没有更多评价了");
            }
            JSONObject data = new JSONObject(true);
            int[] counts = new int[3];
            for (JSONObject comment : comments) {
                int star = comment.getIntValue("c_star_rank");
                counts[star >= 4 ? 0 : star == 3 ? 1 : 2]++;
            }
            data.put("goods_count", counts[0]);
            data.put("middle_count", counts[1]);
            data.put("negative_count", counts[2]);
            JSONArray list = new JSONArray();
            for (Object row : rows) {
                JSONObject comment = (JSONObject) ((JSONObject) row).clone();
                comment.put("create_time", time(comment));
                list.add(comment);
            }
            data.put("list", list);
            return Reply.ok(data);
        });
        // 预约确认：我的昵称、电话和技师
        server.route("api/doctor/confirm_yuyue", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            JSONObject technician = technician(store, request.integer("id", 0));
            if (technician == null) {
                return Reply.fail("技师不存在");
            }
            JSONObject memberInfo = new JSONObject(true);
            memberInfo.put("member_list_nickname", member.getString("nickname"));
            memberInfo.put("tel", member.getString("mobile"));
            JSONObject rated = rated(technician, comments(store, technician.getIntValue("nursing_workers_id")));
            JSONObject nursingInfo = new JSONObject(true);
            for (String key : new String[]{"is_free", "nursing_workers_headpic", "nursing_workers_name", "rank_name",
                    "nursing_workers_avg", "nursing_workers_money"}) {
                nursingInfo.put(key, rated.get(key));
            }
            JSONObject data = new JSONObject(true);
            data.put("member_info", memberInfo);
            data.put("nursing_info", nursingInfo);
            return Reply.ok(data);
        });
        // 提交预约：记为该会员的订单（免费的直接算已付款）
        server.route("api/orders/sub_orders", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            JSONObject technician = technician(store, request.integer("nursing_workers_id", 0));
            if (technician == null) {
                return Reply.fail("技师不存在");
            }
            if (request.str("user_name").trim().isEmpty()) {
                return Reply.fail("请填写预约人姓名");
            }
            if (request.str("user_phone").trim().isEmpty()) {
                return Reply.fail("请填写联系电话");
            }
            long begin = request.integer("service_begin_time", 0);
            if (begin <= 0) {
                return Reply.fail("请选择预约时间");
            }
            boolean free = technician.getIntValue("is_free") == 1;
            String money = free ? "0.00" : technician.getString("nursing_workers_money");
            int now = (int) (System.currentTimeMillis() / 1000);
            int orderId = store.nextId("orders", "orderId");
            JSONObject product = new JSONObject(true);
            product.put("pro_id", 0);
            product.put("pro_name", "技师预约：" + technician.getString("nursing_workers_name"));
            product.put("pro_pic", technician.getString("nursing_workers_headpic"));
            product.put("attr_sku_text", technician.getString("rank_name"));
            product.put("price", money);
            product.put("num", 1);
            JSONArray products = new JSONArray();
            products.add(product);
            JSONObject order = new JSONObject(true);
            order.put("orderId", orderId);
            order.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + orderId);
            order.put("uid", member.getIntValue("uid"));
            order.put("orderType", 1);
            order.put("orderSrc", "consulting");
            order.put("orderStatus", free ? OrderRoutes.PAID : OrderRoutes.UNPAID);
            order.put("isPay", free ? 1 : 0);
            order.put("isRefund", 0);
            order.put("payType", 0);
            order.put("goodsMoney", money);
            order.put("totalMoney", money);
            order.put("createTime", now);
            order.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(now * 1000L)));
            order.put("is_rent", 0);
            order.put("service_id", 0);
            order.put("service_begin_time", begin);
            order.put("service_end_time", 0);
            order.put("nursing_workers_id", technician.getIntValue("nursing_workers_id"));
            order.put("user_name", request.str("user_name").trim());
            order.put("user_phone", request.str("user_phone").trim());
            order.put("products", products);
            store.table("orders").add(order);
            JSONObject data = new JSONObject(true);
            data.put("order_id", String.valueOf(orderId));
            data.put("createTime", now);
            data.put("goodsMoney", money);
            data.put("totalMoney", money);
            return Reply.ok(free ? "预约成功" : "下单成功", data);
        });
        // 租赁列表：scat_id（三级分类）、price_id（日租区间），0 = 不限；order_type 4 价格降序、5 升序，其余按上架顺序
        server.route("api/Product/product_list_rent", request -> {
            joinLeaseProducts(store);
            int scatId = request.integer("scat_id", 0);
            JSONObject range = store.find("lease_prices", "id", request.integer("price_id", 0));
            List<JSONObject> found = new ArrayList<>();
            for (Object o : store.table("products")) {
                JSONObject product = (JSONObject) o;
                double price = product.getDoubleValue("pro_price");
                if (product.getIntValue("pro_is_rent") != 1 || (scatId != 0 && product.getIntValue("cat_id") != scatId)
                        || (range != null && (price < range.getDoubleValue("min") || price >= range.getDoubleValue("max")))) {
                    continue;
                }
                found.add(product);
            }
            int orderType = request.integer("order_type", 1);
            if (orderType == 4) {
                found.sort(Comparator.comparingDouble((JSONObject p) -> -p.getDoubleValue("pro_price")));
            } else if (orderType == 5) {
                found.sort(Comparator.comparingDouble((JSONObject p) -> p.getDoubleValue("pro_price")));
            }
            JSONObject data = new JSONObject(true);
            JSONArray list = new JSONArray();
            int p = request.integer("p", 1);
            JSONArray rows = page(found, p);
            if (rows != null) {
                for (Object row : rows) {
                    JSONObject product = (JSONObject) row;
                    JSONObject item = new JSONObject(true);
                    for (String key : new String[]{"pro_id", "pro_name", "pro_description", "pro_price", "pro_pic", "label"}) {
                        item.put(key, product.get(key));
                    }
                    list.add(item);
                }
            }
            data.put("product_list", list);
            data.put("cate_list", leaseCategories(store));
            JSONArray prices = new JSONArray();
            for (Object o : store.table("lease_prices")) {
                JSONObject price = new JSONObject(true);
                price.put("id", ((JSONObject) o).getIntValue("id"));
                price.put("value", ((JSONObject) o).getString("value"));
                prices.add(price);
            }
            data.put("pricelist", prices);
            JSONObject reply = rows == null ? Reply.empty(p <= 1 ? "暂无租赁设备" : "没有更多了") : Reply.ok(null);
            reply.put("data", data);
            return reply;
        });
    }

    /** Adds the rent devices of lease_products to "products" (those not there yet, e.g. after a reset of the store). */
    private static void joinLeaseProducts(Store store) {
        for (Object o : store.table("lease_products")) {
            JSONObject product = (JSONObject) o;
            if (store.find("products", "pro_id", product.getIntValue("pro_id")) == null) {
                store.table("products").add(product);
            }
        }
    }

    /** Rows of page p (10 a page), or null past the end. */
    private static JSONArray page(List<?> rows, int p) {
        int from = (Math.max(1, p) - 1) * PAGE_SIZE;
        if (from >= rows.size()) {
            return null;
        }
        JSONArray page = new JSONArray();
        page.addAll(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
        return page;
    }

    private static JSONObject technician(Store store, int id) {
        return store.find("consulting_technicians", "nursing_workers_id", id);
    }

    /** The technician's comments, latest first. */
    private static List<JSONObject> comments(Store store, int technicianId) {
        List<JSONObject> comments = new ArrayList<>();
        for (Object o : store.table("consulting_comments")) {
            if (((JSONObject) o).getIntValue("nurid") == technicianId) {
                comments.add((JSONObject) o);
            }
        }
        comments.sort(Comparator.comparingInt((JSONObject c) -> -c.getIntValue("createtime")));
        return comments;
    }

    /** A copy of the technician with the average score of its comments ("0" without any). */
    private static JSONObject rated(JSONObject technician, List<JSONObject> comments) {
        JSONObject info = (JSONObject) technician.clone();
        double sum = 0;
        for (JSONObject comment : comments) {
            sum += comment.getIntValue("c_star_rank");
        }
        info.put("nursing_workers_avg", comments.isEmpty() ? "0" : String.format(Locale.ROOT, "%.2f", sum / comments.size()));
        return info;
    }

    private static String time(JSONObject comment) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(comment.getLongValue("createtime") * 1000));
    }

    /** The level-2 categories of the catalogue, each with its level-3 ones (cate_second). */
    private static JSONArray leaseCategories(Store store) {
        JSONArray cateList = new JSONArray();
        for (Object o : store.table("product_cates")) {
            JSONObject second = (JSONObject) o;
            JSONObject parent = store.find("product_cates", "cat_id", second.getIntValue("cat_pid"));
            if (parent == null || parent.getIntValue("cat_pid") != 0) {
                continue;
            }
            JSONArray thirds = new JSONArray();
            for (Object t : store.table("product_cates")) {
                JSONObject third = (JSONObject) t;
                if (third.getIntValue("cat_pid") == second.getIntValue("cat_id")) {
                    JSONObject cell = new JSONObject(true);
                    cell.put("cat_id", third.getIntValue("cat_id"));
                    cell.put("cat_name", third.getString("cat_name"));
                    thirds.add(cell);
                }
            }
            if (!thirds.isEmpty()) {
                JSONObject row = new JSONObject(true);
                row.put("cat_id", second.getIntValue("cat_id"));
                row.put("cat_name", second.getString("cat_name"));
                row.put("cate_second", thirds);
                cateList.add(row);
            }
        }
        return cateList;
    }
}
