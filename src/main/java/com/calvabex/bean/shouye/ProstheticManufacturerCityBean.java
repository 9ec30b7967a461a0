/*
 * One region entry with an int id, a name and an int type, plus a boolean selected that is false
 * until set.
 */
package com.calvabex.bean.shouye;

/** 地区接口 get_region 的一项，type 1 省、2 市、3 区（ProstheticManufacturersActivity） */
public class ProstheticManufacturerCityBean {
    private int id;
    private String name;
    private int type;
    /**
     * Starts false. setSelected lets a list mark the chosen entry, and clearing the other entries
     * is left to the caller.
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
