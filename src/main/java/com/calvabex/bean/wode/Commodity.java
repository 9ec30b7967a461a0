/*
 * Holds the collection list response. Each entry combines the product fields inherited from
 * ProductListBean with a collection id and a collection type.
 */
package com.calvabex.bean.wode;

import com.calvabex.bean.shangpin.ProductListBean;

import java.util.List;

/** 我的收藏接口 collection_list 的返回（HuGongFragment、ShangPinFragment、CommodityAdapter） */
public class Commodity {
    /**
     * Null when the response lacks the list key.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** 一条收藏 */
    public static class ListBean extends ProductListBean {
        /**
         * Both ints default to 0 when absent, so a 0 can mean either a real value or a missing
         * key.
         */
        private int collection_id;
        private int collection_type;

        public int getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(int collection_id) {
            this.collection_id = collection_id;
        }

        public int getCollection_type() {
            return collection_type;
        }

        public void setCollection_type(int collection_type) {
            this.collection_type = collection_type;
        }
    }
}
