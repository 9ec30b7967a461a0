// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the grid field of UploadActivity and routes the save view's clicks to its no-argument
 * onViewClicked(). unbind undoes both and may run only once per instance.
 */
public class UploadActivity_ViewBinding implements Unbinder {
  private UploadActivity target;

  /**
   * Keeps the save view so unbind can detach its listener.
   */
  private View view2131296635;

  @UiThread
  public UploadActivity_ViewBinding(UploadActivity target) {
    // Looks up views in the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadActivity_ViewBinding(final UploadActivity target, View source) {
    this.target = target;

    View view;
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.upload_gridView, "field 'mGridView'", GridView.class);
    // Throws if the id is absent; the view gets no field and is used only as a click source.
    view = Utils.findRequiredView(source, R.id.upload_save_textView, "method 'onViewClicked'");
    view2131296635 = view;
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
    UploadActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;

    // The anonymous listener captures target, so removing it drops the view's reference to the
    // activity.
    view2131296635.setOnClickListener(null);
    view2131296635 = null;
  }
}
