// Stand-in for com.bigkoo.pickerview.listener.OnTimeSelectListener (Android-PickerView, not served):
// this is a stand-in; TimePickerView calls it with the picked time when the confirm button is tapped.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    /** v: the view the picker was shown for; null here, as it is shown with show(). */
    void onTimeSelect(Date date, View v);
}
