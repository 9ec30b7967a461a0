/*
 * Models the home reply as four parts: a list of banner ads, one index image, a list of articles
 * and a list of products. The nested types are public static so other replies can reuse them;
 * ProductSalesBean holds its articles as HomePage.ArticleListBean. Each field is a plain value
 * with a getter and setter, so an absent list or object stays null.
 */
package com.calvabex.bean.shouye;

import java.util.List;

/** 首页接口 api/index/index 的返回（OneFragment、ShouYeAdapter、HotProductAdapter） */
public class HomePage {
    private List<AdsListBean> ads_list;
    /**
     * A single object rather than a list, unlike the ads. It is null when the reply has none.
     */
    private IndexImgBean index_img;
    private List<ArticleListBean> article_list;
    /**
     * Holds HomePage.ProductListBean, not the shangpin ProductListBean. That one has
     * pro_description but no pro_sell_count.
     */
    private List<ProductListBean> product_list;

    public List<AdsListBean> getAds_list() {
        return ads_list;
    }

    public void setAds_list(List<AdsListBean> ads_list) {
        this.ads_list = ads_list;
    }

    public IndexImgBean getIndex_img() {
        return index_img;
    }

    public void setIndex_img(IndexImgBean index_img) {
        this.index_img = index_img;
    }

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<ArticleListBean> article_list) {
        this.article_list = article_list;
    }

    public List<ProductListBean> getProduct_list() {
        return product_list;
    }

    public void setProduct_list(List<ProductListBean> product_list) {
        this.product_list = product_list;
    }

    /** 轮播广告 */
    public static class AdsListBean {
        private String plug_ad_pic;
        private String plug_ad_name;
        /**
         * A second URL string beside plug_ad_pic. Among the banner holders shown, only this type
         * has one.
         */
        private String plug_ad_url;

        public String getPlug_ad_pic() {
            return plug_ad_pic;
        }

        public void setPlug_ad_pic(String plug_ad_pic) {
            this.plug_ad_pic = plug_ad_pic;
        }

        public String getPlug_ad_name() {
            return plug_ad_name;
        }

        public void setPlug_ad_name(String plug_ad_name) {
            this.plug_ad_name = plug_ad_name;
        }

        public String getPlug_ad_url() {
            return plug_ad_url;
        }

        public void setPlug_ad_url(String plug_ad_url) {
            this.plug_ad_url = plug_ad_url;
        }
    }

    /** 首页插图 */
    public static class IndexImgBean {
        /**
         * Only a picture field: the index image has no name or URL of its own.
         */
        private String plug_ad_pic;

        public String getPlug_ad_pic() {
            return plug_ad_pic;
        }

        public void setPlug_ad_pic(String plug_ad_pic) {
            this.plug_ad_pic = plug_ad_pic;
        }
    }

    /** 资讯文章 */
    public static class ArticleListBean {
        private String news_title;
        private String news_img;
        private String news_source;
        /**
         * Kept as a string as received, so any date formatting or sorting has to parse it first.
         */
        private String news_addtime;
        private String news_content;

        public String getNews_title() {
            return news_title;
        }

        public void setNews_title(String news_title) {
            this.news_title = news_title;
        }

        public String getNews_img() {
            return news_img;
        }

        public void setNews_img(String news_img) {
            this.news_img = news_img;
        }

        public String getNews_source() {
            return news_source;
        }

        public void setNews_source(String news_source) {
            this.news_source = news_source;
        }

        public String getNews_addtime() {
            return news_addtime;
        }

        public void setNews_addtime(String news_addtime) {
            this.news_addtime = news_addtime;
        }

        public String getNews_content() {
            return news_content;
        }

        public void setNews_content(String news_content) {
            this.news_content = news_content;
        }
    }

    /** 热门商品 */
    public static class ProductListBean {
        /**
         * An int id, so a missing id reads as 0.
         */
        private int pro_id;
        private String pro_name;
        private String pro_pic;
        /**
         * The price stays a string while the sales count is an int, so only the count can be
         * compared directly.
         */
        private String pro_price;
        private int pro_sell_count;
        /**
         * Null when a product has no labels.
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

        public String getPro_pic() {
            return pro_pic;
        }

        public void setPro_pic(String pro_pic) {
            this.pro_pic = pro_pic;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public int getPro_sell_count() {
            return pro_sell_count;
        }

        public void setPro_sell_count(int pro_sell_count) {
            this.pro_sell_count = pro_sell_count;
        }

        public List<String> getLabel() {
            return label;
        }

        public void setLabel(List<String> label) {
            this.label = label;
        }
    }
}
