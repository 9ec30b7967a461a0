/*
 * Holds an order confirmation reply: one delivery address, reusing AddressAdministrationBean, plus
 * a list of cart lines in DataBean. Each line has its cart id, name, picture, SKU text, two prices
 * kept as strings and an int quantity. The class only stores what it is given and computes no
 * totals.
 */
package com.calvabex.bean.dingdan;

import com.calvabex.bean.wode.AddressAdministrationBean;

import java.util.List;

/** 订单确认（新）接口 order_confirm_new 的返回（DingDanQueRenActivity、DingDanQueRenAdapter） */
public class AcknowledgementOfOrderBean {
    private AddressAdministrationBean user_place;
    /**
     * May be null or empty when the reply has no lines, and nothing here guards against that.
     */
    private List<DataBean> data;

    public AddressAdministrationBean getUser_place() {
        return user_place;
    }

    public void setUser_place(AddressAdministrationBean user_place) {
        this.user_place = user_place;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** 确认订单里的一件商品 */
    public static class DataBean {
        private int carts_id;
        private String pro_name;
        private String pro_pic;
        private String attr_sku_text;
        /**
         * Both prices stay strings as received, so any arithmetic needs parsing first.
         * pro_rent_price is a separate amount beside pro_price.
         */
        private String pro_price;
        private String pro_rent_price;
        /**
         * Quantity as an int. An absent value reads as 0.
         */
        private int pro_num;

        public int getCarts_id() {
            return carts_id;
        }

        public void setCarts_id(int carts_id) {
            this.carts_id = carts_id;
        }

        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }

        public String getPro_pic() {
            return pro_pic;
        }

        public void setPro_pic(String pro_pic) {
            this.pro_pic = pro_pic;
        }

        public String getAttr_sku_text() {
            return attr_sku_text;
        }

        public void setAttr_sku_text(String attr_sku_text) {
            this.attr_sku_text = attr_sku_text;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public String getPro_rent_price() {
            return pro_rent_price;
        }

        public void setPro_rent_price(String pro_rent_price) {
            this.pro_rent_price = pro_rent_price;
        }

        public int getPro_num() {
            return pro_num;
        }

        public void setPro_num(int pro_num) {
            this.pro_num = pro_num;
        }
    }
}
