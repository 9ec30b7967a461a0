// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import com.calvabex.utils.MyScrollView;
import com.calvabex.utils.RatingBar;
import com.calvabex.utils.TagCloudView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ProstheticManufacturersDetailsActivity's twenty-three view fields from its layout and
 * sends clicks on three views to the single onViewClicked method. unbind clears all fields and
 * listeners again.
 */
public class ProstheticManufacturersDetailsActivity_ViewBinding implements Unbinder {
  private ProstheticManufacturersDetailsActivity target;

  /**
   * Holds the comment text view, which is both a bound field and a click source, so unbind can
   * detach its listener.
   */
  private View view2131296644;

  /**
   * Holds the call text view, which is also both a field and a click source.
   */
  private View view2131296645;

  /**
   * Holds the all-comments layout. It has a click listener but no field in the activity.
   */
  private View view2131296639;

  @UiThread
  public ProstheticManufacturersDetailsActivity_ViewBinding(ProstheticManufacturersDetailsActivity target) {
    // Searches the window's decor view, so the activity's content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProstheticManufacturersDetailsActivity_ViewBinding(final ProstheticManufacturersDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Every view is looked up under its old_age_care_details id. If the layout lacks one, or the
    // view has another type, the lookup throws with the field name in the message.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_scrollView, "field 'mScrollView'", MyScrollView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mRealTabLayout = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_real_tabLayout, "field 'mRealTabLayout'", TabLayout.class);
    target.mContentLinearLayout = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_content_linearLayout, "field 'mContentLinearLayout'", LinearLayout.class);
    // For a view that is both a field and a click target, findRequiredView fetches it once and
    // castView then checks its type. The same View object ends up in the field and carries the
    // listener.
    view = Utils.findRequiredView(source, R.id.old_age_care_details_comment_textView, "field 'mCommentTextView' and method 'onViewClicked'");
    target.mCommentTextView = Utils.castView(view, R.id.old_age_care_details_comment_textView, "field 'mCommentTextView'", TextView.class);
    view2131296644 = view;
    // All three click sources reach onViewClicked with the clicked view, so the activity must tell
    // them apart by id. The debouncing listener ignores a click that comes while the previous one
    // is still being dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_name_textView, "field 'mNameTextView'", TextView.class);
    target.mQualityTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_quality_textView, "field 'mQualityTextView'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_score_textView, "field 'mScoreTextView'", TextView.class);
    target.mResponsibilityTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_responsibility_textView, "field 'mResponsibilityTextView'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_tag, "field 'mTag'", TagCloudView.class);
    target.mBriefIntroductionTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_brief_introduction_textView, "field 'mBriefIntroductionTextView'", TextView.class);
    target.mServiceZoneTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_service_zone_textView, "field 'mServiceZoneTextView'", TextView.class);
    target.mBusinessAddressTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_business_address_textView, "field 'mBusinessAddressTextView'", TextView.class);
    target.mContactTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_contact_textView, "field 'mContactTextView'", TextView.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_gridView, "field 'mGridView'", GridView.class);
    target.mCommentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_comment_relativeLayout, "field 'mCommentRelativeLayout'", RelativeLayout.class);
    target.mCommentRecyclerView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_comment_recyclerView, "field 'mCommentRecyclerView'", RecyclerView.class);
    // Handled the same way as the comment text view: one lookup serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.old_age_care_details_making_call_textView, "field 'mMakingCallTextView' and method 'onViewClicked'");
    target.mMakingCallTextView = Utils.castView(view, R.id.old_age_care_details_making_call_textView, "field 'mMakingCallTextView'", TextView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopLinearLayout = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_top_linearLayout, "field 'mTopLinearLayout'", LinearLayout.class);
    target.mRecruitmentInformationRecyclerView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_recruitment_information_recyclerView, "field 'mRecruitmentInformationRecyclerView'", RecyclerView.class);
    target.mProductTitleTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_product_title_textView, "field 'mProductTitleTextView'", TextView.class);
    target.mProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.old_age_care_details_product_recyclerView, "field 'mProductRecyclerView'", RecyclerView.class);
    // This layout only needs a listener, so it is not cast to a specific type.
    view = Utils.findRequiredView(source, R.id.old_age_care_details_all_comment_relativeLayout, "method 'onViewClicked'");
    view2131296639 = view;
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
    ProstheticManufacturersDetailsActivity target = this.target;
    // target is set to null on the first unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the field references lets the destroyed activity's views be collected. Any read of
    // these fields after unbind gets null.
    target.mScrollView = null;
    target.mTabLayout = null;
    target.mRealTabLayout = null;
    target.mContentLinearLayout = null;
    target.mCommentTextView = null;
    target.mNameTextView = null;
    target.mQualityTextView = null;
    target.mRatingBar = null;
    target.mScoreTextView = null;
    target.mResponsibilityTextView = null;
    target.mTag = null;
    target.mBriefIntroductionTextView = null;
    target.mServiceZoneTextView = null;
    target.mBusinessAddressTextView = null;
    target.mContactTextView = null;
    target.mGridView = null;
    target.mCommentRelativeLayout = null;
    target.mCommentRecyclerView = null;
    target.mMakingCallTextView = null;
    target.mTopLinearLayout = null;
    target.mRecruitmentInformationRecyclerView = null;
    target.mProductTitleTextView = null;
    target.mProductRecyclerView = null;

    // Each click view first loses its listener, which references the activity, and then the
    // binding drops its own reference to the view.
    view2131296644.setOnClickListener(null);
    view2131296644 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
  }
}
