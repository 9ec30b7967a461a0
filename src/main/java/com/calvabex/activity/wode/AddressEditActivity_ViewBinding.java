// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Copies AddressEditActivity's views into its fields and sends clicks on the region, delete and
 * save views to target.onViewClicked. unbind reverses both.
 */
public class AddressEditActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind. A null value marks the binding as already cleared.
   */
  private AddressEditActivity target;

  /**
   * This field and the next two keep the region, delete and save views so that unbind can detach
   * their listeners.
   */
  private View view2131297236;

  private View view2131297242;

  private View view2131297241;

  /**
   * Searches the activity's whole decor view, so it only finds views after the content view has
   * been set.
   */
  @UiThread
  public AddressEditActivity_ViewBinding(AddressEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressEditActivity_ViewBinding(final AddressEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, when the id is
    // missing or the view has another type.
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.address_edit_name_editText, "field 'mNameEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.address_edit_phone_editText, "field 'mPhoneEditText'", EditText.class);
    // The region view is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.address_edit_region_textView, "field 'mRegionTextView' and method 'onViewClicked'");
    target.mRegionTextView = Utils.castView(view, R.id.address_edit_region_textView, "field 'mRegionTextView'", TextView.class);
    view2131297236 = view;
    // Butter Knife's debouncing listeners share one enabled flag. After any click, further clicks
    // on any bound view are ignored until the main thread re-enables it, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same onViewClicked, which has to branch on p0's id.
        target.onViewClicked(p0);
      }
    });
    target.mDetailsEditText = Utils.findRequiredViewAsType(source, R.id.address_edit_details_editText, "field 'mDetailsEditText'", EditText.class);
    target.mHomeRadioButton = Utils.findRequiredViewAsType(source, R.id.address_edit_home_radioButton, "field 'mHomeRadioButton'", RadioButton.class);
    target.mCompanyRadioButton = Utils.findRequiredViewAsType(source, R.id.address_edit_company_radioButton, "field 'mCompanyRadioButton'", RadioButton.class);
    target.mDefaultCheckBox = Utils.findRequiredViewAsType(source, R.id.address_edit_default_checkBox, "field 'mDefaultCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.address_edit_delete_textView, "field 'mDeleteTextView' and method 'onViewClicked'");
    target.mDeleteTextView = Utils.castView(view, R.id.address_edit_delete_textView, "field 'mDeleteTextView'", TextView.class);
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save view has no field on the target and is only kept here for unbind.
    view = Utils.findRequiredView(source, R.id.address_edit_save_textView, "method 'onViewClicked'");
    view2131297241 = view;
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
    AddressEditActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mPhoneEditText = null;
    target.mRegionTextView = null;
    target.mDetailsEditText = null;
    target.mHomeRadioButton = null;
    target.mCompanyRadioButton = null;
    target.mDefaultCheckBox = null;
    target.mDeleteTextView = null;

    // Removing the listeners drops the anonymous classes' reference to target, so views that
    // outlive the activity stop holding it.
    view2131297236.setOnClickListener(null);
    view2131297236 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131297241.setOnClickListener(null);
    view2131297241 = null;
  }
}
