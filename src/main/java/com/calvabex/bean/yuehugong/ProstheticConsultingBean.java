/*
 * Carries one flat record whose fields describe a nursing worker's profile, star-rating counters,
 * prices and one attached hospital, passed around as a single Serializable object. Each private
 * field has a matching getter and setter that only read or write that field. Nothing is validated,
 * converted or derived, so any link between fields, such as totals or averages, must be kept by
 * whoever fills the object. Age, sex, prices, the average rating and the coordinates are held as
 * String, while ids, counters and flags are int. No call order is needed: an unset int reads 0 and
 * an unset String reads null.
 */
package com.calvabex.bean.yuehugong;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * class structure. Adding, removing or retyping any field changes that value, and streams written
 * before the change then fail to deserialize with InvalidClassException.
 */
public class ProstheticConsultingBean implements Serializable {

    /**
     * Primitive key, so a record that was never given an id reads 0 and cannot be told apart from
     * one whose id really is 0.
     */
    private int nursing_workers_id;
    /**
     * Age and sex are Strings here but ints in YuYueHuGong, so copying between the two beans needs
     * a conversion. Integer.parseInt throws NumberFormatException on null, empty or non-numeric
     * text such as "30y".
     */
    private String nursing_workers_age;
    private String nursing_workers_sex;
    private int nursing_workers_experience;
    /**
     * Province, city and town stay three separate strings; no combined address is built here, and
     * each is null until set.
     */
    private String nursing_workers_province;
    private String nursing_workers_city;
    private String nursing_workers_town;
    private String nursing_workers_name;
    private String nursing_workers_headpic;
    /**
     * Kept as a 32-bit int exactly as supplied; no unit conversion or clock read happens in this
     * class.
     */
    private int nursing_workers_addtime;
    private String nursing_workers_speciality;
    private String nursing_workers_description;
    /**
     * The price is text, so arithmetic needs parsing first. For example, new BigDecimal("12.50")
     * keeps the two decimal places, while comparing the raw strings would put "100" before "20".
     */
    private String nursing_workers_money;
    private String nursing_workers_idcard;
    /**
     * These six values are plain ints with no range checks; whatever a setter receives is what the
     * getter returns, including negatives.
     */
    private int nursing_workers_live;
    private int nursing_workers_danbao;
    private int nursing_workers_healthy;
    private int nursing_workers_violation;
    private int nursing_workers_departmentid;
    private int nursing_workers_status;
    /**
     * Five independent per-star counters. Nothing here recomputes allnum or avg from them, so
     * changing one star count leaves those two fields as they were unless the caller sets them
     * too.
     */
    private int nursing_workers_onestar;
    private int nursing_workers_twostar;
    private int nursing_workers_threestar;
    private int nursing_workers_fourstar;
    private int nursing_workers_fivestar;
    /**
     * Stored, not derived. With star counts 1, 0, 2, 0, 7 the getter still returns whatever
     * setNursing_workers_allnum last stored, not 10.
     */
    private int nursing_workers_allnum;
    private int nursing_workers_praise;
    /**
     * The average is held as String, so sorting on it compares text: "10.0" sorts before "9.5".
     * Parse it to a number before ordering or comparing.
     */
    private String nursing_workers_avg;
    private int nursing_workers_sernum;
    /**
     * Independent of nr_id further down; setting one never changes the other.
     */
    private int nursing_rank_id;
    private String nursing_workers_mobile;
    private String nursing_workers_hospital;
    private int nursing_workers_relation;
    private int uid;
    private String nursing_workers_form;
    private String nursing_workers_bannerpic;
    private String nursing_workers_title;
    private String nursing_workers_content;
    /**
     * Two distinct type fields; updating nursing_workers_type leaves workers_type untouched, and
     * the reverse.
     */
    private int nursing_workers_type;
    private int workers_type;
    /**
     * Hospital data is flattened into this object rather than nested in its own type, so one
     * instance can describe only a single hospital next to the worker.
     */
    private int hospital_id;
    private String hospital_name;
    private String hospital_worker_day;
    private String hospital_img;
    private String hospital_introduce;
    private String hospital_place;
    /**
     * Coordinates are Strings. Double.parseDouble throws NullPointerException for null and
     * NumberFormatException for empty or non-numeric text, so guard both before distance
     * calculations.
     */
    private String hospital_longitude;
    private String hospital_latitude;
    private String hospital_phone;
    private int hospital_status;
    /**
     * These flags are ints rather than booleans, and the class does not restrict them to 0 or 1.
     */
    private int is_can_order;
    private int is_free;
    /**
     * Same pair of fields that RankBean holds, filled separately here; no RankBean instance is
     * referenced.
     */
    private int nr_id;
    private String nr_name;
    private int collection_count;
    private int comment_count;
    /**
     * Three more price strings, independent of nursing_workers_money and of each other. No
     * hourly-to-monthly or other conversion happens between them.
     */
    private String nursing_workers_moneys;
    private String nursing_workers_money_hour;
    private String nursing_workers_money_month;

    /**
     * Accessor names are get/set plus the field name with its first letter capitalized. JavaBeans
     * introspection therefore reports property names identical to the field names, for example
     * getIs_free maps to property is_free.
     */
    public int getIs_free() {
        return is_free;
    }

    /**
     * Setters store the argument as given. String setters accept null or empty text, and int
     * setters accept any value.
     */
    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public int getIs_can_order() {
        return is_can_order;
    }

    public void setIs_can_order(int is_can_order) {
        this.is_can_order = is_can_order;
    }

