/*
 * Binds the three views that ProstheticManufacturersDetailsPostCommentActivity marks with
 * BindView, looking each up by id in a source view and assigning it to the activity's fields. The
 * one-argument constructor uses the window's decor view as the source, so the content view must be
 * set before it runs. unbind clears the fields and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvabex.R;

public class ProstheticManufacturersDetailsPostCommentActivity_ViewBinding implements Unbinder {
  private ProstheticManufacturersDetailsPostCommentActivity target;

  @UiThread
  public ProstheticManufacturersDetailsPostCommentActivity_ViewBinding(ProstheticManufacturersDetailsPostCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProstheticManufacturersDetailsPostCommentActivity_ViewBinding(ProstheticManufacturersDetailsPostCommentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_post_comment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_post_comment_editText, "field 'mEditText'", EditText.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_post_comment_gridView, "field 'mGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProstheticManufacturersDetailsPostCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEditText = null;
    target.mGridView = null;
  }
}
