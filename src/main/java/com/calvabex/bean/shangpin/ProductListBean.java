/*
 * Plain holder for one product in a list: an int id, a name, description, price and picture as
 * strings, and a list of label strings. Getters return the stored references directly, so callers
 * share the same label list.
 */
package com.calvabex.bean.shangpin;

import java.util.List;

/** 商品列表的一件商品（FiltrateAdapter、LeaseAdapter） */
public class ProductListBean {
    /**
     * An int, so a product without an id reads as 0.
     */
    private int pro_id;
    private String pro_name;
    private String pro_description;
    private String pro_price;
    private String pro_pic;
    /**
     * Null when the reply has no labels, so an adapter showing them has to check first.
     */
    private List<String> label;

    public int getPro_id() {
        return pro_id;
    }

    public void setPro_id(int pro_id) {
        this.pro_id = pro_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getPro_description() {
        return pro_description;
    }

    public void setPro_description(String pro_description) {
        this.pro_description = pro_description;
    }

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    public String getPro_pic() {
        return pro_pic;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }

    public List<String> getLabel() {
        return label;
    }

    public void setLabel(List<String> label) {
        this.label = label;
    }
}
