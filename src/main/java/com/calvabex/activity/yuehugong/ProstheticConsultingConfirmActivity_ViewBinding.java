/*
 * Connects the activity's bound fields and click handler to views found under one root view, in
 * the shape of ButterKnife's generated bindings. The one-argument constructor uses the window's
 * decor view as that root. The two-argument constructor looks up each required view, throwing when
 * an id is missing or has the wrong type, and routes both clickable views to onViewClicked. unbind
 * undoes this once by clearing the fields and detaching both listeners; a second call throws.
 */
package com.calvabex.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.calvabex.utils.MyCircleImageView;
import com.calvabex.utils.RatingBar;

public class ProstheticConsultingConfirmActivity_ViewBinding implements Unbinder {
  private ProstheticConsultingConfirmActivity target;

  /**
   * The time text view, kept so unbind can remove its click listener.
   */
  private View view2131296636;

  /**
   * The payment text view, kept only so unbind can remove its listener; the activity has no field
   * for it.
   */
  private View view2131296641;

  @UiThread
  public ProstheticConsultingConfirmActivity_ViewBinding(
      ProstheticConsultingConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProstheticConsultingConfirmActivity_ViewBinding(
      final ProstheticConsultingConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.doctor_confirm_price_textView, "field 'mPriceTextView'", TextView.class);
    target.mDoctorNameTextView = Utils.findRequiredViewAsType(source, R.id.doctor_confirm_doctor_name_textView, "field 'mDoctorNameTextView'", TextView.class);
    target.mJobTitleTextView = Utils.findRequiredViewAsType(source, R.id.doctor_confirm_job_title_textView, "field 'mJobTitleTextView'", TextView.class);
    target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.doctor_confirm_ratingbar, "field 'mRatingbar'", RatingBar.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.doctor_confirm_score_textView, "field 'mScoreTextView'", TextView.class);
    target.mHeadPortraitImageView = Utils.findRequiredViewAsType(source, R.id.doctor_confirm_head_portrait_imageView, "field 'mHeadPortraitImageView'", MyCircleImageView.class);
    target.mUserNameTextView = Utils.findRequiredViewAsType(source, R.id.doctor_confirm_user_name_textView, "field 'mUserNameTextView'", TextView.class);
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.doctor_confirm_phone_textView, "field 'mPhoneTextView'", TextView.class);
    target.mAppointmentNameEditText = Utils.findRequiredViewAsType(source, R.id.doctor_confirm_appointment_name_editText, "field 'mAppointmentNameEditText'", EditText.class);
    target.mAppointmentPhoneEditText = Utils.findRequiredViewAsType(source, R.id.doctor_confirm_appointment_phone_editText, "field 'mAppointmentPhoneEditText'", EditText.class);
    // A single lookup serves both the field and the click hook, so the error text names both.
    view = Utils.findRequiredView(source, R.id.doctor_confirm_appointment_time_textView, "field 'mAppointmentTimeTextView' and method 'onViewClicked'");
    target.mAppointmentTimeTextView = Utils.castView(view, R.id.doctor_confirm_appointment_time_textView, "field 'mAppointmentTimeTextView'", TextView.class);
    view2131296636 = view;
    // The debouncing listener ignores extra taps that arrive in quick succession, so a double tap
    // does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mDoctorCconfirmRelativeLayout = Utils.findRequiredViewAsType(source, R.id.doctor_cconfirm_relativeLayout, "field 'mDoctorCconfirmRelativeLayout'", RelativeLayout.class);
    // Looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.doctor_confirm_payment_textView, "method 'onViewClicked'");
    view2131296641 = view;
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
    ProstheticConsultingConfirmActivity target = this.target;
    // target is set to null just below, so this catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPriceTextView = null;
    target.mDoctorNameTextView = null;
    target.mJobTitleTextView = null;
    target.mRatingbar = null;
    target.mScoreTextView = null;
    target.mHeadPortraitImageView = null;
    target.mUserNameTextView = null;
    target.mPhoneTextView = null;
    target.mAppointmentNameEditText = null;
    target.mAppointmentPhoneEditText = null;
    target.mAppointmentTimeTextView = null;
    target.mDoctorCconfirmRelativeLayout = null;

    // The anonymous listeners capture the activity, so they are detached here so that the views
    // stop holding a reference to it.
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131296641.setOnClickListener(null);
    view2131296641 = null;
  }
}
