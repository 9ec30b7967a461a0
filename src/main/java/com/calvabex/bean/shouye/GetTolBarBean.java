/*
 * One tab entry with an int id, a menu_name label and an int typ. It is Serializable so it can be
 * passed between screens in an Intent or Bundle.
 */
package com.calvabex.bean.shouye;

import java.io.Serializable;

/** 康复知识顶部标签接口 getToolbar 的一项（RecoveryActivity、RecoveryFragment、ChannelAdapter） */
public class GetTolBarBean implements Serializable {
    private int id;
    private String menu_name;
    private int typ;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public int getTyp() {
        return typ;
    }

    public void setTyp(int typ) {
        this.typ = typ;
    }
}
