// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calvabex.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the title TextView and the WebView of CarerAgreementActivity. With no click handlers,
 * unbind only nulls these two fields.
 */
public class CarerAgreementActivity_ViewBinding implements Unbinder {
  private CarerAgreementActivity target;

  @UiThread
  public CarerAgreementActivity_ViewBinding(CarerAgreementActivity target) {
    // Uses the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarerAgreementActivity_ViewBinding(CarerAgreementActivity target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has another type.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.carer_agreement_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.carer_agreement_webView, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarerAgreementActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Callbacks that arrive after unbind would find these fields null.
    target.mTitleTextView = null;
    target.mWebView = null;
  }
}
