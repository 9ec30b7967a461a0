// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects VideoPlayActivity's view fields and back-button click to views found under a root view,
 * and undoes both in unbind.
 */
public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  /**
   * Keeps the back-button view so unbind can remove its click listener.
   */
  private View view2131296723;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Uses the window's decor view as the root, so each bound id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field when the id is missing or has a different
    // view type.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_play_videoView, "field 'mVideoView'", VideoView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.video_play_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mDescribeTextView = Utils.findRequiredViewAsType(source, R.id.video_play_describe_textView, "field 'mDescribeTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_play_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.video_play_smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.video_play_back_imageView, "method 'onViewClicked'");
    view2131296723 = view;
    // Taps on the back button reach onViewClicked through Butter Knife's debouncing listener.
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
    VideoPlayActivity target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mTitleTextView = null;
    target.mDescribeTextView = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener drops the anonymous class that holds the activity, so the view no
    // longer refers to it.
    view2131296723.setOnClickListener(null);
    view2131296723 = null;
  }
}
