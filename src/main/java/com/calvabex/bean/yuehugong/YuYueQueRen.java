/*
 * Models the caregiver booking confirmation reply: who is booking, which caregiver, and a list of
 * product categories that can be added to the order. JSON deserialization fills the three
 * top-level fields. Each category nests ProductBean items; their dishRemain count is set through
 * its setter rather than read from a named key here. MemberInfoBean is also the base of
 * ProstheticConsultingConfirmBean.MemberInfoBean, so any field added to it appears in both
 * replies.
 */
package com.calvabex.bean.yuehugong;

import java.util.List;

/** 护工预约确认接口的返回（AConfirmationActivity、MingXiAdapter、ShopCart） */
public class YuYueQueRen {
    /**
     * Top-level fields stay null when their keys are missing from the reply.
     */
    private MemberInfoBean member_info;
    private NursingInfoBean nursing_info;
    /**
     * An absent cate_info leaves this null rather than an empty list, so loops over it need a null
     * check first.
     */
    private List<CateInfoBean> cate_info;

    public MemberInfoBean getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfoBean member_info) {
        this.member_info = member_info;
    }

    public NursingInfoBean getNursing_info() {
        return nursing_info;
    }

    public void setNursing_info(NursingInfoBean nursing_info) {
        this.nursing_info = nursing_info;
    }

    public List<CateInfoBean> getCate_info() {
        return cate_info;
    }

    public void setCate_info(List<CateInfoBean> cate_info) {
        this.cate_info = cate_info;
    }

    /** 预约人 */
    public static class MemberInfoBean {
        /**
         * Changing these fields also changes ProstheticConsultingConfirmBean.MemberInfoBean, which
         * extends this class without adding fields.
         */
        private String member_list_nickname;
        private String tel;

        public String getMember_list_nickname() {
            return member_list_nickname;
        }

        public void setMember_list_nickname(String member_list_nickname) {
            this.member_list_nickname = member_list_nickname;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /** 护工 */
    public static class NursingInfoBean {
        /**
         * This reply has department_name, while the prosthetic reply's nursing bean has rank_name
         * and is_free instead. The two nursing types are separate classes and share no fields.
         */
        private String nursing_workers_name;
        private String nursing_workers_headpic;
        private String department_name;
        private String nursing_workers_avg;
        private String nursing_workers_money;

        public String getNursing_workers_name() {
            return nursing_workers_name;
        }

        public void setNursing_workers_name(String nursing_workers_name) {
            this.nursing_workers_name = nursing_workers_name;
        }

        public String getNursing_workers_headpic() {
            return nursing_workers_headpic;
        }

        public void setNursing_workers_headpic(String nursing_workers_headpic) {
            this.nursing_workers_headpic = nursing_workers_headpic;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public String getNursing_workers_avg() {
            return nursing_workers_avg;
        }

        public void setNursing_workers_avg(String nursing_workers_avg) {
            this.nursing_workers_avg = nursing_workers_avg;
        }

        public String getNursing_workers_money() {
            return nursing_workers_money;
        }

        public void setNursing_workers_money(String nursing_workers_money) {
            this.nursing_workers_money = nursing_workers_money;
        }
    }

    /** 加购商品的一个分类及其商品 */
    public static class CateInfoBean {
        private String cat_name;
        private List<ProductBean> product;

        /**
         * The no-argument constructor is declared explicitly, so it still exists alongside the
         * two-argument one. JSON libraries such as fastjson create instances through it.
         */
        public CateInfoBean() {
        }

        /**
         * Stores the list reference as given, so later changes to that list are visible through
         * getProduct.
         */
        public CateInfoBean(String cat_name, List<ProductBean> product) {
            this.cat_name = cat_name;
            this.product = product;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        /** 一件商品；dishRemain 是本地加减时的剩余数量 */
        public static class ProductBean {
            /**
             * pro_id is an int, so it reads 0 when the key is missing.
             */
            private int pro_id;
            private String pro_name;
            /**
             * pro_price is a boxed Double, so it is null when the reply has no price. Check for
             * null before using it in arithmetic, which unboxes it.
             */
            private Double pro_price;
            /**
             * dishRemain is 0 until setDishRemain is called.
             */
            private int dishRemain;

            public int getPro_id() {
                return pro_id;
            }

            public void setPro_id(int pro_id) {
                this.pro_id = pro_id;
            }

            public String getPro_name() {
                return pro_name;
            }

            public void setPro_name(String pro_name) {
                this.pro_name = pro_name;
            }

            public Double getPro_price() {
                return pro_price;
            }

            public void setPro_price(Double pro_price) {
                this.pro_price = pro_price;
            }

            public int getDishRemain() {
                return dishRemain;
            }

            public void setDishRemain(int dishRemain) {
                this.dishRemain = dishRemain;
            }
        }
    }
}
