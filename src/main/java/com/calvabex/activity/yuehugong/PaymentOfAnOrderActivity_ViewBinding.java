// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the payment screen's views to PaymentOfAnOrderActivity's fields and routes taps on five
 * views to its onViewClicked(View); unbind() later clears both so the activity's views can be
 * released.
 */
public class PaymentOfAnOrderActivity_ViewBinding implements Unbinder {
  private PaymentOfAnOrderActivity target;

  /**
   * Each of these five fields keeps one clickable view only so unbind() can detach its listener;
   * the anonymous listeners capture the activity, so a listener left attached would keep the
   * activity reachable through the view.
   */
  private View view2131297403;

  private View view2131297404;

  private View view2131297398;

  private View view2131297411;

  private View view2131297397;

  @UiThread
  public PaymentOfAnOrderActivity_ViewBinding(PaymentOfAnOrderActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentOfAnOrderActivity_ViewBinding(final PaymentOfAnOrderActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, quoting the field description, when the id is missing from the
    // layout or the view has another type, so a layout change shows up at bind time instead of as
    // a null later.
    target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
    target.qian = Utils.findRequiredViewAsType(source, R.id.qian, "field 'qian'", TextView.class);
    // Found once and used twice, for the field and for the listener, which is why the find and the
    // cast are separate steps.
    view = Utils.findRequiredView(source, R.id.zhaorendaifu, "field 'zhaorendaifu' and method 'onViewClicked'");
    target.zhaorendaifu = Utils.castView(view, R.id.zhaorendaifu, "field 'zhaorendaifu'", TextView.class);
    view2131297403 = view;
    // All five listeners call the same onViewClicked with the tapped view, so the activity has to
    // tell them apart by the view's id; the debouncing listener drops a tap that arrives before
    // the first one has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weixin = Utils.findRequiredViewAsType(source, R.id.weixin, "field 'weixin'", RadioButton.class);
    target.weixinZhifu = Utils.findRequiredViewAsType(source, R.id.weixin_zhifu, "field 'weixinZhifu'", ImageView.class);
    target.zhifubao = Utils.findRequiredViewAsType(source, R.id.zhifubao, "field 'zhifubao'", RadioButton.class);
    target.zhihfubaZhifu = Utils.findRequiredViewAsType(source, R.id.zhihfuba_zhifu, "field 'zhihfubaZhifu'", ImageView.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.lay, "field 'lay' and method 'onViewClicked'");
    target.lay = Utils.castView(view, R.id.lay, "field 'lay'", RelativeLayout.class);
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dingdanjiee = Utils.findRequiredViewAsType(source, R.id.dingdanjiee, "field 'dingdanjiee'", RelativeLayout.class);
    target.dingdanzhifuText = Utils.findRequiredViewAsType(source, R.id.dingdanzhifu_text, "field 'dingdanzhifuText'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.zhifushijian, "field 'zhifushijian' and method 'onViewClicked'");
    target.zhifushijian = Utils.castView(view, R.id.zhifushijian, "field 'zhifushijian'", RelativeLayout.class);
    view2131297398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.querenzhifu_textview, "field 'querenzhifuTextview' and method 'onViewClicked'");
    target.querenzhifuTextview = Utils.castView(view, R.id.querenzhifu_textview, "field 'querenzhifuTextview'", TextView.class);
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is bound only for its click, so no activity field is set for it and unbind()
    // has no field to null for it.
    view = Utils.findRequiredView(source, R.id.order_pay_back_imageView, "method 'onViewClicked'");
    view2131297397 = view;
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
    PaymentOfAnOrderActivity target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer holds the activity while the rest of this method
    // works through the local copy.
    this.target = null;

    target.shijian = null;
    target.qian = null;
    target.zhaorendaifu = null;
    target.weixin = null;
    target.weixinZhifu = null;
    target.zhifubao = null;
    target.zhihfubaZhifu = null;
    target.radiogroup = null;
    target.lay = null;
    target.dingdanjiee = null;
    target.dingdanzhifuText = null;
    target.zhifushijian = null;
    target.querenzhifuTextview = null;

    // Listeners are removed before the references are dropped; the constructor set all five
    // fields, so none of them is null here.
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297398.setOnClickListener(null);
    view2131297398 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
    view2131297397.setOnClickListener(null);
    view2131297397 = null;
  }
}
