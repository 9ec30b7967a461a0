// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MyFavoriteActivity's pager, radio group and two radio buttons, and sends clicks on the
 * buttons and the back image to target.onViewClicked.
 */
public class MyFavoriteActivity_ViewBinding implements Unbinder {
  private MyFavoriteActivity target;

  /**
   * This field and the next two keep the hugong button, the shangpin button and the back image so
   * that unbind can detach their listeners.
   */
  private View view2131296495;

  private View view2131296496;

  private View view2131296493;

  @UiThread
  public MyFavoriteActivity_ViewBinding(MyFavoriteActivity target) {
    // Uses the window's decor view as the root, so it is meant to be called after the content view
    // is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFavoriteActivity_ViewBinding(final MyFavoriteActivity target, View source) {
    this.target = target;

    View view;
    // viewPage and radioGroup are bound only as fields and get no listener here.
    target.viewPage = Utils.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // The radio buttons react to clicks, not to check changes, so switching them from code does
    // not call onViewClicked.
    view = Utils.findRequiredView(source, R.id.hugong_radio_button, "field 'hugongRadioButton' and method 'onViewClicked'");
    target.hugongRadioButton = Utils.castView(view, R.id.hugong_radio_button, "field 'hugongRadioButton'", RadioButton.class);
    view2131296495 = view;
    // The debouncing listener ignores clicks that come before its shared flag is reset on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangpin_radio_button, "field 'shangpinRadioButton' and method 'onViewClicked'");
    target.shangpinRadioButton = Utils.castView(view, R.id.shangpin_radio_button, "field 'shangpinRadioButton'", RadioButton.class);
    view2131296496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is only a click target with no field on the activity.
    view = Utils.findRequiredView(source, R.id.mine_collect_back_imageView, "method 'onViewClicked'");
    view2131296493 = view;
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
    MyFavoriteActivity target = this.target;
    // Calling unbind twice throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPage = null;
    target.radioGroup = null;
    target.hugongRadioButton = null;
    target.shangpinRadioButton = null;

    // Detaching the listeners frees the views from the anonymous classes that capture target.
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296496.setOnClickListener(null);
    view2131296496 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
