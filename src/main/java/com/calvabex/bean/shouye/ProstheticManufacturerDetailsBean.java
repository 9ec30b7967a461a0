/*
 * Models the detail data for one merchant. It holds scalar facts such as name, address, rating and
 * contact person, plus lists of titles, image or video addresses, products, recruit entries and
 * comments. Every member is a plain field with a getter and setter, and nothing validates,
 * converts or cross-checks values. Any pairing between the title lists and the media lists is left
 * to the code that reads them. The nested RecruitBean holds one recruit entry with the same
 * getter/setter shape. No field is initialised, so ints start at 0 and Strings and Lists at null
 * until set.
 */
package com.calvabex.bean.shouye;

import java.util.List;

/*商家详情响应数据类*/
public class ProstheticManufacturerDetailsBean {
    private int pension_id;//商家id
    private String pension_name;//名字
    private String pension_img;//图片
    private String pension_quality;//品质
    private String pension_introduce;//详情介绍
    private String pension_server;//服务
    /**
     * The score is held as a String, so sorting or comparing scores needs an explicit numeric
     * parse. A non-numeric value only fails at that parse.
     */
    private String pension_score;//评分
    private int pension_order;//商家排序
    /**
     * The province, city and county ids are plain ints with no range or consistency check. An
     * absent value reads as 0, which cannot be told apart from an id of 0.
     */
    private int pension_province_id;//商家所在省份
    private int pension_city_id;//商家所在城市
    private int pension_county_id;//商家所在区县
    /**
     * Stored as a raw int with no constants or validation, so any value set here is kept as is.
     */
    private int pension_type;//推荐/热门
    private int pension_status;//状态
    private int pension_time;//入驻/发布时间
    private String pension_serverplace;//服务地点
    private String pension_place;//地址
    private String pension_people_name;//联系人
    /**
     * The phone number is a String, which keeps leading zeros or a plus sign that an int would
     * lose.
     */
    private String pension_people_phone;//联系人电话
    private String pension_server_type;//服务类型--用来显示价格
    /**
     * Several parallel lists follow, and nothing here checks that they have equal lengths. Code
     * that indexes one list by another's position must bound the index itself.
     */
    private List<String> pension_title;//自定义图片视频标题
    private List<String> pension_little_title;//自定义图片视频标题
    private List<String> title;//自定义共用标题
    private List<String> pension_image;//整合图片地址和视频--不包括pension_images里的图片和视频-
    private List<String> pension_images;//自定义图片、视频地址
    private List<HomePage.ProductListBean> product;//商品
    private List<RecruitBean> recruit;//宝贝需求
    private List<ProstheticManufacturersDetailsCommentBean.ListBean> comment;//评论
    /**
     * Like the other ints, this reads 0 when never assigned.
     */
    private int is_bemember;

    public int getIs_bemember() {
        return is_bemember;
    }

    public void setIs_bemember(int is_bemember) {
        this.is_bemember = is_bemember;
    }

    public int getPension_id() {
        return pension_id;
    }

    public void setPension_id(int pension_id) {
        this.pension_id = pension_id;
    }

    public String getPension_name() {
        return pension_name;
    }

    public void setPension_name(String pension_name) {
        this.pension_name = pension_name;
    }

    public String getPension_img() {
        return pension_img;
    }

    public void setPension_img(String pension_img) {
        this.pension_img = pension_img;
    }

    public String getPension_quality() {
        return pension_quality;
    }

    public void setPension_quality(String pension_quality) {
        this.pension_quality = pension_quality;
    }

    public String getPension_introduce() {
        return pension_introduce;
    }

    public void setPension_introduce(String pension_introduce) {
        this.pension_introduce = pension_introduce;
    }

    public String getPension_server() {
        return pension_server;
    }

    public void setPension_server(String pension_server) {
        this.pension_server = pension_server;
    }

    public String getPension_score() {
        return pension_score;
    }

    public void setPension_score(String pension_score) {
        this.pension_score = pension_score;
    }

    public int getPension_order() {
        return pension_order;
    }

    public void setPension_order(int pension_order) {
        this.pension_order = pension_order;
    }

    public int getPension_province_id() {
        return pension_province_id;
    }

    public void setPension_province_id(int pension_province_id) {
        this.pension_province_id = pension_province_id;
    }

    public int getPension_city_id() {
        return pension_city_id;
    }

    public void setPension_city_id(int pension_city_id) {
        this.pension_city_id = pension_city_id;
    }

    public int getPension_county_id() {
        return pension_county_id;
    }

    public void setPension_county_id(int pension_county_id) {
        this.pension_county_id = pension_county_id;
    }

    public int getPension_type() {
        return pension_type;
    }

    public void setPension_type(int pension_type) {
        this.pension_type = pension_type;
    }

    public int getPension_status() {
        return pension_status;
    }

    public void setPension_status(int pension_status) {
        this.pension_status = pension_status;
    }

    public int getPension_time() {
        return pension_time;
    }

    public void setPension_time(int pension_time) {
        this.pension_time = pension_time;
    }

    public String getPension_serverplace() {
        return pension_serverplace;
    }

