/*
 * Keeps a cart of two item kinds, ProductBean and CateringBean, each in its own map from item to
 * quantity, while one unit count and one price total cover both. Adding a unit raises the item's
 * quantity, the count and the total. Removing one reverses this, raises the item's dishRemain by
 * one and drops the entry when its quantity reaches zero.
 */
package com.calvabex.model.model;

import com.calvabex.bean.shouye.FoodBean;
import com.calvabex.bean.yuehugong.YuYueQueRen;

import java.util.HashMap;
import java.util.Map;

/**添加购物车
 *
 */
public class ShopCart {
    private int shoppingAccount = 0;  //商品数量
    private double shoppingTotalPrice = 0;   //商品总价

    /**
     * Keys are found by the beans' equals and hashCode, so equal beans share one quantity.
     */
    private Map<YuYueQueRen.CateInfoBean.ProductBean,Integer> shoppingSingle = new HashMap<>(); //单个商品   heng
    private Map<FoodBean.CateInfoBean.CateringBean,Integer> shoppingSingle1 = new HashMap<>(); //单个商品    shu

    public int getShoppingAccount() {
        return shoppingAccount;
    }

    public double getShoppingTotalPrice() {
        return shoppingTotalPrice;
    }

    /**
     * Returns the live map; changing it directly leaves the count and total out of step with it.
     */
    public Map<YuYueQueRen.CateInfoBean.ProductBean, Integer> getShoppingSingleMap() {
        return shoppingSingle;
    }
    public Map<FoodBean.CateInfoBean.CateringBean, Integer> getShoppingSingleMap1() {
        return shoppingSingle1;
    }

    /**
     * 添加指定购物车单品到购物车   heng
     */
    public boolean addShoppingSingle(YuYueQueRen.CateInfoBean.ProductBean item) {
        
        int count = 0;
        if(shoppingSingle.containsKey(item)){
           count = shoppingSingle.get(item);
        }
        // For example, adding an item priced 12.5 twice leaves its quantity at 2, the total at
        // 25.0 and the count at 2.
        count++;
        shoppingSingle.put(item,count);
        Double dprice = item.getPro_price();
        shoppingTotalPrice += dprice;
        shoppingAccount += 1;
        return true;
    }
    /**
     * 添加指定购物车单品到购物车   shu
     */
    public boolean addShoppingSingle(FoodBean.CateInfoBean.CateringBean item) {

        int count = 0;
        if(shoppingSingle1.containsKey(item)){
            count = shoppingSingle1.get(item);
        }
        count++;
        shoppingSingle1.put(item,count);
        Double dprice = Double.valueOf(item.getCate_price());
        shoppingTotalPrice += dprice;
        shoppingAccount += 1;
        return true;
    }

    /**
     * 减去购物车商品  shu
     */
    public boolean subShoppingSingle(FoodBean.CateInfoBean.CateringBean item) {
        // Starting at 0 means an item absent from the map is refused without touching total or
        // count.
        int count = 0;
        if(shoppingSingle1.containsKey(item)){
            count = shoppingSingle1.get(item);
        }
        // A count of 0 or less, including an item absent from the map, is refused.
        if(count<=0){
            return false;
        }
        count--;
        // Each removed unit raises the item's dishRemain by one; adding a unit does not change it.
        item.setDishRemain(item.getDishRemain()+1);
        shoppingSingle1.put(item,count);
        // Dropping the entry at zero keeps the map holding only items with a quantity, which
        // getDishAccount relies on.
        if(count==0){
            shoppingSingle1.remove(item);
        }
        Double dprice = Double.valueOf(item.getCate_price());
        shoppingTotalPrice -= dprice;
        shoppingAccount -= 1;
        return true;
    }
    /**
     * 减去购物车商品   heng
     */
    public boolean subShoppingSingle(YuYueQueRen.CateInfoBean.ProductBean item) {
        int count = 0;
        if(shoppingSingle.containsKey(item)){
            count = shoppingSingle.get(item);
        }
        if(count<=0){
            return false;
        }
        count--;
        item.setDishRemain(item.getDishRemain()+1);
        shoppingSingle.put(item,count);
        if(count==0){
            shoppingSingle.remove(item);
        }
        Double dprice = item.getPro_price();
        shoppingTotalPrice -= dprice;
        shoppingAccount -= 1;
        return true;
    }
    /**
     * 获取购物车菜品数量总共有几种 heng
     */
    public int getDishAccount() {
        // Counts distinct ProductBean items only; CateringBean items are not included.
        return shoppingSingle.size();
    }



    /**
     * 清空购物车
     */
    public void clear() {
        // Both maps and both totals reset, and no item's dishRemain is changed.
        shoppingAccount = 0;  //商品数量
        shoppingTotalPrice = 0;
        shoppingSingle.clear();
        shoppingSingle1.clear();
    }
}
