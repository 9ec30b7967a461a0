// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import com.calvabex.empty.StatusLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills TechnicianActivity's three view fields and makes the back image call its onViewClicked();
 * unbind() clears the fields and the listener.
 */
public class TechnicianActivity_ViewBinding implements Unbinder {
  private TechnicianActivity target;

  /**
   * Holds the back image only so unbind() can detach its listener, which captures the activity.
   */
  private View view2131297788;

  @UiThread
  public TechnicianActivity_ViewBinding(TechnicianActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TechnicianActivity_ViewBinding(final TechnicianActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws here with the quoted field in the message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.technician_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.technician_status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.technician_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // The back image has no field in the activity and only its click is bound; the debouncing
    // listener drops a tap that arrives before the first one has been handled.
    view = Utils.findRequiredView(source, R.id.technician_back_imageView, "method 'onViewClicked'");
    view2131297788 = view;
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
    TechnicianActivity target = this.target;
    // A second unbind() throws; clearing target first leaves the binding without a reference to
    // the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;

    view2131297788.setOnClickListener(null);
    view2131297788 = null;
  }
}
