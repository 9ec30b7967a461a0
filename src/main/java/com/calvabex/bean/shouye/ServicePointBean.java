/*
 * Describes one service point in a list by its id, display fields, map coordinates and a selected
 * flag. Being Serializable, the whole object, selected flag included, goes through Java
 * serialization when put in an Intent extra.
 */
package com.calvabex.bean.shouye;

import java.io.Serializable;

/** 服务点列表的一项（ServicePointAdapter；经 Intent 给 ServicePointDetailActivity、DingDanQueRenActivity） */
public class ServicePointBean implements Serializable {
    private int id;
    private String name;
    private String logo;
    private String address;
    /**
     * distance and comment_avg are strings here, while ServicePointDetailBean holds comment_avg as
     * a float, so values must be converted, not copied, between the two.
     */
    private String distance;
    private String comment_avg;
    /**
     * Latitude and longitude default to 0.0 when absent, which is a real coordinate, so a zero
     * pair can't be told apart from a missing one.
     */
    private double zuobiao_lat;
    private double zuobiao_lng;
    /**
     * Defaults to false; a copy received through an Intent keeps whatever value it had when sent.
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public String getComment_avg() {
        return comment_avg;
    }

    public void setComment_avg(String comment_avg) {
        this.comment_avg = comment_avg;
    }

    public double getZuobiao_lat() {
        return zuobiao_lat;
    }

    public void setZuobiao_lat(double zuobiao_lat) {
        this.zuobiao_lat = zuobiao_lat;
    }

    public double getZuobiao_lng() {
        return zuobiao_lng;
    }

    public void setZuobiao_lng(double zuobiao_lng) {
        this.zuobiao_lng = zuobiao_lng;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
