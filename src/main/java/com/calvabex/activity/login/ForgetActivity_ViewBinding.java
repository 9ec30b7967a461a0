/*
 * Binds ForgetActivity's annotated fields to views found by id under a root view. It sends clicks
 * on the get-code, next and back views to onViewClicked through debouncing listeners. The
 * constructor must run before the activity reads those fields. unbind nulls the fields and
 * detaches the three listeners, and a second call fails.
 */
package com.calvabex.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class ForgetActivity_ViewBinding implements Unbinder {
  private ForgetActivity target;

  /**
   * Held so unbind can clear their listeners; the back view exists only here because the activity
   * keeps no field for it.
   */
  private View forgetGetCodeView;

  private View forgetNextView;

  private View forgetBackView;

  @UiThread
  public ForgetActivity_ViewBinding(ForgetActivity target) {
    // Roots the lookup at the decor view, which requires the layout to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetActivity_ViewBinding(final ForgetActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type makes this fail with the quoted field description.
    target.mUserNameEditText = Utils.findRequiredViewAsType(source, R.id.forget_userName_editText, "field 'mUserNameEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_getCode_textView, "field 'mGetCodeTextView' and method 'onViewClicked'");
    target.mGetCodeTextView = Utils.castView(view, R.id.forget_getCode_textView, "field 'mGetCodeTextView'", TextView.class);
    forgetGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCodeEditText = Utils.findRequiredViewAsType(source, R.id.forget_code_editText, "field 'mCodeEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.forget_next_textView, "field 'mNextTextView' and method 'onViewClicked'");
    target.mNextTextView = Utils.castView(view, R.id.forget_next_textView, "field 'mNextTextView'", TextView.class);
    forgetNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only a click listener is attached here, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.forget_back_imageView, "method 'onViewClicked'");
    forgetBackView = view;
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
    ForgetActivity target = this.target;
    // Guards against a double unbind, since the views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNameEditText = null;
    target.mGetCodeTextView = null;
    target.mCodeEditText = null;
    target.mNextTextView = null;

    forgetGetCodeView.setOnClickListener(null);
    forgetGetCodeView = null;
    forgetNextView.setOnClickListener(null);
    forgetNextView = null;
    forgetBackView.setOnClickListener(null);
    forgetBackView = null;
  }
}
