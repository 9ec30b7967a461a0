/*
 * Holds one menu entry of the about-us content: a name, an image address and a body text. All
 * three are strings that stay null when absent.
 */
package com.calvabex.bean.wode;

/** 关于我们接口的一项（GuanYuWoMenActivity） */
public class GuanYuWoMen {
    private String menu_name;
    private String menu_img;
    /**
     * Stored exactly as received; nothing here escapes or renders it.
     */
    private String menu_content;

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public String getMenu_img() {
        return menu_img;
    }

    public void setMenu_img(String menu_img) {
        this.menu_img = menu_img;
    }

    public String getMenu_content() {
        return menu_content;
    }

    public void setMenu_content(String menu_content) {
        this.menu_content = menu_content;
    }
}
