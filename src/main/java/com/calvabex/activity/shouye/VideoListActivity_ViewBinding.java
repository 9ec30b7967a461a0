/*
 * Binds the pager and tab layout fields of VideoListActivity, and routes back-button clicks to
 * onViewClicked. unbind clears those fields and the back button's listener. A second unbind call
 * throws because target is already null.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.calvabex.core.CustomScrollViewPager;

public class VideoListActivity_ViewBinding implements Unbinder {
  private VideoListActivity target;

  /**
   * Back button, kept only so unbind can remove its click listener.
   */
  private View view2131297786;

  @UiThread
  public VideoListActivity_ViewBinding(VideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoListActivity_ViewBinding(final VideoListActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.video_viewPage, "field 'mViewPage'", CustomScrollViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.video_tabLayout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.video_back_imageView, "method 'onViewClicked'");
    view2131297786 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoListActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPage = null;
    target.mTabLayout = null;

    view2131297786.setOnClickListener(null);
    view2131297786 = null;
  }
}
