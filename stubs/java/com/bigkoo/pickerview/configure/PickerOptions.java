// Stand-in for com.bigkoo.pickerview.configure.PickerOptions (Android-PickerView, not served): this
// is a stand-in; the settings TimePickerBuilder collects and TimePickerView is built from.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Default type here shows all six columns; the library shows year, month, day.
 */
public class PickerOptions {

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Which columns show: year, month, day, hour, minute, second. */
    public boolean[] type = new boolean[]{true, true, true, true, true, true};
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public String textContentTitle = "";
    public int textSizeTitle = 18;
    public int textColorTitle = 0xFF000000;
    public int textColorCancel = 0xFF057DFF;
    public int textColorConfirm = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    /** Item spacing of the wheels; the NumberPicker columns here have a fixed spacing. */
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true;
    public boolean cyclic;
    /** Column labels, in the order of type. */
    public String[] labels = new String[6];
    public boolean isCenterLabel = true;
    public boolean isDialog;
    /** Where the picker is added when it is not a dialog; null: the activity's content view. */
    public ViewGroup decorView;
}
