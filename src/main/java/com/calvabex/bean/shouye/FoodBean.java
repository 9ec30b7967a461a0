/*
 * Nests a dish type two levels deep, as FoodBean.CateInfoBean.CateringBean. The two outer classes
 * hold no fields of their own.
 */
package com.calvabex.bean.shouye;

/** 订餐菜单（ShopCart 的订餐购物车） */
public class FoodBean {
    /** 菜品分类 */
    public static class CateInfoBean {
        /** 一道菜：价格和剩余份数 */
        public static class CateringBean {
            private String cate_price;
            /**
             * The remaining count is 0 both when none are left and when it was never set.
             * cate_price stays a string.
             */
            private int dishRemain;

            public String getCate_price() {
                return cate_price;
            }

            public void setCate_price(String cate_price) {
                this.cate_price = cate_price;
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
