/*
 * Base activity that fixes the setup order: the subclass layout is set, ButterKnife binds the
 * annotated views to it, and then initView runs with the saved state, so bound views are ready
 * there. After super.onDestroy, destoryData gives subclasses a place to release their own
 * resources.
 */
package com.calvabex.core;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * 自带返回键的页面的基类：设置布局、绑定控件后调用 initView，销毁时调用 destoryData
 */
public abstract class WDActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destoryData();
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void destoryData();
}
