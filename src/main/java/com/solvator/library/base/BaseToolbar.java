/*
 * Default IToolbar bound to a BaseActivity. getToolbar looks up base_toolbar in that activity on
 * each call, getToolbarRightDrawable returns null, and every click and view callback is empty, so
 * a subclass overrides only the hooks it needs.
 */
package com.solvator.library.base;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvator.library.R;
import com.solvator.library.toolBar.IToolbar;

/**
 * 标题栏的默认实现：各回调默认不做事，子类按需覆盖；标题栏本身由 BaseActivity 摆放
 */
public abstract class BaseToolbar implements IToolbar {
    protected BaseActivity mActivity;

    public BaseToolbar(BaseActivity activity) {
        mActivity = activity;
    }

    @Override
    public Drawable getToolbarRightDrawable() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        // Not cached: each call searches the activity's current view tree, so it returns null
        // while no view with this id is attached.
        return (Toolbar) mActivity.findViewById(R.id.base_toolbar);
    }

    @Override
    public void onTitleClicked(String title) {
    }

    @Override
    public void getTitleTextView(TextView view) {
    }

    @Override
    public void onRightTextClicked() {
    }

    @Override
    public void getRightTextView(TextView view) {
    }

    @Override
    public void onRightImageClicked() {
    }

    @Override
    public void getTitleLeftView(ImageView view) {
    }

    @Override
    public void getRightImageView(ImageView view) {
    }
}
