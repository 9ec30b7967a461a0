// Stand-in for com.tencent.map.geolocation.TencentLocationManager (Tencent location SDK; served but
// it needs its own servers and a device, and its classes fail verification on the JVM): this is a
// device stand-in. requestLocationUpdates registers the listener and answers 0; the position is
// the one set with the public static setLocation (for tests): it is handed to every registered
// listener on the main thread (posted) right after requestLocationUpdates and again each time
// setLocation is called. With no position set, listeners wait (no fix). removeUpdates stops the
// deliveries to a listener.
package com.tencent.map.geolocation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TencentLocationManager {
    // The request's interval, level and cache settings don't change what this stand-in answers.

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<TencentLocationListener> LISTENERS = new ArrayList<>();
    private static TencentLocationManager sInstance;
    private static TencentLocation sLocation;

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new TencentLocationManager();
        }
        return sInstance;
    }

    /**
     * Sets the device position (for tests) and hands it to every registered listener. Names are as
     * the service gives them, e.g. province "广东省", city "深圳市". The position is static: it stays
     * until clearLocation().
     */
    public static void setLocation(String province, String city, String address, String name,
                                   double latitude, double longitude) {
        synchronized (LISTENERS) {
            sLocation = new Position(province, city, address, name, latitude, longitude);
            for (TencentLocationListener listener : LISTENERS) {
                deliver(listener);
            }
        }
    }

    /** Forgets the position set with setLocation: listeners then get nothing. */
    public static void clearLocation() {
        synchronized (LISTENERS) {
            sLocation = null;
            LISTENERS.clear();
        }
    }

    /** Registers the listener; returns 0 (registered). */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        synchronized (LISTENERS) {
            if (!LISTENERS.contains(listener)) {
                LISTENERS.add(listener);
            }
            if (sLocation != null) {
                deliver(listener);
            }
        }
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        synchronized (LISTENERS) {
            LISTENERS.remove(listener);
        }
    }

    private static void deliver(final TencentLocationListener listener) {
        final TencentLocation location = sLocation;
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                boolean registered;
                synchronized (LISTENERS) {
                    registered = LISTENERS.contains(listener);
                }
                if (registered) {
                    // The error is always ERROR_OK with reason "OK", and onStatusUpdate is never
                    // called. The SDK reports failures and provider status through these.
                    listener.onLocationChanged(location, TencentLocation.ERROR_OK, "OK");
                }
            }
        });
    }

    private static final class Position implements TencentLocation {
        private final String mProvince;
        private final String mCity;
        private final String mAddress;
        private final String mName;
        private final double mLatitude;
        private final double mLongitude;

        Position(String province, String city, String address, String name, double latitude, double longitude) {
            mProvince = province;
            mCity = city;
            mAddress = address;
            mName = name;
            mLatitude = latitude;
            mLongitude = longitude;
        }

        @Override
        public String getProvince() {
            return mProvince;
        }

        @Override
        public String getCity() {
            return mCity;
        }

        @Override
        public String getAddress() {
            return mAddress;
        }

        @Override
        public String getName() {
            return mName;
        }

        @Override
        public double getLatitude() {
            return mLatitude;
        }

        @Override
        public double getLongitude() {
            return mLongitude;
        }
    }
}
