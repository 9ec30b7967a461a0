/*
 * Registers the home-tab routes on the server, reading and writing the Store's tables. The home
 * page keeps the products whose pro_is_rent is 0, sorts them by pro_sell_count in descending order
 * and returns them six to a page, together with the ads, the index image and the articles. Search
 * history is listed newest first and is cleared for the current member only. The geocoder answers
 * only addresses found in city_locations.
 */
package com.calvabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Home tab: home page, articles, city list, search history, geocoder. */
final class HomeRoutes {
    private static final int PAGE_SIZE = 6;

    private HomeRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
        // 首页：广告、图片和文章每页都带；热门产品（在售，按销量）分页，超出末页为空
        server.publicRoute("api/index/index", request -> {
            int page = Math.max(1, request.integer("page", 1));
            List<JSONObject> products = new ArrayList<>();
            for (Object o : store.table("products")) {
                JSONObject product = (JSONObject) o;
                if (product.getIntValue("pro_is_rent") == 0) {
                    products.add(product);
                }
            }
            products.sort((a, b) -> b.getIntValue("pro_sell_count") - a.getIntValue("pro_sell_count"));
            JSONArray productList = new JSONArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(products.size(), page * PAGE_SIZE); i++) {
                JSONObject product = products.get(i);
                JSONObject item = new JSONObject(true);
                for (String field : new String[]{"pro_id", "pro_name", "pro_pic", "pro_price", "pro_sell_count", "label"}) {
                    item.put(field, product.get(field));
                }
                productList.add(item);
            }
            JSONObject data = new JSONObject(true);
            data.put("ads_list", store.table("ads"));
            data.put("index_img", store.db.getJSONObject("index_img"));
            data.put("article_list", store.table("articles"));
            data.put("product_list", productList);
            return Reply.ok(data);
        });
        // 省市列表
        server.publicRoute("api/service/region", request -> Reply.ok(store.table("regions")));
        // 地址解析（腾讯地图地址的替身）：已知城市给坐标，否则非 0 状态、没有 result
        server.publicRoute("ws/geocoder/v1", request -> {
            JSONObject reply = new JSONObject(true);
            JSONObject city = store.find("city_locations", "address", request.str("address"));
            if (city == null) {
                reply.put("status", 347);
                reply.put("message", "查询无结果");
                return reply;
            }
            JSONObject location = new JSONObject(true);
            location.put("lng", city.getDouble("lng"));
            location.put("lat", city.getDouble("lat"));
            JSONObject result = new JSONObject(true);
            result.put("location", location);
            reply.put("status", 0);
            reply.put("message", "query ok");
            reply.put("result", result);
            return reply;
        });
        // 搜索历史（搜索时由 product_search 记入），最新的在前
        server.route("api/member/search_list", request -> {
            int uid = store.member(request).getIntValue("uid");
            JSONArray list = new JSONArray();
            for (Object o : store.table("search_history")) {
                JSONObject row = (JSONObject) o;
                if (row.getIntValue("uid") == uid) {
                    JSONObject item = new JSONObject(true);
                    item.put("product_search_id", row.getIntValue("id"));
                    item.put("product_search_key", row.getString("keyword"));
                    item.put("product_search_uid", uid);
                    item.put("product_search_time", row.getIntValue("createtime"));
                    list.add(0, item);
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("data", list);
            return Reply.ok(data);
        });
        server.route("api/member/search_delete", request -> {
            int uid = store.member(request).getIntValue("uid");
            store.table("search_history").removeIf(row -> ((JSONObject) row).getIntValue("uid") == uid);
            return Reply.ok("已清空", null);
        });
    }
}
