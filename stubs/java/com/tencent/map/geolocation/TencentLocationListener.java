// Stand-in for com.tencent.map.geolocation.TencentLocationListener (Tencent location SDK; served but
// it can't run on the JVM): this is a stand-in; TencentLocationManager calls it on the main thread.
package com.tencent.map.geolocation;

public interface TencentLocationListener {

    /** error: TencentLocation.ERROR_OK with a position, otherwise no position. */
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
