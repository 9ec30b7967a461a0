/*
 * Wires BindPhoneActivity's annotated fields to views found by id under a root view. It routes
 * clicks on the code, submit and back views to onViewClicked through debouncing listeners. The
 * constructor must run before the activity uses those fields. unbind reverses it by nulling the
 * fields and detaching the listeners, and it may run only once.
 */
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

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * These three views are kept so unbind can detach their listeners; the back view is held only
   * here because the activity has no field for it.
   */
  private View bindCodeView;

  private View bindLoginView;

  private View bindBackView;

  @UiThread
  public BindPhoneActivity_ViewBinding(BindPhoneActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.mPhoneEditText = Utils.findRequiredViewAsType(source, R.id.bind_phone_editText, "field 'mPhoneEditText'", EditText.class);
    target.mCleanImageView = Utils.findRequiredViewAsType(source, R.id.bind_clean_imageView, "field 'mCleanImageView'", ImageView.class);
    // The same view serves as both the field and the click source, so one lookup feeds both.
    view = Utils.findRequiredView(source, R.id.bind_code_textView, "field 'mCodeTextView' and method 'onViewClicked'");
    target.mCodeTextView = Utils.castView(view, R.id.bind_code_textView, "field 'mCodeTextView'", TextView.class);
    bindCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.bind_code_editText, "field 'mCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bind_login_textView, "field 'mLoginTextView' and method 'onViewClicked'");
    target.mLoginTextView = Utils.castView(view, R.id.bind_login_textView, "field 'mLoginTextView'", TextView.class);
    bindLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bind_phone_back_imageView, "method 'onViewClicked'");
    bindBackView = view;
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
    BindPhoneActivity target = this.target;
    // A second unbind throws rather than touching views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneEditText = null;
    target.mCleanImageView = null;
    target.mCodeTextView = null;
    target.mCodeEditText = null;
    target.mLoginTextView = null;

    bindCodeView.setOnClickListener(null);
    bindCodeView = null;
    bindLoginView.setOnClickListener(null);
    bindLoginView = null;
    bindBackView.setOnClickListener(null);
    bindBackView = null;
  }
}
