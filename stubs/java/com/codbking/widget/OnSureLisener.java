// Stand-in for com.codbking.widget.OnSureLisener (codbking DatePickDialog, not served): this is a
// stand-in; DatePickDialog calls it with the picked date when the confirm button is tapped.
package com.codbking.widget;

import java.util.Date;

public interface OnSureLisener {

    void onSure(Date date);
}
