/*
 * Binds GouWuCheActivity's annotated fields to views in its layout and routes clicks on the edit
 * box, the action button and the back arrow to its onClick. Each lookup throws with a message
 * naming the field or method if the view is missing, so a layout without one of these ids fails at
 * bind time. unbind nulls the fields and detaches the listeners.
 */
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

public class GouWuCheActivity_ViewBinding implements Unbinder {
  private GouWuCheActivity target;

  /**
   * These views are kept only so unbind can detach their click listeners.
   */
  private View bianjiView;
  private View qujiesuanButtonView;
  private View backView;

  @UiThread
  public GouWuCheActivity_ViewBinding(GouWuCheActivity target) {
    // The one-argument form binds against the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GouWuCheActivity_ViewBinding(final GouWuCheActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bianji, "field 'bianji' and method 'onClick'");
    target.bianji = Utils.castView(view, R.id.bianji, "field 'bianji'", CheckBox.class);
    bianjiView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.qujiesuan_buttn, "field 'qujiesuan_buttn' and method 'onClick'");
    target.qujiesuan_buttn = Utils.castView(view, R.id.qujiesuan_buttn, "field 'qujiesuan_buttn'", Button.class);
    qujiesuanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCartCheckAll = Utils.findRequiredViewAsType(source, R.id.quanxuan, "field 'mCartCheckAll'", CheckBox.class);
    target.mCartSumPrice = Utils.findRequiredViewAsType(source, R.id.hejie_textview, "field 'mCartSumPrice'", TextView.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    target.mCartRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mCartRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The back arrow has no field and is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.shopping_cart_back_imageView, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GouWuCheActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws instead of touching views that
    // were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bianji = null;
    target.qujiesuan_buttn = null;
    target.mCartCheckAll = null;
    target.mCartSumPrice = null;
    target.statusLayout = null;
    target.mCartRecyclerView = null;
    target.mSmartRefreshLayout = null;

    bianjiView.setOnClickListener(null);
    bianjiView = null;
    qujiesuanButtonView.setOnClickListener(null);
    qujiesuanButtonView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
