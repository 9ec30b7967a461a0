// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.calvabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the refresh layout, the status layout and the list of the review-list activity. There are
 * no click bindings, so unbind only clears the fields.
 */
public class ProstheticManufacturersDetailsCommentActivity_ViewBinding implements Unbinder {
  private ProstheticManufacturersDetailsCommentActivity target;

  @UiThread
  public ProstheticManufacturersDetailsCommentActivity_ViewBinding(ProstheticManufacturersDetailsCommentActivity target) {
    // Searches the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProstheticManufacturersDetailsCommentActivity_ViewBinding(ProstheticManufacturersDetailsCommentActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name in the message if the id is missing or the view has a
    // different type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_comment_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_comment_status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_comment_list_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProstheticManufacturersDetailsCommentActivity target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;
  }
}
