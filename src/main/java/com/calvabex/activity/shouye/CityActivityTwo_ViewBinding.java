/*
 * Connects CityActivityTwo to its layout by assigning the recycler view field and wiring the back
 * image to onViewClicked through a debounced listener. unbind clears the field and listener and
 * throws if it is called a second time.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class CityActivityTwo_ViewBinding implements Unbinder {
  private CityActivityTwo target;

  private View view2131297490;

  @UiThread
  public CityActivityTwo_ViewBinding(CityActivityTwo target) {
    // Without an explicit root view, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityActivityTwo_ViewBinding(final CityActivityTwo target, View source) {
    this.target = target;

    View view;
    // Required lookups stop binding with an error when the id is missing or the view has the wrong
    // type, naming the field in the message.
    target.mCityRecyclerView = Utils.findRequiredViewAsType(source, R.id.city_recyclerView, "field 'mCityRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.selection_city_back_imageView, "method 'onViewClicked'");
    // Kept so unbind can detach the click listener from this view.
    view2131297490 = view;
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
    CityActivityTwo target = this.target;
    // target is nulled on the first unbind, which makes a second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityRecyclerView = null;

    view2131297490.setOnClickListener(null);
    view2131297490 = null;
  }
}
