/*
 * Connects LoginActivity's annotated fields and its click method to the views of its layout. The
 * constructor looks up each required view from the given root, casts it and stores it in the
 * target's field. For each clickable view it installs a DebouncingOnClickListener that forwards to
 * onViewClicked, and it keeps that view in a field here so unbind can detach it. unbind clears the
 * target's fields and these listeners, and can run only once.
 */
package com.calvabex.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * These fields hold the clickable views so unbind can remove their listeners. Three of them, the
   * register, forget and agreement-text views, have no field in LoginActivity and are reachable
   * only here.
   */
  private View view2131297029;

  private View view2131297026;

  private View view2131297023;

  private View view2131297031;

  private View view2131297035;

  private View view2131297028;

  private View view2131297043;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the window's decor view, so the content view must already be set before this
    // call; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the given description, when the id is missing or the
    // view has a different type, so the layout and the field must agree.
    target.loginText = Utils.findRequiredViewAsType(source, R.id.login_text, "field 'loginText'", TextView.class);
    target.mUserNameEditText = Utils.findRequiredViewAsType(source, R.id.login_userName_editText, "field 'mUserNameEditText'", EditText.class);
    target.mCodeEdittext = Utils.findRequiredViewAsType(source, R.id.login_code_edittext, "field 'mCodeEdittext'", EditText.class);
    // A view that is both a field and a click target is looked up once, cast into the field,
    // stored here and then given its listener.
    view = Utils.findRequiredView(source, R.id.login_login, "field 'mLogin' and method 'onViewClicked'");
    target.mLogin = Utils.castView(view, R.id.login_login, "field 'mLogin'", TextView.class);
    view2131297029 = view;
    // DebouncingOnClickListener ignores repeat clicks until the main thread has handled the first
    // one, so a quick double tap on login reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_code_textView, "field 'mCodeTerxtView' and method 'onViewClicked'");
    target.mCodeTerxtView = Utils.castView(view, R.id.login_code_textView, "field 'mCodeTerxtView'", TextView.class);
    view2131297026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_clean_imageView, "field 'mCleanImageView' and method 'onViewClicked'");
    target.mCleanImageView = Utils.castView(view, R.id.login_clean_imageView, "field 'mCleanImageView'", ImageView.class);
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.login_password_edittext, "field 'mPasswordEdittext'", EditText.class);
    view = Utils.findRequiredView(source, R.id.login_password_clean_imageView, "field 'mPasswordCleanImageView' and method 'onViewClicked'");
    target.mPasswordCleanImageView = Utils.castView(view, R.id.login_password_clean_imageView, "field 'mPasswordCleanImageView'", ImageView.class);
    view2131297031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mUesrAgreementCheckBox = Utils.findRequiredViewAsType(source, R.id.login_uesr_agreement_checkBox, "field 'mUesrAgreementCheckBox'", CheckBox.class);
    // These three views are bound only for their click method, and nothing in LoginActivity is
    // assigned.
    view = Utils.findRequiredView(source, R.id.login_register_textView, "method 'onViewClicked'");
    view2131297035 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_forget_textView, "method 'onViewClicked'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_uesr_agreement_textView, "method 'onViewClicked'");
    view2131297043 = view;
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
    LoginActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, any LoginActivity code that still reads these fields, such as a later
    // countdown tick, sees null.
    target.loginText = null;
    target.mUserNameEditText = null;
    target.mCodeEdittext = null;
    target.mLogin = null;
    target.mCodeTerxtView = null;
    target.mCleanImageView = null;
    target.mPasswordEdittext = null;
    target.mPasswordCleanImageView = null;
    target.mUesrAgreementCheckBox = null;

    // Removing the listeners drops the anonymous listeners' references to target, so the views no
    // longer hold on to the activity.
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297026.setOnClickListener(null);
    view2131297026 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297031.setOnClickListener(null);
    view2131297031 = null;
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297043.setOnClickListener(null);
    view2131297043 = null;
  }
}
