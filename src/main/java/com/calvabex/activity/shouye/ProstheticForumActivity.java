/*
 * Hosts the forum's two tabs, recommended and followed, in a ViewPager linked to a TabLayout, and
 * opens ProstheticForumReleaseActivity for a new post. initView builds matching title and fragment
 * lists, gives them to RecoveryAdapter, and then links the tabs to the pager.
 */
package com.calvabex.activity.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.RecoveryAdapter;
import com.calvabex.core.WDActivity;
import com.calvabex.fragment.shouye.ProstheticForumConcernFragment;
import com.calvabex.fragment.shouye.ProstheticForumRecommendFrangment;

import java.util.ArrayList;

/**
 * 假肢论坛：【推荐】【关注】两个标签页，右上角发帖
 */
public class ProstheticForumActivity extends WDActivity {
    @BindView(R.id.prosthetic_forum_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.prosthetic_forum_viewPager)
    ViewPager mViewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_forum;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title list and the fragment list must keep the same order and length: index 0 pairs
        // "推荐" with the recommend fragment, and index 1 pairs "关注" with the concern fragment.
        ArrayList<String> titleList = new ArrayList<>();
        titleList.add("推荐");
        titleList.add("关注");
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new ProstheticForumRecommendFrangment());
        fragmentList.add(new ProstheticForumConcernFragment());
        // The activity's support FragmentManager is used, so the pages are child screens of this
        // activity.
        mViewPager.setAdapter(new RecoveryAdapter(getSupportFragmentManager(), fragmentList, titleList));
        //标签来自适配器的页面标题
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick({R.id.prosthetic_forum_back_imageView, R.id.prosthetic_forum_release_textView})
    public void onViewClicked(View view) {
        // The back and release views share this handler, chosen by view id.
        switch (view.getId()) {
            case R.id.prosthetic_forum_back_imageView:
                finish();
                break;
            case R.id.prosthetic_forum_release_textView:
                //发帖
                startActivity(new Intent(this, ProstheticForumReleaseActivity.class));
                break;
        }
    }

    @Override
    protected void destoryData() {

    }
}
