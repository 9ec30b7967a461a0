// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects RegisterActivity to its layout. The constructor fills eleven view fields and attaches
 * click listeners to five views, and unbind undoes both.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private RegisterActivity target;

  /**
   * Each stored view here exists only so unbind can remove its click listener.
   */
  private View view2131296471;

  private View view2131296476;

  private View view2131296477;

  private View view2131296466;

  private View view2131296478;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not an EditText; the description
    // string names the field in that error.
    target.mUserNameEditText = Utils.findRequiredViewAsType(source, R.id.register_userName_editText, "field 'mUserNameEditText'", EditText.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.register_name_editText, "field 'mNameEditText'", EditText.class);
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.register_phone_editText, "field 'mPhoneEditText'", EditText.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.register_code_editText, "field 'mCodeEditText'", EditText.class);
    // The code text view is both a bound field and a click source, so it is looked up once, cast
    // for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.register_code_textView, "field 'mCodeTextView' and method 'onViewClicked'");
    target.mCodeTextView = Utils.castView(view, R.id.register_code_textView, "field 'mCodeTextView'", TextView.class);
    view2131296471 = view;
    // The listener is debounced, so a rapid double tap does not call onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.register_password_editText, "field 'mPasswordEditText'", EditText.class);
    target.mWorkTelEditText = Utils.findRequiredViewAsType(source, R.id.register_work_tel_editText, "field 'mWorkTelEditText'", EditText.class);
    target.mContactsNameEditText = Utils.findRequiredViewAsType(source, R.id.register_contacts_name_editText, "field 'mContactsNameEditText'", EditText.class);
    target.mContactsTelEditText = Utils.findRequiredViewAsType(source, R.id.register_contacts_tel_editText, "field 'mContactsTelEditText'", EditText.class);
    // The certificate and insurance image views follow the same field-plus-listener pattern as the
    // code button.
    view = Utils.findRequiredView(source, R.id.register_certificate_imageView, "field 'mCertificateImageView' and method 'onViewClicked'");
    target.mCertificateImageView = Utils.castView(view, R.id.register_certificate_imageView, "field 'mCertificateImageView'", ImageView.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_insurance_imageView, "field 'mInsuranceImageView' and method 'onViewClicked'");
    target.mInsuranceImageView = Utils.castView(view, R.id.register_insurance_imageView, "field 'mInsuranceImageView'", ImageView.class);
    view2131296477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back and submit views have no field, only a click handler, so only their listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.register_back_imageView, "method 'onViewClicked'");
    view2131296466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_submit_textView, "method 'onViewClicked'");
    view2131296478 = view;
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
    RegisterActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping its views after unbinding.
    target.mUserNameEditText = null;
    target.mNameEditText = null;
    target.mPhoneEditText = null;
    target.mCodeEditText = null;
    target.mCodeTextView = null;
    target.mPasswordEditText = null;
    target.mWorkTelEditText = null;
    target.mContactsNameEditText = null;
    target.mContactsTelEditText = null;
    target.mCertificateImageView = null;
    target.mInsuranceImageView = null;

    // Each listener captures target, so removing it drops that reference from the view.
    view2131296471.setOnClickListener(null);
    view2131296471 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296477.setOnClickListener(null);
    view2131296477 = null;
    view2131296466.setOnClickListener(null);
    view2131296466 = null;
    view2131296478.setOnClickListener(null);
    view2131296478 = null;
  }
}
