/*
 * Holds one shopping-cart line as a mutable data holder whose getters and setters only read and
 * write their fields. Price and count are kept separately, and no total is computed here.
 */
package com.calvabex.bean.wode;

public class MyGoodsBean {

    /**
     * carts_id 购物车id
     * carts_product_id 产品id
     * carts_product_price 商品此时的价格
     * carts_num 商品数量
     * pro_name 标题
     * pro_pic 图片
     * pro_description 作用描述
     * check 默认未选择 1
     * selected 1选中  0 未选中
     */
    private int carts_id;
    private int carts_product_id;
    /**
     * pro_is_rent and attr_sku_text are not described in the field notes above; both are stored as
     * given, with pro_is_rent defaulting to 0 and attr_sku_text null until set.
     */
    private int pro_is_rent;

    public int getCarts_product_id() {
        return carts_product_id;
    }

    public void setCarts_product_id(int carts_product_id) {
        this.carts_product_id = carts_product_id;
    }

    public int getPro_is_rent() {
        return pro_is_rent;
    }

    public void setPro_is_rent(int pro_is_rent) {
        this.pro_is_rent = pro_is_rent;
    }

    public String getAttr_sku_text() {
        return attr_sku_text;
    }

    public void setAttr_sku_text(String attr_sku_text) {
        this.attr_sku_text = attr_sku_text;
    }

    /**
     * Price is text while carts_num is an int, so a line total needs parsing first: a price of
     * "12.50" with carts_num 2 gives 25.00 via new
     * BigDecimal(price).multiply(BigDecimal.valueOf(2)).
     */
    private String carts_product_price;
    private int carts_num;
    private String pro_name;
    private String pro_pic;
    private String pro_description;
    private String attr_sku_text;

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    /**
     * check and selected are separate ints: setting one never changes the other, and both start at
     * 0 on a new instance.
     */
    private int check;

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    private int selected;

    public int getCarts_id() {
        return carts_id;
    }

    public void setCarts_id(int carts_id) {
        this.carts_id = carts_id;
    }

    public String getCarts_product_price() {
        return carts_product_price;
    }

    public void setCarts_product_price(String carts_product_price) {
        this.carts_product_price = carts_product_price;
    }

    public int getCarts_num() {
        return carts_num;
    }

    public void setCarts_num(int carts_num) {
        this.carts_num = carts_num;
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

    public String getPro_description() {
        return pro_description;
    }

    public void setPro_description(String pro_description) {
        this.pro_description = pro_description;
    }
}
