/*
 * Hosts one ThreeFragment in my_order_frameLayout and makes the back image finish the page.
 * initView reads the myOrder extra, reuses a fragment the fragment manager restored or adds a new
 * one, then marks it visible.
 */
package com.calvabex.activity.wode;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.calvabex.R;
import com.calvabex.core.WDActivity;
import com.calvabex.fragment.dingdan.ThreeFragment;

/**
 * 我的订单：放订单列表 ThreeFragment。"我的"页的五个订单入口都带 myOrder=1（全部订单），
 * 支付页付款后或超时打开时不带参数。
 */
public class MyOrderActivity extends WDActivity {
    private int myOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Defaults to 0 when the intent carries no myOrder extra.
        myOrder = getIntent().getIntExtra("myOrder", 0);
        findViewById(R.id.my_order_back_imageView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //页面重建时用恢复的那个
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.my_order_frameLayout);
        // After a configuration change the fragment manager has already put a ThreeFragment back
        // in the container, so it is reused instead of being replaced.
        ThreeFragment threeFragment = fragment instanceof ThreeFragment ? (ThreeFragment) fragment : new ThreeFragment();
        // Adding only when the container is empty keeps a second copy from being stacked over a
        // restored fragment.
        if (fragment == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.my_order_frameLayout, threeFragment).commit();
        }
        //订单列表在可见时才创建请求并加载
        threeFragment.setUserVisibleHint(true);
    }

    @Override
    protected void destoryData() {

    }
}
