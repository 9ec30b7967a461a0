/*
 * Holds one billing record: a numeric money type, the order source, the amount, the time and a
 * remark.
 */
package com.calvabex.bean.wode;

/** 账单流水的一条（BillingRecordsAdapter） */
public class BillingRecordsBean {
    /**
     * Defaults to 0 when absent, so 0 can't be told apart from a missing type.
     */
    private int moneyType;
    private String orderSrc;
    /**
     * The amount is kept as text as received; parse it before doing arithmetic, since nothing here
     * checks its format.
     */
    private String money;
    private String create_time;
    private String remark;

    public int getMoneyType() {
        return moneyType;
    }

    public void setMoneyType(int moneyType) {
        this.moneyType = moneyType;
    }

    public String getOrderSrc() {
        return orderSrc;
    }

    public void setOrderSrc(String orderSrc) {
        this.orderSrc = orderSrc;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
