/*
 * Holds one nursing-worker record as a mutable Serializable bean. It covers personal details,
 * address parts, int flags, a group of Object-typed fields, a rank id and a trailing set of
 * generic fields (uid, id, pid, sort, status, nr_id, name, nr_name). Each field has one getter and
 * one setter that only read or overwrite it, with no validation, conversion or cross-field logic.
 * The object therefore carries whatever values its filler supplies. Until set, int fields read as
 * 0 and reference fields read as null.
 */
package com.calvabex.bean.shouye;

import java.io.Serializable;

/**
 * Implementing Serializable lets Java object serialization write every non-transient field below.
 * With no explicit serialVersionUID, the runtime derives one from the class shape. Adding,
 * removing or retyping a field therefore makes data written under the earlier shape fail to
 * deserialize.
 */
public class NurseWorkerRegInfo implements Serializable{
	
	
	/**
	 * No constructor assigns this id, so it reads as 0 until setNursing_workers_id is called, and
	 * 0 cannot be told apart from an explicit 0.
	 */
	private int nursing_workers_id; //护工员ID
	private int nursing_workers_age;//护工员年龄
	/**
	 * Stored as a plain int with no range check; the code gives no mapping from values to
	 * meanings.
	 */
	private int nursing_workers_sex;//护工员性别
	/**
	 * An int with no unit attached; any value, including negatives, is accepted by the setter.
	 */
	private int nursing_workers_experience;//护工员工作经验
	/**
	 * The address is kept as three separate strings, and nothing here joins them, so a display has
	 * to combine province, city and town itself and handle any of them being null.
	 */
	private String nursing_workers_province;//护工员所住地址 省
	private String nursing_workers_city;//护工员所住地址 市
	private String nursing_workers_town;//护工员所住地址 区
	private String nursing_workers_name;//护工员姓名
	private String nursing_workers_headpic;//护工员头像地址
	/**
	 * Kept as an unparsed String, so its format is whatever the source supplied, and sorting by it
	 * compares text, not time.
	 */
	private String nursing_workers_addtime;//护工员添加时间
	private String nursing_workers_speciality;//护工员特长
	private String nursing_workers_description;//护工员自我介绍
	/**
	 * Held as text, not a number; arithmetic needs the caller to parse it, and Integer.parseInt or
	 * Double.parseDouble would throw NumberFormatException on non-numeric or null content.
	 */
	private String nursing_workers_money;//护工员工资
	private String nursing_workers_idcard;//护工员身份证号码
	/**
	 * This field and the three below are int flags, not booleans, so any int is stored as given
	 * and callers must agree on which values mean yes or no.
	 */
	private int nursing_workers_live;//护工员是否是同城(本地人)
	private int nursing_workers_danbao;//护工员是否提供担保
	private int nursing_workers_healthy;//护工员是否有健康证或者体检报告
	private int nursing_workers_violation;//护工员有无违章犯罪记录
	/**
	 * Unlike the other ids in this class, the department id is a String, so comparing it with an
	 * int id needs an explicit conversion.
	 */
	private String nursing_workers_departmentid;//护工员现在所在科室
	private int nursing_workers_status;//护工员状态
	/**
	 * These nine fields are typed Object, so the getters return Object and callers must cast. A
	 * cast to the wrong type throws ClassCastException. When the bean is serialized, each held
	 * value must itself be Serializable, or writing fails with NotSerializableException.
	 */
	private Object nursing_workers_onestar;
	private Object nursing_workers_twostar;
	private Object nursing_workers_threestar;
	private Object nursing_workers_fourstar;
	private Object nursing_workers_fivestar;
	private Object nursing_workers_allnum;
	private Object nursing_workers_praise;
	private Object nursing_workers_avg;
	private Object nursing_workers_sernum;
	/**
	 * Int rank id; reads as 0 until set, like every other int field here.
	 */
	private int nursing_rank_id;//护工员等级id
	private String nursing_workers_mobile;//护工员手机号
	private String nursing_workers_hospital;//护工员医院
	/**
	 * No meaning is given in the code; it is an int that defaults to 0.
	 */
	private int nursing_workers_relation;
	
