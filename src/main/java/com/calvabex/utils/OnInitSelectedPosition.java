package com.calvabex.utils;

/**
 * FlowTagLayout 的适配器实现这个接口时，加载数据后默认选中返回 true 的位置
 */
public interface OnInitSelectedPosition {
    /**
     * position is the adapter index being asked about after data loads.
     */
    boolean isSelectedPosition(int position);
}
