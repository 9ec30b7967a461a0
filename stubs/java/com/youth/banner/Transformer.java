// Stand-in for com.youth.banner.Transformer (youth Banner 1.4; only 2.x is served, without this
// class): this is a stand-in. Each constant is a ViewPager.PageTransformer class that
// Banner.setBannerAnimation instantiates.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {

    /** Plain sliding pages. */
    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // the pager's own slide, nothing added
        }
    }
}
