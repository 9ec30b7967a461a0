/*
 * Holds one playable video's name, description and address, plus a list of recommended videos.
 * Each recommendation carries exactly the fields of a VideoListBean item.
 */
package com.calvabex.bean.shouye;

import java.util.List;

/** 视频内容（VideoPlayActivity 播放的视频和 VideoRecommendAdapter 的推荐视频） */
public class VideoBean {
    private String name;
    private String description;
    /**
     * Stored as given; nothing here checks that it forms a valid address before playback.
     */
    private String video_url;
    /**
     * Null when the response has no recommendation key, while an empty list means there are no
     * recommendations.
     */
    private List<ListRecommendBean> list_recommend;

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

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public List<ListRecommendBean> getList_recommend() {
        return list_recommend;
    }

    public void setList_recommend(List<ListRecommendBean> list_recommend) {
        this.list_recommend = list_recommend;
    }

    /** 一个推荐视频 */
    public static class ListRecommendBean extends VideoListBean {
    }
}
