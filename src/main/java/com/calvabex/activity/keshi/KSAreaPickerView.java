/*
 * A KeShiAreaPickerView whose only addition is setKSAreaPickerViewCallback, which forwards to
 * setAreaPickerViewCallback.
 */
package com.calvabex.activity.keshi;

import android.content.Context;

/**
 * 患者信息页的医院科室选择，与 KeShiAreaPickerView 相同
 */
public class KSAreaPickerView extends KeShiAreaPickerView {

    public KSAreaPickerView(Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setKSAreaPickerViewCallback(KSAreaPickerViewCallback callback) {
        setAreaPickerViewCallback(callback);
    }
}
