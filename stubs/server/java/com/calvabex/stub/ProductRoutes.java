/*
 * Registers the catalogue, search, detail, favourite and cart endpoints over the Store's tables.
 * Category trees are built from product_cates through children(), which sorts each level by
 * listorder. Search counts only products with pro_is_rent 0, the list skips those with pro_is_rent
 * 1, and the list pages ten at a time. The detail route takes uid straight from the request rather
 * than from a token. The favourite toggle hands type 3 to CarerRoutes, and add_carts adds to an
 * existing line when the uid, product and sku id all match.
 */
package com.calvabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Products: categories, search, lists, detail, favourites, cart adding.
 * Tables: product_cates (cat_id, cat_pid: 0 = level 1), products (the catalogue: pro_* fields, cat_id =
 * its level-3 category, product_attributes [{id, name, values [{id, value}]}], pro_attr_sku [{id,
 * attr_sku = value id, sku_price, sku_stock}]), product_comments (pro_id, uid, c_content, c_star_rank,
 * createtime); written here: collections (collection_id, uid, pro_id, collection_type 1 lease / 2 sale,
 * createtime) and carts (the cart area's lines: carts_id, uid, carts_product_id, pro_sku_id ("" none),
 * carts_num, carts_product_price, pro_name, pro_pic, pro_description, attr_sku_text, pro_is_rent,
 * pro_rent_price) and search_history (id, uid, keyword, createtime).
 */
final class ProductRoutes {
    static final int PAGE_SIZE = 10;

