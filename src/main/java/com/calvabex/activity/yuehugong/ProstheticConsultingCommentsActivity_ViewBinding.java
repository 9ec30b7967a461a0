// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.yuehugong;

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
 * Fills the comments screen's three view fields from the layout and clears them again in unbind();
 * no click handlers are bound here.
 */
public class ProstheticConsultingCommentsActivity_ViewBinding implements Unbinder {
  private ProstheticConsultingCommentsActivity target;

  @UiThread
  public ProstheticConsultingCommentsActivity_ViewBinding(ProstheticConsultingCommentsActivity target) {
    // Searches the whole window from its decor view, so it must be called after the content view
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProstheticConsultingCommentsActivity_ViewBinding(ProstheticConsultingCommentsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view is not of
    // the given class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProstheticConsultingCommentsActivity target = this.target;
    // Calling unbind() twice throws; target is cleared first so this binding no longer reaches the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSmartRefreshLayout = null;
  }
}
