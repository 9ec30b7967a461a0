/*
 * Holds what the comment screen needs for one order: a product picture, a service logo, and two
 * tag lists, tags_list and tags_list_service, of the same entry type.
 */
package com.calvabex.bean.yuehugong;

import java.util.List;

/** 评论查询接口 order_comments 的返回（CommentActivity） */
public class Commentonthequery {
    private String pro_pic;
    private String service_logo;
    /**
     * Either list is null when its key is absent, so a screen that shows both must check each one
     * separately.
     */
    private List<TagsListBean> tags_list;
    private List<TagsListBean> tags_list_service;

    public String getPro_pic() {
        return pro_pic;
    }

    public void setPro_pic(String pro_pic) {
        this.pro_pic = pro_pic;
    }

    public String getService_logo() {
        return service_logo;
    }

    public void setService_logo(String service_logo) {
        this.service_logo = service_logo;
    }

    public List<TagsListBean> getTags_list() {
        return tags_list;
    }

    public void setTags_list(List<TagsListBean> tags_list) {
        this.tags_list = tags_list;
    }

    public List<TagsListBean> getTags_list_service() {
        return tags_list_service;
    }

    public void setTags_list_service(List<TagsListBean> tags_list_service) {
        this.tags_list_service = tags_list_service;
    }

    /** 一个评价标签（商品、服务点共用） */
    public static class TagsListBean {
        /**
         * Defaults to 0 when absent, so 0 can't be told apart from a missing id.
         */
        private int tags_id;
        private String tags_name;

        public int getTags_id() {
            return tags_id;
        }

        public void setTags_id(int tags_id) {
            this.tags_id = tags_id;
        }

        public String getTags_name() {
            return tags_name;
        }

        public void setTags_name(String tags_name) {
            this.tags_name = tags_name;
        }
    }
}
