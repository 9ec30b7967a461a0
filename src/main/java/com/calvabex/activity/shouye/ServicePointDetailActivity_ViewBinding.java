/*
 * Wires the activity's annotated view fields and its click handler to views found under a root
 * view, and undoes that wiring in unbind. The one-argument constructor uses the window's decor
 * view as that root. Each lookup throws if the id is missing or the view has the wrong type, so
 * the layout must contain every bound view. The three clickable views are kept in fields so that
 * unbind can remove their listeners.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.calvabex.utils.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

public class ServicePointDetailActivity_ViewBinding implements Unbinder {
  private ServicePointDetailActivity target;

  /**
   * Back button, kept only so unbind can remove its click listener.
   */
  private View view2131297511;

  /**
   * Telephone icon, kept only so unbind can remove its click listener.
   */
  private View view2131297522;

  /**
   * Booking button, kept so unbind can remove its click listener.
   */
  private View view2131297521;

  @UiThread
  public ServicePointDetailActivity_ViewBinding(ServicePointDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServicePointDetailActivity_ViewBinding(final ServicePointDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.mHeadImageView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_head_imageView, "field 'mHeadImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mBusinessHoursTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_business_hours_textView, "field 'mBusinessHoursTextView'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.service_point_detail_ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_score_textView, "field 'mScoreTextView'", TextView.class);
    target.mAppointmentTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_appointment_textView, "field 'mAppointmentTextView'", TextView.class);
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_address_textView, "field 'mAddressTextView'", TextView.class);
    target.mDistanceTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_distance_textView, "field 'mDistanceTextView'", TextView.class);
    target.mFunctionTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_function_textView, "field 'mFunctionTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.service_point_detail_price_textView, "field 'mPriceTextView'", TextView.class);
    // The booking view is both a field and a click source, so it is looked up once with
    // findRequiredView, then cast with castView. The error text names both uses.
    view = Utils.findRequiredView(source, R.id.service_point_detail_submit_order_textView, "field 'mSubmitOrderTextView' and method 'onViewClicked'");
    target.mSubmitOrderTextView = Utils.castView(view, R.id.service_point_detail_submit_order_textView, "field 'mSubmitOrderTextView'", TextView.class);
    view2131297521 = view;
    // The debouncing listener drops rapid repeat clicks. Every clicked view is passed to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.product_filtrate_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.service_point_detail_back_imageView, "method 'onViewClicked'");
    view2131297511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_point_detail_telephone_imageView, "method 'onViewClicked'");
    view2131297522 = view;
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
    ServicePointDetailActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadImageView = null;
    target.mTitleTextView = null;
    target.mBusinessHoursTextView = null;
    target.mRatingBar = null;
    target.mScoreTextView = null;
    target.mAppointmentTextView = null;
    target.mAddressTextView = null;
    target.mDistanceTextView = null;
    target.mFunctionTextView = null;
    target.mPriceTextView = null;
    target.mSubmitOrderTextView = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSmartRefreshLayout = null;

    // Removing the listeners means these views no longer hold the activity through the anonymous
    // click handlers.
    view2131297521.setOnClickListener(null);
    view2131297521 = null;
    view2131297511.setOnClickListener(null);
    view2131297511 = null;
    view2131297522.setOnClickListener(null);
    view2131297522 = null;
  }
}