    private ProductRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
        // 产品首页：轮播图（首页广告）、资讯和一级分类
        server.route("api/product/index", request -> {
            JSONArray cateList = new JSONArray();
            for (JSONObject row : children(store, 0)) {
                cateList.add(cate(row));
            }
            JSONObject data = new JSONObject(true);
            data.put("index_imgs", store.table("ads"));
            data.put("article_list", store.table("articles"));
            data.put("cate_list", cateList);
            return Reply.ok(data);
        });
        // 分类：cate 为一级分类；cate_list 为 cat_id（0 = 第一个一级分类）下的二级分类，各带三级分类 cate_second
        server.route("api/product/product_cate_list", request -> {
            List<JSONObject> first = children(store, 0);
            int catId = request.integer("cat_id", 0);
            if (catId == 0 && !first.isEmpty()) {
                catId = first.get(0).getIntValue("cat_id");
            }
            JSONObject parent = store.find("product_cates", "cat_id", catId);
            if (parent == null || parent.getIntValue("cat_pid") != 0) {
                return Reply.fail("分类不存在");
            }
            JSONArray cateList = new JSONArray();
            for (JSONObject second : children(store, catId)) {
                JSONObject row = cate(second);
                JSONArray third = new JSONArray();
                for (JSONObject cell : children(store, second.getIntValue("cat_id"))) {
                    third.add(cate(cell));
                }
                row.put("cate_second", third);
                cateList.add(row);
            }
            JSONArray cate = new JSONArray();
            for (JSONObject row : first) {
                cate.add(cate(row));
            }
            JSONObject data = new JSONObject(true);
            data.put("cate", cate);
            data.put("cate_list", cateList);
            return Reply.ok(data);
        });
        // 搜索（产品页和首页共用）：有名称包含 keyword 的在售商品时 product_status 1，关键词记入该用户的搜索历史
        // （search_history: id, uid, keyword, createtime；同一词只留最新一条），否则 0，不记录
        server.route("api/product/product_search", request -> {
            String keyword = request.str("keyword").trim();
            boolean found = false;
            for (Object o : store.table("products")) {
                JSONObject product = (JSONObject) o;
                if (!keyword.isEmpty() && product.getIntValue("pro_is_rent") == 0 && product.getString("pro_name").contains(keyword)) {
                    found = true;
                }
            }
            JSONObject member = store.member(request);
            if (found && member != null) {
                JSONArray history = store.table("search_history");
                for (int i = history.size() - 1; i >= 0; i--) {
                    JSONObject row = history.getJSONObject(i);
                    if (row.getIntValue("uid") == member.getIntValue("uid") && keyword.equals(row.getString("keyword"))) {
                        history.remove(i);
                    }
                }
                JSONObject row = new JSONObject(true);
                row.put("id", store.nextId("search_history", "id"));
                row.put("uid", member.getIntValue("uid"));
                row.put("keyword", keyword);
                row.put("createtime", System.currentTimeMillis() / 1000);
                history.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("product_status", found ? 1 : 0);
            return Reply.ok(data);
        });
        // 商品列表：keyword（名称包含）、tcat_id（三级分类，0 = 不限）；order_type 1 综合、2 销量、4 价格降序、5 价格升序
        server.route("api/product/new_product_list", request -> {
            String keyword = request.str("keyword").trim();
            int tcatId = request.integer("tcat_id", 0);
            List<JSONObject> found = new ArrayList<>();
            for (Object o : store.table("products")) {
                JSONObject product = (JSONObject) o;
                if (product.getIntValue("pro_is_rent") == 1) {
                    continue;
                }
                if (!keyword.isEmpty() && !product.getString("pro_name").contains(keyword)) {
                    continue;
                }
                if (tcatId != 0 && product.getIntValue("cat_id") != tcatId) {
                    continue;
                }
                found.add(product);
            }
            int orderType = request.integer("order_type", 1);
            if (orderType == 2) {
                found.sort(Comparator.comparingInt((JSONObject p) -> -p.getIntValue("pro_sell_count")));
            } else if (orderType == 4) {
                found.sort(Comparator.comparingDouble((JSONObject p) -> -p.getDoubleValue("pro_price")));
            } else if (orderType == 5) {
                found.sort(Comparator.comparingDouble((JSONObject p) -> p.getDoubleValue("pro_price")));
            }
            int page = Math.max(1, request.integer("p", 1));
            int from = (page - 1) * PAGE_SIZE;
            if (from >= found.size()) {
                return Reply.empty(page == 1 ? "暂无相关商品" : "没有更多商品了");
            }
            JSONArray list = new JSONArray();
            for (JSONObject product : found.subList(from, Math.min(found.size(), from + PAGE_SIZE))) {
                JSONObject row = new JSONObject(true);
                for (String key : new String[]{"pro_id", "pro_name", "pro_description", "pro_price", "pro_pic", "label"}) {
                    row.put(key, product.get(key));
                }
                list.add(row);
            }
            JSONObject data = new JSONObject(true);
            data.put("product_list", list);
            return Reply.ok(data);
        });
        // 商品详情：没有 token，按 uid 给出收藏、购物车数量和默认地址；评论按 p 分页
        server.route("api/product/product_cont", request -> {
            JSONObject product = store.find("products", "pro_id", request.integer("product_id", 0));
            if (product == null) {
                return Reply.fail("商品不存在");
            }
            int uid = request.integer("uid", 0);
            JSONObject info = new JSONObject(true);
            info.put("id", product.getIntValue("pro_id"));
            for (String key : new String[]{"pro_name", "pro_description", "pro_price", "pro_rent_price", "pro_is_rent",
                    "pro_tel", "pro_content", "pro_allpic", "pro_pic_other", "pro_allpic_other"}) {
                info.put(key, product.get(key));
            }
            info.put("is_collection", collection(store, uid, product.getIntValue("pro_id")) == null ? 0 : 1);
            int carts = 0;
            for (Object o : store.table("carts")) {
                if (((JSONObject) o).getIntValue("uid") == uid) {
                    carts++;
                }
            }
            info.put("carts_count", carts);
            JSONObject data = new JSONObject(true);
            data.put("product_info", info);
            data.put("user_place", defaultAddress(store, uid));
            data.put("comments_list", comments(store, product.getIntValue("pro_id"), Math.max(1, request.integer("p", 1))));
            data.put("product_attributes", attributes(product));
            data.put("pro_attr_sku", list(product, "pro_attr_sku"));
            return Reply.ok(data);
        });
        // 收藏 / 取消收藏（切换）：data "1" 已收藏，"2" 已取消；type 1 租赁、2 购买，收藏列表按它分
        server.route("api/member/collection", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.fail("请先登录");
            }
            // 护工的收藏（type 3）由护工区处理
            if (request.integer("type", 2) == CarerRoutes.COLLECTION_TYPE) {
                return CarerRoutes.collect(store, member, request.integer("id", 0));
            }
            int proId = request.integer("id", 0);
            if (store.find("products", "pro_id", proId) == null) {
                return Reply.fail("商品不存在");
            }
            int uid = member.getIntValue("uid");
            JSONObject row = collection(store, uid, proId);
            if (row != null) {
                store.table("collections").remove(row);
                return Reply.ok("已取消收藏", "2");
            }
            row = new JSONObject(true);
            row.put("collection_id", store.nextId("collections", "collection_id"));
            row.put("uid", uid);
            row.put("pro_id", proId);
            row.put("collection_type", request.integer("type", 2));
            row.put("createtime", System.currentTimeMillis() / 1000);
            store.table("collections").add(row);
            return Reply.ok("收藏成功", "1");
        });
        // 加入购物车：同一商品同一规格加到已有的一行上，否则新建一行；有规格的商品须带它的规格 id
        server.route("api/carts/add_carts", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.fail("请先登录");
            }
            JSONObject product = store.find("products", "pro_id", request.integer("id", 0));
            if (product == null) {
                return Reply.fail("商品不存在");
            }
            int num = request.integer("num", 0);
            if (num < 1) {
                return Reply.fail("购买数量不能小于1");
            }
            JSONArray skus = list(product, "pro_attr_sku");
            String skuId = "";
            String skuText = "";
            String price = product.getString("pro_price");
            if (!skus.isEmpty()) {
                JSONObject sku = null;
                for (Object o : skus) {
                    if (((JSONObject) o).getString("id").equals(request.str("pro_sku_id"))) {
                        sku = (JSONObject) o;
                    }
                }
                if (sku == null) {
                    return Reply.fail("请选择规格");
                }
                skuId = sku.getString("id");
                price = sku.getString("sku_price");
                skuText = valueText(product, sku.getString("attr_sku"));
            }
            int uid = member.getIntValue("uid");
            for (Object o : store.table("carts")) {
                JSONObject line = (JSONObject) o;
                if (line.getIntValue("uid") == uid && line.getIntValue("carts_product_id") == product.getIntValue("pro_id")
                        && skuId.equals(line.getString("pro_sku_id"))) {
                    line.put("carts_num", line.getIntValue("carts_num") + num);
                    return Reply.ok("加入购物车成功", null);
                }
            }
            JSONObject line = new JSONObject(true);
            line.put("carts_id", store.nextId("carts", "carts_id"));
            line.put("uid", uid);
            line.put("carts_product_id", product.getIntValue("pro_id"));
            line.put("pro_sku_id", skuId);
            line.put("carts_num", num);
            line.put("carts_product_price", price);
            for (String key : new String[]{"pro_name", "pro_pic", "pro_description", "pro_is_rent", "pro_rent_price"}) {
                line.put(key, product.get(key));
            }
            line.put("attr_sku_text", skuText);
            store.table("carts").add(line);
            return Reply.ok("加入购物车成功", null);
        });
    }

    /** The categories whose parent is pid, by listorder. */
    static List<JSONObject> children(Store store, int pid) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.table("product_cates")) {
            if (((JSONObject) o).getIntValue("cat_pid") == pid) {
                rows.add((JSONObject) o);
            }
        }
        rows.sort(Comparator.comparingInt((JSONObject c) -> c.getIntValue("listorder")));
        return rows;
    }

    private static JSONObject cate(JSONObject row) {
        JSONObject cate = new JSONObject(true);
        for (String key : new String[]{"cat_id", "cat_pid", "cat_name", "listorder", "cat_iconfont"}) {
            cate.put(key, row.get(key));
        }
        return cate;
    }

    /** The member's favourite row for the product, or null. */
    static JSONObject collection(Store store, int uid, int proId) {
        for (Object o : store.table("collections")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("uid") == uid && row.getIntValue("pro_id") == proId) {
                return row;
            }
        }
        return null;
    }

    /** The member's default address (addresses table: address_userid, address_default 1), or null. */
    static JSONObject defaultAddress(Store store, int uid) {
        for (Object o : store.table("addresses")) {
            JSONObject row = (JSONObject) o;
            if (row.getIntValue("address_userid") == uid && row.getIntValue("address_default") == 1) {
                return row;
            }
        }
        return null;
    }

    /** A list field of the row, never null. */
    static JSONArray list(JSONObject row, String field) {
        JSONArray list = row.getJSONArray(field);
        return list == null ? new JSONArray() : list;
    }

    /** The text of the attribute value with this id ("" when none). */
    private static String valueText(JSONObject product, String valueId) {
        for (Object a : list(product, "product_attributes")) {
            for (Object v : list((JSONObject) a, "values")) {
                if (((JSONObject) v).getString("id").equals(valueId)) {
                    return ((JSONObject) v).getString("value");
                }
            }
        }
        return "";
    }

    private static JSONArray attributes(JSONObject product) {
        JSONArray attributes = new JSONArray();
        for (Object o : list(product, "product_attributes")) {
            JSONObject attribute = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            row.put("id", attribute.getIntValue("id"));
            row.put("productId", product.getIntValue("pro_id"));
            row.put("name", attribute.getString("name"));
            JSONArray values = new JSONArray();
            for (Object v : list(attribute, "values")) {
                JSONObject value = new JSONObject(true);
                value.putAll((JSONObject) v);
                value.put("name_id", attribute.getIntValue("id"));
                values.add(value);
            }
            row.put("values", values);
            attributes.add(row);
        }
        return attributes;
    }

    /** Page p (10 a page) of the product's comments, newest first, with the writer's picture and masked phone. */
    private static JSONArray comments(Store store, int proId, int page) {
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : store.table("product_comments")) {
            if (((JSONObject) o).getIntValue("pro_id") == proId) {
                rows.add((JSONObject) o);
            }
        }
        rows.sort(Comparator.comparingLong((JSONObject c) -> -c.getLongValue("createtime")));
        JSONArray list = new JSONArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            JSONObject row = rows.get(i);
            JSONObject comment = new JSONObject(true);
            comment.put("c_id", row.getIntValue("c_id"));
            comment.put("uid", row.getIntValue("uid"));
            comment.put("c_content", row.getString("c_content"));
            comment.put("c_star_rank", row.getIntValue("c_star_rank"));
            comment.put("createtime", row.getLongValue("createtime"));
            comment.put("create_time", format.format(new Date(row.getLongValue("createtime") * 1000)));
            JSONObject writer = store.find("members", "uid", row.getIntValue("uid"));
            String mobile = writer == null ? "" : writer.getString("mobile");
            comment.put("tel", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
            comment.put("member_list_headpic", writer == null ? "" : writer.getString("headpic"));
            list.add(comment);
        }
        return list;
    }
}