    public void setPension_serverplace(String pension_serverplace) {
        this.pension_serverplace = pension_serverplace;
    }

    public String getPension_place() {
        return pension_place;
    }

    public void setPension_place(String pension_place) {
        this.pension_place = pension_place;
    }

    public String getPension_people_name() {
        return pension_people_name;
    }

    public void setPension_people_name(String pension_people_name) {
        this.pension_people_name = pension_people_name;
    }

    public String getPension_people_phone() {
        return pension_people_phone;
    }

    public void setPension_people_phone(String pension_people_phone) {
        this.pension_people_phone = pension_people_phone;
    }

    public String getPension_server_type() {
        return pension_server_type;
    }

    public void setPension_server_type(String pension_server_type) {
        this.pension_server_type = pension_server_type;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or clearing the result
     * changes this bean. It is null until setPension_title runs.
     */
    public List<String> getPension_title() {
        return pension_title;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too.
     */
    public void setPension_title(List<String> pension_title) {
        this.pension_title = pension_title;
    }

    public List<String> getPension_little_title() {
        return pension_little_title;
    }

    public void setPension_little_title(List<String> pension_little_title) {
        this.pension_little_title = pension_little_title;
    }

    public List<String> getPension_image() {
        return pension_image;
    }

    public void setPension_image(List<String> pension_image) {
        this.pension_image = pension_image;
    }

    public List<String> getPension_images() {
        return pension_images;
    }

    public void setPension_images(List<String> pension_images) {
        this.pension_images = pension_images;
    }

    /**
     * Returns null when no recruit data was set, so callers should null-check before iterating or
     * calling size().
     */
    public List<RecruitBean> getRecruit() {
        return recruit;
    }

    public void setRecruit(List<RecruitBean> recruit) {
        this.recruit = recruit;
    }

    public List<ProstheticManufacturersDetailsCommentBean.ListBean> getComment() {
        return comment;
    }

    public void setComment(List<ProstheticManufacturersDetailsCommentBean.ListBean> comment) {
        this.comment = comment;
    }

    /**
     * Follows the same null-until-set and shared-reference rule as the other list getters.
     */
    public List<HomePage.ProductListBean> getProduct() {
        return product;
    }

    public void setProduct(List<HomePage.ProductListBean> product) {
        this.product = product;
    }

    /**
     * title is separate from pension_title and pension_little_title, and no code here keeps the
     * three in step.
     */
    public List<String> getTitle() {
        return title;
    }

    public void setTitle(List<String> title) {
        this.title = title;
    }

    /**
     * Holds one recruit entry. As a static nested class, it can be created without a
     * ProstheticManufacturerDetailsBean instance.
     */
    public static class RecruitBean {
        private String pension_recruit_phone;
        private int pension_recruit_id;
        private String pension_recruit_name;
        private String pension_recruit_img;
        private String pension_recruit_introduce;
        /**
         * The price is kept as text, so a caller doing arithmetic must parse it and handle a null
         * or non-numeric value.
         */
        private String pension_recruit_price;
        /**
         * Status and time are raw ints, and 0 is returned both when unset and when the data holds
         * 0.
         */
        private int pension_recruit_status;
        private int pension_recruit_time;
        private int pension_uid;

        public String getPension_recruit_phone() {
            return pension_recruit_phone;
        }

        public void setPension_recruit_phone(String pension_recruit_phone) {
            this.pension_recruit_phone = pension_recruit_phone;
        }

        public int getPension_recruit_id() {
            return pension_recruit_id;
        }

        public void setPension_recruit_id(int pension_recruit_id) {
            this.pension_recruit_id = pension_recruit_id;
        }

        public String getPension_recruit_name() {
            return pension_recruit_name;
        }

        public void setPension_recruit_name(String pension_recruit_name) {
            this.pension_recruit_name = pension_recruit_name;
        }

        public String getPension_recruit_img() {
            return pension_recruit_img;
        }

        public void setPension_recruit_img(String pension_recruit_img) {
            this.pension_recruit_img = pension_recruit_img;
        }

        public String getPension_recruit_introduce() {
            return pension_recruit_introduce;
        }

        public void setPension_recruit_introduce(String pension_recruit_introduce) {
            this.pension_recruit_introduce = pension_recruit_introduce;
        }

        public String getPension_recruit_price() {
            return pension_recruit_price;
        }

        public void setPension_recruit_price(String pension_recruit_price) {
            this.pension_recruit_price = pension_recruit_price;
        }

        public int getPension_recruit_status() {
            return pension_recruit_status;
        }

        public void setPension_recruit_status(int pension_recruit_status) {
            this.pension_recruit_status = pension_recruit_status;
        }

        public int getPension_recruit_time() {
            return pension_recruit_time;
        }

        public void setPension_recruit_time(int pension_recruit_time) {
            this.pension_recruit_time = pension_recruit_time;
        }

        /**
         * pension_uid is separate from pension_recruit_id, and neither is checked against the
         * outer pension_id.
         */
        public int getPension_uid() {
            return pension_uid;
        }

        public void setPension_uid(int pension_uid) {
            this.pension_uid = pension_uid;
        }
    }
}
