/*
 * Connects RecoveryActivity to its layout: three views are looked up by id into the activity's
 * fields, and clicks on the back image are routed to onViewClicked through a
 * DebouncingOnClickListener. The clicked view is kept in view2131297249 so unbind can detach its
 * listener. unbind clears the fields and the stored target, and calling it a second time throws
 * IllegalStateException.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

/**
 * 手术康复界面ViewBinding类
 */
public class RecoveryActivity_ViewBinding implements Unbinder {
  private RecoveryActivity target;

  private View view2131297249;

  @UiThread
  public RecoveryActivity_ViewBinding(RecoveryActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoveryActivity_ViewBinding(final RecoveryActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.postoperative_rehabilitation_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPage'", ViewPager.class);
    // Fails with an error naming onViewClicked if the back image id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.postoperative_rehabilitation_back_imageView, "method 'onViewClicked'");
    view2131297249 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_View) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.mTabLayout = null;
    target.mViewPage = null;

    // Detaching the listener drops its reference to the activity, and the view field is cleared
    // with it.
    view2131297249.setOnClickListener(null);
    view2131297249 = null;
  }
}
