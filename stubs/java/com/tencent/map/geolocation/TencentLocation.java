// Stand-in for com.tencent.map.geolocation.TencentLocation (Tencent location SDK; served but it
// can't run on the JVM): this is a stand-in, the position TencentLocationManager hands to the
// listener. Tests set it through TencentLocationManager.setLocation.
package com.tencent.map.geolocation;

public interface TencentLocation {

    /** Result code of a good position. */
    int ERROR_OK = 0;

    String getProvince();

    String getCity();

    String getAddress();

    String getName();

    double getLatitude();

    double getLongitude();
}
