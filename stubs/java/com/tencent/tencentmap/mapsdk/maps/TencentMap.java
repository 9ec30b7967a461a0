// Stand-in for com.tencent.tencentmap.mapsdk.maps.TencentMap (Tencent map SDK, see MapView): keeps
// the markers added to the map as pins in the MapView and passes pin taps to the marker click
// listener.
package com.tencent.tencentmap.mapsdk.maps;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

/**
 * The boolean the listener returns is ignored in this stub, so nothing follows a marker click here
 * beyond the listener call, whatever the listener answers.
 */
public class TencentMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mMapView;
    private OnMarkerClickListener mOnMarkerClickListener;

    TencentMap(MapView mapView) {
        mMapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(options);
        TextView pin = new TextView(mMapView.getContext());
        pin.setText(options.getTitle());
        pin.setContentDescription(options.getTitle());
        pin.setTextColor(Color.WHITE);
        pin.setTextSize(11);
        pin.setGravity(Gravity.CENTER);
        int padding = (int) (4 * mMapView.getResources().getDisplayMetrics().density);
        pin.setPadding(padding * 2, padding, padding * 2, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFE53935);
        background.setCornerRadius(padding * 3);
        pin.setBackground(background);
        pin.setTag(marker);
        pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnMarkerClickListener != null) {
                    mOnMarkerClickListener.onMarkerClick(marker);
                }
            }
        });
        mMapView.addView(pin, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public void clearAllOverlays() {
        mMapView.removeAllViews();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }
}
