/*
 * Registers the cart, order confirmation, order submit, payment and delivery address routes on the
 * given server, each reading and changing JSON rows in the store's carts, addresses and orders
 * tables. Confirmation and submit both build their items through orderItems: a single product with
 * an optional SKU for type 1, or the member's cart lines for type 2. Submit then prices the items,
 * drops the used cart lines and adds an unpaid order. Payment must come within PAY_WINDOW seconds
 * of that order's createTime. Address edits pass through makeDefault and promoteDefault to move
 * the default flag.
 */
package com.calvabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Cart, order confirmation, addresses, order submit and payment.
 * <p>
 * Tables (seed in data/cart.json):
 * <ul>
 * <li>"carts": one cart line {carts_id, uid, carts_product_id, pro_sku_id, carts_num,
 * carts_product_price, pro_name, pro_pic, pro_description, attr_sku_text, pro_is_rent,
 * pro_rent_price} (the app's MyGoodsBean plus uid and sku).</li>
 * <li>"addresses": {address_id, address_userid, address_username, address_userphone,
 * address_province/city/town (region ids), address_userplace (the street part), address_label
 * (1 家, 2 公司), address_default (one per member), province, city, county,
 * address_information (composed)}.</li>
 * <li>"orders": {orderId, orderNo, uid, orderType, orderSrc, orderStatus, isPay, isRefund,
 * payType, goodsMoney, totalMoney, createTime (s), create_time, is_rent, service_id,
 * service_begin_time, service_end_time (s), address_id, address (copy), orderRemarks,
 * order_remarks_img, products [{pro_id, pro_name, pro_pic, attr_sku_text, price, num}]}.
 * orderStatus: 0 待付款, 1 已付款待发货, 2 已发货, 3 已收货待评价, 4 已完成, 5 已关闭.</li>
 * </ul>
 * Products are read from the "products" table (or the lease tab's "lease_products") by pro_id; SKUs
 * in pro_attr_sku with the attribute values in product_attributes[].values[]. Region names come from
 * the home area's "regions" tree.
 */
final class CartRoutes {
    /** Seconds an order may wait for payment. */
    static final int PAY_WINDOW = 600;
    private static final int CART_PAGE = 5;

    private CartRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
        // 购物车列表，每页 5 条
        server.route("api/carts/index", request -> {
            List<JSONObject> lines = cartLines(store, uid(store, request));
            int page = Math.max(1, request.integer("page", 1));
            int from = (page - 1) * CART_PAGE;
            if (from >= lines.size()) {
                return Reply.empty(page == 1 ? "购物车是空的" : "没有更多了");
            }
            JSONArray data = new JSONArray();
            for (JSONObject line : lines.subList(from, Math.min(lines.size(), from + CART_PAGE))) {
                JSONObject row = (JSONObject) line.clone();
                row.remove("uid");
                data.add(row);
            }
            return Reply.ok(data);
        });
        // 购物车加减：add / reduce，最少 1 件
        server.route("api/carts/change_carts_num", request -> {
            JSONObject line = cartLine(store, uid(store, request), request.integer("id", 0));
            if (line == null) {
                return Reply.fail("购物车里没有该商品");
            }
            int num = line.getIntValue("carts_num");
            if ("add".equals(request.str("type"))) {
                num++;
            } else if ("reduce".equals(request.str("type"))) {
                if (num <= 1) {
                    return Reply.fail("数量不能少于1件");
                }
                num--;
            } else {
                return Reply.fail("参数错误");
            }
            line.put("carts_num", num);
            return Reply.ok("修改成功", null);
        });
        // 购物车删除：id 为 "3,7"（可带结尾逗号）
        server.route("api/carts/carts_del", request -> {
            int uid = uid(store, request);
            List<Integer> ids = ids(request.str("id"));
            if (ids.isEmpty()) {
                return Reply.fail("请选择商品");
            }
            int removed = 0;
            for (int id : ids) {
                JSONObject line = cartLine(store, uid, id);
                if (line != null) {
                    store.table("carts").remove(line);
                    removed++;
                }
            }
            return removed == 0 ? Reply.fail("购物车里没有该商品") : Reply.ok("删除成功", null);
        });

        // 确认订单：type 1 直接购买（ids = 商品 id，num，pro_sku_id），type 2 购物车（ids = 购物车 id）
        server.route("api/orders/order_confirm_new", request -> {
            int uid = uid(store, request);
            List<JSONObject> items = orderItems(store, uid, request.integer("type", 0), request.str("ids"),
                    request.integer("num", 0), request.str("pro_sku_id"));
            if (items == null) {
                return Reply.fail("商品不存在");
            }
            JSONArray data = new JSONArray();
            for (JSONObject item : items) {
                JSONObject row = new JSONObject(true);
                row.put("carts_id", item.getIntValue("carts_id"));
                row.put("pro_name", item.getString("pro_name"));
                row.put("pro_pic", item.getString("pro_pic"));
                row.put("attr_sku_text", item.getString("attr_sku_text"));
                row.put("pro_price", item.getString("price"));
                row.put("pro_rent_price", item.getString("rent_price"));
                row.put("pro_num", item.getIntValue("num"));
                data.add(row);
            }
            JSONObject bean = new JSONObject(true);
            bean.put("user_place", defaultAddress(store, uid));
            bean.put("data", data);
            return Reply.ok(bean);
        });

        // 多图上传：file_all[]，url 为各文件地址以 "," 连接
        server.route("api/pension/uploadFiles", request -> {
            if (request.uploads.isEmpty()) {
                return Reply.fail("请选择图片");
            }
            StringBuilder urls = new StringBuilder();
            for (Request.Upload upload : request.uploads) {
                if (urls.length() > 0) {
                    urls.append(",");
                }
                urls.append(store.saveUpload(upload));
            }
            JSONObject data = new JSONObject(true);
            data.put("url", urls.toString());
            return Reply.ok("上传成功", data);
        });

        // 提交订单：未付款的订单；购物车下单时用掉这些购物车条目
        server.route("api/orders/sub_order", request -> {
            int uid = uid(store, request);
            int type = request.integer("type", 0);
            int num = request.integer("num", 0);
            List<JSONObject> items = orderItems(store, uid, type, request.str("id"), num, request.str("pro_sku_id"));
            if (items == null || items.isEmpty()) {
                return Reply.fail("商品不存在");
            }
            if (request.integer("service_id", 0) <= 0) {
                return Reply.fail("请选择服务点");
            }
            JSONObject address = store.find("addresses", "address_id", request.integer("address_id", 0));
            if (address == null || address.getIntValue("address_userid") != uid) {
                return Reply.fail("请选择您的收货地址");
            }
            boolean rent = request.integer("is_rent", 0) == 1;
            long begin = request.integer("service_begin_time", 0);
            long end = request.integer("service_end_time", 0);
            long days = (end - begin) / 86400;
            if (rent && (begin <= 0 || days < 1)) {
                return Reply.fail("请选择租赁时间");
            }
            BigDecimal goods = BigDecimal.ZERO;
            BigDecimal total = BigDecimal.ZERO;
            JSONArray products = new JSONArray();
            for (JSONObject item : items) {
                BigDecimal qty = BigDecimal.valueOf(item.getIntValue("num"));
                BigDecimal line = money(rent ? item.getString("rent_price") : item.getString("price")).multiply(qty);
                goods = goods.add(line);
                total = total.add(line);
                if (rent) {
                    // 租金 = 日租 × 天数 × 数量
                    total = total.add(money(item.getString("price")).multiply(BigDecimal.valueOf(days)).multiply(qty));
                }
                JSONObject product = new JSONObject(true);
                product.put("pro_id", item.getIntValue("pro_id"));
                product.put("pro_name", item.getString("pro_name"));
                product.put("pro_pic", item.getString("pro_pic"));
                product.put("attr_sku_text", item.getString("attr_sku_text"));
                product.put("price", rent ? item.getString("rent_price") : item.getString("price"));
                product.put("num", item.getIntValue("num"));
                products.add(product);
            }
            if (type == 2) {
                for (JSONObject item : items) {
                    store.table("carts").remove(cartLine(store, uid, item.getIntValue("carts_id")));
                }
            }
            int now = (int) (System.currentTimeMillis() / 1000);
            JSONObject order = new JSONObject(true);
            int orderId = store.nextId("orders", "orderId");
            order.put("orderId", orderId);
            order.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + orderId);
            order.put("uid", uid);
            order.put("orderType", request.integer("orderType", 1));
            order.put("orderSrc", request.str("orderSrc"));
            order.put("orderStatus", OrderRoutes.UNPAID);
            order.put("isPay", 0);
            order.put("isRefund", 0);
            order.put("payType", 0);
            order.put("goodsMoney", goods.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            order.put("totalMoney", total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            order.put("createTime", now);
            order.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(now * 1000L)));
            order.put("is_rent", rent ? 1 : 0);
            order.put("service_id", request.integer("service_id", 0));
            order.put("service_begin_time", rent ? begin : 0);
            order.put("service_end_time", rent ? end : 0);
            order.put("address_id", address.getIntValue("address_id"));
            order.put("address", address.clone());
            order.put("orderRemarks", request.str("orderRemarks"));
            order.put("order_remarks_img", request.str("order_remarks_img"));
            order.put("products", products);
            store.table("orders").add(order);
            JSONObject data = new JSONObject(true);
            data.put("order_id", String.valueOf(orderId));
            data.put("totalMoney", order.getString("totalMoney"));
            data.put("goodsMoney", order.getString("goodsMoney"));
            data.put("createTime", now);
            return Reply.ok("下单成功", data);
        });

        // 支付：BALANCE 余额（支付密码、余额、600 秒内），APP 微信（只给出调起参数，订单仍未付款）
        server.route("api/Pay/index", request -> pay(store, request));
        // 咨询服务的支付，同上
        server.route("api/pay/index_jiuzhen", request -> pay(store, request));

        // 收货地址
        server.route("api/member/address_list", request -> {
            int uid = uid(store, request);
            JSONArray data = new JSONArray();
            for (Object row : store.table("addresses")) {
                JSONObject address = (JSONObject) row;
                if (address.getIntValue("address_userid") == uid) {
                    data.add(address);
                }
            }
            return data.isEmpty() ? Reply.empty("暂无收货地址") : Reply.ok(data);
        });
        server.route("api/member/add_address", request -> {
            int uid = uid(store, request);
            String error = checkAddress(request);
            if (error != null) {
                return Reply.fail(error);
            }
            JSONObject address = new JSONObject(true);
            address.put("address_id", store.nextId("addresses", "address_id"));
            address.put("address_userid", uid);
            address.put("address_userphone_type", 1);
            address.put("address_status", 1);
            address.put("address_default", 0);
            fillAddress(store, address, request);
            store.table("addresses").add(address);
            if (request.integer("address_default", 0) == 1 || defaultAddress(store, uid) == null) {
                makeDefault(store, uid, address);
            }
            return Reply.ok("添加成功", null);
        });
        server.route("api/member/update_address", request -> {
            int uid = uid(store, request);
            JSONObject address = address(store, uid, request.integer("address_id", 0));
            if (address == null) {
                return Reply.fail("地址不存在");
            }
            String error = checkAddress(request);
            if (error != null) {
                return Reply.fail(error);
            }
            fillAddress(store, address, request);
            if (request.integer("address_default", 0) == 1) {
                makeDefault(store, uid, address);
            } else if (address.getIntValue("address_default") == 1) {
                address.put("address_default", 0);
                promoteDefault(store, uid);
            }
            return Reply.ok("修改成功", null);
        });
        server.route("api/member/address_delete", request -> {
            int uid = uid(store, request);
            JSONObject address = address(store, uid, request.integer("address_id", 0));
            if (address == null) {
                return Reply.fail("地址不存在");
            }
            store.table("addresses").remove(address);
            if (address.getIntValue("address_default") == 1) {
                promoteDefault(store, uid);
            }
            return Reply.ok("删除成功", null);
        });
    }

    private static int uid(Store store, Request request) {
        JSONObject member = store.member(request);
        return member == null ? 0 : member.getIntValue("uid");
    }

    /** "3,7," → [3, 7]. */
    static List<Integer> ids(String text) {
        List<Integer> ids = new ArrayList<>();
        for (String part : text.split(",")) {
            try {
                if (!part.trim().isEmpty()) {
                    ids.add(Integer.parseInt(part.trim()));
                }
            } catch (NumberFormatException e) {
                // 忽略不是数字的部分
            }
        }
        return ids;
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text == null ? "0" : text.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The member's cart lines, newest first. */
    static List<JSONObject> cartLines(Store store, int uid) {
        List<JSONObject> lines = new ArrayList<>();
        for (Object row : store.table("carts")) {
            JSONObject line = (JSONObject) row;
            if (line.getIntValue("uid") == uid) {
                lines.add(0, line);
            }
        }
        return lines;
    }

    private static JSONObject cartLine(Store store, int uid, int cartsId) {
        JSONObject line = store.find("carts", "carts_id", cartsId);
        return line != null && line.getIntValue("uid") == uid ? line : null;
    }

    /** A product of the catalogue (or of the lease list) by its id. */
    static JSONObject product(Store store, int id) {
        JSONObject product = store.find("products", "pro_id", id);
        return product != null ? product : store.find("lease_products", "pro_id", id);
    }

    /** The product's SKU {sku_price, text} of this sku id, or null. */
    static JSONObject sku(JSONObject product, String skuId) {
        JSONArray skus = product.getJSONArray("pro_attr_sku");
        if (skus == null || skuId == null || skuId.isEmpty()) {
            return null;
        }
        for (Object o : skus) {
            JSONObject sku = (JSONObject) o;
            if (skuId.equals(sku.getString("id"))) {
                JSONObject result = new JSONObject(true);
                result.put("sku_price", sku.getString("sku_price"));
                result.put("text", valueText(product, sku.getString("attr_sku")));
                return result;
            }
        }
        return null;
    }

    private static String valueText(JSONObject product, String valueIds) {
        JSONArray attributes = product.getJSONArray("product_attributes");
        StringBuilder text = new StringBuilder();
        if (attributes == null || valueIds == null) {
            return "";
        }
        for (String valueId : valueIds.split(",")) {
            for (Object a : attributes) {
                JSONArray values = ((JSONObject) a).getJSONArray("values");
                for (Object v : values == null ? new JSONArray() : values) {
                    if (valueId.trim().equals(((JSONObject) v).getString("id"))) {
                        text.append(text.length() > 0 ? " " : "").append(((JSONObject) v).getString("value"));
                    }
                }
            }
        }
        return text.toString();
    }

    /**
     * What an order of this kind holds: each {carts_id, pro_id, pro_name, pro_pic, attr_sku_text,
     * price, rent_price, num}; null when a product or line is unknown.
     */
    static List<JSONObject> orderItems(Store store, int uid, int type, String ids, int num, String skuId) {
        List<JSONObject> items = new ArrayList<>();
        if (type == 1) {
            List<Integer> productIds = ids(ids);
            JSONObject product = productIds.size() == 1 ? product(store, productIds.get(0)) : null;
            if (product == null) {
                return null;
            }
            JSONObject sku = sku(product, skuId);
            JSONObject item = new JSONObject(true);
            item.put("carts_id", 0);
            item.put("pro_id", productIds.get(0));
            item.put("pro_name", product.getString("pro_name"));
            item.put("pro_pic", product.getString("pro_pic"));
            item.put("attr_sku_text", sku == null ? "" : sku.getString("text"));
            item.put("price", sku == null ? product.getString("pro_price") : sku.getString("sku_price"));
            item.put("rent_price", product.getString("pro_rent_price"));
            item.put("num", Math.max(1, num));
            items.add(item);
        } else if (type == 2) {
            for (int cartsId : ids(ids)) {
                JSONObject line = cartLine(store, uid, cartsId);
                if (line == null) {
                    return null;
                }
                JSONObject item = new JSONObject(true);
                item.put("carts_id", cartsId);
                item.put("pro_id", line.getIntValue("carts_product_id"));
                item.put("pro_name", line.getString("pro_name"));
                item.put("pro_pic", line.getString("pro_pic"));
                item.put("attr_sku_text", line.getString("attr_sku_text"));
                item.put("price", line.getString("carts_product_price"));
                item.put("rent_price", line.getString("pro_rent_price"));
                item.put("num", line.getIntValue("carts_num"));
                items.add(item);
            }
        } else {
            return null;
        }
        return items;
    }

    private static JSONObject pay(Store store, Request request) {
        JSONObject member = store.member(request);
        if (member == null) {
            return Reply.expired();
        }
        OrderRoutes.dateSeededOrders(store);
        JSONObject order = store.find("orders", "orderId", request.integer("orderId", 0));
        if (order == null || order.getIntValue("uid") != member.getIntValue("uid")) {
            return Reply.fail("订单不存在");
        }
        if (order.getIntValue("isPay") == 1) {
            return Reply.fail("订单已支付");
        }
        int now = (int) (System.currentTimeMillis() / 1000);
        if (now > order.getIntValue("createTime") + PAY_WINDOW) {
            return Reply.fail("订单已超时，请重新下单");
        }
        String tradeType = request.str("trade_type");
        if ("BALANCE".equals(tradeType)) {
            String paypwd = request.str("paypwd");
            if (paypwd.isEmpty()) {
                return Reply.fail("请输入支付密码");
            }
            if (member.getString("paypwd") == null || member.getString("paypwd").isEmpty()) {
                return Reply.fail("请先设置支付密码");
            }
            if (!paypwd.equals(member.getString("paypwd"))) {
                return Reply.fail("支付密码错误");
            }
            BigDecimal balance = money(member.getString("money"));
            BigDecimal total = money(order.getString("totalMoney"));
            if (balance.compareTo(total) < 0) {
                return Reply.fail("余额不足");
            }
            member.put("money", balance.subtract(total).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            order.put("isPay", 1);
            order.put("payType", 2);
            order.put("orderStatus", OrderRoutes.PAID);
            order.put("pay_time", now);
            return Reply.ok("支付成功", null);
        }
        if ("APP".equals(tradeType)) {
            // 微信支付的调起参数；是否付款由微信回调决定，这里订单保持未付款
            JSONObject data = new JSONObject(true);
            data.put("appid", "wx0000000000000000");
            data.put("partnerid", "1900000000");
            data.put("prepayid", "wx" + order.getIntValue("orderId") + "_" + now);
            data.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
            data.put("timestamp", String.valueOf(now));
            data.put("package", "Sign=WXPay");
            data.put("sign", UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT));
            return Reply.ok("请求成功", data);
        }
        return Reply.fail("不支持的支付方式");
    }

    /** The member's default address, or null. */
    static JSONObject defaultAddress(Store store, int uid) {
        for (Object row : store.table("addresses")) {
            JSONObject address = (JSONObject) row;
            if (address.getIntValue("address_userid") == uid && address.getIntValue("address_default") == 1) {
                return address;
            }
        }
        return null;
    }

    private static JSONObject address(Store store, int uid, int id) {
        JSONObject address = store.find("addresses", "address_id", id);
        return address != null && address.getIntValue("address_userid") == uid ? address : null;
    }

    private static String checkAddress(Request request) {
        if (request.str("name").trim().isEmpty()) {
            return "请填写收货人姓名";
        }
        if (!request.str("tel").trim().matches("1\\d{10}")) {
            return "请填写正确的手机号";
        }
        if (request.integer("province", 0) <= 0 || request.integer("city", 0) <= 0) {
            return "请选择所在地区";
        }
        if (request.str("address").trim().isEmpty()) {
            return "请填写详细地址";
        }
        return null;
    }

    private static void fillAddress(Store store, JSONObject address, Request request) {
        int province = request.integer("province", 0);
        int city = request.integer("city", 0);
        int town = request.integer("town", 0);
        address.put("address_username", request.str("name").trim());
        address.put("address_userphone", request.str("tel").trim());
        address.put("address_province", province);
        address.put("address_city", city);
        address.put("address_town", town);
        address.put("address_userplace", request.str("address").trim());
        address.put("address_label", request.integer("label", 0));
        String[] names = regionNames(store, province, city, town);
        address.put("province", names[0]);
        address.put("city", names[1]);
        address.put("county", names[2]);
        address.put("address_information", names[0] + names[1] + names[2] + request.str("address").trim());
    }

    private static void makeDefault(Store store, int uid, JSONObject chosen) {
        for (Object row : store.table("addresses")) {
            JSONObject address = (JSONObject) row;
            if (address.getIntValue("address_userid") == uid) {
                address.put("address_default", address == chosen ? 1 : 0);
            }
        }
    }

    /** After the default went away, the member's first address becomes the default. */
    private static void promoteDefault(Store store, int uid) {
        for (Object row : store.table("addresses")) {
            JSONObject address = (JSONObject) row;
            if (address.getIntValue("address_userid") == uid) {
                makeDefault(store, uid, address);
                return;
            }
        }
    }

    /** Province, city and town names of the region tree (GET api/service/region). */
    static String[] regionNames(Store store, int province, int city, int town) {
        String[] names = {"", "", ""};
        JSONObject p = byId(store.table("regions"), province);
        if (p != null) {
            names[0] = p.getString("name");
            JSONObject c = byId(p.getJSONArray("city"), city);
            if (c != null) {
                names[1] = c.getString("name");
                JSONObject t = byId(c.getJSONArray("town"), town);
                if (t != null) {
                    names[2] = t.getString("name");
                }
            }
        }
        return names;
    }

    private static JSONObject byId(JSONArray rows, int id) {
        if (rows != null) {
            for (Object row : rows) {
                if (((JSONObject) row).getIntValue("id") == id) {
                    return (JSONObject) row;
                }
            }
        }
        return null;
    }
}
