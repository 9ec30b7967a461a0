/*
 * Binds the CarerAppointmentActivity's title bar, image, name, price, checkbox, button and WebView
 * fields, and sends clicks on four views to its onViewClicked. The checkbox and the appointment
 * button are looked up once and serve both as a field and as a click source. The agreement text
 * and the back image get listeners only. unbind clears the fields and detaches every listener, and
 * a second call throws.
 */
package com.calvabex.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class CarerAppointmentActivity_ViewBinding implements Unbinder {

  private CarerAppointmentActivity target;

  /**
   * The four click views are kept so that unbind can remove their listeners, whether or not the
   * activity also holds them.
   */
  private View checkBoxView;

  private View backImageView;

  private View agreementView;

  private View appointmentButtonView;

  @UiThread
  public CarerAppointmentActivity_ViewBinding(CarerAppointmentActivity target) {
    // Uses the window's decor view as the root to search, which works once the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarerAppointmentActivity_ViewBinding(final CarerAppointmentActivity target, View source) {
    this.target = target;

    View view;
    target.mCarerTitle = Utils
        .findRequiredViewAsType(source, R.id.carer_title, "field 'mCarerTitle'", RelativeLayout.class);
    target.mCarerTitleImageView = Utils
        .findRequiredViewAsType(source, R.id.carer_title_imageView, "field 'mCarerTitleImageView'",
            ImageView.class);
    target.mCarerNameTextView = Utils
        .findRequiredViewAsType(source, R.id.carer_name_textView, "field 'mCarerNameTextView'",
            TextView.class);
    target.mCarerPriceTextView = Utils
        .findRequiredViewAsType(source, R.id.carer_price_textView, "field 'mCarerPriceTextView'",
            TextView.class);
    // One lookup feeds both the field and the listener; castView throws if the view is not a
    // CheckBox.
    view = Utils.findRequiredView(source, R.id.carer_checkBox, "field 'mCarerCheckBox' and method 'onViewClicked'");
    target.mCarerCheckBox = Utils.castView(view, R.id.carer_checkBox, "field 'mCarerCheckBox'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Checkbox clicks reach onViewClicked too, which has no case for them, so a tap only
        // toggles the box.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.appointment_button, "field 'mAppointmentButton' and method 'onViewClicked'");
    target.mAppointmentButton = Utils.castView(view, R.id.appointment_button, "field 'mAppointmentButton'", Button.class);
    appointmentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The WebView is stored in the field named mCarerContentTextView.
    target.mCarerContentTextView = Utils
        .findRequiredViewAsType(source, R.id.carer_content_webView, "field 'mCarerContentTextView'",
            WebView.class);
    // The agreement text has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.carer_agreement_textView, "method 'onViewClicked'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.carer_appointment_back_imageView, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarerAppointmentActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Dropping the field references lets the views be released together with the window.
    target.mCarerTitle = null;
    target.mCarerTitleImageView = null;
    target.mCarerNameTextView = null;
    target.mCarerPriceTextView = null;
    target.mCarerCheckBox = null;
    target.mAppointmentButton = null;
    target.mCarerContentTextView = null;

    // Each listener captures target, so all four are detached before the saved views are dropped.
    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
    appointmentButtonView.setOnClickListener(null);
    appointmentButtonView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
