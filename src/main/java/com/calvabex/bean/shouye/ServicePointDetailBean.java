/*
 * Holds one service point's detail: name, work hours, address, distance, average rating, phone,
 * logo and a list of comments. Each comment is a nested CommentBean with the commenter's picture
 * and phone, a time, the text and a float star rank.
 */
package com.calvabex.bean.shouye;

import java.util.List;

/** 服务点详情接口 service_info 的返回（ServicePointDetailActivity、ServicePointDetailAdapter） */
public class ServicePointDetailBean {
    private String name;
    private String worktime;
    private String address;
    private String distance;
    /**
     * A float here, unlike the String of the same name in ServicePointBean. A missing value reads
     * as 0.0, the same as a real zero average.
     */
    private float comment_avg;
    private String tel;
    private String logo;
    /**
     * Null when the response has no comment key; check it before iterating.
     */
    private List<CommentBean> comment;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWorktime() {
        return worktime;
    }

    public void setWorktime(String worktime) {
        this.worktime = worktime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public float getComment_avg() {
        return comment_avg;
    }

    public void setComment_avg(float comment_avg) {
        this.comment_avg = comment_avg;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<CommentBean> comment) {
        this.comment = comment;
    }

    /** 一条评论 */
    public static class CommentBean {
        /**
         * Spelled member_headerpic, unlike headpic in the other comment beans, so code that
         * handles several comment types must use each bean's own accessor.
         */
        private String member_headerpic;
        /**
         * tel is the only commenter identity held in this entry; there is no name field.
         */
        private String tel;
        private String createtime;
        private String c_content;
        /**
         * Defaults to 0.0 if absent; as a float it can hold fractional ranks such as 3.5.
         */
        private float c_star_rank;

        public String getMember_headerpic() {
            return member_headerpic;
        }

        public void setMember_headerpic(String member_headerpic) {
            this.member_headerpic = member_headerpic;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        public float getC_star_rank() {
            return c_star_rank;
        }

        public void setC_star_rank(float c_star_rank) {
            this.c_star_rank = c_star_rank;
        }
    }
}
