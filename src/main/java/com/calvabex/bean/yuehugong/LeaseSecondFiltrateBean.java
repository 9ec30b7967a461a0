/*
 * Holds one rental list response in three parts: products, a category tree and price ranges. The
 * tree has two levels: each CateListBean has its own cat_id and name plus a cate_second list of
 * CateSecondBean entries, which have no children. The three lists are filled independently, and
 * nothing here links a product to a category or a price range.
 */
package com.calvabex.bean.yuehugong;

import com.calvabex.bean.shangpin.ProductListBean;

import java.util.List;

/** 自助租赁列表接口 product_list_rent 的返回（LeaseFragment 及其筛选适配器） */
public class LeaseSecondFiltrateBean {
    /**
     * Null when absent, as are cate_list and pricelist, so check each list on its own.
     */
    private List<ProductListBean> product_list;
    private List<CateListBean> cate_list;
    private List<PricelistBean> pricelist;

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    public List<PricelistBean> getPricelist() {
        return pricelist;
    }

    public void setPricelist(List<PricelistBean> pricelist) {
        this.pricelist = pricelist;
    }

    /** 二级分类 */
    public static class CateListBean {
        /**
         * Both levels use the field name cat_id, so a selected id alone doesn't tell which level
         * it came from; keep the level with it.
         */
        private int cat_id;
        private String cat_name;
        /**
         * Null when a category has no cate_second key, while an empty list means it has no
         * children.
         */
        private List<CateSecondBean> cate_second;

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public List<CateSecondBean> getCate_second() {
            return cate_second;
        }

        public void setCate_second(List<CateSecondBean> cate_second) {
            this.cate_second = cate_second;
        }

        /** 三级分类 */
        public static class CateSecondBean {
            private int cat_id;
            private String cat_name;

            public int getCat_id() {
                return cat_id;
            }

            public void setCat_id(int cat_id) {
                this.cat_id = cat_id;
            }

            public String getCat_name() {
                return cat_name;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }
        }
    }

    /** 价格区间 */
    public static class PricelistBean {
        private int id;
        /**
         * The range text as received; nothing here splits it into lower and upper bounds.
         */
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
