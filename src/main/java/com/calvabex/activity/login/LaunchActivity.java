/*
 * Shows a three-page swipeable guide, then routes to MainActivity or LoginActivity according to
 * the stored isLogin flag. initView inflates the pages, wires their buttons to onClick and keeps
 * the RadioGroup indicator in step with the ViewPager. The first two buttons advance the pager and
 * the third calls initTime. The pager is moved below the status bar before the pages are built.
 */
package com.calvabex.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.hyphenate.helpdesk.easeui.adapter.EmojiconPagerAdapter;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 启动页
 */
public class LaunchActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.launch_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.guide_radioGroup)
    RadioGroup mRadioGroup;
    /**
     * Page order in this list is the pager order and must match the RadioGroup's child order used
     * by onPageSelected.
     */
    private List<View> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Runs first and edits mViewPager's layout params, so the view binding must already be
        // done.
        setLoadingViewContainerAndToolbarMarginTop();
        View view1 = LayoutInflater.from(this).inflate(R.layout.guide_page_one_layout, null);
        View view2 = LayoutInflater.from(this).inflate(R.layout.guide_page_two_layout, null);
        View view3 = LayoutInflater.from(this).inflate(R.layout.guide_page_three_layout, null);
        TextView next1 = (TextView) view1.findViewById(R.id.guide_page_one_next_textView);
        TextView next2 = (TextView) view2.findViewById(R.id.guide_page_two_next_textView);
        TextView enter = (TextView) view3.findViewById(R.id.guide_page_three_enter_textView);
        next1.setOnClickListener(this);
        next2.setOnClickListener(this);
        enter.setOnClickListener(this);
        list.add(view1);
        list.add(view2);
        list.add(view3);
        // The adapter only receives the inflated views; it takes no position-specific setup.
        EmojiconPagerAdapter adapter = new EmojiconPagerAdapter(list);
        mViewPager.setAdapter(adapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Casts the child at the page index, so the group needs a RadioButton at each index
            // from 0 to 2.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) mRadioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    //已登录进入首页，否则进入登录页
    private void initTime() {
        // Any value other than 1, including a missing key, leads to LoginActivity;
        // BindPhoneActivity writes 1 after a successful bind.
        int isLogin = SPUtils.getInstance().getInt("isLogin");
        if (isLogin == 1) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // Both branches finish this activity, so back does not return to the guide.
            finish();
        } else {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * 设置视图边距
     */
    private void setLoadingViewContainerAndToolbarMarginTop() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // A reported height below 10 is replaced by the statusBarHeight dimension; for example, a
        // reported 0 becomes that resource value.
        if (statusBarHeight < 10) {
            statusBarHeight = (int) getResources().getDimension(R.dimen.statusBarHeight);
        }
        // The margin is applied only when the height is nonzero. The cast requires the pager's
        // parent to be a RelativeLayout.
        if (statusBarHeight != 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            mViewPager.setLayoutParams(layoutParams);
        }
    }

    /**
     * Swipe-back is off, and returning null from getIToolbar leaves this screen without a toolbar.
     */
    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected IToolbar getIToolbar() {
        return null;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guide_page_one_next_textView:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.guide_page_two_next_textView:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.guide_page_three_enter_textView:
                initTime();
                break;
        }
    }

}
