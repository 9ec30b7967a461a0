/*
 * Carries one purchase choice: size, count and price. It is Serializable so it can be passed in an
 * Intent extra between screens.
 */
package com.calvabex.bean.shangpin;

import java.io.Serializable;

/** 规格弹窗选定的购买参数：EventBus 发给 AssistiveDeviceActivity，再经 Intent "parameter" 给 DingDanQueRenActivity */
public class ProductBuyParameterBean implements Serializable {
    private String size;
    /**
     * count is an int and is 0 when never set. price stays a string.
     */
    private int count;
    private String price;

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
