// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import com.calvabex.utils.MyGridView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for DingDanQueRenActivity: the constructor binds its view fields by id and
 * sends six clickable views to one onViewClicked(View); unbind clears fields and listeners.
 */
public class DingDanQueRenActivity_ViewBinding implements Unbinder {
  private DingDanQueRenActivity target;

  /**
   * These six view fields hold the clickable views only so unbind can remove their listeners.
   */
  private View view2131297312;

  private View view2131297174;

  private View view2131297298;

  private View view2131297300;

  private View view2131297302;

  private View view2131297178;

  @UiThread
  public DingDanQueRenActivity_ViewBinding(DingDanQueRenActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DingDanQueRenActivity_ViewBinding(final DingDanQueRenActivity target, View source) {
    // Kept so unbind can reach the activity; null afterwards marks the binding cleared.
    this.target = target;

    // Temporary for each clickable view: found, cast into its activity field where one exists,
    // stored here, then given a listener.
    View view;
    // A missing id or a view of another class throws an IllegalStateException whose message uses
    // the quoted field text.
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    // The id tijiao is bound to the field tijiaodingdan; the description string names both the
    // field and the method for error messages.
    view = Utils.findRequiredView(source, R.id.tijiao, "field 'tijiaodingdan' and method 'onViewClicked'");
    target.tijiaodingdan = Utils.castView(view, R.id.tijiao, "field 'tijiaodingdan'", TextView.class);
    view2131297312 = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six targets share onViewClicked, so the activity must branch on the clicked view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.di = Utils.findRequiredViewAsType(source, R.id.di, "field 'di'", RelativeLayout.class);
    // The empty-address text and the whole address block further down both lead to onViewClicked,
    // each with its own id.
    view = Utils.findRequiredView(source, R.id.order_confirm_address_empty_textView, "field 'mAddressEmptyTextView' and method 'onViewClicked'");
    target.mAddressEmptyTextView = Utils.castView(view, R.id.order_confirm_address_empty_textView, "field 'mAddressEmptyTextView'", TextView.class);
    view2131297174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddressDefaultTextView = Utils.findRequiredViewAsType(source, R.id.order_confirm_address_default_textView, "field 'mAddressDefaultTextView'", TextView.class);
    target.mAddressLabelTextView = Utils.findRequiredViewAsType(source, R.id.order_confirm_address_label_textView, "field 'mAddressLabelTextView'", TextView.class);
    target.mAddressNameTextView = Utils.findRequiredViewAsType(source, R.id.order_confirm_address_name_textView, "field 'mAddressNameTextView'", TextView.class);
    target.mAddressPhoneTextView = Utils.findRequiredViewAsType(source, R.id.order_confirm_address_phone_textView, "field 'mAddressPhoneTextView'", TextView.class);
    target.mAddressDetailsTextView = Utils.findRequiredViewAsType(source, R.id.order_confirm_address_details_textView, "field 'mAddressDetailsTextView'", TextView.class);
    // The service point, start time and end time views follow the same find, cast, store and
    // listen steps.
    view = Utils.findRequiredView(source, R.id.select_service_point_textView, "field 'mServicePointTextView' and method 'onViewClicked'");
    target.mServicePointTextView = Utils.castView(view, R.id.select_service_point_textView, "field 'mServicePointTextView'", TextView.class);
    view2131297298 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound by type alone get no listener and no field in this class; only unbind clears
    // them.
    target.mAreaEditText = Utils.findRequiredViewAsType(source, R.id.area_editText, "field 'mAreaEditText'", EditText.class);
    target.mWordsTextView = Utils.findRequiredViewAsType(source, R.id.order_confirm_words_textView, "field 'mWordsTextView'", TextView.class);
    // Checked against MyGridView, so the layout must use that class for this id.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.order_confirm_gridView, "field 'mGridView'", MyGridView.class);
    target.mStartTimeLinearLayout = Utils.findRequiredViewAsType(source, R.id.start_time_linearLayout, "field 'mStartTimeLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.start_time_textView, "field 'mStartTimeTextView' and method 'onViewClicked'");
    target.mStartTimeTextView = Utils.castView(view, R.id.start_time_textView, "field 'mStartTimeTextView'", TextView.class);
    view2131297300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEndTimeLinearLayout = Utils.findRequiredViewAsType(source, R.id.end_time_linearLayout, "field 'mEndTimeLinearLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.end_time_textView, "field 'mEndTimeTextView' and method 'onViewClicked'");
    target.mEndTimeTextView = Utils.castView(view, R.id.end_time_textView, "field 'mEndTimeTextView'", TextView.class);
    view2131297302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRentLinearLayout = Utils.findRequiredViewAsType(source, R.id.rent_linearLayout, "field 'mRentLinearLayout'", LinearLayout.class);
    target.mDayRentTextView = Utils.findRequiredViewAsType(source, R.id.day_rent_textView, "field 'mDayRentTextView'", TextView.class);
    target.mTotalRentTextView = Utils.findRequiredViewAsType(source, R.id.total_rent_textView, "field 'mTotalRentTextView'", TextView.class);
    // Bound for clicks only: the activity has no field for this view, so the reference lives only
    // here.
    view = Utils.findRequiredView(source, R.id.order_confirm_address_relativeLayout, "method 'onViewClicked'");
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper makes any class overriding unbind call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    DingDanQueRenActivity target = this.target;
    // Calling unbind twice throws rather than touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 view fields so the activity holds no views after unbinding.
    target.recycleview = null;
    target.heji = null;
    target.tijiaodingdan = null;
    target.di = null;
    target.mAddressEmptyTextView = null;
    target.mAddressDefaultTextView = null;
    target.mAddressLabelTextView = null;
    target.mAddressNameTextView = null;
    target.mAddressPhoneTextView = null;
    target.mAddressDetailsTextView = null;
    target.mServicePointTextView = null;
    target.mAreaEditText = null;
    target.mWordsTextView = null;
    target.mGridView = null;
    target.mStartTimeLinearLayout = null;
    target.mStartTimeTextView = null;
    target.mEndTimeLinearLayout = null;
    target.mEndTimeTextView = null;
    target.mRentLinearLayout = null;
    target.mDayRentTextView = null;
    target.mTotalRentTextView = null;

    // Each listener captures the activity through target, so it is detached before the stored view
    // is dropped.
    view2131297312.setOnClickListener(null);
    view2131297312 = null;
    view2131297174.setOnClickListener(null);
    view2131297174 = null;
    view2131297298.setOnClickListener(null);
    view2131297298 = null;
    view2131297300.setOnClickListener(null);
    view2131297300 = null;
    view2131297302.setOnClickListener(null);
    view2131297302 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
  }
}
