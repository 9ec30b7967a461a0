// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Keeps the send code view, which is both a field and a click target, for unbind.
   */
  private View view2131296629;

  /**
   * This field and the next three keep the about, policy, pay password and log off views, which
   * have listeners but no field on the activity.
   */
  private View view2131296625;

  private View view2131296626;

  private View view2131296632;

  private View view2131296633;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // The window's decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // has another type.
    target.mPhoneTextView = Utils.findRequiredViewAsType(source, R.id.setting_phone_textView, "field 'mPhoneTextView'", TextView.class);
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.setting_code_editText, "field 'mCodeEditText'", EditText.class);
    // The send code view is fetched once, cast into mSendCodeTextView, and given a listener. The
    // activity's countdown later disables and re-enables the same view.
    view = Utils.findRequiredView(source, R.id.setting_send_code_textView, "field 'mSendCodeTextView' and method 'onViewClicked'");
    target.mSendCodeTextView = Utils.castView(view, R.id.setting_send_code_textView, "field 'mSendCodeTextView'", TextView.class);
    view2131296629 = view;
    // The debouncing listener uses a flag shared by all bound views and reset on the main thread,
    // so a second tap before then is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onViewClicked, which chooses its action from p0's id.
        target.onViewClicked(p0);
      }
    });
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.setting_pay_password_editText, "field 'mPasswordEditText'", EditText.class);
    target.mConfirmPasswordEditText = Utils.findRequiredViewAsType(source, R.id.setting_confirm_pay_password_editText, "field 'mConfirmPasswordEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setting_about_relativeLayout, "method 'onViewClicked'");
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_policy_relativeLayout, "method 'onViewClicked'");
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_pay_password_textView, "method 'onViewClicked'");
    view2131296632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Debouncing keeps a quick double tap on log off from opening the confirmation dialog twice.
    view = Utils.findRequiredView(source, R.id.setting_log_off_textView, "method 'onViewClicked'");
    view2131296633 = view;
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
    SettingActivity target = this.target;
    // Throws on a repeated unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views.
    target.mPhoneTextView = null;
    target.mCodeEditText = null;
    target.mSendCodeTextView = null;
    target.mPasswordEditText = null;
    target.mConfirmPasswordEditText = null;

    // Each listener holds target, so all five are detached and their views dropped.
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131296632.setOnClickListener(null);
    view2131296632 = null;
    view2131296633.setOnClickListener(null);
    view2131296633 = null;
  }
}
