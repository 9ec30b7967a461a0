/*
 * Holds one carer's details as plain values: the outer object has several int counters and
 * markers, plus one nested comment object and one nested info object, each reached only through
 * its getter and setter. No method computes, checks or converts anything. Every setter stores its
 * argument as given and every getter returns the stored value or reference, so null, negative or
 * mismatched values pass straight through. The outer class and both nested static classes
 * implement Serializable, so the whole graph can go through Java serialization provided every
 * object held in it is serializable too.
 */
package com.calvabex.bean.yuehugong;

import java.io.Serializable;
import java.util.List;

/**
 * Fields start at Java defaults, so a fresh instance reports 0 for every int and null for comment
 * and info until the setters run. Code that reads getComment() or getInfo() must handle null
 * before calling into the result.
 */
public class Carefordetails implements Serializable{


    /**
     * The is_ fields are ints, not booleans, so values other than 0 and 1 are kept unchanged. Any
     * mapping to true or false is left to callers.
     */
    private int is_self;
    private int is_can_order;
    private int is_collection;
    /**
     * goods_count, middle_count and negative_count are independent ints and the class keeps no
     * total. A sum such as 12 + 3 + 1 = 16 must be computed by the caller, and adding very large
     * counts as int can overflow past 2147483647.
     */
    private int goods_count;
    private int middle_count;
    private int negative_count;

    /**
     * Only one nested comment is held, not a list. Calling setComment again drops the reference to
     * the previous one.
     */
    private CommentBean comment;

    /**
     * setInfo stores the caller's object by reference, so later changes made through either
     * reference are seen by both.
     */
    private InfoBean info;

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public int getIs_can_order() {
        return is_can_order;
    }

    public void setIs_can_order(int is_can_order) {
        this.is_can_order = is_can_order;
    }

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

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    /**
     * CommentBean implements Serializable, like the outer class and InfoBean. It is a
     * plain holder with no logic, and every field keeps its Java default until set: 0 for ints,
     * null for Strings, lists and path.
     */
    public static class CommentBean implements Serializable{
        private int c_id;
        private String t_name;
        private int t_id;
        private int uid;
        private int to_uid;
        private String full_name;
        private String email;
        /**
         * createtime (int) and create_time (String) are separate fields. Setting one never updates
         * the other, so they can disagree unless the caller sets both.
         */
        private int createtime;
        private String c_content;
        private int c_type;
        private int parentid;
        /**
         * Typed as Object, so any value is accepted. For serialization of the enclosing bean to
         * succeed, whatever is stored here must itself be Serializable or null; otherwise
         * ObjectOutputStream.writeObject throws NotSerializableException.
         */
        private Object path;
        private int c_status;
        private String c_tags_id;
        /**
         * No range is enforced, so 0, negative or large values are stored as given.
         */
        private int c_star_rank;
        private int c_is_showname;
        private int c_orderid;
        private String create_time;
        /**
         * nursing_workers_praise and nursing_workers_headpic also exist in InfoBean. The two
         * copies are separate fields and nothing keeps them in step.
         */
        private int nursing_workers_praise;
        private String nursing_workers_headpic;
        private String tel;
        private String member_headerpic;
        /**
         * Declared through the List interface, so the concrete list held here must be serializable
         * for the graph to serialize. The getter hands back this same list, so adding to it
         * changes this bean's contents.
         */
        private List<String> tags_arr;
        /**
         * A plain counter, not derived from the size of tags_arr or c_content_img. It can differ
         * from both.
         */
        private int commentNumber;
        private List<String> c_content_img;

        public int getCommentNumber() {
            return commentNumber;
        }

        public void setCommentNumber(int commentNumber) {
            this.commentNumber = commentNumber;
        }

        /**
         * Returns the stored list itself, or null if it was never set, so callers must check for
         * null before iterating.
         */
        public List<String> getC_content_img() {
            return c_content_img;
        }

        /**
         * Keeps the caller's list instance rather than a copy, so the caller can still change its
         * contents after this call.
         */
        public void setC_content_img(List<String> c_content_img) {
            this.c_content_img = c_content_img;
        }

