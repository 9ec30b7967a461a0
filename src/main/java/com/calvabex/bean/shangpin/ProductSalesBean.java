/*
 * Collects three lists for a product home screen: carousel entries in the nested IndexImgsBean,
 * articles that reuse HomePage.ArticleListBean, and categories that reuse
 * FiltrateConditionBean.CateListBean. Because those types are reused, changing HomePage or
 * FiltrateConditionBean changes what this reply can hold.
 */
package com.calvabex.bean.shangpin;

import com.calvabex.bean.shouye.HomePage;

import java.util.List;

/** 商品首页的资讯、分类和轮播图（ProductFragment.MyProduct） */
public class ProductSalesBean {
    private List<IndexImgsBean> index_imgs;
    private List<HomePage.ArticleListBean> article_list;
    /**
     * Each of the three lists stays null until its setter runs.
     */
    private List<FiltrateConditionBean.CateListBean> cate_list;

    public List<IndexImgsBean> getIndex_imgs() {
        return index_imgs;
    }

    public void setIndex_imgs(List<IndexImgsBean> index_imgs) {
        this.index_imgs = index_imgs;
    }

    public List<HomePage.ArticleListBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<HomePage.ArticleListBean> article_list) {
        this.article_list = article_list;
    }

    public List<FiltrateConditionBean.CateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<FiltrateConditionBean.CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    /** 轮播图 */
    public static class IndexImgsBean {
        /**
         * Holds only a picture and a name. Unlike HomePage.AdsListBean, there is no plug_ad_url
         * field.
         */
        private String plug_ad_pic;
        private String plug_ad_name;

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
    }
}
