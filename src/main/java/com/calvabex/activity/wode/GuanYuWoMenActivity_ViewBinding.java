/*
 * Binds the about page's title text, WebView and logo image fields, and sends clicks on the back
 * arrow to onViewClicked. Missing views make the lookups throw at bind time. unbind clears the
 * fields and the listener, and a second call throws because target is already null.
 */
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class GuanYuWoMenActivity_ViewBinding implements Unbinder {
  private GuanYuWoMenActivity target;

  /**
   * Kept only so unbind can detach the back arrow's listener.
   */
  private View backView;

  @UiThread
  public GuanYuWoMenActivity_ViewBinding(GuanYuWoMenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuanYuWoMenActivity_ViewBinding(final GuanYuWoMenActivity target, View source) {
    this.target = target;

    View view;
    target.gy = Utils.findRequiredViewAsType(source, R.id.mine_about, "field 'gy'", TextView.class);
    target.rong = Utils.findRequiredViewAsType(source, R.id.rong, "field 'rong'", WebView.class);
    target.mLogoImageView = Utils.findRequiredViewAsType(source, R.id.about_us_logo_imageView, "field 'mLogoImageView'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.about_back_imageView, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener lets a fast double tap call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuanYuWoMenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gy = null;
    target.rong = null;
    target.mLogoImageView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
