/*
 * Holds a single location with lng and lat as doubles. The nesting mirrors a reply that has a
 * location object inside it.
 */
package com.calvabex.bean.shouye;

/** 地址解析接口 cityCoord 的 result（OneFragment 保存经纬度） */
public class CityCoordBean {
    private LocationBean location;

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    /** 坐标 */
    public static class LocationBean {
        /**
         * Doubles default to 0.0, so an unset coordinate looks like a real point at 0,0.
         */
        private double lng;
        private double lat;

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }
}
