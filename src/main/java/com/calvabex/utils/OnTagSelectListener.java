package com.calvabex.utils;

import java.util.List;

/**
 * FlowTagLayout 选中状态改变的回调
 */
public interface OnTagSelectListener {
    /**
     * @param parent       标签所在的 FlowTagLayout
     * @param selectedList 当前选中的位置（从小到大）
     */
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
