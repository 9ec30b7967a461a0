/*
 * Connects RechargeActivity to its layout. It stores the amount field and next button in the
 * activity, and sends clicks on next and the back image to onViewClicked through debouncing
 * listeners. unbind clears the fields and detaches both listeners.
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

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Both clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131296980;

  private View view2131297222;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Without an explicit root, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mRechargePriceEdittext = Utils.findRequiredViewAsType(source, R.id.recharge_price_edittext, "field 'mRechargePriceEdittext'", EditText.class);
    // The next button is looked up once, then cast for the field, and gets the click listener.
    view = Utils.findRequiredView(source, R.id.next_textView, "field 'mNextTextView' and method 'onViewClicked'");
    target.mNextTextView = Utils.castView(view, R.id.next_textView, "field 'mNextTextView'", TextView.class);
    view2131296980 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image gets a click handler but no field.
    view = Utils.findRequiredView(source, R.id.rechargee_back_imageView, "method 'onViewClicked'");
    view2131297222 = view;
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
    RechargeActivity target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRechargePriceEdittext = null;
    target.mNextTextView = null;

    // Detaching the listeners releases the views' references back to the activity.
    view2131296980.setOnClickListener(null);
    view2131296980 = null;
    view2131297222.setOnClickListener(null);
    view2131297222 = null;
  }
}
