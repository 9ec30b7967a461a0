/*
 * Holds one list reply in three parts. data has the listed entries, hospital has options of a type
 * with no fields, and mechanism has type options with a name, an int pension_type and a selected
 * flag. Each DataBean keeps id, name, image, quality, score, introduce and server values as
 * strings, plus two string lists, pension_title and pension_little_title. The selected flag lives
 * on the same objects the reply delivered, so marking one changes that shared instance.
 */
package com.calvabex.bean.shouye;

import java.util.List;

/** 养老院列表接口 pension/index 的返回（ProstheticManufacturerFragment、ProstheticManufacturersActivity） */
public class ProstheticManufacturerListBean {
    /**
     * Null until set. An empty list and a null list are different states that a caller has to
     * handle.
     */
    private List<DataBean> data;
    /**
     * Typed with the empty HospitalBean, so its elements expose no values through this class.
     */
    private List<HospitalBean> hospital;
    private List<MechanismBean> mechanism;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<HospitalBean> getHospital() {
        return hospital;
    }

    public void setHospital(List<HospitalBean> hospital) {
        this.hospital = hospital;
    }

    public List<MechanismBean> getMechanism() {
        return mechanism;
    }

    public void setMechanism(List<MechanismBean> mechanism) {
        this.mechanism = mechanism;
    }

    /** 一家养老院 */
    public static class DataBean {
        /**
         * An int, so a missing pension_id reads as 0.
         */
        private int pension_id;
        private String pension_name;
        private String pension_img;
        private String pension_quality;
        /**
         * Score and quality are strings as received, so parse them before comparing or sorting.
         */
        private String pension_score;
        private String pension_introduce;
        private String pension_server;
        /**
         * Two separate string lists, either of which can be null, so check both before joining or
         * counting.
         */
        private List<String> pension_title;
        private List<String> pension_little_title;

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

        public String getPension_score() {
            return pension_score;
        }

        public void setPension_score(String pension_score) {
            this.pension_score = pension_score;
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

        public List<String> getPension_title() {
            return pension_title;
        }

        public void setPension_title(List<String> pension_title) {
            this.pension_title = pension_title;
        }

        public List<String> getPension_little_title() {
            return pension_little_title;
        }

        public void setPension_little_title(List<String> pension_little_title) {
            this.pension_little_title = pension_little_title;
        }
    }

    /** 医院筛选项 */
    public static class HospitalBean {
    }

    /** 机构类型筛选项 */
    public static class MechanismBean {
        private String name;
        /**
         * An int code paired with the display name. It reads as 0 when unset.
         */
        private int pension_type;
        /**
         * Defaults to false. Setting it on one option leaves the others unchanged, so any
         * single-choice rule has to be enforced by the caller.
         */
        private boolean selected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getPension_type() {
            return pension_type;
        }

        public void setPension_type(int pension_type) {
            this.pension_type = pension_type;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
