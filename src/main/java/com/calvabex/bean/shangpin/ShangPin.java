package com.calvabex.bean.shangpin;

/** 商品接口 api/product/index 的返回（AllUrls.ShangPin → CommodityPresenter；没有页面读取其内容） */
public class ShangPin {
}
