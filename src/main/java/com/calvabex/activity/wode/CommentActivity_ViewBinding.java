/*
 * Attaches CommentActivity's eleven annotated view fields to views found under a source root, and
 * sends clicks on the back image and the submit text to onViewClicked. Every lookup happens in the
 * constructor and throws if a required view is missing or of the wrong type, so the layout must
 * contain each id. unbind may run once; it nulls those fields and removes both click listeners.
 */
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.calvabex.utils.FlowTagLayout;
import com.calvabex.utils.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private CommentActivity target;

  /**
   * Kept only so unbind can detach the back image's click listener.
   */
  private View view2131296520;

  /**
   * Kept only so unbind can detach the submit text's click listener.
   */
  private View view2131296523;

  @UiThread
  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup checks both presence and class, so changing a widget's type in the layout
    // fails here rather than at first use; the description string names the field in the error.
    target.mProductEvaluateImageView = Utils.findRequiredViewAsType(source, R.id.product_evaluate_imageView, "field 'mProductEvaluateImageView'", CircleImageView.class);
    target.mProductEvaluateRatingBar = Utils.findRequiredViewAsType(source, R.id.product_evaluate_ratingBar, "field 'mProductEvaluateRatingBar'", RatingBar.class);
    target.mProductEvaluateEditText = Utils.findRequiredViewAsType(source, R.id.product_evaluate_editText, "field 'mProductEvaluateEditText'", EditText.class);
    target.mServicePointEvaluateImageView = Utils.findRequiredViewAsType(source, R.id.service_point_evaluate_imageView, "field 'mServicePointEvaluateImageView'", CircleImageView.class);
    target.mServicePointEvaluateRatingBar = Utils.findRequiredViewAsType(source, R.id.service_point_evaluate_ratingBar, "field 'mServicePointEvaluateRatingBar'", RatingBar.class);
    target.mServicePointEvaluateEditText = Utils.findRequiredViewAsType(source, R.id.service_point_evaluate_editText, "field 'mServicePointEvaluateEditText'", EditText.class);
    // Both section layouts are bound whatever the comment mode, so each must exist even though one
    // may be hidden later.
    target.mProductEvaluateRelativeLayout = Utils.findRequiredViewAsType(source, R.id.comment_product_evaluate_relativeLayout, "field 'mProductEvaluateRelativeLayout'", RelativeLayout.class);
    target.mServicePointEvaluateRelativeLayout = Utils.findRequiredViewAsType(source, R.id.comment_service_point_evaluate_relativeLayout, "field 'mServicePointEvaluateRelativeLayout'", RelativeLayout.class);
    target.mProductEvaluateFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.product_evaluate_flowTagLayout, "field 'mProductEvaluateFlowTagLayout'", FlowTagLayout.class);
    target.mServicePointEvaluateFlowTagLayout = Utils.findRequiredViewAsType(source, R.id.service_point_evaluate_flowTagLayout, "field 'mServicePointEvaluateFlowTagLayout'", FlowTagLayout.class);
    target.mAnonymityCheckBox = Utils.findRequiredViewAsType(source, R.id.comment_anonymity_checkBox, "field 'mAnonymityCheckBox'", CheckBox.class);
    // The back and submit views are not activity fields; they are bound only as click targets.
    view = Utils.findRequiredView(source, R.id.comment_back_imageView, "method 'onViewClicked'");
    view2131296520 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the click to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.comment_submit_textView, "method 'onViewClicked'");
    view2131296523 = view;
    // Submit clicks go through the same debouncing and the same onViewClicked method, which tells
    // the two views apart by id.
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
    CommentActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.mProductEvaluateImageView = null;
    target.mProductEvaluateRatingBar = null;
    target.mProductEvaluateEditText = null;
    target.mServicePointEvaluateImageView = null;
    target.mServicePointEvaluateRatingBar = null;
    target.mServicePointEvaluateEditText = null;
    target.mProductEvaluateRelativeLayout = null;
    target.mServicePointEvaluateRelativeLayout = null;
    target.mProductEvaluateFlowTagLayout = null;
    target.mServicePointEvaluateFlowTagLayout = null;
    target.mAnonymityCheckBox = null;

    // Removing the listeners drops the anonymous listener objects, each of which holds the
    // activity.
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296523.setOnClickListener(null);
    view2131296523 = null;
  }
}
