/*
 * Category data in two shapes. cate is a flat list of CateBean entries, each with a type value
 * next to the usual category fields. cate_list is a two-level tree of CateListBean parents, each
 * holding a cate_second list of CateSecondBean children. In the samples a parent has cat_id 4 and
 * cat_pid 0, and its children 7, 8 and 9 each have cat_pid 4, so a child's cat_pid equals its
 * parent's cat_id. All members only get or set fields.
 */
package com.calvabex.bean.shangpin;

import java.util.List;

public class ProductClassifyBean {

    /**
     * No member links entries of this list to those in cate_list; the two share only the id
     * fields.
     */
    private List<CateBean> cate;
    private List<CateListBean> cate_list;

    public List<CateBean> getCate() {
        return cate;
    }

    public void setCate(List<CateBean> cate) {
        this.cate = cate;
    }

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    /**
     * Same fields as FiltrateConditionBean.CateListBean, except that type stands where isSelector
     * is. Because they are separate classes, neither can be passed where the other is expected.
     */
    public static class CateBean {
        /**
         * cat_id : 3
         * cat_pid : 4
         * cat_name : 科技数码
         * listorder : 1000
         * cat_iconfont :
         * type_id :
         * cat_status : 0
         */
        private  int type;

        /**
         * These fields follow the sample keys; type, declared above, has no key in the sample.
         */
        private int cat_id;
        private int cat_pid;
        private String cat_name;
        private int listorder;
        private String cat_iconfont;
        private String type_id;
        private int cat_status;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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

    /**
     * A top-level category. The sample also has listorder and cat_iconfont, but this class
     * declares no field for them, so it cannot keep those values.
     */
    public static class CateListBean {
        /**
         * cat_id : 4
         * cat_pid : 0
         * cat_name : 手机
         * listorder : 1000
         * cat_iconfont :
         * cate_second : [{"cat_id":7,"cat_pid":4,"cat_name":"手机","cat_iconfont":""},{"cat_id":8,"cat_pid":4,"cat_name":"手机配件","cat_iconfont":""},{"cat_id":9,"cat_pid":4,"cat_name":"手机租赁","cat_iconfont":""}]
         */

        private String cat_name;
        private int cat_id;
        /**
         * 0 in the sample, which sets a top-level entry apart from a child, whose cat_pid names
         * its parent.
         */
        private int cat_pid;

        /**
         * Children of this entry; in the sample parent 4 has three of them.
         */
        private List<CateSecondBean> cate_second;

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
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

        public List<CateSecondBean> getCate_second() {
            return cate_second;
        }

        public void setCate_second(List<CateSecondBean> cate_second) {
            this.cate_second = cate_second;
        }

        /**
         * Child category with four fields and no further list, so this tree is at most two levels
         * deep.
         */
        public static class CateSecondBean {
            /**
             * cat_id : 7
             * cat_pid : 4
             * cat_name : 手机
             * cat_iconfont :
             */

            private int cat_id;
            /**
             * Holds the parent's cat_id, for example 4 for each of the three sample children.
             */
            private int cat_pid;
            private String cat_name;
            private String cat_iconfont;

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

            public String getCat_iconfont() {
                return cat_iconfont;
            }

            public void setCat_iconfont(String cat_iconfont) {
                this.cat_iconfont = cat_iconfont;
            }
        }

    }
}
