package com.calvabex;

import com.calvabex.core.WDApplication;
import com.facebook.soloader.SoLoader;

/**
 * The app's Application under Robolectric: Fresco's native loader runs in its test mode.
 */
public class TestApplication extends WDApplication {
    @Override
    public void onCreate() {
        // Must come before super.onCreate so the loader is in test mode before the app starts
        // using it.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
