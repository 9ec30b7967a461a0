// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects ProstheticForumArticleDetailsActivity to its layout. Fifteen view fields are filled.
 * Five views send clicks to one onViewClicked: the like, follow and collect views are also fields,
 * while back and the send-comment layout only have handlers.
 */
public class ProstheticForumArticleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private ProstheticForumArticleDetailsActivity target;

  /**
   * Holds the like image view so unbind can remove its listener.
   */
  private View view2131296581;

  /**
   * Holds the follow button for unbinding.
   */
  private View view2131296568;

  /**
   * Holds the collect image view for unbinding.
   */
  private View view2131296582;

  /**
   * Holds the back view, which has a handler but no field.
   */
  private View view2131296566;

  /**
   * Holds the send-comment layout, which has a handler but no field.
   */
  private View view2131296580;

  @UiThread
  public ProstheticForumArticleDetailsActivity_ViewBinding(ProstheticForumArticleDetailsActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProstheticForumArticleDetailsActivity_ViewBinding(final ProstheticForumArticleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The head portrait must be a CircleImageView in the layout; a plain ImageView under this id
    // makes the lookup throw.
    target.mHeadPortraitImageView = Utils.findRequiredViewAsType(source, R.id.community_article_details_head_portrait_imageView, "field 'mHeadPortraitImageView'", CircleImageView.class);
    // The like view is looked up once, cast for the field, and kept for unbinding, because it is
    // both a field and a click source.
    view = Utils.findRequiredView(source, R.id.community_article_details_like_imageView, "field 'mLikeImageView' and method 'onViewClicked'");
    target.mLikeImageView = Utils.castView(view, R.id.community_article_details_like_imageView, "field 'mLikeImageView'", ImageView.class);
    view2131296581 = view;
    // All five listeners call the same onViewClicked, which has to tell the views apart by id.
    // Each listener is debounced against rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.community_article_details_name_textView, "field 'mNameTextView'", TextView.class);
    target.mPositionTextView = Utils.findRequiredViewAsType(source, R.id.community_article_details_position_textView, "field 'mPositionTextView'", TextView.class);
    // The follow button uses the same field-plus-listener pattern, with the type checked as
    // Button.
    view = Utils.findRequiredView(source, R.id.community_article_details_follow_button, "field 'mFollowButton' and method 'onViewClicked'");
    target.mFollowButton = Utils.castView(view, R.id.community_article_details_follow_button, "field 'mFollowButton'", Button.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Hospital and department are display-only text fields with no listeners.
    target.mHospitalTextView = Utils.findRequiredViewAsType(source, R.id.community_article_details_hospital_textView, "field 'mHospitalTextView'", TextView.class);
    target.mDepartmentTextView = Utils.findRequiredViewAsType(source, R.id.community_article_details_department_textView, "field 'mDepartmentTextView'", TextView.class);
    // The collect view follows the same pattern as the like view.
    view = Utils.findRequiredView(source, R.id.community_article_details_collect_imageView, "field 'mCollectImageView' and method 'onViewClicked'");
    target.mCollectImageView = Utils.castView(view, R.id.community_article_details_collect_imageView, "field 'mCollectImageView'", ImageView.class);
    view2131296582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Cover, title, content, topic, time and comment-count views are display-only and are bound by
    // type alone.
    target.mCoverImageView = Utils.findRequiredViewAsType(source, R.id.community_article_details_cover_imageView, "field 'mCoverImageView'", ImageView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.community_article_details_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.community_article_details_content_textView, "field 'mContentTextView'", TextView.class);
    target.mHotTopicTextView = Utils.findRequiredViewAsType(source, R.id.community_article_details_hot_topic_textView, "field 'mHotTopicTextView'", TextView.class);
    target.mReleaseTimeTextView = Utils.findRequiredViewAsType(source, R.id.community_article_details_release_time_textView, "field 'mReleaseTimeTextView'", TextView.class);
    target.mCommentNumTextView = Utils.findRequiredViewAsType(source, R.id.community_article_details_comment_num_textView, "field 'mCommentNumTextView'", TextView.class);
    // The comment list's RecyclerView is bound here; its adapter is not set by this binding.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.community_article_details_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // Back has only a handler, so nothing is written to the activity.
    view = Utils.findRequiredView(source, R.id.community_article_details_back_imageView, "method 'onViewClicked'");
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The whole send-comment layout is the click target, not a child view inside it.
    view = Utils.findRequiredView(source, R.id.community_article_details_send_comment_linearLayout, "method 'onViewClicked'");
    view2131296580 = view;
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
    ProstheticForumArticleDetailsActivity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fifteen fields are cleared so the activity no longer holds views after unbinding.
    target.mHeadPortraitImageView = null;
    target.mLikeImageView = null;
    target.mNameTextView = null;
    target.mPositionTextView = null;
    target.mFollowButton = null;
    target.mHospitalTextView = null;
    target.mDepartmentTextView = null;
    target.mCollectImageView = null;
    target.mCoverImageView = null;
    target.mTitleTextView = null;
    target.mContentTextView = null;
    target.mHotTopicTextView = null;
    target.mReleaseTimeTextView = null;
    target.mCommentNumTextView = null;
    target.mRecyclerView = null;

    // Each listener captures target, so it is removed from its view before the stored reference is
    // dropped.
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296582.setOnClickListener(null);
    view2131296582 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296580.setOnClickListener(null);
    view2131296580 = null;
  }
}
