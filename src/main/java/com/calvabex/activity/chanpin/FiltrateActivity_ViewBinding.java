/*
 * Connects FiltrateActivity to its layout with ButterKnife: it finds four views and stores them in
 * the activity's fields. It sends clicks on four views to onViewClicked through debouncing
 * listeners. unbind reverses all of this, clearing the fields and the listeners. It must run
 * exactly once, and only after construction.
 */
package com.calvabex.activity.chanpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

public class FiltrateActivity_ViewBinding implements Unbinder {
  private FiltrateActivity target;

  /**
   * Each clicked view is kept so unbind can remove its listener.
   */
  private View view2131297288;

  private View view2131297257;

  private View view2131297304;

  private View view2131297303;

  @UiThread
  public FiltrateActivity_ViewBinding(FiltrateActivity target) {
    // Uses the window's decor view as the root in which all ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FiltrateActivity_ViewBinding(final FiltrateActivity target, View source) {
    this.target = target;

    View view;
    // The Required lookups throw when the id is missing or the view has another type, so a layout
    // change shows up at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.product_filtrate_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
    // The price button is both a bound field and a click source, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.product_price_radioButton, "field 'mPriceRadioButton' and method 'onViewClicked'");
    target.mPriceRadioButton = Utils.castView(view, R.id.product_price_radioButton, "field 'mPriceRadioButton'", RadioButton.class);
    view2131297303 = view;
    // DebouncingOnClickListener ignores a second click arriving before the first has been handled,
    // so a fast double tap triggers only one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_filtrate_back_imageView, "method 'onViewClicked'");
    view2131297288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_comprehensive_ranking_radioButton, "method 'onViewClicked'");
    view2131297257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_sales_radioButton, "method 'onViewClicked'");
    view2131297304 = view;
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
    FiltrateActivity target = this.target;
    // A second unbind throws instead of failing on already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.statusLayout = null;
    target.mPriceRadioButton = null;

    // Removing listeners breaks the reference from each view back to the activity.
    view2131297288.setOnClickListener(null);
    view2131297288 = null;
    view2131297257.setOnClickListener(null);
    view2131297257 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297303.setOnClickListener(null);
    view2131297303 = null;
  }
}
