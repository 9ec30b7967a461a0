/*
 * Connects ImageBrowseActivity to its layout by assigning the image view field and making a tap on
 * that same view call onViewClicked through a debounced listener. unbind clears both and throws if
 * called twice.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class ImageBrowseActivity_ViewBinding implements Unbinder {
  private ImageBrowseActivity target;

  private View view2131296823;

  @UiThread
  public ImageBrowseActivity_ViewBinding(ImageBrowseActivity target) {
    // Searches the activity window's decor view when no root view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageBrowseActivity_ViewBinding(final ImageBrowseActivity target, View source) {
    this.target = target;

    View view;
    // The required lookup fails binding when the id is missing. The cast below fails when the view
    // is not an ImageView.
    view = Utils.findRequiredView(source, R.id.image_browse_image, "field 'imageBrowseImage' and method 'onViewClicked'");
    target.imageBrowseImage = Utils.castView(view, R.id.image_browse_image, "field 'imageBrowseImage'", ImageView.class);
    // Held so unbind can remove the click listener from this view.
    view2131296823 = view;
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
    ImageBrowseActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageBrowseImage = null;

    view2131296823.setOnClickListener(null);
    view2131296823 = null;
  }
}
