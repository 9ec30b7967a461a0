/*
 * A three-level region tree. This province holds a list of CityBean, each city holds a list of
 * TownBean, and every level has only an int id and a name. To reach a district, walk province,
 * then city, then town.
 */
package com.calvabex.bean.shouye;

import java.util.List;

/** 护工备案地区接口的一个省及其市、区（RegisteredNurseActivity、AddressRecyclerAdapter） */
public class HuGongZuCe {
    private int id;
    private String name;
    /**
     * This CityBean is the nested HuGongZuCe.CityBean, not com.calvabex.bean.shouye.CityBean in
     * the same package, which has province and city fields instead.
     */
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

    /** 市 */
    public static class CityBean {
        private int id;
        private String name;
        /**
         * Null for a city without districts, so a third-level picker should treat that case as
         * empty.
         */
        private List<TownBean> town;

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

        public List<TownBean> getTown() {
            return town;
        }

        public void setTown(List<TownBean> town) {
            this.town = town;
        }

        /** 区 */
        public static class TownBean {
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
}