	/**
	 * These generic fields are independent of the nursing_workers_ fields. For example, status and
	 * nursing_workers_status are two separate values, and setting one leaves the other unchanged.
	 */
	private int uid,id,pid,sort,status,nr_id;
	/**
	 * name is a separate field from nursing_workers_name; the code never copies one into the
	 * other.
	 */
	private String name,nr_name;

	/**
	 * Each getter returns its field directly, with no defaulting, so a String getter can return
	 * null.
	 */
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
	public String getNursing_workers_addtime() {
		return nursing_workers_addtime;
	}
	public void setNursing_workers_addtime(String nursing_workers_addtime) {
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
	public String getNursing_workers_departmentid() {
		return nursing_workers_departmentid;
	}
	public void setNursing_workers_departmentid(String nursing_workers_departmentid) {
		this.nursing_workers_departmentid = nursing_workers_departmentid;
	}
	public int getNursing_workers_status() {
		return nursing_workers_status;
	}
	public void setNursing_workers_status(int nursing_workers_status) {
		this.nursing_workers_status = nursing_workers_status;
	}
	/**
	 * Returns the stored reference itself, so if it holds a mutable object, changes made through
	 * the returned value show up in this bean.
	 */
	public Object getNursing_workers_onestar() {
		return nursing_workers_onestar;
	}
	/**
	 * Stores the given reference without copying; later changes to that object are visible through
	 * the getter.
	 */
	public void setNursing_workers_onestar(Object nursing_workers_onestar) {
		this.nursing_workers_onestar = nursing_workers_onestar;
	}
	public Object getNursing_workers_twostar() {
		return nursing_workers_twostar;
	}
	public void setNursing_workers_twostar(Object nursing_workers_twostar) {
		this.nursing_workers_twostar = nursing_workers_twostar;
	}
	public Object getNursing_workers_threestar() {
		return nursing_workers_threestar;
	}
	public void setNursing_workers_threestar(Object nursing_workers_threestar) {
		this.nursing_workers_threestar = nursing_workers_threestar;
	}
	public Object getNursing_workers_fourstar() {
		return nursing_workers_fourstar;
	}
	public void setNursing_workers_fourstar(Object nursing_workers_fourstar) {
		this.nursing_workers_fourstar = nursing_workers_fourstar;
	}
	public Object getNursing_workers_fivestar() {
		return nursing_workers_fivestar;
	}
	public void setNursing_workers_fivestar(Object nursing_workers_fivestar) {
		this.nursing_workers_fivestar = nursing_workers_fivestar;
	}
	public Object getNursing_workers_allnum() {
		return nursing_workers_allnum;
	}
	public void setNursing_workers_allnum(Object nursing_workers_allnum) {
		this.nursing_workers_allnum = nursing_workers_allnum;
	}
	public Object getNursing_workers_praise() {
		return nursing_workers_praise;
	}
	public void setNursing_workers_praise(Object nursing_workers_praise) {
		this.nursing_workers_praise = nursing_workers_praise;
	}
	public Object getNursing_workers_avg() {
		return nursing_workers_avg;
	}
	public void setNursing_workers_avg(Object nursing_workers_avg) {
		this.nursing_workers_avg = nursing_workers_avg;
	}
	public Object getNursing_workers_sernum() {
		return nursing_workers_sernum;
	}
	public void setNursing_workers_sernum(Object nursing_workers_sernum) {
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
	/**
	 * uid is distinct from both id and nursing_workers_id; each is stored on its own.
	 */
	public int getUid() {
		return uid;
	}
	public void setUid(int uid) {
		this.uid = uid;
	}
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
	 * Reads the generic status field, not nursing_workers_status.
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
	/**
	 * Last setter; like the rest, it replaces the field and accepts null.
	 */
	public void setNr_name(String nr_name) {
		this.nr_name = nr_name;
	}
	
}
