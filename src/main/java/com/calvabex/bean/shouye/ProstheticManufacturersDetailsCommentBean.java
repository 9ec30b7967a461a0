/*
 * Holds one page of comments as an outer object with a single list. Each entry carries the
 * commenter's picture and name, the time, the text and a list of image addresses.
 */
package com.calvabex.bean.shouye;

import java.util.List;

/** 商家评论接口 comments_list 的返回（ProstheticManufacturersDetailsCommentAdapter；ProstheticManufacturerDetailsBean.comment） */
public class ProstheticManufacturersDetailsCommentBean {
    /**
     * Stays null when the data has no list, so check it before iterating or asking its size.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** 一条评论 */
    public static class ListBean {
        private String headpic;
        private String full_name;
        private String create_time;
        private String c_content;
        /**
         * Null when a comment has no images key, and it may also be an empty list, so both cases
         * need handling before images are shown.
         */
        private List<String> c_content_img;

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        public List<String> getC_content_img() {
            return c_content_img;
        }

        public void setC_content_img(List<String> c_content_img) {
            this.c_content_img = c_content_img;
        }
    }
}
