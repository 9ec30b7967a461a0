/*
 * Hosts five bottom-tab pages in a ViewPager and keeps it in step with a RadioGroup both ways: a
 * page change checks the button at the same index, and a checked button moves the pager to that
 * button's index. The int extra "aid" picks the opening tab, and a "button" string on the default
 * EventBus switches to tab 1. The activity registers on the bus in initView, unregisters in
 * onDestroy, and posts "intentLogin" once setup is done.
 */
package com.calvabex.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.calvabex.R;
import com.calvabex.core.CustomScrollViewPager;
import com.calvabex.fragment.chanpin.ProductFragment;
import com.calvabex.fragment.shoppingcar.ShoppingCarFragment;
import com.calvabex.fragment.shouye.OneFragment;
import com.calvabex.fragment.wode.FiveFragment;
import com.calvabex.fragment.yuehugong.LeaseFragment;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：底部五个标签（首页、租赁、产品、购物车、我的），int 参数 aid 选中初始标签
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.main_viewPager)
    CustomScrollViewPager mViewPager;
    @BindView(R.id.main_radioGroup)
    RadioGroup mRadioGroup;

    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        setDoubleClickExit(true);
        fragments.add(new OneFragment());//0 首页
        fragments.add(new LeaseFragment());//1 租赁
        fragments.add(new ProductFragment());//2 产品
        fragments.add(new ShoppingCarFragment());//3 购物车
        fragments.add(new FiveFragment());//4 我的
        // A limit equal to the page count (5) keeps every page alive beside the current one, so
        // switching tabs does not rebuild fragment views.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same instances from the list, so list order must match the order of
                // the radio buttons; both listeners map by position.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
            }
        });
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Turns the checked id into the button's child index; smoothScroll false makes tab
                // taps jump straight to the page. Every child of the group must be one of the five
                // buttons, in page order.
                mViewPager.setCurrentItem(group.indexOfChild(group.findViewById(checkedId)), false);
            }
        });
        // Defaults to 0, the first tab; checking the button fires the group listener, so aid 3
        // opens page 3. aid must be 0–4: getChildAt returns null past the last child and
        // setChecked then throws.
        int aid = getIntent().getIntExtra("aid", 0);
        ((RadioButton) mRadioGroup.getChildAt(aid)).setChecked(true);
        // 登录页等待这条消息后关闭
        EventBus.getDefault().post("intentLogin");
    }

    /**
     * Receives every String posted on the default bus, on the main thread because it touches
     * views; only "button" acts, so this activity's own "intentLogin" post is ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String event) {
        if ("button".equals(event)) {
            ((RadioButton) mRadioGroup.getChildAt(1)).setChecked(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering to, and holding,
        // this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected IToolbar getIToolbar() {
        return null;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }
}
