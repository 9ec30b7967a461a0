/*
 * Holds one followed community post as a plain mutable record, with ints for ids and counts and
 * Strings for text and image references. Each field has a matching getter and setter, and none of
 * them check or convert values. Implementing MultiItemEntity lets BaseRecyclerViewAdapterHelper's
 * multi-item adapters ask each item for its view type. This class always answers 0, so every
 * instance maps to the same layout.
 */
package com.calvabex.bean.shouye;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/*社区响应数据类-已关注*/
public class ProstheticForumConcernBean implements MultiItemEntity {
    /**
     * Nothing is initialised, so an unset int reads as 0 and an unset String as null. A post
     * missing a value therefore looks like id 0 with null text rather than failing.
     */
    private int community_id;//社区id
    private String community_img;//社区图片
    private String community_name;//社区标签名
    private String community_information;//社区内容
    private int community_hot_id;//热门标签
    /**
     * Kept as a raw int with no unit handling here, so any date formatting happens wherever the
     * value is read.
     */
    private int community_time;//社区发布时间
    private int community_views;//浏览量
    private int community_user_id;//发布者id
    private String author;//发布人名字-作者
    private String author_img;//发布人头像-作者头像
    /**
     * The three counters are independent values, and nothing here keeps them in step with later
     * likes, saves or comments.
     */
    private int appreciate_number;//赞赏人数
    private int collect_number;// 收藏人数
    private int comment_number;//评论人数

    public int getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public String getCommunity_img() {
        return community_img;
    }

    public void setCommunity_img(String community_img) {
        this.community_img = community_img;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getCommunity_information() {
        return community_information;
    }

    public void setCommunity_information(String community_information) {
        this.community_information = community_information;
    }

    public int getCommunity_hot_id() {
        return community_hot_id;
    }

    public void setCommunity_hot_id(int community_hot_id) {
        this.community_hot_id = community_hot_id;
    }

    public int getCommunity_time() {
        return community_time;
    }

    public void setCommunity_time(int community_time) {
        this.community_time = community_time;
    }

    public int getCommunity_views() {
        return community_views;
    }

    public void setCommunity_views(int community_views) {
        this.community_views = community_views;
    }

    public int getCommunity_user_id() {
        return community_user_id;
    }

    public void setCommunity_user_id(int community_user_id) {
        this.community_user_id = community_user_id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_img() {
        return author_img;
    }

    public void setAuthor_img(String author_img) {
        this.author_img = author_img;
    }

    public int getAppreciate_number() {
        return appreciate_number;
    }

    public void setAppreciate_number(int appreciate_number) {
        this.appreciate_number = appreciate_number;
    }

    public int getCollect_number() {
        return collect_number;
    }

    public void setCollect_number(int collect_number) {
        this.collect_number = collect_number;
    }

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }

    @Override
    public int getItemType() {
        // A constant 0 means a multi-item adapter cannot tell these posts apart by type. A second
        // layout would need a different return value per item.
        return 0;
    }
}
