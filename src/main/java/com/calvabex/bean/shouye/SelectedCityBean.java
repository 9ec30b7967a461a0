package com.calvabex.bean.shouye;

import java.util.List;

/** 省市接口 api/service/region 的一个省及其城市（CityActivity、CityActivityTwo、SelectedCityAdapter） */
public class SelectedCityBean {
    private int id;
    private String name;
    private List<CityBean> city;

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

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    /** 城市 */
    public static class CityBean {
        private int id;
        private String name;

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
    }
}
