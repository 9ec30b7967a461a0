package com.calvabex.bean.shouye;

/** 视频内容（VideoRecommendAdapter 的推荐视频） */
public class VideoBean {
    /** 一个推荐视频 */
    public static class ListRecommendBean {
        private String name;
        private String description;
        private String showpic_format;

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
}
