/*
 * Binds HuGongFragment's three views. The constructor looks up the RecyclerView, StatusLayout and
 * SmartRefreshLayout by id inside the given root view and stores them in the fragment's fields,
 * and unbind sets those fields back to null.
 */
package com.calvabex.fragment.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

public class HuGongFragment_ViewBinding implements Unbinder {
  private HuGongFragment target;

  @UiThread
  public HuGongFragment_ViewBinding(HuGongFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleview'", RecyclerView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HuGongFragment target = this.target;
    // Each binding can be cleared only once. A second unbind throws because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.statusLayout = null;
    target.smart = null;
  }
}
