/*
 * Registers the manufacturer routes over the Store's pensions table, pension_comments table and
 * related tables. The list filters by province, city and county id, where 0 matches any value. It
 * also filters by the comma-separated pension_type set and by a substring of the name. It then
 * sorts by pension_score, descending for order 2 and ascending for order 3, or by pension_order
 * otherwise, and pages ten rows at a time. Details copy the whole row and add its recruits, its
 * first two comments and the products listed in product_ids. comments builds the newest-first
 * view, ordered by descending id, that both details and comments_list use, and splits the
 * comma-joined c_content_img text that add_order_comments stores. Posting a comment requires an
 * existing manufacturer and non-blank content, and the new comment takes the Store's next id.
 */
package com.calvabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Prosthetic manufacturers: list, regions, details, comments. */
final class ManufacturerRoutes {
    static final int PAGE_SIZE = 10;

    private ManufacturerRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
        // 厂家列表：地区、类型、关键字筛选，排序，分页；没有符合的返回 "1" 和空列表
        server.route("api/pension/index", request -> {
            List<JSONObject> rows = new ArrayList<>();
            Set<Integer> types = ids(request.str("pension_type"));
            String keywords = request.str("keywords").trim();
            for (Object row : store.table("pensions")) {
                JSONObject pension = (JSONObject) row;
                if (matches(pension, "pension_province_id", request.integer("province_id", 0))
                        && matches(pension, "pension_city_id", request.integer("city_id", 0))
                        && matches(pension, "pension_county_id", request.integer("county_id", 0))
                        && (types.isEmpty() || types.contains(pension.getIntValue("pension_type")))
                        && pension.getString("pension_name").contains(keywords)) {
                    rows.add(pension);
                }
            }
            int order = request.integer("order", 0);
            if (order == 2 || order == 3) {
                rows.sort((a, b) -> Double.compare(a.getDoubleValue("pension_score"), b.getDoubleValue("pension_score")) * (order == 2 ? -1 : 1));
            } else {
                rows.sort((a, b) -> Integer.compare(a.getIntValue("pension_order"), b.getIntValue("pension_order")));
            }
            JSONArray data = new JSONArray();
            for (JSONObject pension : page(rows, request.integer("page", 1))) {
                JSONObject item = new JSONObject(true);
                for (String field : new String[]{"pension_id", "pension_img", "pension_name", "pension_quality", "pension_score",
                        "pension_introduce", "pension_server", "pension_title", "pension_little_title"}) {
                    item.put(field, pension.get(field));
                }
                data.add(item);
            }
            JSONObject list = new JSONObject(true);
            list.put("data", data);
            list.put("hospital", new JSONArray());
            list.put("mechanism", store.table("pension_types"));
            return Reply.ok(list);
        });
        // 地区：id 的下一级（0 为省）
        server.route("api/member/get_region", request -> {
            JSONArray children = new JSONArray();
            for (Object row : store.table("pension_regions")) {
                JSONObject region = (JSONObject) row;
                if (region.getIntValue("pid") == request.integer("id", 0)) {
                    JSONObject item = new JSONObject(true);
                    item.put("id", region.getIntValue("id"));
                    item.put("name", region.getString("name"));
                    item.put("type", region.getIntValue("type"));
                    children.add(item);
                }
            }
            return children.isEmpty() ? Reply.empty("没有下级地区") : Reply.ok(children);
        });
        // 厂家详情：招聘信息、最新评价、热销产品
        server.route("api/pension/information", request -> {
            JSONObject pension = store.find("pensions", "pension_id", request.integer("pension_id", 0));
            if (pension == null) {
                return Reply.fail("该厂家不存在");
            }
            JSONObject details = new JSONObject(true);
            details.putAll(pension);
            details.put("title", Arrays.asList("招聘信息", "用户评价", "热销产品"));
            JSONArray recruit = new JSONArray();
            for (Object row : store.table("pension_recruits")) {
                if (((JSONObject) row).getIntValue("pension_uid") == pension.getIntValue("pension_id")) {
                    recruit.add(row);
                }
            }
            details.put("recruit", recruit);
            List<JSONObject> comments = comments(store, pension.getIntValue("pension_id"));
            details.put("comment", comments.subList(0, Math.min(2, comments.size())));
            // 热销产品取自商品表（product_ids）
            JSONArray products = new JSONArray();
            for (Object id : pension.getJSONArray("product_ids")) {
                JSONObject product = store.find("products", "pro_id", id);
                if (product != null) {
                    JSONObject item = new JSONObject(true);
                    for (String field : new String[]{"pro_id", "pro_name", "pro_pic", "pro_price", "pro_sell_count", "label"}) {
                        item.put(field, product.get(field));
                    }
                    products.add(item);
                }
            }
            details.remove("product_ids");
            details.put("product", products);
            details.put("is_bemember", 0);
            return Reply.ok(details);
        });
        // 全部评价：新的在前，分页；没有返回 "2"
        server.route("api/pension/comments_list", request -> {
            List<JSONObject> rows = page(comments(store, request.integer("pension_id", 0)), request.integer("p", 1));
            if (rows.isEmpty()) {
                return Reply.empty("暂无评价");
            }
            JSONObject data = new JSONObject(true);
            data.put("list", rows);
            return Reply.ok(data);
        });
        server.route("api/pension/pension_comments_type", request -> Reply.ok(store.table("pension_comment_types")));
        // 评价图片的上传 api/pension/uploadFiles 与确认订单共用，在 CartRoutes
        // 发表评价：记下评价人的名字、头像和时间
        server.route("api/pension/add_order_comments", request -> {
            JSONObject pension = store.find("pensions", "pension_id", request.integer("pension_id", 0));
            if (pension == null) {
                return Reply.fail("该厂家不存在");
            }
            if (request.str("c_content").trim().isEmpty()) {
                return Reply.fail("请填写评价内容");
            }
            JSONObject member = store.member(request);
            JSONObject comment = new JSONObject(true);
            comment.put("id", store.nextId("pension_comments", "id"));
            comment.put("pension_id", pension.getIntValue("pension_id"));
            comment.put("uid", member.getIntValue("uid"));
            comment.put("full_name", member.getString("name"));
            comment.put("headpic", member.getString("headpic"));
            comment.put("c_content", request.str("c_content"));
            comment.put("c_content_img", request.str("c_content_img"));
            comment.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            store.table("pension_comments").add(comment);
            return Reply.ok("评价成功", null);
        });
        // 我的护工注册信息
        server.route("api/member/nursing_workers_reg_list", request -> {
            JSONObject member = store.member(request);
            List<JSONObject> rows = new ArrayList<>();
            for (Object row : store.table("nursing_workers_regs")) {
                if (member != null && ((JSONObject) row).getIntValue("uid") == member.getIntValue("uid")) {
                    rows.add((JSONObject) row);
                }
            }
            rows = page(rows, request.integer("p", 1));
            return rows.isEmpty() ? Reply.empty("暂无注册信息") : Reply.ok(rows);
        });
    }

    /** 0 matches any value. */
    private static boolean matches(JSONObject pension, String field, int id) {
        return id == 0 || pension.getIntValue(field) == id;
    }

    /** "3,7," → {3, 7}. */
    private static Set<Integer> ids(String text) {
        Set<Integer> ids = new HashSet<>();
        for (String part : text.split(",")) {
            if (!part.trim().isEmpty()) {
                ids.add(Integer.parseInt(part.trim()));
            }
        }
        return ids;
    }

    private static <T> List<T> page(List<T> rows, int page) {
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** The manufacturer's comments, newest first, pictures split from the stored text. */
    private static List<JSONObject> comments(Store store, int pensionId) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object row : store.table("pension_comments")) {
            JSONObject comment = (JSONObject) row;
            if (comment.getIntValue("pension_id") == pensionId) {
                JSONObject item = new JSONObject(true);
                item.put("headpic", comment.getString("headpic"));
                item.put("full_name", comment.getString("full_name"));
                item.put("create_time", comment.getString("create_time"));
                item.put("c_content", comment.getString("c_content"));
                List<String> pictures = new ArrayList<>();
                for (String url : comment.getString("c_content_img") == null ? new String[0] : comment.getString("c_content_img").split(",")) {
                    if (!url.trim().isEmpty()) {
                        pictures.add(url.trim());
                    }
                }
                item.put("c_content_img", pictures);
                item.put("id", comment.getIntValue("id"));
                rows.add(item);
            }
        }
        rows.sort((a, b) -> Integer.compare(b.getIntValue("id"), a.getIntValue("id")));
        return rows;
    }
}
