// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.shouye;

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
 * Binds four views of ParticularsActivity. No click listeners are attached, so unbind only clears
 * the fields.
 */
public class ParticularsActivity_ViewBinding implements Unbinder {
  private ParticularsActivity target;

  @UiThread
  public ParticularsActivity_ViewBinding(ParticularsActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticularsActivity_ViewBinding(ParticularsActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.titile = Utils.findRequiredViewAsType(source, R.id.titile, "field 'titile'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // Field chu is bound to the id laiyuan; the field name and the id differ, so a rename of
    // either has to be matched here.
    target.chu = Utils.findRequiredViewAsType(source, R.id.laiyuan, "field 'chu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticularsActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
    target.titile = null;
    target.time = null;
    target.chu = null;
  }
}
