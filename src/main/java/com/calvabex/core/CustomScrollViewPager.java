/*
 * A ViewPager subclass with only the two standard constructors, so it behaves like ViewPager. The
 * AttributeSet constructor allows inflation from XML.
 */
package com.calvabex.core;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 视频列表页使用的 ViewPager
 */
public class CustomScrollViewPager extends ViewPager {

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
