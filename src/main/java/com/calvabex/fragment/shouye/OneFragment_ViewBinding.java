// Generated code from Butter Knife. Do not modify!
package com.calvabex.fragment.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import com.calvabex.utils.MyCircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Wires OneFragment's views and click handlers: the constructor assigns ten view fields on the
 * target and attaches twelve click listeners, and unbind undoes both.
 */
public class OneFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; setting it to null marks the binding as cleared, so a second unbind
   * fails fast.
   */
  private OneFragment target;

  /**
   * These twelve view fields each keep one clickable view so that unbind can reach it again and
   * remove its listener; without them the listeners could not be detached.
   */
  private View view2131297944;

  private View view2131297937;

  private View view2131297939;

  private View view2131297941;

  private View view2131297945;

  private View view2131297947;

  private View view2131297946;

  private View view2131297948;

  private View view2131297949;

  private View view2131297950;

  private View view2131297951;

  private View view2131297952;

  /**
   * Must run on the main thread. Each findRequired call throws if source has no view with that id,
   * and the typed form also throws if the view is of another class; the quoted text names the
   * field or method in that error.
   */
  @UiThread
  public OneFragment_ViewBinding(final OneFragment target, View source) {
    this.target = target;

    // Reused for each click target in turn; what matters is the copy kept in the matching field.
    View view;
    // Every lookup searches source, so source must be the inflated root that contains all of these
    // ids.
    target.mTitleBarLinearLayout = Utils.findRequiredViewAsType(source, R.id.home_page_titleBar_linearLayout, "field 'mTitleBarLinearLayout'", LinearLayout.class);
    target.mCityTextView = Utils.findRequiredViewAsType(source, R.id.home_page_city_textView, "field 'mCityTextView'", TextView.class);
    target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.home_page_search_editText, "field 'mSearchEditText'", TextView.class);
    target.mProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_page_product_recyclerView, "field 'mProductRecyclerView'", RecyclerView.class);
    target.xRecyclerView = Utils.findRequiredViewAsType(source, R.id.shuju, "field 'xRecyclerView'", RecyclerView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", SmartRefreshLayout.class);
    target.meiyougengduole = Utils.findRequiredViewAsType(source, R.id.meiyougengduole, "field 'meiyougengduole'", TextView.class);
    target.screen = Utils.findRequiredViewAsType(source, R.id.screen, "field 'screen'", NestedScrollView.class);
    target.tupian = Utils.findRequiredViewAsType(source, R.id.tupian, "field 'tupian'", MyCircleImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // All twelve click targets forward to the same target.onViewClicked, which receives the
    // clicked view p0 and so has to branch on which one it is.
    view = Utils.findRequiredView(source, R.id.kangfuzhishi_layout, "method 'onViewClicked'");
    view2131297944 = view;
    // DebouncingOnClickListener ignores a click that arrives before the reset posted after the
    // previous click has run, so a quick double tap reaches onViewClicked only once. The anonymous
    // listener captures target, so the view keeps the fragment reachable until unbind removes the
    // listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.city_linearLayout, "method 'onViewClicked'");
    view2131297937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_search_linearLayout, "method 'onViewClicked'");
    view2131297939 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_search_textView, "method 'onViewClicked'");
    view2131297941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_video_linearLayout, "method 'onViewClicked'");
    view2131297945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_orthopedic_consulting_linearLayout, "method 'onViewClicked'");
    view2131297947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_prosthetic_consulting_linearLayout, "method 'onViewClicked'");
    view2131297946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_service_point_linearLayout, "method 'onViewClicked'");
    view2131297948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_prosthetic_forum_linearLayout, "method 'onViewClicked'");
    view2131297949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_lease_linearLayout, "method 'onViewClicked'");
    view2131297950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_prosthetic_manufacturers_linearLayout, "method 'onViewClicked'");
    view2131297951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_technician_linearLayout, "method 'onViewClicked'");
    view2131297952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call once per binding, on the main thread; an override must call super. The target is copied
   * to a local and the field is set to null before anything else, so a repeated call hits the null
   * check and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    OneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the ten view fields stops the fragment from keeping those views reachable after its
    // view hierarchy is gone.
    target.mTitleBarLinearLayout = null;
    target.mCityTextView = null;
    target.mSearchEditText = null;
    target.mProductRecyclerView = null;
    target.xRecyclerView = null;
    target.layout = null;
    target.meiyougengduole = null;
    target.screen = null;
    target.tupian = null;
    target.banner = null;

    // Removing each listener drops its captured reference to the fragment, and then the stored
    // view is released. None of these fields can be null here, because the constructor either
    // assigned all twelve or threw.
    view2131297944.setOnClickListener(null);
    view2131297944 = null;
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
    view2131297939.setOnClickListener(null);
    view2131297939 = null;
    view2131297941.setOnClickListener(null);
    view2131297941 = null;
    view2131297945.setOnClickListener(null);
    view2131297945 = null;
    view2131297947.setOnClickListener(null);
    view2131297947 = null;
    view2131297946.setOnClickListener(null);
    view2131297946 = null;
    view2131297948.setOnClickListener(null);
    view2131297948 = null;
    view2131297949.setOnClickListener(null);
    view2131297949 = null;
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
    view2131297951.setOnClickListener(null);
    view2131297951 = null;
    view2131297952.setOnClickListener(null);
    view2131297952 = null;
  }
}
