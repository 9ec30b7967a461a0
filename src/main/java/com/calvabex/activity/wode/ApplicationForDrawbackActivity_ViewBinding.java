/*
 * Connects ApplicationForDrawbackActivity's annotated fields to views found under a source view,
 * and routes clicks on the submit text and the back image to onViewClicked. The constructor does
 * every lookup at once and fails if a required view is missing or has the wrong type. unbind
 * undoes this a single time, nulling the fields and detaching both listeners.
 */
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class ApplicationForDrawbackActivity_ViewBinding implements Unbinder {
  private ApplicationForDrawbackActivity target;

  /**
   * Kept only so unbind can remove the submit view's click listener.
   */
  private View view2131297617;

  /**
   * Kept only so unbind can remove the back image's click listener.
   */
  private View view2131297376;

  @UiThread
  public ApplicationForDrawbackActivity_ViewBinding(ApplicationForDrawbackActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationForDrawbackActivity_ViewBinding(final ApplicationForDrawbackActivity target,
      View source) {
    this.target = target;

    View view;
    // The submit view is both a bound field and a click target, so it is found untyped first and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.submit_textView, "field 'mSubmitTextView' and method 'onViewClicked'");
    target.mSubmitTextView = Utils.castView(view, R.id.submit_textView, "field 'mSubmitTextView'", TextView.class);
    view2131297617 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the click on to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each typed lookup checks both that the view exists and that its class matches; the
    // description string names the field in the error.
    target.mHuigongyoushiChecked = Utils.findRequiredViewAsType(source, R.id.huigongyoushi_checked, "field 'mHuigongyoushiChecked'", RadioButton.class);
    target.mMeianshidaogangChecked = Utils.findRequiredViewAsType(source, R.id.meianshidaogang_checked, "field 'mMeianshidaogangChecked'", RadioButton.class);
    target.mWuguzaotuiyuChecked = Utils.findRequiredViewAsType(source, R.id.wuguzaotuiyu_checked, "field 'mWuguzaotuiyuChecked'", RadioButton.class);
    target.mQitaChecked = Utils.findRequiredViewAsType(source, R.id.qita_checked, "field 'mQitaChecked'", RadioButton.class);
    target.mXiangxi = Utils.findRequiredViewAsType(source, R.id.xiangxi, "field 'mXiangxi'", EditText.class);
    // The back image is not stored in any activity field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.refund_back_imageView, "method 'onViewClicked'");
    view2131297376 = view;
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
    ApplicationForDrawbackActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSubmitTextView = null;
    target.mHuigongyoushiChecked = null;
    target.mMeianshidaogangChecked = null;
    target.mWuguzaotuiyuChecked = null;
    target.mQitaChecked = null;
    target.mXiangxi = null;

    // Removing the listeners drops the anonymous listeners that capture the activity.
    view2131297617.setOnClickListener(null);
    view2131297617 = null;
    view2131297376.setOnClickListener(null);
    view2131297376 = null;
  }
}
