/*
 * Holds an order as created: a string id, an int createTime, and the goods and total amounts as
 * strings.
 */
package com.calvabex.bean.dingdan;

/** 提交订单接口返回的订单（DingDanQueRenActivity、AConfirmationActivity、ProstheticConsultingConfirmActivity → 支付页） */
public class CreateOrder {
    private String order_id;
    /**
     * An int, so a missing value reads as 0.
     */
    private int createTime;
    /**
     * Both amounts stay strings as received. Compare or add them only after parsing.
     */
    private String goodsMoney;
    private String totalMoney;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public String getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(String goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }
}
