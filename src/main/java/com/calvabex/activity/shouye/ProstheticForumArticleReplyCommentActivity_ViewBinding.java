// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the reply-comment activity's seven view fields and sends clicks on the back and send views
 * to onViewClicked. unbind undoes both.
 */
public class ProstheticForumArticleReplyCommentActivity_ViewBinding implements Unbinder {
  private ProstheticForumArticleReplyCommentActivity target;

  /**
   * Kept only so unbind can remove the back view's listener.
   */
  private View view2131296583;

  /**
   * Kept only so unbind can remove the send view's listener.
   */
  private View view2131296591;

  @UiThread
  public ProstheticForumArticleReplyCommentActivity_ViewBinding(ProstheticForumArticleReplyCommentActivity target) {
    // Searches the window's decor view, so ids are found anywhere in the activity layout. The
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProstheticForumArticleReplyCommentActivity_ViewBinding(final ProstheticForumArticleReplyCommentActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name in its message if the id is missing or the view has
    // another type. A broken layout therefore fails on creation, not at first use.
    target.mHeadPortraitImageView = Utils.findRequiredViewAsType(source, R.id.reply_comment_head_portrait_imageView, "field 'mHeadPortraitImageView'", CircleImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.reply_comment_name_textView, "field 'mNameTextView'", TextView.class);
    target.mTimeTextView = Utils.findRequiredViewAsType(source, R.id.reply_comment_time_textView, "field 'mTimeTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.reply_comment_content_textView, "field 'mContentTextView'", TextView.class);
    target.mReplyNumTextView = Utils.findRequiredViewAsType(source, R.id.reply_comment_num_textView, "field 'mReplyNumTextView'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.reply_comment_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mContentEditText = Utils.findRequiredViewAsType(source, R.id.reply_comment_content_editText, "field 'mContentEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reply_comment_back_imageView, "method 'onViewClicked'");
    view2131296583 = view;
    // Both click views share onViewClicked, which tells them apart by id. The debouncing listener
    // ignores a click that arrives while the previous one is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_comment_send_textView, "method 'onViewClicked'");
    view2131296591 = view;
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
    ProstheticForumArticleReplyCommentActivity target = this.target;
    // target is set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the finished activity's views be collected. After unbind,
    // these fields read as null.
    target.mHeadPortraitImageView = null;
    target.mNameTextView = null;
    target.mTimeTextView = null;
    target.mContentTextView = null;
    target.mReplyNumTextView = null;
    target.mRecyclerView = null;
    target.mContentEditText = null;

    // Removing the listeners drops the anonymous classes that still reference the activity.
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
  }
}
