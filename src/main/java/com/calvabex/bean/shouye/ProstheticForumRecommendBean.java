/*
 * Pairs two lists from one reply: hot holds ProstheticForumRecommendTypeBean entries and community
 * holds ProstheticForumBean entries. Either stays null when not set.
 */
package com.calvabex.bean.shouye;

import java.util.List;

/** 社区推荐文章接口 indexrecommend 的返回：热门标签和文章（ProstheticForumRecommendFrangment） */
public class ProstheticForumRecommendBean {
    private List<ProstheticForumRecommendTypeBean> hot;
    private List<ProstheticForumBean> community;

    public List<ProstheticForumRecommendTypeBean> getHot() {
        return hot;
    }

    public void setHot(List<ProstheticForumRecommendTypeBean> hot) {
        this.hot = hot;
    }

    public List<ProstheticForumBean> getCommunity() {
        return community;
    }

    public void setCommunity(List<ProstheticForumBean> community) {
        this.community = community;
    }
}
