/*
 * Binds ShangPinFragment's three views. The constructor finds the StatusLayout, RecyclerView and
 * SmartRefreshLayout by id in the root view and assigns them to the fragment's fields, and unbind
 * clears the fields and drops the target.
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

public class ShangPinFragment_ViewBinding implements Unbinder {
  private ShangPinFragment target;

  @UiThread
  public ShangPinFragment_ViewBinding(ShangPinFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is of another type. The label identifies the field
    // in the error message.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleview'", RecyclerView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smart'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShangPinFragment target = this.target;
    // Unbinding twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
    target.statusLayout = null;
    target.smart = null;
  }
}
