/*
 * Base fragment that inflates the subclass layout without attaching it, binds ButterKnife views to
 * that view, and calls initView before returning it, so bound views are usable in initView.
 * Subclasses also supply a page name through getPageName.
 */
package com.calvabex.core;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment 基类：加载布局、绑定控件后调用 initView
 */
public abstract class WDFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the returned view to the fragment manager.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public abstract String getPageName();

    protected abstract int getLayoutId();

    protected abstract void initView();
}
