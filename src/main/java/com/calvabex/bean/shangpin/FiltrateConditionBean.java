/*
 * Data holder shaped like the sample in its doc comment: an int type, a type_list with no fixed
 * element type, and a cate_list of CateListBean category entries. CateListBean adds an isSelector
 * flag that the sample lacks, so the same objects that carry category data can also record which
 * entries are chosen. Every member is a plain getter or setter, so lists come back as stored and
 * are null until set.
 */
package com.calvabex.bean.shangpin;

import java.util.List;

public class FiltrateConditionBean {

    /**
     * type : 1
     * type_list : []
     * cate_list : [{"cat_id":3,"cat_pid":4,"cat_name":"科技数码","listorder":1000,"cat_iconfont":"\ue79f","type_id":"","cat_status":0},{"cat_id":5,"cat_pid":4,"cat_name":"礼品文创","listorder":1000,"cat_iconfont":"\ue611","type_id":"","cat_status":0},{"cat_id":6,"cat_pid":4,"cat_name":"运动户外","listorder":1000,"cat_iconfont":"\ue612","type_id":"","cat_status":0},{"cat_id":25,"cat_pid":4,"cat_name":"吃喝鲜乐","listorder":1000,"cat_iconfont":"\ue614","type_id":"","cat_status":0},{"cat_id":33,"cat_pid":4,"cat_name":"家居消费","listorder":1000,"cat_iconfont":"\ue60e","type_id":"","cat_status":0}]
     */

    private int type;
    /**
     * Declared List<?> because the sample shows only an empty array, so nothing fixes the element
     * type; anything read from it has to be cast.
     */
    private List<?> type_list;
    private List<CateListBean> cate_list;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<?> getType_list() {
        return type_list;
    }

    public void setType_list(List<?> type_list) {
        this.type_list = type_list;
    }

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    /**
     * One category from cate_list. In the sample every entry has cat_pid 4, so they all share one
     * parent id.
     */
    public static class CateListBean {
        /**
         * cat_id : 3
         * cat_pid : 4
         * cat_name : 科技数码
         * listorder : 1000
         * cat_iconfont :
         * type_id :
         * cat_status : 0
         */
        private int isSelector;//0 默认 1选中

        /**
         * From here down the fields follow the sample keys one for one. isSelector above is the
         * only one not in the sample; per its comment, 0 is the default and 1 means selected.
         */
        private int cat_id;
        private int cat_pid;
        private String cat_name;
        private int listorder;
        private String cat_iconfont;
        /**
         * Kept as a String because the sample gives it as an empty string rather than a number.
         */
        private String type_id;
        private int cat_status;

        public int getIsSelector() {
            return isSelector;
        }

        public void setIsSelector(int isSelector) {
            this.isSelector = isSelector;
        }

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public int getCat_pid() {
            return cat_pid;
        }

        public void setCat_pid(int cat_pid) {
            this.cat_pid = cat_pid;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public int getListorder() {
            return listorder;
        }

        public void setListorder(int listorder) {
            this.listorder = listorder;
        }

        public String getCat_iconfont() {
            return cat_iconfont;
        }

        public void setCat_iconfont(String cat_iconfont) {
            this.cat_iconfont = cat_iconfont;
        }

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public int getCat_status() {
            return cat_status;
        }

        public void setCat_status(int cat_status) {
            this.cat_status = cat_status;
        }
    }
}
