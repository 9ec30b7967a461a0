package com.calvabex.stub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Wallet: recharge, bill records, bank card, withdrawal. */
public final class WalletRoutes {
    private WalletRoutes() {
    }

    static void register(ApiServer server) {
        final Store store = server.store;
        server.route("api/member/apply_withdrawal", request -> Reply.ok(bank(store, store.member(request))));
        server.route("api/member/bank_info", request -> Reply.ok(bank(store, store.member(request))));
        server.route("api/member/set_bank", request -> {
            JSONObject member = store.member(request);
            JSONObject card = bank(store, member);
            for (String field : new String[]{"bank_username", "bank_no", "bank_area", "bank_name"}) {
                if (request.str(field).trim().isEmpty()) {
                    return Reply.fail("请填写完整的银行卡信息");
                }
                card.put(field, request.str(field).trim());
            }
            card.put("uid", member.getIntValue("uid"));
            if (store.find("bank_cards", "uid", member.getIntValue("uid")) == null) {
                store.table("bank_cards").add(card);
            }
            return Reply.ok("银行卡已保存", null);
        });
        server.route("api/Pay/recharge", request -> {
            BigDecimal money = money(request.str("money"));
            if (money == null || money.signum() <= 0) {
                return Reply.fail("请输入正确的充值金额");
            }
            JSONObject recharge = new JSONObject(true);
            int id = store.nextId("recharges", "id");
            recharge.put("id", id);
            recharge.put("uid", store.member(request).getIntValue("uid"));
            recharge.put("money", money.setScale(2).toPlainString());
            recharge.put("paid", false);
            store.table("recharges").add(recharge);
            JSONObject pay = new JSONObject(true);
            pay.put("appid", "wx-stand-in");
            pay.put("partnerid", "stand-in");
            // WeChat Pay issues the prepay id from its own order call; here it is only the
            // recharge's id.
            pay.put("prepayid", String.valueOf(id));
            pay.put("noncestr", Long.toHexString(System.nanoTime()));
            pay.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.put("package", "Sign=WXPay");
            // WeChat Pay signs these fields with the merchant's key; this sign is only the hex
            // hash code of the recharge record and matches no WeChat Pay signature.
            pay.put("sign", Integer.toHexString(recharge.toJSONString().hashCode()));
            return Reply.ok(pay);
        });
        server.route("api/member/submit_withdrawal", request -> {
            JSONObject member = store.member(request);
            BigDecimal money = money(request.str("money"));
            BigDecimal balance = new BigDecimal(member.getString("money"));
            JSONObject card = store.find("bank_cards", "uid", member.getIntValue("uid"));
            if (card == null || !card.getString("bank_no").equals(request.str("bank_no"))) {
                return Reply.fail("请先设置银行卡");
            }
            if (money == null || money.signum() <= 0) {
                return Reply.fail("请输入正确的提现金额");
            }
            if (money.compareTo(balance) > 0) {
                return Reply.fail("余额不足");
            }
            member.put("money", balance.subtract(money).setScale(2).toPlainString());
            bill(store, member.getIntValue("uid"), 0, "提现", money, "提现到" + card.getString("bank_name"));
            return Reply.ok("提现申请已提交", null);
        });
        server.route("api/member/bill_records", request -> {
            int uid = store.member(request).getIntValue("uid");
            JSONArray bills = new JSONArray();
            for (Object row : store.table("bills")) {
                if (((JSONObject) row).getIntValue("uid") == uid) {
                    bills.add(0, row);
                }
            }
            return bills.isEmpty() ? Reply.empty("暂无记录") : Reply.ok(bills);
        });
    }

    /** The member's card (empty fields when none is set). */
    private static JSONObject bank(Store store, JSONObject member) {
        JSONObject card = store.find("bank_cards", "uid", member.getIntValue("uid"));
        if (card == null) {
            card = new JSONObject(true);
            for (String field : new String[]{"bank_username", "bank_no", "bank_area", "bank_name"}) {
                card.put(field, "");
            }
        }
        return card;
    }

    private static BigDecimal money(String text) {
        try {
            BigDecimal money = new BigDecimal(text.trim());
            return money.scale() > 2 ? null : money;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static void bill(Store store, int uid, int moneyType, String orderSrc, BigDecimal money, String remark) {
        JSONObject bill = new JSONObject(true);
        bill.put("uid", uid);
        bill.put("moneyType", moneyType);
        bill.put("orderSrc", orderSrc);
        bill.put("money", money.setScale(2).toPlainString());
        bill.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        bill.put("remark", remark);
        store.table("bills").add(bill);
    }

    /**
     * Marks a recharge paid, as the payment service's notice would: the balance grows and a "+" bill
     * appears. Only tests call it (nothing in the app marks a payment paid).
     */
    public static void markRechargePaid(Store store, int id) {
        synchronized (store) {
            JSONObject recharge = store.find("recharges", "id", id);
            JSONObject member = store.find("members", "uid", recharge.getIntValue("uid"));
            BigDecimal money = new BigDecimal(recharge.getString("money"));
            recharge.put("paid", true);
            member.put("money", new BigDecimal(member.getString("money")).add(money).setScale(2).toPlainString());
            bill(store, member.getIntValue("uid"), 1, "充值", money, "微信支付 " + id);
        }
    }
}
