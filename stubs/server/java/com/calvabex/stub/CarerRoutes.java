package com.calvabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Carers: registration, list, detail, reviews, booking, the carer's bookings, patient information.
 * <p>
 * Seed (data/carers.json):
 * <ul>
 * <li>"nursing_regions": province → city → town tree {id, name, city [{id, name, town [{id, name}]}]};
 * "hospitals": {id, name, department [{id, name}]}; "patient_conditions": {department_id, bingqing
 * [tags]}; "nursing_ranks": {nr_id, nr_name}.</li>
 * <li>"nursing_workers": approved carers {nursing_workers_id, uid (the member who is this carer, 0 for
 * none), name, headpic, sex 1/2, age, experience, province/city/town (names and *_id), hospital_id,
 * nursing_workers_departmentid, nursing_workers_hospital, nr_id, speciality, description, money,
 * mobile, nursing_workers_relation (1: one patient at a time, 2: up to three), is_can_order,
 * nursing_workers_sernum (services before the app)}.</li>
 * <li>"nursing_comments": {c_id, nursing_workers_id, tel, headpic, c_star_rank 1–5, create_time,
 * c_content, tags_arr, c_content_img}; good ≥ 4 stars, middle 3, bad ("comment") ≤ 2.</li>
 * <li>"nursing_service": the booking page's title, banner and HTML; "nursing_addons": add-on categories
 * {cat_name, product [{pro_id, pro_name, pro_price}]}; "nursing_collections": {uid,
 * nursing_workers_id}.</li>
 * <li>"nursing_bookings": bookings made before the app (booker not a member), same fields as below.</li>
 * </ul>
 * A booking made in the app is an "orders" row in CartRoutes' shape (so Pay takes it) with
 * nursing_order 1, nursing_workers_id, service_begin_time / service_end_time (s), is_patient
 * ("未完善" / "已完善") and the patient's details. orderStatus: 0 unpaid, 1 paid (待服务), 2 signed in
 * (服务中), 3–8 as the carer's list names them. A registration goes to "nursing_workers_regs" (the
 * member's registrations, listed by ManufacturerRoutes) with nursing_workers_status 0 (pending).
 */
final class CarerRoutes {
    static final int PAGE_SIZE = 10;
    /** The favourites type of a carer (1 and 2 are lease / bought products). */
    static final int COLLECTION_TYPE = 3;

