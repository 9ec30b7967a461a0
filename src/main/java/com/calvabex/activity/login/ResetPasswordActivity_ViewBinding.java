// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects ResetPasswordActivity's two password fields and its back and submit views to the
 * activity's fields and onViewClicked.
 */
public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131296479;

  private View view2131296482;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or is not an EditText.
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.reset_password_editText, "field 'mPasswordEditText'", EditText.class);
    target.mConfirmEditText = Utils.findRequiredViewAsType(source, R.id.reset_password_confirm_editText, "field 'mConfirmEditText'", EditText.class);
    // Back and submit have no field, only a debounced click handler.
    view = Utils.findRequiredView(source, R.id.reset_password_back_imageView, "method 'onViewClicked'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password_submit_textView, "method 'onViewClicked'");
    view2131296482 = view;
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
    ResetPasswordActivity target = this.target;
    // Calling unbind twice throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPasswordEditText = null;
    target.mConfirmEditText = null;

    // The listeners capture target, so they are removed before the stored views are cleared.
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
    view2131296482.setOnClickListener(null);
    view2131296482 = null;
  }
}
