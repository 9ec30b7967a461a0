/*
 * Routes clicks on four views of WithdrawDepositActivity to its onViewClicked, each through a
 * debouncing listener. The one-argument constructor uses the window's decor view as the root, and
 * the two-argument one finds each view by id and fails if it is missing. unbind clears the target
 * and detaches all four listeners, and it works only once.
 */
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  /**
   * One field per click target, held so unbind can remove its listener.
   */
  private View view2131296516;

  private View view2131297582;

  private View view2131296403;

  private View view2131297721;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, so a missing target fails
    // at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.chongzhi_layout, "method 'onViewClicked'");
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tixainlayout, "method 'onViewClicked'");
    view2131297582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bank_relativeLayout, "method 'onViewClicked'");
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_deposit_bank_back_imageView, "method 'onViewClicked'");
    view2131297721 = view;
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
    // A repeated call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing each listener drops its captured reference to the activity.
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131297582.setOnClickListener(null);
    view2131297582 = null;
    view2131296403.setOnClickListener(null);
    view2131296403 = null;
    view2131297721.setOnClickListener(null);
    view2131297721 = null;
  }
}
