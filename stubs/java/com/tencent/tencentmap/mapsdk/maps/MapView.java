// Stand-in for com.tencent.tencentmap.mapsdk.maps.MapView (Tencent map SDK; served but its native
// map engine can't run here): this is a plain stand-in, an empty light grey view where the map
// would be, so layouts that hold a map inflate and the screen's code runs.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEEEEEE);
    }
}
