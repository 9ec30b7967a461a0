/*
 * Connects LeaseFragment's annotated fields and its onViewClicked handler to views found under a
 * given root view. The constructor looks up each required view, assigns the fields, and routes
 * four click targets to onViewClicked. It keeps those four views so unbind can remove their
 * listeners. unbind clears fields and listeners, and only the first call succeeds.
 */
package com.calvabex.fragment.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

public class LeaseFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a later unbind finds it null and throws.
   */
  private LeaseFragment target;

  /**
   * Held only so unbind can detach this view's click listener.
   */
  private View view2131296890;

  private View view2131296883;

  private View view2131296880;

  private View view2131296881;

  /**
   * Every lookup here is required, so the root view must contain all nine ids, and each field must
   * accept its view's type.
   */
  @UiThread
  public LeaseFragment_ViewBinding(final LeaseFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.lease_titleBar_relativeLayout, "field 'mTitleBarRelativeLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.lease_list_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.lease_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    target.mSecondaryFiltrateRecyclerView = Utils.findRequiredViewAsType(source, R.id.lease_secondary_filtrate_recyclerView, "field 'mSecondaryFiltrateRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.lease_view, "field 'productView' and method 'onViewClicked'");
    target.productView = view;
    view2131296890 = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive right after one has fired, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lease_price_radioButton, "field 'mPriceRadioButton' and method 'onViewClicked'");
    // castView fails if the view with this id is not a RadioButton.
    target.mPriceRadioButton = Utils.castView(view, R.id.lease_price_radioButton, "field 'mPriceRadioButton'", RadioButton.class);
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the click is bound; the fragment has no field for this button.
    view = Utils.findRequiredView(source, R.id.lease_comprehensive_ranking_radioButton, "method 'onViewClicked'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lease_filtrate_radioButton, "method 'onViewClicked'");
    view2131296881 = view;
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
    // The target is cleared first, so a repeat call fails before touching any field.
    LeaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarRelativeLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.statusLayout = null;
    target.mSecondaryFiltrateRecyclerView = null;
    target.productView = null;
    target.mPriceRadioButton = null;

    // Removing the listeners stops clicks from reaching a fragment whose fields are now null.
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296881.setOnClickListener(null);
    view2131296881 = null;
  }
}
