/*
 * Holds an nr_id and nr_name pair with plain accessors; unlike the other two beans, it is not
 * Serializable.
 */
package com.calvabex.bean.yuehugong;

public class RankBean {

    private int nr_id;
    private String nr_name;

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
}
