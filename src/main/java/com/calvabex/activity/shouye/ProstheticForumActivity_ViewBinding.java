// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects ProstheticForumActivity's tab layout and view pager fields, and sends taps on the back
 * and release views to onViewClicked.
 */
public class ProstheticForumActivity_ViewBinding implements Unbinder {
  private ProstheticForumActivity target;

  /**
   * Stored only so unbind can remove its click listener; the same applies to the next field.
   */
  private View view2131296562;

  private View view2131296563;

  @UiThread
  public ProstheticForumActivity_ViewBinding(ProstheticForumActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProstheticForumActivity_ViewBinding(final ProstheticForumActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has the wrong type.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.prosthetic_forum_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.prosthetic_forum_viewPager, "field 'mViewPager'", ViewPager.class);
    // Back and release have no field, only a debounced handler that calls onViewClicked.
    view = Utils.findRequiredView(source, R.id.prosthetic_forum_back_imageView, "method 'onViewClicked'");
    view2131296562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prosthetic_forum_release_textView, "method 'onViewClicked'");
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProstheticForumActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping its views after unbinding.
    target.mTabLayout = null;
    target.mViewPager = null;

    // The listeners capture target, so they are removed before the stored views are cleared.
    view2131296562.setOnClickListener(null);
    view2131296562 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
  }
}
