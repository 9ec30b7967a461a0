/*
 * Shows a video screen with two tabs, each backed by an OriginalFragment. initView first builds
 * the title list and the fragment list, then hands both to a RecoveryAdapter and links the
 * TabLayout to the pager. The two lists must be filled before the adapter is created, because the
 * adapter receives them at construction.
 */
package com.calvabex.activity.shouye;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.RecoveryAdapter;
import com.calvabex.core.CustomScrollViewPager;
import com.calvabex.core.WDActivity;
import com.calvabex.fragment.shouye.OriginalFragment;

import java.util.ArrayList;

/**
 * 视频首页
 */
public class VideoListActivity extends WDActivity {

    @BindView(R.id.video_viewPage)
    CustomScrollViewPager mViewPage;
    @BindView(R.id.video_tabLayout)
    TabLayout mTabLayout;

    private ArrayList<Fragment> mFragmentList;
    private ArrayList<String> mTitleList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initTitile();
        initFragment();

        mViewPage.setAdapter(new RecoveryAdapter(getSupportFragmentManager(),
                mFragmentList, mTitleList));
        mTabLayout.setupWithViewPager(mViewPage);
    }

    @OnClick(R.id.video_back_imageView)
    public void onViewClicked() {
        finish();
    }

    /**
     * 初始化title.
     */
    private void initTitile() {
        mTitleList = new ArrayList<>();
        mTitleList.add("原创");
        mTitleList.add("非原创");
        // Fixed mode spreads the two tabs evenly across the bar instead of letting them scroll.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(0)));
        mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(1)));

    }

    /**
     * 初始化fragment.
     */
    private void initFragment() {
        mFragmentList = new ArrayList<>();
        // The position in this list matches the position in mTitleList: argument 1 goes with "原创"
        // and 0 with "非原创".
        mFragmentList.add(OriginalFragment.newInstance(1));
        mFragmentList.add(OriginalFragment.newInstance(0));
        
    }

    /**
     * Nothing to release: this screen starts no requests and holds no listeners of its own.
     */
    @Override
    protected void destoryData() {

    }
}
