/*
 * Backs a ViewPager whose page i is the i-th fragment and whose tab title is the i-th title. The
 * page count comes from the fragment list alone.
 */
package com.calvabex.adapter.shouyeadapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页的 ViewPager 适配器（康复知识的频道、视频的原创/非原创）：第 i 页是 fragments 的第 i 个，
 * 标题是 titles 的第 i 个（TabLayout.setupWithViewPager 用它重建标签）
 */
public class RecoveryAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitles;

    public RecoveryAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The titles list must be at least as long as the fragments list. If it is shorter, asking
        // for a later page's title throws IndexOutOfBoundsException.
        return mTitles.get(position);
    }
}
