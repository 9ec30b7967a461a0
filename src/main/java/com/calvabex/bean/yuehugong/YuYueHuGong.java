/*
 * Holds one flat, Serializable record of a nursing worker's profile, ratings and location. It also
 * carries separate id, pid, name, sort and status values, an is_self flag and three count fields.
 * Each private field has a getter and setter that store and return the value unchanged; nothing is
 * computed, validated or cross-checked. Most worker field names match ProstheticConsultingBean,
 * but age and sex are int here, and there are no hospital or extra price fields. Moving data
 * between the two beans therefore needs per-field copying and, for age and sex, a type conversion.
 */
package com.calvabex.bean.yuehugong;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so any change to the field list alters the derived one and
 * breaks reading instances serialized earlier.
 */
public class YuYueHuGong implements Serializable {

    /**
     * Primitive id; an unset record reads 0.
     */
    private int nursing_workers_id;
    /**
     * Age and sex are ints here. Their String counterparts in ProstheticConsultingBean must be
     * parsed before storing, and an unset value reads 0, which is indistinguishable from an
     * explicit 0.
     */
    private int nursing_workers_age;
    private int nursing_workers_sex;
    private int nursing_workers_experience;
    private String nursing_workers_province;
    private String nursing_workers_city;
    private String nursing_workers_town;
    private String nursing_workers_name;
    private String nursing_workers_headpic;
    /**
     * Plain 32-bit int stored as supplied, with no unit handling.
     */
    private int nursing_workers_addtime;
    private String nursing_workers_speciality;
    private String nursing_workers_description;
    /**
     * Price kept as text; parse it, for example with new BigDecimal, before doing arithmetic.
     */
    private String nursing_workers_money;
    private String nursing_workers_idcard;
    private int nursing_workers_live;
    private int nursing_workers_danbao;
    private int nursing_workers_healthy;
    private int nursing_workers_violation;
    private int nursing_workers_departmentid;
    private int nursing_workers_status;
    /**
     * Star counters stored independently; allnum and avg are never recomputed from them here.
     */
    private int nursing_workers_onestar;
    private int nursing_workers_twostar;
    private int nursing_workers_threestar;
    private int nursing_workers_fourstar;
    private int nursing_workers_fivestar;
    /**
     * Stored total. With star counts 2, 0, 0, 1, 5 it still returns whatever was last set, not 8.
     */
    private int nursing_workers_allnum;
    private int nursing_workers_praise;
    /**
     * The average is a String, so text ordering applies ("10.0" before "9.5") unless it is parsed
     * first.
     */
    private String nursing_workers_avg;
    private int nursing_workers_sernum;
    /**
     * Independent of nr_id below; the class keeps no link between the two.
     */
    private int nursing_rank_id;
    private String nursing_workers_mobile;
    private String nursing_workers_hospital;
    private int nursing_workers_relation;
    private int uid;
    /**
     * A second id and status sit beside the worker's own. The id field is separate from
     * nursing_workers_id, and status from nursing_workers_status; setting one of a pair leaves the
     * other unchanged.
     */
    private int id;
    private int pid;
    private String name;
    private int sort;
    private int status;
    /**
     * Same pair of fields that RankBean holds, stored here directly rather than through a RankBean
     * reference.
     */
    private int nr_id;
    private String nr_name;
    /**
     * An int flag with no restriction to 0 or 1; any value set is returned unchanged.
     */
    private int is_self;
    /**
     * Three counters set from outside. nursing_count exists only in this bean, so it has no
     * counterpart when copying from ProstheticConsultingBean.
     */
    private int collection_count;
    private int comment_count;
    private int nursing_count;

    /**
     * The is_self accessors come first but behave like the others, storing and returning the field
     * with no checks.
     */
    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public int getNursing_workers_id() {
        return nursing_workers_id;
    }

    public void setNursing_workers_id(int nursing_workers_id) {
        this.nursing_workers_id = nursing_workers_id;
    }

    /**
     * Returns the int age; 0 both when unset and when set to 0.
     */
    public int getNursing_workers_age() {
        return nursing_workers_age;
    }

    public void setNursing_workers_age(int nursing_workers_age) {
        this.nursing_workers_age = nursing_workers_age;
    }

    /**
     * Returns sex as an int with no mapping to text; any value set is returned unchanged.
     */
    public int getNursing_workers_sex() {
        return nursing_workers_sex;
    }

    public void setNursing_workers_sex(int nursing_workers_sex) {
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

    /**
     * Returns the stored total, which may differ from the sum of the five star getters.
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

    /**
     * Reads the generic id, not nursing_workers_id.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    /**
     * Reads the generic status, not nursing_workers_status.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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
     * Returns the stored count; the class never increments or derives it.
     */
    public int getNursing_count() {
        return nursing_count;
    }

    public void setNursing_count(int nursing_count) {
        this.nursing_count = nursing_count;
    }
}
