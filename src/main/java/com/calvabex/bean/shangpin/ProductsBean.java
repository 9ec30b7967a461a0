package com.calvabex.bean.shangpin;

/** 商品周围配置接口 product_list 的返回（AllUrls.Product；没有页面读取其内容） */
public class ProductsBean {
}
