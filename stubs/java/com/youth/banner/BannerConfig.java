// Stand-in for com.youth.banner.BannerConfig (youth Banner 1.4; only 2.x is served, without this
// class): this is a stand-in with the constants the app uses.
package com.youth.banner;

public class BannerConfig {

    /** Banner style: a row of dots, one per page. */
    public static final int CIRCLE_INDICATOR = 1;

    /** Indicator gravity: dots centred at the bottom. */
    public static final int CENTER = 6;
}
