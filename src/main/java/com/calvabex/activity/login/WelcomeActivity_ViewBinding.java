/*
 * Connects WelcomeActivity's annotated fields to views found under a source view and routes taps
 * on the next text view to onViewClicked. unbind reverses both steps. Construct it only after the
 * layout is set so the lookups find their views, and call unbind at most once.
 */
package com.calvabex.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was attached to.
   */
  private View view2131297717;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    // Uses the window's decor view as the root, so every id is searched for in the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    target.mPatientRadioButton = Utils.findRequiredViewAsType(source, R.id.patient_radioButton, "field 'mPatientRadioButton'", RadioButton.class);
    target.mLookcareRadioButton = Utils.findRequiredViewAsType(source, R.id.lookcare_radioButton, "field 'mLookcareRadioButton'", RadioButton.class);
    // The next text view is fetched once as a plain View, then cast for the field and reused as
    // the click source.
    view = Utils.findRequiredView(source, R.id.welcome_next_textView, "field 'mNextTextView' and method 'onViewClicked'");
    target.mNextTextView = Utils.castView(view, R.id.welcome_next_textView, "field 'mNextTextView'", TextView.class);
    view2131297717 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, limiting duplicate
    // onViewClicked calls and duplicate LoginActivity launches.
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
    WelcomeActivity target = this.target;
    // A second unbind throws because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPatientRadioButton = null;
    target.mLookcareRadioButton = null;
    target.mNextTextView = null;

    // Removing the listener drops the anonymous class, which captures the activity, from the view.
    view2131297717.setOnClickListener(null);
    view2131297717 = null;
  }
}
