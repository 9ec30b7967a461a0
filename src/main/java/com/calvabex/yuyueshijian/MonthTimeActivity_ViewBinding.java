// Generated code from Butter Knife. Do not modify!
package com.calvabex.yuyueshijian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MonthTimeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, so a second unbind throws.
   */
  private MonthTimeActivity target;

  /**
   * Kept so unbind can detach the previous-month click listener.
   */
  private View view2131297382;

  /**
   * Kept for the same reason for the next-month view.
   */
  private View view2131297384;

  @UiThread
  public MonthTimeActivity_ViewBinding(MonthTimeActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonthTimeActivity_ViewBinding(final MonthTimeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.month_time_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mHintTextView = Utils.findRequiredViewAsType(source, R.id.month_time_hint_textView, "field 'mHintTextView'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.month_time_gridView, "field 'mGridView'", GridView.class);
    view = Utils.findRequiredView(source, R.id.month_time_prev_textView, "method 'onViewClicked'");
    view2131297382 = view;
    // Both buttons call onViewClicked, which tells them apart by id; the debouncing listener drops
    // rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.month_time_next_textView, "method 'onViewClicked'");
    view2131297384 = view;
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
    MonthTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields and listeners are cleared so the released views keep no references to the activity.
    target.mTitleTextView = null;
    target.mHintTextView = null;
    target.mGridView = null;

    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
  }
}
