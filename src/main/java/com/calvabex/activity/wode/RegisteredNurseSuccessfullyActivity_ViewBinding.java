/*
 * Butter Knife binder for RegisteredNurseSuccessfullyActivity. The constructor finds the status
 * text view and three click targets under a root view, and routes each click to onViewClicked,
 * matching the ids in the activity's @OnClick list. The click targets are kept only in this
 * binder, never on the activity, so unbind() relies on these fields to detach them. unbind() nulls
 * the text view field, removes the three listeners, and throws if called twice.
 */
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class RegisteredNurseSuccessfullyActivity_ViewBinding implements Unbinder {
  private RegisteredNurseSuccessfullyActivity target;

  private View souClickView;

  private View geClickView;

  private View registerSuccessBackClickView;

  /**
   * Searches the decor view, so the content view must be set before this runs.
   */
  @UiThread
  public RegisteredNurseSuccessfullyActivity_ViewBinding(
      RegisteredNurseSuccessfullyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredNurseSuccessfullyActivity_ViewBinding(
      final RegisteredNurseSuccessfullyActivity target, View source) {
    this.target = target;

    View view;
    target.mNursingWorkersStatusTextView = Utils.findRequiredViewAsType(source, R.id.nursing_workers_status_textView, "field 'mNursingWorkersStatusTextView'", TextView.class);
    // Bound for the click only. A missing sou id throws IllegalStateException naming
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.sou, "method 'onViewClicked'");
    souClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ge, "method 'onViewClicked'");
    geClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_success_back_imageView, "method 'onViewClicked'");
    registerSuccessBackClickView = view;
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
    RegisteredNurseSuccessfullyActivity target = this.target;
    // A second unbind() finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNursingWorkersStatusTextView = null;

    // Removing each listener drops the activity reference that the anonymous listener captured.
    souClickView.setOnClickListener(null);
    souClickView = null;
    geClickView.setOnClickListener(null);
    geClickView = null;
    registerSuccessBackClickView.setOnClickListener(null);
    registerSuccessBackClickView = null;
  }
}
