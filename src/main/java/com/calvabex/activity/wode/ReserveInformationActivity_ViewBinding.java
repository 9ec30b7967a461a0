/*
 * Connects ReserveInformationActivity's annotated fields and back-button handler to the views
 * under a root view. The one-argument constructor uses the window's decor view as that root. The
 * two-argument constructor looks up each required view by id, assigns it to the activity and
 * routes the back image's clicks to onViewClicked through a debouncing listener. unbind reverses
 * all of this and works only once.
 */
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.calvabex.empty.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReserveInformationActivity_ViewBinding implements Unbinder {
  private ReserveInformationActivity target;

  /**
   * Kept so unbind can remove the click listener that was set on it.
   */
  private View view2131297291;

  @UiThread
  public ReserveInformationActivity_ViewBinding(ReserveInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveInformationActivity_ViewBinding(final ReserveInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_recyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.product_filtrate_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.reservr_information_back_imageView, "method 'onViewClicked'");
    view2131297291 = view;
    // The debouncing listener drops extra clicks that arrive in quick succession, so a double tap
    // calls finish only once.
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
    ReserveInformationActivity target = this.target;
    // The first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.statusLayout = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops its reference to the activity.
    view2131297291.setOnClickListener(null);
    view2131297291 = null;
  }
}
