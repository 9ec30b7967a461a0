/*
 * Adapts a view pager to a fixed list of fragments, taking each page's title from a matching list
 * of channel beans, and records which fragment the pager currently shows. The pager calls
 * setPrimaryItem whenever the shown page changes, and getCurrentFragment returns the last fragment
 * it was handed.
 */
package com.calvabex.activity.shouye;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.calvabex.bean.shouye.GetTolBarBean;

import java.util.List;

public class ChannelAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private List<GetTolBarBean> mChannels;

    /**
     * Stays null until the pager first calls setPrimaryItem.
     */
    private Fragment mCurrentFragment = null;

    public ChannelAdapter(List<Fragment> fragments, List<GetTolBarBean> channels, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
        mChannels = channels;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the channel list, while getItem reads from the fragment list,
        // so the fragment list must hold at least as many entries as there are channels.
        return mChannels.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mChannels.get(position).getMenu_name();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Cached before delegating, so getCurrentFragment matches what the superclass treats as
        // primary.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
