/*
 * Binds SetBankActivity's four edit texts and its setting label, and routes clicks on the label
 * and the back image to onViewClicked. The one-argument constructor uses the window's decor view
 * as the root. The two-argument constructor finds each view by id and fails if any is missing.
 * unbind nulls every bound field and detaches both listeners, and may run only once.
 */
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

public class SetBankActivity_ViewBinding implements Unbinder {
  private SetBankActivity target;

  /**
   * Click target that is also the mSettingTextview field; kept so unbind can detach its listener.
   */
  private View view2131296404;

  /**
   * Back image click target, held for the same reason.
   */
  private View view2131296398;

  @UiThread
  public SetBankActivity_ViewBinding(SetBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetBankActivity_ViewBinding(final SetBankActivity target, View source) {
    this.target = target;

    View view;
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.bank_name_editText, "field 'mNameEditText'", EditText.class);
    target.mCardNumberEditText = Utils.findRequiredViewAsType(source, R.id.bank_card_number_editText, "field 'mCardNumberEditText'", EditText.class);
    // The setting label is both a bound field and a click target, so it is found once as a plain
    // View, cast for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.bank_setting_textview, "field 'mSettingTextview' and method 'onViewClicked'");
    target.mSettingTextview = Utils.castView(view, R.id.bank_setting_textview, "field 'mSettingTextview'", TextView.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view along, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.mCardAreaEditText = Utils.findRequiredViewAsType(source, R.id.bank_card_area_editText, "field 'mCardAreaEditText'", EditText.class);
    target.mCardBankEditText = Utils.findRequiredViewAsType(source, R.id.bank_card_bank_editText, "field 'mCardBankEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bank_card_back_imageView, "method 'onViewClicked'");
    view2131296398 = view;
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
    SetBankActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNameEditText = null;
    target.mCardNumberEditText = null;
    target.mSettingTextview = null;
    target.mCardAreaEditText = null;
    target.mCardBankEditText = null;

    // Listeners are removed before the references are dropped so the views no longer point back at
    // the activity.
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
