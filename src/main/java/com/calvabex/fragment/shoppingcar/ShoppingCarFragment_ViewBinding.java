/*
 * Connects a ShoppingCarFragment to the views of its layout and sends clicks on two text views to
 * the fragment's onClick. The constructor finds each view by resource id inside the given source
 * view and stores it in a fragment field, failing if a view is absent or of the wrong type. The
 * two clickable views are also kept here so their listeners can be removed later. unbind reverses
 * all of this and may succeed only once per instance.
 */
package com.calvabex.fragment.shoppingcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

public class ShoppingCarFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is what makes a second unbind throw.
   */
  private ShoppingCarFragment target;

  /**
   * Kept only so unbind can detach the edit view's click listener.
   */
  private View view2131297573;

  private View view2131297576;

  @UiThread
  public ShoppingCarFragment_ViewBinding(final ShoppingCarFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.sopping_car_titleBar_relativeLayout, "field 'mTitleBarRelativeLayout'", RelativeLayout.class);
    // Uses the untyped lookup and then castView, because the plain View is also needed for the
    // listener and the stored field.
    view = Utils.findRequiredView(source, R.id.shopping_car_edit_textView, "field 'mEditTextView' and method 'onClick'");
    target.mEditTextView = Utils.castView(view, R.id.shopping_car_edit_textView, "field 'mEditTextView'", TextView.class);
    view2131297573 = view;
    // The debouncing listener suppresses a rapid second tap so onClick is not run twice in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Both listeners share this method, so it must tell the edit and settlement views apart
        // from the clicked view it receives.
        target.onClick(clickedView);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mSelectAllCheckBox = Utils.findRequiredViewAsType(source, R.id.shopping_car_select_all_checkBox, "field 'mSelectAllCheckBox'", CheckBox.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.shopping_car_price_textView, "field 'mPriceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopping_car_settlement_textView, "field 'mSettlementTextView' and method 'onClick'");
    target.mSettlementTextView = Utils.castView(view, R.id.shopping_car_settlement_textView, "field 'mSettlementTextView'", TextView.class);
    view2131297576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingCarFragment target = this.target;
    // The field is copied to a local first, so the fragment can still be cleared after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarRelativeLayout = null;
    target.mEditTextView = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSmartRefreshLayout = null;
    target.mSelectAllCheckBox = null;
    target.mPriceTextView = null;
    target.mSettlementTextView = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the fragment.
    view2131297573.setOnClickListener(null);
    view2131297573 = null;
    view2131297576.setOnClickListener(null);
    view2131297576 = null;
  }
}
