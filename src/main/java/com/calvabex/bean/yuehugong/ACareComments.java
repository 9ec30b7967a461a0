/*
 * Holds a comments response for care staff: three rating counts and a list of comments. Each
 * comment carries the commenter's picture and phone, a float star rank, the time, the text, an
 * image list and a tag list. The counts and the list are independent fields, filled as received.
 */
package com.calvabex.bean.yuehugong;

import java.util.List;

/** 护理人员评论接口 comments_list 的返回（MoreCommentsActivity、HuGongPingLunAdapter、ProstheticConsultingCommentsAdapter） */
public class ACareComments {
    /**
     * The three counts are not computed from list, and nothing here keeps them equal to its
     * entries, so list.size() may differ from their sum.
     */
    private int goods_count;
    private int middle_count;
    private int negative_count;
    private List<ListBean> list;

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public int getMiddle_count() {
        return middle_count;
    }

    public void setMiddle_count(int middle_count) {
        this.middle_count = middle_count;
    }

    public int getNegative_count() {
        return negative_count;
    }

    public void setNegative_count(int negative_count) {
        this.negative_count = negative_count;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** 一条评论 */
    public static class ListBean {
        private String headpic;
        /**
         * tel is the only commenter identity held here; unlike
         * ProstheticManufacturersDetailsCommentBean, there is no name field.
         */
        private String tel;
        /**
         * Defaults to 0.0 when absent; as a float it allows fractional ranks.
         */
        private float c_star_rank;
        private String create_time;
        private String c_content;
        /**
         * The image and tag lists are each null when their key is absent; check each one before
         * iterating.
         */
        private List<String> c_content_img;
        private List<String> tags_arr;

        public String getHeadpic() {
            return headpic;
        }

        public void setHeadpic(String headpic) {
            this.headpic = headpic;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public float getC_star_rank() {
            return c_star_rank;
        }

        public void setC_star_rank(float c_star_rank) {
            this.c_star_rank = c_star_rank;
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

        public List<String> getTags_arr() {
            return tags_arr;
        }

        public void setTags_arr(List<String> tags_arr) {
            this.tags_arr = tags_arr;
        }
    }
}
