// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import com.solvator.library.empty.StatusLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the address list's RecyclerView, StatusLayout and add button to views under a root view,
 * and routes the add button's click to onViewClicked.
 */
public class AddressAdministrationActivity_ViewBinding implements Unbinder {
  private AddressAdministrationActivity target;

  /**
   * Held so unbind can detach the add button's listener.
   */
  private View view2131297233;

  @UiThread
  public AddressAdministrationActivity_ViewBinding(AddressAdministrationActivity target) {
    // Views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressAdministrationActivity_ViewBinding(final AddressAdministrationActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    // The add button is found once and serves both as the mAddTextView field and as the click
    // source, which is why the error text names both.
    view = Utils.findRequiredView(source, R.id.address_add_textView, "field 'mAddTextView' and method 'onViewClicked'");
    target.mAddTextView = Utils.castView(view, R.id.address_add_textView, "field 'mAddTextView'", TextView.class);
    view2131297233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, because onViewClicked takes a View.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressAdministrationActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mAddTextView = null;

    // Detaching the listener stops the view from keeping the activity reachable through the
    // anonymous class.
    view2131297233.setOnClickListener(null);
    view2131297233 = null;
  }
}
