/*
 * Binds NurseWorkerRegInfoActivity's RecyclerView and empty-state image from a source view and
 * sends taps on the back image to onViewClicked. unbind clears those fields and detaches the
 * listener. The back image is looked up only for its click, so it has no field on the activity.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class NurseWorkerRegInfoActivity_ViewBinding implements Unbinder {
  private NurseWorkerRegInfoActivity target;

  /**
   * Holds the back image so unbind can remove the listener attached to it.
   */
  private View view2131297277;

  @UiThread
  public NurseWorkerRegInfoActivity_ViewBinding(NurseWorkerRegInfoActivity target) {
    // The decor view is the root for every lookup, so the layout must already be set on the
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NurseWorkerRegInfoActivity_ViewBinding(final NurseWorkerRegInfoActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerNurseRegInfo = Utils.findRequiredViewAsType(source, R.id.recycler_nurse_reg_info, "field 'recyclerNurseRegInfo'", RecyclerView.class);
    target.mNoImformationImageView = Utils.findRequiredViewAsType(source, R.id.nurse_work_no_imformation_imageView, "field 'mNoImformationImageView'", ImageView.class);
    // Only a listener is attached here, so the description text names just the method for the
    // error report.
    view = Utils.findRequiredView(source, R.id.registration_list_back_imageView, "method 'onViewClicked'");
    view2131297277 = view;
    // The debouncing listener suppresses rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NurseWorkerRegInfoActivity target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerNurseRegInfo = null;
    target.mNoImformationImageView = null;

    // Removing the listener stops the view from calling back into the activity through the
    // anonymous class.
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
  }
}
