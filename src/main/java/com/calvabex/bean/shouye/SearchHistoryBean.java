/*
 * Wraps a list of product search records, each with an id, keyword, user id and time. Both the
 * wrapper and DataBean implement Serializable, so the whole tree can be written with Java
 * serialization.
 */
package com.calvabex.bean.shouye;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or removing
 * fields breaks reading previously serialized copies.
 */
public class SearchHistoryBean implements Serializable {
    /**
     * The list instance must itself be serializable, as ArrayList is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Must stay Serializable, or serializing the outer object fails at the first element with
     * NotSerializableException.
     */
    public static class DataBean implements Serializable{

        private int product_search_id;
        private String product_search_key;
        private int product_search_uid;
        private int product_search_time;

        public int getProduct_search_id() {
            return product_search_id;
        }

        public void setProduct_search_id(int product_search_id) {
            this.product_search_id = product_search_id;
        }

        public String getProduct_search_key() {
            return product_search_key;
        }

        public void setProduct_search_key(String product_search_key) {
            this.product_search_key = product_search_key;
        }

        public int getProduct_search_uid() {
            return product_search_uid;
        }

        public void setProduct_search_uid(int product_search_uid) {
            this.product_search_uid = product_search_uid;
        }

        public int getProduct_search_time() {
            return product_search_time;
        }

        public void setProduct_search_time(int product_search_time) {
            this.product_search_time = product_search_time;
        }
    }
}
