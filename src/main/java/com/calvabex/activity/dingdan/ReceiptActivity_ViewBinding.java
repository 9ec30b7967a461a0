/*
 * Connects ReceiptActivity's annotated fields and click handler to its layout. The constructor
 * finds the grid, template image and overlay, and gives the back, submit, template and attachment
 * views listeners that all call onViewClicked. Those four views are kept so unbind can detach
 * them. unbind clears the fields and listeners once, and a second call throws.
 */
package com.calvabex.activity.dingdan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.calvabex.utils.MyGridView;

public class ReceiptActivity_ViewBinding implements Unbinder {
  private ReceiptActivity target;

  private View viewBack;

  private View viewSubmit;

  private View viewTemplate;

  private View viewAccessory;

  @UiThread
  public ReceiptActivity_ViewBinding(ReceiptActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiptActivity_ViewBinding(final ReceiptActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, and the quoted text names the field in that
    // error.
    target.mReceiptAddGridView = Utils.findRequiredViewAsType(source, R.id.receipt_add_imageView, "field 'mReceiptAddGridView'", MyGridView.class);
    target.mReceiptTemplateImageView = Utils.findRequiredViewAsType(source, R.id.receipt_template_imageView, "field 'mReceiptTemplateImageView'", ImageView.class);
    target.mReceiptSeeTemplateRelativeLayout = Utils.findRequiredViewAsType(source, R.id.receipt_see_template_relativeLayout, "field 'mReceiptSeeTemplateRelativeLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.receipt_back_imageView, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener ignores repeat taps in quick succession, so one burst of taps
    // triggers a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_confirm_submit_textView, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_template_textView, "method 'onViewClicked'");
    viewTemplate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.receipt_accessory_textView, "method 'onViewClicked'");
    viewAccessory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ReceiptActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiptAddGridView = null;
    target.mReceiptTemplateImageView = null;
    target.mReceiptSeeTemplateRelativeLayout = null;

    // The listeners capture the activity, so removing them lets the bound views stop referring to
    // it.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewTemplate.setOnClickListener(null);
    viewTemplate = null;
    viewAccessory.setOnClickListener(null);
    viewAccessory = null;
  }
}
