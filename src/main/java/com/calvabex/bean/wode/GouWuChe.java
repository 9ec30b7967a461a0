package com.calvabex.bean.wode;

/** 购物车的一行（GouWuCheAdapter），与购物车接口的 MyGoodsBean 同形 */
public class GouWuChe extends MyGoodsBean {
}
