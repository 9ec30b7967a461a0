/*
 * Holds one saved address record as a plain mutable data holder, where every getter and setter
 * just reads or writes its field, with no validation, defaults or derived values. Numeric region
 * codes and their text names sit side by side, and nothing keeps the two in step, so a caller that
 * changes a code must also set the matching name itself. Because the class is Serializable, whole
 * instances can go through Java serialization, which needs every field type to be serializable, as
 * int and String are.
 */
package com.calvabex.bean.wode;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape,
 * and adding, removing or retyping a field changes it.
 */
public class AddressAdministrationBean implements Serializable {

        // {
        // "address_id": 1,
        // "address_userphone_type": 1,
        // "address_province": 2,
        // "address_city": 24,
        // "address_town": 330,
        // "address_label": 0,
        // "address_default": 1,
        // "address_status": 1,
        // "address_userid": 1,
        //                    province：省份
        //                    city：城市
        //                    county：区县
        // }

    private int address_id;
    /**
     * This field and the other text fields that are absent from the sample record above start as
     * null until a setter fills them.
     */
    private String address_username;
    private  int address_userphone_type;
    private String address_userphone;
    /**
     * Province, city and town are int codes, as in the sample (2, 24, 330); they default to 0 when
     * never set, and no range is checked.
     */
    private int address_province;
    private int address_city;
    private int address_town;
    private String address_userplace;
    /**
     * Label, default and status are ints rather than booleans, so any int is stored as given; the
     * sample shows 0, 1 and 1.
     */
    private int address_label;
    private int address_default;
    private  int address_status;
    private int address_userid;
    /**
     * These text names are kept apart from the int codes above, so setProvince never touches
     * address_province and setAddress_province never touches province.
     */
    private String province;
    private String city;
    private String county;
    private String address_information;

    public int getAddress_id() {
        return address_id;
    }

    public void setAddress_id(int address_id) {
        this.address_id = address_id;
    }

    public String getAddress_username() {
        return address_username;
    }

    public void setAddress_username(String address_username) {
        this.address_username = address_username;
    }

    public int getAddress_userphone_type() {
        return address_userphone_type;
    }

    public void setAddress_userphone_type(int address_userphone_type) {
        this.address_userphone_type = address_userphone_type;
    }

    public String getAddress_userphone() {
        return address_userphone;
    }

    public void setAddress_userphone(String address_userphone) {
        this.address_userphone = address_userphone;
    }

    public int getAddress_province() {
        return address_province;
    }

    public void setAddress_province(int address_province) {
        this.address_province = address_province;
    }

    public int getAddress_city() {
        return address_city;
    }

    public void setAddress_city(int address_city) {
        this.address_city = address_city;
    }

    public int getAddress_town() {
        return address_town;
    }

    public void setAddress_town(int address_town) {
        this.address_town = address_town;
    }

    public String getAddress_userplace() {
        return address_userplace;
    }

    public void setAddress_userplace(String address_userplace) {
        this.address_userplace = address_userplace;
    }

    public int getAddress_label() {
        return address_label;
    }

    public void setAddress_label(int address_label) {
        this.address_label = address_label;
    }

    public int getAddress_default() {
        return address_default;
    }

    public void setAddress_default(int address_default) {
        this.address_default = address_default;
    }

    public int getAddress_status() {
        return address_status;
    }

    public void setAddress_status(int address_status) {
        this.address_status = address_status;
    }

    public int getAddress_userid() {
        return address_userid;
    }

    public void setAddress_userid(int address_userid) {
        this.address_userid = address_userid;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getAddress_information() {
        return address_information;
    }

    public void setAddress_information(String address_information) {
        this.address_information = address_information;
    }
}
