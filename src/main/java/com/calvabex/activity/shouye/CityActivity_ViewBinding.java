/*
 * Connects CityActivity to its layout by assigning the recycler view and two text view fields and
 * routing the clicks of three views to onViewClicked(View). Each click goes through a debounced
 * listener, so a rapid repeat tap is dropped. One view serves both as the mSelectCityTextView
 * field and as a click source. unbind releases everything it set and throws if called twice.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  private View view2131296511;

  private View view2131296510;

  private View view2131297490;

  @UiThread
  public CityActivity_ViewBinding(CityActivity target) {
    // Uses the window's decor view as the root to search when no source view is passed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails binding when the id is absent or the view is of another type, and
    // the quoted text names the member in the error.
    target.mCityRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_recyclerView, "field 'mCityRecyclerView'", RecyclerView.class);
    target.mCityTextView = Utils.findRequiredViewAsType(source, R.id.city_textView, "field 'mCityTextView'", TextView.class);
    // Found once and then cast, because the same view is both a bound field and a click target.
    view = Utils.findRequiredView(source, R.id.city_select_city_textView, "field 'mSelectCityTextView' and method 'onViewClicked'");
    target.mSelectCityTextView = Utils.castView(view, R.id.city_select_city_textView, "field 'mSelectCityTextView'", TextView.class);
    view2131296511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the activity's switch on its id decides between
        // re-locating, reloading and closing.
        target.onViewClicked(p0);
      }
    });
    // The re-position view has no field; it is reachable only through view2131296510.
    view = Utils.findRequiredView(source, R.id.city_reposition_textView, "method 'onViewClicked'");
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selection_city_back_imageView, "method 'onViewClicked'");
    view2131297490 = view;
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
    CityActivity target = this.target;
    // Calling unbind again after target has been cleared throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityRecyclerView = null;
    target.mCityTextView = null;
    target.mSelectCityTextView = null;

    // Listeners are removed so the views no longer call into an activity that has been released.
    view2131296511.setOnClickListener(null);
    view2131296511 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131297490.setOnClickListener(null);
    view2131297490 = null;
  }
}
