/*
 * Product detail record whose nine fields match members of ProductContBean.ProductInfoBean by name
 * and type. ProductInfoBean also has rent and extra-picture fields and implements Serializable,
 * while this class does neither. The two share no supertype, so moving data between them means
 * copying field by field. Every member only gets or sets a field.
 */
package com.calvabex.bean.shangpin;

import java.util.List;

public class XiangQing {

    private int id;
    /**
     * Price and phone are held as text, so parse them before any arithmetic and check for null or
     * empty first.
     */
    private String pro_price;
    private String pro_tel;
    private String pro_content;
    private String pro_description;
    private String pro_name;
    /**
     * is_collection and carts_count are ints that read 0 until set; this class gives no meaning to
     * their values.
     */
    private int is_collection;
    private int carts_count;

    /**
     * Null until setPro_allpic runs; the getter returns the stored list itself.
     */
    private List<String> pro_allpic;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPro_price() {
        return pro_price;
    }

    public void setPro_price(String pro_price) {
        this.pro_price = pro_price;
    }

    public String getPro_tel() {
        return pro_tel;
    }

    public void setPro_tel(String pro_tel) {
        this.pro_tel = pro_tel;
    }

    public String getPro_content() {
        return pro_content;
    }

    public void setPro_content(String pro_content) {
        this.pro_content = pro_content;
    }

    public String getPro_description() {
        return pro_description;
    }

    public void setPro_description(String pro_description) {
        this.pro_description = pro_description;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getCarts_count() {
        return carts_count;
    }

    public void setCarts_count(int carts_count) {
        this.carts_count = carts_count;
    }

    public List<String> getPro_allpic() {
        return pro_allpic;
    }

    public void setPro_allpic(List<String> pro_allpic) {
        this.pro_allpic = pro_allpic;
    }
}
