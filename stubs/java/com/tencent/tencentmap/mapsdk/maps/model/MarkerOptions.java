// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions (Tencent map SDK, see
// MapView): where a marker goes and its title.
package com.tencent.tencentmap.mapsdk.maps.model;

public class MarkerOptions {
    private final LatLng mPosition;
    private String mTitle;

    public MarkerOptions(LatLng position) {
        mPosition = position;
    }

    public MarkerOptions title(String title) {
        mTitle = title;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getTitle() {
        return mTitle;
    }
}
