/*
 * Holds one product_status int matching the single sample key in its doc comment; it reads 0 if
 * never set.
 */
package com.calvabex.bean.shangpin;

public class ProductSearchBean {

    /**
     * product_status : 0
     */

    private int product_status;

    public int getProduct_status() {
        return product_status;
    }

    public void setProduct_status(int product_status) {
        this.product_status = product_status;
    }
}
