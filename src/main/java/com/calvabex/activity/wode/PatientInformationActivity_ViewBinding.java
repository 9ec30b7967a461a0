/*
 * Connects PatientInformationActivity to its layout. It looks up each bound view by id, stores it
 * in the activity's field, and routes clicks on submit, the department row and the back image to
 * onViewClicked. unbind later clears those fields and removes the listeners. It must be
 * constructed after the activity's content view is set, because lookups start from the view tree.
 */
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.calvabex.utils.FlowTagLayout;

public class PatientInformationActivity_ViewBinding implements Unbinder {
  private PatientInformationActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131297064;

  private View view2131297062;

  private View view2131297058;

  @UiThread
  public PatientInformationActivity_ViewBinding(PatientInformationActivity target) {
    // With no root given, lookups start from the window's decor view, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientInformationActivity_ViewBinding(final PatientInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, with the
    // quoted description in the message.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.patient_name_editText, "field 'mNameEditText'", EditText.class);
    target.mAgeEditText = Utils.findRequiredViewAsType(source, R.id.patient_age_editText, "field 'mAgeEditText'", EditText.class);
    target.mFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.patient_flowTagLayout, "field 'mFlowTagLayout'", FlowTagLayout.class);
    // Submit is both a field and a click target, so it is found once and then cast, and the same
    // view gets the listener.
    view = Utils.findRequiredView(source, R.id.patient_submit_textview, "field 'mSubmitTextview' and method 'onViewClicked'");
    target.mSubmitTextview = Utils.castView(view, R.id.patient_submit_textview, "field 'mSubmitTextview'", TextView.class);
    view2131297064 = view;
    // The debouncing listener drops rapid repeat clicks, which keeps a double tap from sending the
    // form twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSectionTextView = Utils.findRequiredViewAsType(source, R.id.patient_section_textView, "field 'mSectionTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.patient_section_linearLayout, "field 'mSectionLinearLayout' and method 'onViewClicked'");
    target.mSectionLinearLayout = Utils.castView(view, R.id.patient_section_linearLayout, "field 'mSectionLinearLayout'", LinearLayout.class);
    view2131297062 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mManRadioButton = Utils.findRequiredViewAsType(source, R.id.patient_man_radioButton, "field 'mManRadioButton'", RadioButton.class);
    target.mWomanRadioButton = Utils.findRequiredViewAsType(source, R.id.patient_woman_radioButton, "field 'mWomanRadioButton'", RadioButton.class);
    // The back image only has a click handler and no field in the activity.
    view = Utils.findRequiredView(source, R.id.patient_information_back_imageView, "method 'onViewClicked'");
    view2131297058 = view;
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
    PatientInformationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding its view tree.
    target.mNameEditText = null;
    target.mAgeEditText = null;
    target.mFlowTagLayout = null;
    target.mSubmitTextview = null;
    target.mSectionTextView = null;
    target.mSectionLinearLayout = null;
    target.mManRadioButton = null;
    target.mWomanRadioButton = null;

    // Removing listeners stops the views from keeping a path back to the activity.
    view2131297064.setOnClickListener(null);
    view2131297064 = null;
    view2131297062.setOnClickListener(null);
    view2131297062 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
  }
}
