/*
 * Wraps a single list of ProductListBean items, the product_list of a reply. It stays null until
 * set.
 */
package com.calvabex.bean.shangpin;

import java.util.List;

/** 搜索列表接口 new_product_list 的返回（FiltrateActivity） */
public class ProductBean {
    private List<ProductListBean> product_list;

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }
}
