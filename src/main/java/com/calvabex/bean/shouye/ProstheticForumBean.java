/*
 * Holds one forum article as a flat, mutable Serializable record: id, image, name, information,
 * hot id, time, views and user id, plus the author's name and picture and three counts. Each
 * accessor only reads or replaces its field, so until set, ints read as 0 and Strings read as
 * null.
 */
package com.calvabex.bean.shouye;

import java.io.Serializable;

/**
 * With no explicit serialVersionUID, the runtime derives one from this class's fields. Changing
 * the fields makes previously serialized instances fail to deserialize.
 */
public class ProstheticForumBean implements Serializable {


    private int community_id;
    private String community_img;
    private String community_name;
    private String community_information;
    private int community_hot_id;
    /**
     * An int, as in CommunityDataBean; the code states no unit for it.
     */
    private int community_time;
    private int community_views;
    private int community_user_id;
    /**
     * The author is a plain String plus an image String here, not a nested author object.
     */
    private String author;
    private String author_img;
    /**
     * These three counts are stored as given. Nothing here keeps them in step with any list of
     * likes, collections or comments.
     */
    private int appreciate_number;
    private int collect_number;
    private int comment_number;

    public int getCommunity_id() {
        return community_id;
    }

    public void setCommunity_id(int community_id) {
        this.community_id = community_id;
    }

    public String getCommunity_img() {
        return community_img;
    }

    public void setCommunity_img(String community_img) {
        this.community_img = community_img;
    }

    public String getCommunity_name() {
        return community_name;
    }

    public void setCommunity_name(String community_name) {
        this.community_name = community_name;
    }

    public String getCommunity_information() {
        return community_information;
    }

    public void setCommunity_information(String community_information) {
        this.community_information = community_information;
    }

    public int getCommunity_hot_id() {
        return community_hot_id;
    }

    public void setCommunity_hot_id(int community_hot_id) {
        this.community_hot_id = community_hot_id;
    }

    public int getCommunity_time() {
        return community_time;
    }

    public void setCommunity_time(int community_time) {
        this.community_time = community_time;
    }

    public int getCommunity_views() {
        return community_views;
    }

    public void setCommunity_views(int community_views) {
        this.community_views = community_views;
    }

    public int getCommunity_user_id() {
        return community_user_id;
    }

    public void setCommunity_user_id(int community_user_id) {
        this.community_user_id = community_user_id;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getAuthor_img() {
        return author_img;
    }

    public void setAuthor_img(String author_img) {
        this.author_img = author_img;
    }

    public int getAppreciate_number() {
        return appreciate_number;
    }

    public void setAppreciate_number(int appreciate_number) {
        this.appreciate_number = appreciate_number;
    }

    public int getCollect_number() {
        return collect_number;
    }

    public void setCollect_number(int collect_number) {
        this.collect_number = collect_number;
    }

    public int getComment_number() {
        return comment_number;
    }

    public void setComment_number(int comment_number) {
        this.comment_number = comment_number;
    }
}