    private CarerRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
        // 护工注册：地区树、医院科室树
        server.route("api/nursing/region", request -> Reply.ok(store.table("nursing_regions")));
        server.route("api/nursing/hospital", request -> Reply.ok(store.table("hospitals")));
        // 护工注册：缺项时给出原因，否则记为待审核的注册（同一会员待审核的注册被这次的替换）
        server.route("api/nursing/register", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            if (ownCarer(store, member) != null) {
                return Reply.fail("您已经是护工了");
            }
            String missing = checkRegistration(store, request);
            if (missing != null) {
                return Reply.fail(missing);
            }
            JSONObject reg = null;
            for (Object row : store.table("nursing_workers_regs")) {
                JSONObject old = (JSONObject) row;
                if (old.getIntValue("uid") == member.getIntValue("uid") && old.getIntValue("nursing_workers_status") == 0) {
                    reg = old;
                }
            }
            if (reg == null) {
                reg = new JSONObject(true);
                reg.put("uid", member.getIntValue("uid"));
                reg.put("nursing_workers_id", Math.max(store.nextId("nursing_workers_regs", "nursing_workers_id"),
                        store.nextId("nursing_workers", "nursing_workers_id")));
                store.table("nursing_workers_regs").add(reg);
            }
            JSONObject province = byId(store.table("nursing_regions"), "id", request.integer("province", 0));
            JSONObject city = byId(province.getJSONArray("city"), "id", request.integer("city", 0));
            JSONObject town = byId(city.getJSONArray("town"), "id", request.integer("town", 0));
            JSONObject hospital = byId(store.table("hospitals"), "id", request.integer("hospital_id", 0));
            JSONObject department = byId(hospital.getJSONArray("department"), "id", request.integer("department_id", 0));
            for (String field : new String[]{"nursing_workers_name", "nursing_workers_headpic", "nursing_workers_mobile",
                    "nursing_workers_idcard", "nursing_workers_speciality", "nursing_workers_description"}) {
                reg.put(field, request.str(field).trim());
            }
            for (String field : new String[]{"nursing_workers_sex", "nursing_workers_age", "nursing_workers_experience",
                    "nursing_workers_live", "nursing_workers_danbao", "nursing_workers_healthy", "nursing_workers_violation"}) {
                // 四项证明未选时为 0
                reg.put(field, request.integer(field, 0));
            }
            reg.put("nursing_workers_province", province.getString("name"));
            reg.put("nursing_workers_city", city.getString("name"));
            reg.put("nursing_workers_town", town == null ? "" : town.getString("name"));
            reg.put("hospital_id", hospital.getIntValue("id"));
            reg.put("nursing_workers_departmentid", department.getIntValue("id"));
            reg.put("nursing_workers_hospital", hospital.getString("name") + " " + department.getString("name"));
            reg.put("nursing_workers_status", 0);
            return Reply.ok("提交成功，等待审核", null);
        });

        // 护工列表：审核通过的护工，筛选后每页 10 个
        server.route("api/nursing/nursing_list", request -> {
            JSONObject member = store.member(request);
            List<JSONObject> carers = new ArrayList<>();
            for (Object row : store.table("nursing_workers")) {
                JSONObject carer = (JSONObject) row;
                if (matches(carer, request)) {
                    carers.add(carer);
                }
            }
            String order = request.str("order");
            if ("1".equals(order) || "2".equals(order)) {
                carers.sort((a, b) -> money(a.getString("nursing_workers_money")).compareTo(money(b.getString("nursing_workers_money")))
                        * ("1".equals(order) ? 1 : -1));
            } else if ("3".equals(order)) {
                carers.sort((a, b) -> Double.compare(average(store, b), average(store, a)));
            }
            int page = Math.max(1, request.integer("p", 1));
            int from = (page - 1) * PAGE_SIZE;
            if (from >= carers.size()) {
                return Reply.empty(page == 1 ? "暂无护工" : "没有更多护工了");
            }
            JSONArray list = new JSONArray();
            for (JSONObject carer : carers.subList(from, Math.min(carers.size(), from + PAGE_SIZE))) {
                list.add(carerBean(store, carer, member));
            }
            return Reply.ok(list);
        });

        // 护工详情：资料、是否本人、可否预约、是否收藏、三类评价数和最新一条评价（没有时 comment 为空）
        server.route("api/nursing/nursing_info", request -> {
            JSONObject member = store.member(request);
            JSONObject carer = carer(store, request.integer("id", 0));
            if (carer == null) {
                return Reply.fail("护工不存在");
            }
            List<JSONObject> comments = comments(store, carer);
            JSONObject data = new JSONObject(true);
            data.put("is_self", isSelf(carer, member) ? 1 : 0);
            data.put("is_can_order", carer.getIntValue("is_can_order"));
            data.put("is_collection", collection(store, member, carer) == null ? 0 : 1);
            data.put("goods_count", count(comments, "good"));
            data.put("middle_count", count(comments, "middle"));
            data.put("negative_count", count(comments, "comment"));
            if (!comments.isEmpty()) {
                JSONObject latest = comments.get(0);
                JSONObject comment = new JSONObject(true);
                comment.put("c_id", latest.getIntValue("c_id"));
                comment.put("c_content", latest.getString("c_content"));
                comment.put("c_star_rank", latest.getIntValue("c_star_rank"));
                comment.put("create_time", latest.getString("create_time"));
                comment.put("tel", latest.getString("tel"));
                comment.put("member_headerpic", latest.getString("headpic"));
                comment.put("tags_arr", latest.getJSONArray("tags_arr"));
                comment.put("c_content_img", latest.getJSONArray("c_content_img"));
                comment.put("commentNumber", comments.size());
                data.put("comment", comment);
            }
            data.put("info", carerBean(store, carer, member));
            return Reply.ok(data);
        });

        // 护工评价：type good 好评（4、5 星）、middle 中评（3 星）、comment 差评（1、2 星），带三类的条数；每页 10 条
        server.route("api/nursing/comments_list", request -> {
            JSONObject carer = carer(store, request.integer("id", 0));
            if (carer == null) {
                return Reply.fail("护工不存在");
            }
            List<JSONObject> comments = comments(store, carer);
            String type = request.str("type");
            JSONArray list = new JSONArray();
            int page = Math.max(1, request.integer("p", 1));
            int index = 0;
            for (JSONObject comment : comments) {
                if (grade(comment).equals(type) && index++ >= (page - 1) * PAGE_SIZE && list.size() < PAGE_SIZE) {
                    JSONObject item = new JSONObject(true);
                    item.put("headpic", comment.getString("headpic"));
                    item.put("tel", comment.getString("tel"));
                    item.put("c_star_rank", comment.getIntValue("c_star_rank"));
                    item.put("create_time", comment.getString("create_time"));
                    item.put("c_content", comment.getString("c_content"));
                    item.put("c_content_img", comment.getJSONArray("c_content_img"));
                    item.put("tags_arr", comment.getJSONArray("tags_arr"));
                    list.add(item);
                }
            }
            // 这一类没有评价时也带上条数（列表为空）
            JSONObject data = new JSONObject(true);
            data.put("goods_count", count(comments, "good"));
            data.put("middle_count", count(comments, "middle"));
            data.put("negative_count", count(comments, "comment"));
            data.put("list", list);
            return Reply.ok(data);
        });

        // 预约护工：服务说明（标题、图片、HTML）和护工的日价
        server.route("api/nursing/service_info", request -> {
            JSONObject carer = carer(store, request.integer("id", 0));
            if (carer == null) {
                return Reply.fail("护工不存在");
            }
            JSONObject service = store.db.getJSONObject("nursing_service");
            JSONObject data = new JSONObject(true);
            data.put("nursing_workers_id", carer.getIntValue("nursing_workers_id"));
            data.put("nursing_workers_title", carer.getString("nursing_workers_name") + " · " + service.getString("title"));
            data.put("nursing_workers_bannerpic", service.getString("bannerpic"));
            data.put("nursing_workers_money", carer.getString("nursing_workers_money"));
            data.put("nursing_workers_mobile", carer.getString("nursing_workers_mobile"));
            data.put("nursing_workers_content", service.getString("content"));
            return Reply.ok(data);
        });

        // 预约确认：预约人、护工、可加购的物品
        server.route("api/nursing/confirm_yuyue", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            JSONObject carer = carer(store, request.integer("id", 0));
            if (carer == null) {
                return Reply.fail("护工不存在");
            }
            JSONObject memberInfo = new JSONObject(true);
            memberInfo.put("member_list_nickname", member.getString("nickname"));
            memberInfo.put("tel", member.getString("mobile"));
            JSONObject nursingInfo = new JSONObject(true);
            nursingInfo.put("nursing_workers_name", carer.getString("nursing_workers_name"));
            nursingInfo.put("nursing_workers_headpic", carer.getString("nursing_workers_headpic"));
            JSONObject department = department(store, carer.getIntValue("nursing_workers_departmentid"));
            nursingInfo.put("department_name", department == null ? "" : department.getString("name"));
            nursingInfo.put("nursing_workers_avg", String.format(Locale.ROOT, "%.1f", average(store, carer)));
            nursingInfo.put("nursing_workers_money", carer.getString("nursing_workers_money"));
            JSONObject data = new JSONObject(true);
            data.put("member_info", memberInfo);
            data.put("nursing_info", nursingInfo);
            data.put("cate_info", store.table("nursing_addons"));
            return Reply.ok(data);
        });

        // 预约下单：未付款的订单，金额 = 日价 × 天数 + 加购物品；服务起止时间为秒
        server.route("api/nursing/sub_order", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            JSONObject carer = carer(store, request.integer("id", 0));
            if (carer == null) {
                return Reply.fail("护工不存在");
            }
            if (carer.getIntValue("is_can_order") != 1) {
                return Reply.fail("该护工不可预约");
            }
            if (isSelf(carer, member)) {
                return Reply.fail("护工不可以预约自己");
            }
            long begin = seconds(request.str("service_begin_time"));
            long end = seconds(request.str("service_end_time"));
            long days = (end - begin) / 86400;
            if (begin <= 0 || days < 1) {
                return Reply.fail("请选择服务时间");
            }
            String[] ids = request.str("pro_ids").trim().isEmpty() ? new String[0] : request.str("pro_ids").split(",");
            String[] nums = request.str("pro_nums").trim().isEmpty() ? new String[0] : request.str("pro_nums").split(",");
            if (ids.length != nums.length) {
                return Reply.fail("加购物品有误");
            }
            BigDecimal rate = money(carer.getString("nursing_workers_money"));
            BigDecimal total = rate.multiply(BigDecimal.valueOf(days));
            JSONArray products = new JSONArray();
            JSONObject service = new JSONObject(true);
            service.put("pro_id", 0);
            service.put("pro_name", "护工服务：" + carer.getString("nursing_workers_name"));
            service.put("pro_pic", carer.getString("nursing_workers_headpic"));
            service.put("attr_sku_text", days + "天");
            service.put("price", carer.getString("nursing_workers_money"));
            service.put("num", (int) days);
            products.add(service);
            for (int i = 0; i < ids.length; i++) {
                JSONObject addon = addon(store, ids[i].trim());
                int num = parse(nums[i].trim());
                if (addon == null || num < 1) {
                    return Reply.fail("加购物品有误");
                }
                total = total.add(addon.getBigDecimal("pro_price").multiply(BigDecimal.valueOf(num)));
                JSONObject product = new JSONObject(true);
                product.put("pro_id", addon.getIntValue("pro_id"));
                product.put("pro_name", addon.getString("pro_name"));
                product.put("pro_pic", "");
                product.put("attr_sku_text", "");
                product.put("price", addon.getBigDecimal("pro_price").setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
                product.put("num", num);
                products.add(product);
            }
            String amount = total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
            int now = (int) (System.currentTimeMillis() / 1000);
            int orderId = store.nextId("orders", "orderId");
            JSONObject order = new JSONObject(true);
            order.put("orderId", orderId);
            order.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + orderId);
            order.put("uid", member.getIntValue("uid"));
            order.put("orderType", request.integer("orderType", 1));
            order.put("orderSrc", request.str("orderSrc"));
            order.put("orderStatus", 0);
            order.put("isPay", 0);
            order.put("isRefund", 0);
            order.put("payType", 0);
            order.put("goodsMoney", amount);
            order.put("totalMoney", amount);
            order.put("createTime", now);
            order.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(now * 1000L)));
            order.put("is_rent", 0);
            order.put("service_id", 0);
            order.put("nursing_order", 1);
            order.put("nursing_workers_id", carer.getIntValue("nursing_workers_id"));
            order.put("service_begin_time", begin);
            order.put("service_end_time", end);
            order.put("orderRemarks", request.str("orderRemarks"));
            order.put("is_patient", "未完善");
            order.put("products", products);
            store.table("orders").add(order);
            JSONObject data = new JSONObject(true);
            data.put("order_id", String.valueOf(orderId));
            data.put("createTime", now);
            data.put("goodsMoney", amount);
            data.put("totalMoney", amount);
            return Reply.ok("下单成功", data);
        });

        // 我的预约信息：这位会员作为护工收到的预约，新的在前，每页 10 条；不是护工或没有预约时为空
        server.route("api/nursing/reserve_list", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            JSONObject carer = ownCarer(store, member);
            List<JSONObject> bookings = carer == null ? new ArrayList<>() : bookings(store, carer.getIntValue("nursing_workers_id"));
            bookings.sort((a, b) -> Integer.compare(b.getIntValue("createTime"), a.getIntValue("createTime")));
            int page = Math.max(1, request.integer("p", 1));
            int from = (page - 1) * PAGE_SIZE;
            if (from >= bookings.size()) {
                return Reply.empty(page == 1 ? "暂无预约信息" : "没有更多了");
            }
            JSONArray list = new JSONArray();
            long now = System.currentTimeMillis() / 1000;
            for (JSONObject booking : bookings.subList(from, Math.min(bookings.size(), from + PAGE_SIZE))) {
                JSONObject booker = store.find("members", "uid", booking.getIntValue("uid"));
                long begin = booking.getLongValue("service_begin_time");
                long days = (booking.getLongValue("service_end_time") - begin) / 86400;
                JSONObject row = new JSONObject(true);
                row.put("orderId", booking.getIntValue("orderId"));
                row.put("orderNo", booking.getString("orderNo"));
                row.put("orderStatus", booking.getIntValue("orderStatus"));
                row.put("isPay", booking.getIntValue("isPay"));
                row.put("is_patient", booking.getString("is_patient"));
                row.put("member_list_nickname", booker == null ? booking.getString("member_list_nickname") : booker.getString("nickname"));
                row.put("member_list_tel", booker == null ? booking.getString("member_list_tel") : booker.getString("mobile"));
                row.put("create_time", booking.getString("create_time"));
                row.put("service_show_time", days + "天");
                // 签到之后按已过的天数算，最多为预约的天数
                row.put("service_show_time_having", booking.getIntValue("orderStatus") >= 2
                        ? Math.max(0, Math.min(days, (now - begin) / 86400)) : 0);
                list.add(row);
            }
            return Reply.ok(list);
        });

        // 护工签到：已付款、待服务的预约改为服务中
        server.route("api/nursing/sign_in", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            JSONObject booking = ownBooking(store, member, request.integer("orderId", 0));
            if (booking == null) {
                return Reply.fail("订单不存在");
            }
            if (booking.getIntValue("isPay") != 1 || booking.getIntValue("orderStatus") != 1) {
                return Reply.fail("该订单不能签到");
            }
            booking.put("orderStatus", 2);
            booking.put("sign_in_time", System.currentTimeMillis() / 1000);
            return Reply.ok("签到成功", null);
        });

        // 科室的病情标签
        server.route("api/nursing/patient_condition", request -> {
            JSONObject row = store.find("patient_conditions", "department_id", request.integer("department_id", 0));
            if (row == null || row.getJSONArray("bingqing").isEmpty()) {
                return Reply.empty("该科室暂无病情可选");
            }
            JSONObject data = new JSONObject(true);
            data.put("bingqing", row.getJSONArray("bingqing"));
            return Reply.ok(data);
        });

        // 完善患者信息：记到预约上，预约列表里显示“已完善”
        server.route("api/nursing/patient_info", request -> {
            JSONObject member = store.member(request);
            if (member == null) {
                return Reply.expired();
            }
            JSONObject booking = ownBooking(store, member, request.integer("order_id", 0));
            if (booking == null) {
                return Reply.fail("订单不存在");
            }
            if (request.str("name").trim().isEmpty() || request.str("age").trim().isEmpty() || request.str("bingqing").trim().isEmpty()) {
                return Reply.fail("请输入完整信息");
            }
            booking.put("patient_name", request.str("name").trim());
            booking.put("patient_sex", request.integer("sex", 0));
            booking.put("patient_age", request.str("age").trim());
            booking.put("patient_bingqing", request.str("bingqing"));
            booking.put("patient_hospital_id", request.integer("hospital_id", 0));
            booking.put("patient_department_id", request.integer("department_id", 0));
            booking.put("is_patient", "已完善");
            return Reply.ok("提交成功", null);
        });
    }

    /**
     * 收藏 / 取消护工（收藏接口 api/member/collection 的 type 3）：data "1" 已收藏，"2" 已取消
     */
    static JSONObject collect(Store store, JSONObject member, int carerId) {
        JSONObject carer = carer(store, carerId);
        if (carer == null) {
            return Reply.fail("护工不存在");
        }
        JSONObject row = collection(store, member, carer);
        if (row != null) {
            store.table("nursing_collections").remove(row);
            return Reply.ok("已取消收藏", "2");
        }
        row = new JSONObject(true);
        row.put("uid", member.getIntValue("uid"));
        row.put("nursing_workers_id", carerId);
        store.table("nursing_collections").add(row);
        return Reply.ok("收藏成功", "1");
    }

    /** The reason a registration can't be taken, or null. */
    private static String checkRegistration(Store store, Request request) {
        if (request.str("nursing_workers_headpic").trim().isEmpty()) {
            return "头像不能为空";
        }
        if (request.str("nursing_workers_name").trim().isEmpty()) {
            return "姓名不能为空";
        }
        if (!request.str("nursing_workers_mobile").trim().matches("1\\d{10}")) {
            return "请输入正确的手机号";
        }
        if (!request.str("nursing_workers_idcard").trim().matches("\\d{15}|\\d{17}[\\dXx]")) {
            return "请输入正确的身份证号";
        }
        int age = request.integer("nursing_workers_age", 0);
        if (age <= 20 || age >= 65) {
            return "年龄必须大于20并且小于65";
        }
        int years = request.integer("nursing_workers_experience", 0);
        if (years <= 1 || years >= 30) {
            return "工作年限必须大于1并且小于30";
        }
        JSONObject province = byId(store.table("nursing_regions"), "id", request.integer("province", 0));
        JSONObject city = province == null ? null : byId(province.getJSONArray("city"), "id", request.integer("city", 0));
        JSONArray towns = city == null ? null : city.getJSONArray("town");
        if (city == null || (towns != null && !towns.isEmpty() && byId(towns, "id", request.integer("town", 0)) == null)) {
            return "请选择所在地区";
        }
        JSONObject hospital = byId(store.table("hospitals"), "id", request.integer("hospital_id", 0));
        if (hospital == null || byId(hospital.getJSONArray("department"), "id", request.integer("department_id", 0)) == null) {
            return "请选择所在医院科室";
        }
        if (request.str("nursing_workers_description").trim().isEmpty()) {
            return "个人简介不能为空";
        }
        if (request.str("nursing_workers_speciality").trim().isEmpty()) {
            return "特长不能为空";
        }
        return null;
    }

    /** The list's filters: each one given ("" = any) must hold. Age and experience are "min-max". */
    private static boolean matches(JSONObject carer, Request request) {
        return is(carer, "province_id", request.str("province"))
                && is(carer, "city_id", request.str("city"))
                && is(carer, "town_id", request.str("town"))
                && is(carer, "nr_id", request.str("nr_id"))
                && is(carer, "nursing_workers_departmentid", request.str("department_id"))
                && is(carer, "nursing_workers_sex", request.str("sex"))
                && within(carer.getIntValue("nursing_workers_age"), request.str("age"))
                && within(carer.getIntValue("nursing_workers_experience"), request.str("experience"))
                && carer.getString("nursing_workers_name").contains(request.str("keyword").trim());
    }

    private static boolean is(JSONObject carer, String field, String wanted) {
        return wanted.trim().isEmpty() || wanted.trim().equals(carer.getString(field));
    }

    private static boolean within(int value, String range) {
        if (range.trim().isEmpty()) {
            return true;
        }
        String[] parts = range.split("-");
        return value >= parse(parts[0].trim()) && (parts.length < 2 || value <= parse(parts[1].trim()));
    }

    /** What the app's YuYueHuGong / Carefordetails.InfoBean read, for this member. */
    private static JSONObject carerBean(Store store, JSONObject carer, JSONObject member) {
        JSONObject bean = (JSONObject) carer.clone();
        List<JSONObject> comments = comments(store, carer);
        JSONObject rank = store.find("nursing_ranks", "nr_id", carer.getIntValue("nr_id"));
        bean.put("nr_name", rank == null ? "" : rank.getString("nr_name"));
        bean.put("rank_name", bean.getString("nr_name"));
        bean.put("is_self", isSelf(carer, member) ? 1 : 0);
        bean.put("collection_count", collection(store, member, carer) == null ? 0 : 1);
        bean.put("comment_count", comments.size());
        bean.put("nursing_workers_allnum", comments.size());
        bean.put("nursing_workers_praise", count(comments, "good"));
        bean.put("praise_rate", comments.isEmpty() ? 0.0 : count(comments, "good") * 100.0 / comments.size());
        bean.put("nursing_workers_avg", String.format(Locale.ROOT, "%.1f", average(store, carer)));
        int serving = 0;
        int served = 0;
        for (JSONObject booking : bookings(store, carer.getIntValue("nursing_workers_id"))) {
            if (booking.getIntValue("isPay") == 1) {
                served++;
                if (booking.getIntValue("orderStatus") == 1 || booking.getIntValue("orderStatus") == 2) {
                    serving++;
                }
            }
        }
        bean.put("nursing_count", serving);
        bean.put("nursing_workers_sernum", carer.getIntValue("nursing_workers_sernum") + served);
        return bean;
    }

    private static JSONObject carer(Store store, int id) {
        return store.find("nursing_workers", "nursing_workers_id", id);
    }

    /** The approved carer this member is, or null. */
    private static JSONObject ownCarer(Store store, JSONObject member) {
        return store.find("nursing_workers", "uid", member.getIntValue("uid"));
    }

    private static boolean isSelf(JSONObject carer, JSONObject member) {
        return member != null && carer.getIntValue("uid") == member.getIntValue("uid");
    }

    private static JSONObject collection(Store store, JSONObject member, JSONObject carer) {
        if (member == null) {
            return null;
        }
        for (Object row : store.table("nursing_collections")) {
            JSONObject collection = (JSONObject) row;
            if (collection.getIntValue("uid") == member.getIntValue("uid")
                    && collection.getIntValue("nursing_workers_id") == carer.getIntValue("nursing_workers_id")) {
                return collection;
            }
        }
        return null;
    }

    /** The carer's comments, newest first. */
    private static List<JSONObject> comments(Store store, JSONObject carer) {
        List<JSONObject> comments = new ArrayList<>();
        for (Object row : store.table("nursing_comments")) {
            if (((JSONObject) row).getIntValue("nursing_workers_id") == carer.getIntValue("nursing_workers_id")) {
                comments.add((JSONObject) row);
            }
        }
        comments.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
        return comments;
    }

    private static String grade(JSONObject comment) {
        int stars = comment.getIntValue("c_star_rank");
        return stars >= 4 ? "good" : stars == 3 ? "middle" : "comment";
    }

    private static int count(List<JSONObject> comments, String grade) {
        int count = 0;
        for (JSONObject comment : comments) {
            if (grade(comment).equals(grade)) {
                count++;
            }
        }
        return count;
    }

    private static double average(Store store, JSONObject carer) {
        List<JSONObject> comments = comments(store, carer);
        double sum = 0;
        for (JSONObject comment : comments) {
            sum += comment.getIntValue("c_star_rank");
        }
        return comments.isEmpty() ? 0 : sum / comments.size();
    }

    /** Every booking: those made in the app (in "orders") and the seeded ones. */
    private static List<JSONObject> allBookings(Store store) {
        List<JSONObject> bookings = new ArrayList<>();
        for (Object row : store.table("orders")) {
            if (((JSONObject) row).getIntValue("nursing_order") == 1) {
                bookings.add((JSONObject) row);
            }
        }
        for (Object row : store.table("nursing_bookings")) {
            bookings.add((JSONObject) row);
        }
        return bookings;
    }

    /** The carer's bookings. */
    private static List<JSONObject> bookings(Store store, int carerId) {
        List<JSONObject> bookings = new ArrayList<>();
        for (JSONObject booking : allBookings(store)) {
            if (booking.getIntValue("nursing_workers_id") == carerId) {
                bookings.add(booking);
            }
        }
        return bookings;
    }

    /** A booking of the member's carer, or one the member made; null otherwise. */
    private static JSONObject ownBooking(Store store, JSONObject member, int orderId) {
        JSONObject carer = ownCarer(store, member);
        for (JSONObject booking : allBookings(store)) {
            if (booking.getIntValue("orderId") == orderId
                    && ((carer != null && booking.getIntValue("nursing_workers_id") == carer.getIntValue("nursing_workers_id"))
                    || booking.getIntValue("uid") == member.getIntValue("uid"))) {
                return booking;
            }
        }
        return null;
    }

    private static JSONObject department(Store store, int id) {
        for (Object row : store.table("hospitals")) {
            JSONObject department = byId(((JSONObject) row).getJSONArray("department"), "id", id);
            if (department != null) {
                return department;
            }
        }
        return null;
    }

    private static JSONObject addon(Store store, String id) {
        for (Object row : store.table("nursing_addons")) {
            JSONObject product = byId(((JSONObject) row).getJSONArray("product"), "pro_id", parse(id));
            if (product != null) {
                return product;
            }
        }
        return null;
    }

    private static JSONObject byId(JSONArray rows, String field, int id) {
        if (rows != null) {
            for (Object row : rows) {
                if (((JSONObject) row).getIntValue(field) == id) {
                    return (JSONObject) row;
                }
            }
        }
        return null;
    }

    /** Seconds from "1712345678"; 0 when it is not a number. */
    private static long seconds(String text) {
        try {
            return Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int parse(String text) {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}
