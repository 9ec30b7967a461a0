// Stand-in for com.codbking.widget.OnChangeLisener (codbking DatePickDialog, not served): this is a
// stand-in, the parameter type of DatePickDialog.setOnChangeLisener; called whenever the picked
// date changes.
package com.codbking.widget;

import java.util.Date;

public interface OnChangeLisener {

    void onChanged(Date date);
}
