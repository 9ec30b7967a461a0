/*
 * Pairs a product id, kept as a string, with an int quantity for one selected item. A missing
 * quantity reads as 0.
 */
package com.calvabex.bean.dingdan;

/** 订单确认接口 order_confirm 的一件商品（AConfirmationActivity 的已选商品） */
public class DingDanQueRen {
    private String pro_id;
    private int pro_num;

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public int getPro_num() {
        return pro_num;
    }

    public void setPro_num(int pro_num) {
        this.pro_num = pro_num;
    }
}
