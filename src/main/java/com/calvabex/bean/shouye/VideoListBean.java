/*
 * Describes one video list item by id, name, description and showpic_format. It is also the base
 * of the recommended-video type in VideoBean, so a field added here appears in both.
 */
package com.calvabex.bean.shouye;

/** 视频列表的一项（VideoAdapter） */
public class VideoListBean {
    /**
     * Defaults to 0 when absent, so 0 can't be told apart from a missing id.
     */
    private int id;
    private String name;
    private String description;
    private String showpic_format;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getShowpic_format() {
        return showpic_format;
    }

    public void setShowpic_format(String showpic_format) {
        this.showpic_format = showpic_format;
    }
}
