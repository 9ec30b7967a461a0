/*
 * Mutable holder for one set of filter choices: a category id, a rent value, a price range kept as
 * text and a confirm flag. Every member only reads or writes one field.
 */
package com.calvabex.bean.shangpin;

public class Filtrate {
    private  int  cat_id; //分类id

    private int rent ;
    /**
     * Both bounds start as empty strings rather than null, so they can be read before any setter
     * runs. Per the comment, empty is the default, so a caller must tell it apart from a bound
     * that was really set.
     */
    private String minPrice="";//最小值 最大值 默认空
    private String maxPrice="";

    private boolean confirm;

    public int getRent() {
        return rent;
    }

    public void setRent(int rent) {
        this.rent = rent;
    }

    public boolean isConfirm() {
        return confirm;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }
}