        public int getC_id() {
            return c_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public String getT_name() {
            return t_name;
        }

        public void setT_name(String t_name) {
            this.t_name = t_name;
        }

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(int to_uid) {
            this.to_uid = to_uid;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        public int getC_type() {
            return c_type;
        }

        public void setC_type(int c_type) {
            this.c_type = c_type;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        /**
         * Returns Object, so callers must cast to the type they expect. A wrong cast fails with
         * ClassCastException at the call site, not here.
         */
        public Object getPath() {
            return path;
        }

        public void setPath(Object path) {
            this.path = path;
        }

        public int getC_status() {
            return c_status;
        }

        public void setC_status(int c_status) {
            this.c_status = c_status;
        }

        public String getC_tags_id() {
            return c_tags_id;
        }

        public void setC_tags_id(String c_tags_id) {
            this.c_tags_id = c_tags_id;
        }

        public int getC_star_rank() {
            return c_star_rank;
        }

        public void setC_star_rank(int c_star_rank) {
            this.c_star_rank = c_star_rank;
        }

        public int getC_is_showname() {
            return c_is_showname;
        }

        public void setC_is_showname(int c_is_showname) {
            this.c_is_showname = c_is_showname;
        }

        public int getC_orderid() {
            return c_orderid;
        }

        public void setC_orderid(int c_orderid) {
            this.c_orderid = c_orderid;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getNursing_workers_praise() {
            return nursing_workers_praise;
        }

        public void setNursing_workers_praise(int nursing_workers_praise) {
            this.nursing_workers_praise = nursing_workers_praise;
        }

        public String getNursing_workers_headpic() {
            return nursing_workers_headpic;
        }

        public void setNursing_workers_headpic(String nursing_workers_headpic) {
            this.nursing_workers_headpic = nursing_workers_headpic;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getMember_headerpic() {
            return member_headerpic;
        }

        public void setMember_headerpic(String member_headerpic) {
            this.member_headerpic = member_headerpic;
        }

        public List<String> getTags_arr() {
            return tags_arr;
        }

        /**
         * Passing null clears the tags; getTags_arr() then returns null, not an empty list.
         */
        public void setTags_arr(List<String> tags_arr) {
            this.tags_arr = tags_arr;
        }

    }

    /**
     * Like CommentBean, a value holder with no logic, attached to the outer object only through
     * setInfo. Nothing copies it, so one instance can be attached to several outer objects at once
     * and a change through one is seen by all.
     */
    public static class InfoBean implements Serializable{
        private int nursing_workers_id;
        private String nursing_workers_name;
        private String nursing_workers_headpic;
        private int nursing_workers_addtime;
        private String nursing_workers_speciality;
        private String nursing_workers_description;
        /**
         * nursing_workers_money, nursing_workers_moneys and nursing_workers_avg are Strings, so
         * arithmetic needs parsing first. Double.parseDouble("150.5") yields 150.5, while null
         * throws NullPointerException and non-numeric text throws NumberFormatException.
         */
        private String nursing_workers_money;
        private String nursing_workers_idcard;
        /**
         * These four ints are stored as given with no allowed set of values, so code that treats
         * them as codes must validate them itself.
         */
        private int nursing_workers_live;
        private int nursing_workers_danbao;
        private int nursing_workers_healthy;
        private int nursing_workers_violation;
        private int nursing_workers_departmentid;
        private int nursing_workers_status;
        /**
         * The five per-star counters and nursing_workers_allnum are each set on their own, and no
         * method sums them or derives an average. For counts 2, 0, 1, 3 and 4, the total of 10 has
         * to be computed by the caller.
         */
        private int nursing_workers_onestar;
        private int nursing_workers_twostar;
        private int nursing_workers_threestar;
        private int nursing_workers_fourstar;
        private int nursing_workers_fivestar;
        private int nursing_workers_allnum;
        private String nursing_workers_sex;
        private int nursing_workers_age;
        /**
         * Separate from CommentBean's nursing_workers_praise; updating a comment's value does not
         * change this one.
         */
        private int nursing_workers_praise;
        private String nursing_workers_avg;
        private int nursing_workers_sernum;
        /**
         * hospital and nursing_workers_hospital are two independent Strings. Setting one leaves
         * the other as it was.
         */
        private String hospital;
        private String nursing_workers_hospital;
        private int nursing_rank_id;
        private int nursing_workers_experience;
        /**
         * Province, city and town are stored separately with no check that they belong together.
         */
        private String nursing_workers_province;
        private String nursing_workers_city;
        private String nursing_workers_town;
        private int nursing_workers_type;
        /**
         * An int like the outer is_ fields, so any value is kept and the meaning of each value is
         * decided by callers.
         */
        private int is_free;
        private String nursing_workers_moneys;
        private String rank_name;
        /**
         * A boxed Double, so it may be null, which is also its default. Writing double r =
         * info.getPraise_rate(); unboxes it and throws NullPointerException when no rate has been
         * set.
         */
        private Double praise_rate;

        public int getIs_free() {
            return is_free;
        }

        public void setIs_free(int is_free) {
            this.is_free = is_free;
        }

        public String getNursing_workers_moneys() {
            return nursing_workers_moneys;
        }

        public void setNursing_workers_moneys(String nursing_workers_moneys) {
            this.nursing_workers_moneys = nursing_workers_moneys;
        }

        public int getNursing_workers_type() {
            return nursing_workers_type;
        }

        public void setNursing_workers_type(int nursing_workers_type) {
            this.nursing_workers_type = nursing_workers_type;
        }

        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getNursing_workers_hospital() {
            return nursing_workers_hospital;
        }

        public void setNursing_workers_hospital(String nursing_workers_hospital) {
            this.nursing_workers_hospital = nursing_workers_hospital;
        }

        public int getNursing_workers_id() {
            return nursing_workers_id;
        }

        public void setNursing_workers_id(int nursing_workers_id) {
            this.nursing_workers_id = nursing_workers_id;
        }

        public int getNursing_workers_age() {
            return nursing_workers_age;
        }

        public void setNursing_workers_age(int nursing_workers_age) {
            this.nursing_workers_age = nursing_workers_age;
        }

        public String getNursing_workers_sex() {
            return nursing_workers_sex;
        }

        public void setNursing_workers_sex(String nursing_workers_sex) {
            this.nursing_workers_sex = nursing_workers_sex;
        }

        public int getNursing_workers_experience() {
            return nursing_workers_experience;
        }

        public void setNursing_workers_experience(int nursing_workers_experience) {
            this.nursing_workers_experience = nursing_workers_experience;
        }

        public String getNursing_workers_province() {
            return nursing_workers_province;
        }

        public void setNursing_workers_province(String nursing_workers_province) {
            this.nursing_workers_province = nursing_workers_province;
        }

        public String getNursing_workers_city() {
            return nursing_workers_city;
        }

        public void setNursing_workers_city(String nursing_workers_city) {
            this.nursing_workers_city = nursing_workers_city;
        }

        public String getNursing_workers_town() {
            return nursing_workers_town;
        }

        public void setNursing_workers_town(String nursing_workers_town) {
            this.nursing_workers_town = nursing_workers_town;
        }

        public String getNursing_workers_name() {
            return nursing_workers_name;
        }

        public void setNursing_workers_name(String nursing_workers_name) {
            this.nursing_workers_name = nursing_workers_name;
        }

        public String getNursing_workers_headpic() {
            return nursing_workers_headpic;
        }

        public void setNursing_workers_headpic(String nursing_workers_headpic) {
            this.nursing_workers_headpic = nursing_workers_headpic;
        }

        public int getNursing_workers_addtime() {
            return nursing_workers_addtime;
        }

        public void setNursing_workers_addtime(int nursing_workers_addtime) {
            this.nursing_workers_addtime = nursing_workers_addtime;
        }

        public String getNursing_workers_speciality() {
            return nursing_workers_speciality;
        }

        public void setNursing_workers_speciality(String nursing_workers_speciality) {
            this.nursing_workers_speciality = nursing_workers_speciality;
        }

        public String getNursing_workers_description() {
            return nursing_workers_description;
        }

        public void setNursing_workers_description(String nursing_workers_description) {
            this.nursing_workers_description = nursing_workers_description;
        }

        public String getNursing_workers_money() {
            return nursing_workers_money;
        }

        public void setNursing_workers_money(String nursing_workers_money) {
            this.nursing_workers_money = nursing_workers_money;
        }

        public String getNursing_workers_idcard() {
            return nursing_workers_idcard;
        }

        public void setNursing_workers_idcard(String nursing_workers_idcard) {
            this.nursing_workers_idcard = nursing_workers_idcard;
        }

        public int getNursing_workers_live() {
            return nursing_workers_live;
        }

        public void setNursing_workers_live(int nursing_workers_live) {
            this.nursing_workers_live = nursing_workers_live;
        }

        public int getNursing_workers_danbao() {
            return nursing_workers_danbao;
        }

        public void setNursing_workers_danbao(int nursing_workers_danbao) {
            this.nursing_workers_danbao = nursing_workers_danbao;
        }

        public int getNursing_workers_healthy() {
            return nursing_workers_healthy;
        }

        public void setNursing_workers_healthy(int nursing_workers_healthy) {
            this.nursing_workers_healthy = nursing_workers_healthy;
        }

        public int getNursing_workers_violation() {
            return nursing_workers_violation;
        }

        public void setNursing_workers_violation(int nursing_workers_violation) {
            this.nursing_workers_violation = nursing_workers_violation;
        }

        public int getNursing_workers_departmentid() {
            return nursing_workers_departmentid;
        }

        public void setNursing_workers_departmentid(int nursing_workers_departmentid) {
            this.nursing_workers_departmentid = nursing_workers_departmentid;
        }

        public int getNursing_workers_status() {
            return nursing_workers_status;
        }

        public void setNursing_workers_status(int nursing_workers_status) {
            this.nursing_workers_status = nursing_workers_status;
        }

        public int getNursing_workers_onestar() {
            return nursing_workers_onestar;
        }

        public void setNursing_workers_onestar(int nursing_workers_onestar) {
            this.nursing_workers_onestar = nursing_workers_onestar;
        }

        public int getNursing_workers_twostar() {
            return nursing_workers_twostar;
        }

        public void setNursing_workers_twostar(int nursing_workers_twostar) {
            this.nursing_workers_twostar = nursing_workers_twostar;
        }

        public int getNursing_workers_threestar() {
            return nursing_workers_threestar;
        }

        public void setNursing_workers_threestar(int nursing_workers_threestar) {
            this.nursing_workers_threestar = nursing_workers_threestar;
        }

        public int getNursing_workers_fourstar() {
            return nursing_workers_fourstar;
        }

        public void setNursing_workers_fourstar(int nursing_workers_fourstar) {
            this.nursing_workers_fourstar = nursing_workers_fourstar;
        }

        public int getNursing_workers_fivestar() {
            return nursing_workers_fivestar;
        }

        public void setNursing_workers_fivestar(int nursing_workers_fivestar) {
            this.nursing_workers_fivestar = nursing_workers_fivestar;
        }

        public int getNursing_workers_allnum() {
            return nursing_workers_allnum;
        }

        public void setNursing_workers_allnum(int nursing_workers_allnum) {
            this.nursing_workers_allnum = nursing_workers_allnum;
        }

        public int getNursing_workers_praise() {
            return nursing_workers_praise;
        }

        public void setNursing_workers_praise(int nursing_workers_praise) {
            this.nursing_workers_praise = nursing_workers_praise;
        }

        public String getNursing_workers_avg() {
            return nursing_workers_avg;
        }

        public void setNursing_workers_avg(String nursing_workers_avg) {
            this.nursing_workers_avg = nursing_workers_avg;
        }

        public int getNursing_workers_sernum() {
            return nursing_workers_sernum;
        }

        public void setNursing_workers_sernum(int nursing_workers_sernum) {
            this.nursing_workers_sernum = nursing_workers_sernum;
        }

        public int getNursing_rank_id() {
            return nursing_rank_id;
        }

        public void setNursing_rank_id(int nursing_rank_id) {
            this.nursing_rank_id = nursing_rank_id;
        }

        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        public Double getPraise_rate() {
            return praise_rate;
        }

        /**
         * Accepts null and any numeric value, including negative values or values above 1, without
         * a check.
         */
        public void setPraise_rate(Double praise_rate) {
            this.praise_rate = praise_rate;
        }
    }
}
