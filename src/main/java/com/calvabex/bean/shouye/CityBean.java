/*
 * One row of a city list: province and city names with their int ids. It is Serializable so a
 * chosen row can travel back in an Intent extra.
 */
package com.calvabex.bean.shouye;

import java.io.Serializable;

/** 城市列表的一行：省、市的名字和 id（CityActivityTwo，经 Intent "city" 返回） */
public class CityBean implements Serializable {
    private String provinceName;
    private String cityName;
    /**
     * Both ids are ints, so a row missing either id reads as 0 for it.
     */
    private int provinceId;
    private int cityId;

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }
}
