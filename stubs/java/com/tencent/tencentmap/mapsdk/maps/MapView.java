// Stand-in for com.tencent.tencentmap.mapsdk.maps.MapView (Tencent map SDK; served but its native
// map engine can't run here): this is a plain stand-in, a light grey view where the map would be.
// getMap() gives a TencentMap whose markers are drawn as small labelled pins, placed by their
// latitude/longitude within the box of all markers; tapping a pin calls the marker click listener.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public class MapView extends FrameLayout {
    private TencentMap mMap;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEEEEEE);
    }

    public TencentMap getMap() {
        if (mMap == null) {
            mMap = new TencentMap(this);
        }
        return mMap;
    }

    /**
     * In this stub onResume and onPause do nothing, whereas in the Tencent map SDK they resume and
     * pause the map's drawing.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (mMap != null) {
            mMap.clearAllOverlays();
        }
    }

    /** Places each pin by its marker's position: north at the top, east on the right. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        double minLat = Double.MAX_VALUE, maxLat = -Double.MAX_VALUE;
        double minLng = Double.MAX_VALUE, maxLng = -Double.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            Marker marker = (Marker) getChildAt(i).getTag();
            minLat = Math.min(minLat, marker.getPosition().latitude);
            maxLat = Math.max(maxLat, marker.getPosition().latitude);
            minLng = Math.min(minLng, marker.getPosition().longitude);
            maxLng = Math.max(maxLng, marker.getPosition().longitude);
        }
        int width = right - left;
        int height = bottom - top;
        for (int i = 0; i < getChildCount(); i++) {
            View pin = getChildAt(i);
            Marker marker = (Marker) pin.getTag();
            double x = maxLng > minLng ? (marker.getPosition().longitude - minLng) / (maxLng - minLng) : 0.5;
            double y = maxLat > minLat ? (maxLat - marker.getPosition().latitude) / (maxLat - minLat) : 0.5;
            int pinLeft = (int) (x * Math.max(0, width - pin.getMeasuredWidth()));
            int pinTop = (int) (y * Math.max(0, height - pin.getMeasuredHeight()));
            pin.layout(pinLeft, pinTop, pinLeft + pin.getMeasuredWidth(), pinTop + pin.getMeasuredHeight());
        }
    }
}