    public int getNursing_workers_id() {
        return nursing_workers_id;
    }

    public void setNursing_workers_id(int nursing_workers_id) {
        this.nursing_workers_id = nursing_workers_id;
    }

    public String getNursing_workers_age() {
        return nursing_workers_age;
    }

    public void setNursing_workers_age(String nursing_workers_age) {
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

    /**
     * Returns the raw price text with no formatting or currency handling.
     */
    public String getNursing_workers_money() {
        return nursing_workers_money;
    }

    public void setNursing_workers_money(String nursing_workers_money) {
        this.nursing_workers_money = nursing_workers_money;
    }

    /**
     * The hourly and monthly price accessors sit beside nursing_workers_money although their
     * fields are declared last; member order has no effect on behaviour or on the property names.
     */
    public String getNursing_workers_money_hour() {
        return nursing_workers_money_hour;
    }

    public void setNursing_workers_money_hour(String nursing_workers_money_hour) {
        this.nursing_workers_money_hour = nursing_workers_money_hour;
    }

    public String getNursing_workers_money_month() {
        return nursing_workers_money_month;
    }

    public void setNursing_workers_money_month(String nursing_workers_money_month) {
        this.nursing_workers_money_month = nursing_workers_money_month;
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

    /**
     * Returns the stored total, which may disagree with the sum of the five star getters.
     */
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

    /**
     * Returns the text last set, or null; no average is calculated from the star counters.
     */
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

    public String getNursing_workers_mobile() {
        return nursing_workers_mobile;
    }

    public void setNursing_workers_mobile(String nursing_workers_mobile) {
        this.nursing_workers_mobile = nursing_workers_mobile;
    }

    public String getNursing_workers_hospital() {
        return nursing_workers_hospital;
    }

    public void setNursing_workers_hospital(String nursing_workers_hospital) {
        this.nursing_workers_hospital = nursing_workers_hospital;
    }

    public int getNursing_workers_relation() {
        return nursing_workers_relation;
    }

    public void setNursing_workers_relation(int nursing_workers_relation) {
        this.nursing_workers_relation = nursing_workers_relation;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNursing_workers_form() {
        return nursing_workers_form;
    }

    public void setNursing_workers_form(String nursing_workers_form) {
        this.nursing_workers_form = nursing_workers_form;
    }

    public String getNursing_workers_bannerpic() {
        return nursing_workers_bannerpic;
    }

    public void setNursing_workers_bannerpic(String nursing_workers_bannerpic) {
        this.nursing_workers_bannerpic = nursing_workers_bannerpic;
    }

    public String getNursing_workers_title() {
        return nursing_workers_title;
    }

    public void setNursing_workers_title(String nursing_workers_title) {
        this.nursing_workers_title = nursing_workers_title;
    }

    public String getNursing_workers_content() {
        return nursing_workers_content;
    }

    public void setNursing_workers_content(String nursing_workers_content) {
        this.nursing_workers_content = nursing_workers_content;
    }

    public int getNursing_workers_type() {
        return nursing_workers_type;
    }

    public void setNursing_workers_type(int nursing_workers_type) {
        this.nursing_workers_type = nursing_workers_type;
    }

    public int getWorkers_type() {
        return workers_type;
    }

    public void setWorkers_type(int workers_type) {
        this.workers_type = workers_type;
    }

    public int getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(int hospital_id) {
        this.hospital_id = hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getHospital_worker_day() {
        return hospital_worker_day;
    }

    public void setHospital_worker_day(String hospital_worker_day) {
        this.hospital_worker_day = hospital_worker_day;
    }

    public String getHospital_img() {
        return hospital_img;
    }

    public void setHospital_img(String hospital_img) {
        this.hospital_img = hospital_img;
    }

    public String getHospital_introduce() {
        return hospital_introduce;
    }

    public void setHospital_introduce(String hospital_introduce) {
        this.hospital_introduce = hospital_introduce;
    }

    public String getHospital_place() {
        return hospital_place;
    }

    public void setHospital_place(String hospital_place) {
        this.hospital_place = hospital_place;
    }

    /**
     * Returns the stored text unparsed; callers needing a number must convert it and handle null.
     */
    public String getHospital_longitude() {
        return hospital_longitude;
    }

    public void setHospital_longitude(String hospital_longitude) {
        this.hospital_longitude = hospital_longitude;
    }

    public String getHospital_latitude() {
        return hospital_latitude;
    }

    public void setHospital_latitude(String hospital_latitude) {
        this.hospital_latitude = hospital_latitude;
    }

    public String getHospital_phone() {
        return hospital_phone;
    }

    public void setHospital_phone(String hospital_phone) {
        this.hospital_phone = hospital_phone;
    }

    public int getHospital_status() {
        return hospital_status;
    }

    public void setHospital_status(int hospital_status) {
        this.hospital_status = hospital_status;
    }

    public int getNr_id() {
        return nr_id;
    }

    public void setNr_id(int nr_id) {
        this.nr_id = nr_id;
    }

    public String getNr_name() {
        return nr_name;
    }

    public void setNr_name(String nr_name) {
        this.nr_name = nr_name;
    }

    public int getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(int collection_count) {
        this.collection_count = collection_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public void setComment_count(int comment_count) {
        this.comment_count = comment_count;
    }

    /**
     * Returns the plural-named price field, separate from getNursing_workers_money.
     */
    public String getNursing_workers_moneys() {
        return nursing_workers_moneys;
    }

    public void setNursing_workers_moneys(String nursing_workers_moneys) {
        this.nursing_workers_moneys = nursing_workers_moneys;
    }
}
