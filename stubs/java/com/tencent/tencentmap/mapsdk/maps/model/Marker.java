// Stand-in for com.tencent.tencentmap.mapsdk.maps.model.Marker (Tencent map SDK, see MapView): a
// marker on the map with its position and the caller's tag.
package com.tencent.tencentmap.mapsdk.maps.model;

public class Marker {
    private final LatLng mPosition;
    private Object mTag;

    public Marker(MarkerOptions options) {
        mPosition = options.getPosition();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public Object getTag() {
        return mTag;
    }

    public void setTag(Object tag) {
        mTag = tag;
    }
}
