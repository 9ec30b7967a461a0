/*
 * Bundles one set of filter choices: an int ranking, a hospitals string, int province, city and
 * county ids, and a reset flag. It is a plain holder, and nothing here checks that the ids belong
 * together.
 */
package com.calvabex.bean.shouye;

/** 假肢厂家的筛选条件（ProstheticManufacturersActivity 交给 ProstheticManufacturerFragment.sortData） */
public class ProstheticManufacturerFiltrateBean {
    private int ranking;
    private String hospitals;
    /**
     * Region ids are ints, so an unset level reads as 0 rather than null.
     */
    private int province;
    private int city;
    private int county;
    private boolean reset;

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getHospitals() {
        return hospitals;
    }

    public void setHospitals(String hospitals) {
        this.hospitals = hospitals;
    }

    public int getProvince() {
        return province;
    }

    public void setProvince(int province) {
        this.province = province;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int city) {
        this.city = city;
    }

    public int getCounty() {
        return county;
    }

    public void setCounty(int county) {
        this.county = county;
    }

    public boolean isReset() {
        return reset;
    }

    public void setReset(boolean reset) {
        this.reset = reset;
    }
}
