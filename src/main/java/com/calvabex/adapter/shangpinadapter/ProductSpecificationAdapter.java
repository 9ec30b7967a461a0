package com.calvabex.adapter.shangpinadapter;

/**
 * 规格弹窗里一个从未赋值的字段的类型（规格改由 ProductTagAdapter 显示）
 */
public class ProductSpecificationAdapter {
}
