// Stand-in for com.tencent.map.geolocation.TencentLocationRequest (Tencent location SDK; served but
// it can't run on the JVM): this is a stand-in holding the request settings the app makes.
package com.tencent.map.geolocation;

public class TencentLocationRequest {

    /** Request level: position with province, city and district names. */
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private long mInterval = 10000;
    private int mRequestLevel = REQUEST_LEVEL_ADMIN_AREA;
    private boolean mAllowCache = true;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Milliseconds between two positions. */
    public TencentLocationRequest setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        mRequestLevel = requestLevel;
        return this;
    }

    /** Whether a cached position may be answered. */
    public TencentLocationRequest setAllowCache(boolean allowCache) {
        mAllowCache = allowCache;
        return this;
    }
}
