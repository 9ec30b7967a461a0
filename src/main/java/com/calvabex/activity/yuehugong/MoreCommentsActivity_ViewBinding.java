// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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
 * Assigns eleven view fields of MoreCommentsActivity and attaches six click listeners, all calling
 * the same onViewClicked(View). The handler has to tell the sources apart by view id. unbind nulls
 * every field and detaches every listener in a single pass, and may run only once.
 */
public class MoreCommentsActivity_ViewBinding implements Unbinder {
  private MoreCommentsActivity target;

  /**
   * Holds the shouchang layout so unbind can remove its listener.
   */
  private View view2131297432;

  /**
   * Holds the haoping button for listener removal.
   */
  private View view2131297427;

  /**
   * Holds the zhongping button for listener removal.
   */
  private View view2131297428;

  /**
   * Holds the chaping button for listener removal.
   */
  private View view2131297429;

  /**
   * Holds the woyaoyuyue view for listener removal.
   */
  private View view2131297435;

  /**
   * Holds the back view, which is bound only for clicks and has no field.
   */
  private View view2131297425;

  @UiThread
  public MoreCommentsActivity_ViewBinding(MoreCommentsActivity target) {
    // Searches the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreCommentsActivity_ViewBinding(final MoreCommentsActivity target, View source) {
    this.target = target;

    View view;
    target.souchangImage = Utils.findRequiredViewAsType(source, R.id.souchang_image, "field 'souchangImage'", ImageView.class);
    // One lookup fills the field and serves as the click source; castView checks that it is a
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.shouchang_layout, "field 'shouchangLayout' and method 'onViewClicked'");
    target.shouchangLayout = Utils.castView(view, R.id.shouchang_layout, "field 'shouchangLayout'", RelativeLayout.class);
    view2131297432 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three RadioButtons share one handler with the other click views, so adding a new one
    // also means adding its id to the activity's switch.
    view = Utils.findRequiredView(source, R.id.haoping_text, "field 'haopingText' and method 'onViewClicked'");
    target.haopingText = Utils.castView(view, R.id.haoping_text, "field 'haopingText'", RadioButton.class);
    view2131297427 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhongping_text, "field 'zhongpingText' and method 'onViewClicked'");
    target.zhongpingText = Utils.castView(view, R.id.zhongping_text, "field 'zhongpingText'", RadioButton.class);
    view2131297428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chaping_text, "field 'chapingText' and method 'onViewClicked'");
    target.chapingText = Utils.castView(view, R.id.chaping_text, "field 'chapingText'", RadioButton.class);
    view2131297429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These five views get fields only; no listener is attached.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.pinglunTextview = Utils.findRequiredViewAsType(source, R.id.pinglun_textview, "field 'pinglunTextview'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.dibu = Utils.findRequiredViewAsType(source, R.id.dibu, "field 'dibu'", RelativeLayout.class);
    target.meitianMoney = Utils.findRequiredViewAsType(source, R.id.meitian_money, "field 'meitianMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.woyaoyuyue_textview, "field 'woyaoyuyueTextview' and method 'onViewClicked'");
    target.woyaoyuyueTextview = Utils.castView(view, R.id.woyaoyuyue_textview, "field 'woyaoyuyueTextview'", TextView.class);
    view2131297435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required even without a field, so the layout must contain the back view.
    view = Utils.findRequiredView(source, R.id.evaluate_back_imageView, "method 'onViewClicked'");
    view2131297425 = view;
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
    MoreCommentsActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that runs after unbind sees null in every one of these fields.
    target.souchangImage = null;
    target.shouchangLayout = null;
    target.haopingText = null;
    target.zhongpingText = null;
    target.chapingText = null;
    target.radioGroup = null;
    target.pinglunTextview = null;
    target.recycleview = null;
    target.dibu = null;
    target.meitianMoney = null;
    target.woyaoyuyueTextview = null;

    // Each anonymous listener captures the activity. Detaching the listeners and then dropping the
    // view references stops the views from keeping the activity reachable.
    view2131297432.setOnClickListener(null);
    view2131297432 = null;
    view2131297427.setOnClickListener(null);
    view2131297427 = null;
    view2131297428.setOnClickListener(null);
    view2131297428 = null;
    view2131297429.setOnClickListener(null);
    view2131297429 = null;
    view2131297435.setOnClickListener(null);
    view2131297435 = null;
    view2131297425.setOnClickListener(null);
    view2131297425 = null;
  }
}
