/*
 * Binds the AConfirmationActivity's text, rating and image fields to views found under a source
 * view, and sends clicks on three more views to the activity's onViewClicked. The constructor
 * finds every view and attaches listeners, and unbind reverses all of it. The three click views
 * are kept in fields only so that unbind can detach their listeners. Call unbind once, after
 * construction; a second call throws.
 */
package com.calvabex.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvabex.R;

public class AConfirmationActivity_ViewBinding implements Unbinder {

  /**
   * The bound activity; it is set to null by unbind, and that null is how a repeated unbind is
   * detected.
   */
  private AConfirmationActivity target;

  /**
   * The activity has no field for this clickable view, so the binding keeps it to remove the
   * listener later.
   */
  private View qiriBiaoView;

  private View quzhifuView;

  private View backImageView;

  @UiThread
  public AConfirmationActivity_ViewBinding(AConfirmationActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content can be
    // found from it once the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AConfirmationActivity_ViewBinding(final AConfirmationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception that carries the quoted description when the
    // id is missing or the view has another type, so a layout change surfaces here, not later as a
    // null.
    target.heji = Utils.findRequiredViewAsType(source, R.id.heji, "field 'heji'", TextView.class);
    target.kaishiRiqi = Utils
        .findRequiredViewAsType(source, R.id.kaishi_riqi, "field 'kaishiRiqi'", TextView.class);
    target.jieshuriqi = Utils
        .findRequiredViewAsType(source, R.id.jieshuriqi, "field 'jieshuriqi'", TextView.class);
    target.gongjitian = Utils
        .findRequiredViewAsType(source, R.id.gongjitian, "field 'gongjitian'", TextView.class);
    target.kaishizhouji = Utils
        .findRequiredViewAsType(source, R.id.kaishizhouji, "field 'kaishizhouji'", TextView.class);
    target.jieshuzhouji = Utils
        .findRequiredViewAsType(source, R.id.jieshuzhouji, "field 'jieshuzhouji'", TextView.class);
    target.xiaojiaTextview = Utils
        .findRequiredViewAsType(source, R.id.xiaojia_textview, "field 'xiaojiaTextview'",
            TextView.class);
    target.xiaojiTextview = Utils
        .findRequiredViewAsType(source, R.id.xiaoji_textview, "field 'xiaojiTextview'",
            TextView.class);
    target.hushiming = Utils
        .findRequiredViewAsType(source, R.id.hushiming, "field 'hushiming'", TextView.class);
    target.pinlei = Utils.findRequiredViewAsType(source, R.id.pinlei, "field 'pinlei'", TextView.class);
    target.ratingbar = Utils
        .findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.fen = Utils.findRequiredViewAsType(source, R.id.fen, "field 'fen'", TextView.class);
    target.shoujie = Utils.findRequiredViewAsType(source, R.id.shoujie, "field 'shoujie'", TextView.class);
    target.touxiangImage = Utils
        .findRequiredViewAsType(source, R.id.touxiang_image, "field 'touxiangImage'",
            SimpleDraweeView.class);
    // The quoted text names the method that this view's clicks are routed to.
    view = Utils.findRequiredView(source, R.id.qiri_biao, "method 'onViewClicked'");
    qiriBiaoView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three listeners pass the clicked view, so the activity has to tell them apart by
        // view id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_view_quzhifu, "method 'onViewClicked'");
    quzhifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirmation_back_imageView, "method 'onViewClicked'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be cleared first while the activity's fields are still
    // reachable.
    AConfirmationActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling the fields releases the activity's references to the views after unbinding.
    target.heji = null;
    target.kaishiRiqi = null;
    target.jieshuriqi = null;
    target.gongjitian = null;
    target.kaishizhouji = null;
    target.jieshuzhouji = null;
    target.xiaojiaTextview = null;
    target.xiaojiTextview = null;
    target.hushiming = null;
    target.pinlei = null;
    target.ratingbar = null;
    target.fen = null;
    target.shoujie = null;
    target.touxiangImage = null;

    // The listeners capture target, so leaving them set would keep the activity reachable from the
    // view tree.
    qiriBiaoView.setOnClickListener(null);
    qiriBiaoView = null;
    quzhifuView.setOnClickListener(null);
    quzhifuView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
