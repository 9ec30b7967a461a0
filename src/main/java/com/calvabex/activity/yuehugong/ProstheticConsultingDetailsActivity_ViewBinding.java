/*
 * Connects the detail activity's annotated fields and click handler to the views of its layout.
 * The constructor finds each view by id under a root view, checks its type and stores it in the
 * activity's fields. It then attaches click listeners that call onViewClicked for the appointment
 * text and the more-comments block. unbind undoes all of this, can run only once, clears every
 * field that was set and removes both listeners. A binding must be created after the activity's
 * content view exists, because lookups start from the decor view.
 */
package com.calvabex.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.calvabex.utils.MyCircleImageView;
import com.calvabex.utils.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * butterknife绑定类
 */

public class ProstheticConsultingDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ProstheticConsultingDetailsActivity target;
    /**
     * Kept so unbind can remove the listener from the appointment view.
     */
    private View view2131296650;
    /**
     * Kept for the same reason for the more-comments view, which has no field in the activity.
     */
    private View view2131296659;

    @UiThread
    public ProstheticConsultingDetailsActivity_ViewBinding(ProstheticConsultingDetailsActivity target) {
        // Uses the window's decor view as root, so any view in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProstheticConsultingDetailsActivity_ViewBinding(final ProstheticConsultingDetailsActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the quoted
        // text names the field in that error.
        target.mHeadPortraitImageView = Utils.findRequiredViewAsType(source, R.id.doctor_details_head_portrait_imageView, "field 'mHeadPortraitImageView'", MyCircleImageView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.doctor_details_scrollView, "field 'mScrollView'", ScrollView.class);
        target.mDoctorNameTextView = Utils.findRequiredViewAsType(source, R.id.doctor_details_name_textView, "field 'mDoctorNameTextView'", TextView.class);
        target.mPersonalInformationTextView = Utils.findRequiredViewAsType(source, R.id.doctor_details_personal_information_textView, "field 'mPersonalInformationTextView'", TextView.class);
        target.mHospitalTextView = Utils.findRequiredViewAsType(source, R.id.doctor_details_hospital_textView, "field 'mHospitalTextView'", TextView.class);
        target.mServiceNumberTextView = Utils.findRequiredViewAsType(source, R.id.doctor_details_service_number_textView, "field 'mServiceNumberTextView'", TextView.class);
        target.mApplauseRateTextView = Utils.findRequiredViewAsType(source, R.id.doctor_details_applause_rate_textView, "field 'mApplauseRateTextView'", TextView.class);
        target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.doctor_details_price_textView, "field 'mPriceTextView'", TextView.class);
        target.mRatingbar = Utils.findRequiredViewAsType(source, R.id.doctor_details_ratingbar, "field 'mRatingbar'", RatingBar.class);
        target.mScoreTextView = Utils.findRequiredViewAsType(source, R.id.doctor_details_score_textView, "field 'mScoreTextView'", TextView.class);
        target.mBriefIntroductionTextView = Utils.findRequiredViewAsType(source, R.id.doctor_details_brief_introduction_textView, "field 'mBriefIntroductionTextView'", TextView.class);
        target.mSpecialityTextView = Utils.findRequiredViewAsType(source, R.id.doctor_details_speciality_textView, "field 'mSpecialityTextView'", TextView.class);
        target.mLeverTextView = Utils.findRequiredViewAsType(source, R.id.doctor_details_lever_textView, "field 'mLeverTextView'", TextView.class);
        target.mCommentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.doctor_details_comment_relaticeLayout, "field 'mCommentRelativeLayout'", RelativeLayout.class);
        target.mEmptyCommentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.doctor_details_empty_comment_relativeLayout, "field 'mEmptyCommentRelativeLayout'", RelativeLayout.class);
        target.mEvaluateNumberTextView = Utils.findRequiredViewAsType(source, R.id.doctor_details_evaluate_number_textView, "field 'mEvaluateNumberTextView'", TextView.class);
        // This view is both a field and a click target, so it is found once, then cast and given a
        // listener; the description text names both uses.
        view = Utils.findRequiredView(source, R.id.doctor_details_appointment_textview, "field 'mAppointmentTextview' and method 'onViewClicked'");
        target.mAppointmentTextview = Utils.castView(view, R.id.doctor_details_appointment_textview, "field 'mAppointmentTextview'", TextView.class);
        view2131296650 = view;
        // The debouncing listener ignores taps that arrive while an earlier tap is still being
        // handled, so a quick double tap leads to one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCommentsHeadPortraitImageView = Utils.findRequiredViewAsType(source, R.id.list_doctor_comments_head_portrait_imageView, "field 'mCommentsHeadPortraitImageView'", CircleImageView.class);
        target.mCommentsPhoneTextView = Utils.findRequiredViewAsType(source, R.id.list_doctor_comments_phone_textView, "field 'mCommentsPhoneTextView'", TextView.class);
        target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.list_doctor_comments_ratingBar, "field 'mRatingBar'", RatingBar.class);
        target.mCommentsTimeTextView = Utils.findRequiredViewAsType(source, R.id.list_doctor_comments_time_textView, "field 'mCommentsTimeTextView'", TextView.class);
        target.mCommentContentTextView = Utils.findRequiredViewAsType(source, R.id.list_doctor_comments_content_textView, "field 'mCommentContentTextView'", TextView.class);
        target.mCommentsGridView = Utils.findRequiredViewAsType(source, R.id.list_doctor_comments_gridView, "field 'mCommentsGridView'", GridView.class);
        // This view is only a click target; the activity keeps no field for it.
        view = Utils.findRequiredView(source, R.id.doctor_details_more_comment_linearLayout, "method 'onViewClicked'");
        view2131296659 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ProstheticConsultingDetailsActivity target = this.target;
        // A second call fails here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view.
        target.mHeadPortraitImageView = null;
        target.mScrollView = null;
        target.mDoctorNameTextView = null;
        target.mPersonalInformationTextView = null;
        target.mHospitalTextView = null;
        target.mServiceNumberTextView = null;
        target.mApplauseRateTextView = null;
        target.mPriceTextView = null;
        target.mRatingbar = null;
        target.mScoreTextView = null;
        target.mBriefIntroductionTextView = null;
        target.mSpecialityTextView = null;
        target.mLeverTextView = null;
        target.mCommentRelativeLayout = null;
        target.mEmptyCommentRelativeLayout = null;
        target.mEvaluateNumberTextView = null;
        target.mAppointmentTextview = null;
        target.mCommentsHeadPortraitImageView = null;
        target.mCommentsPhoneTextView = null;
        target.mRatingBar = null;
        target.mCommentsTimeTextView = null;
        target.mCommentContentTextView = null;
        target.mCommentsGridView = null;

        // The listeners capture target, so removing them stops these views from keeping the
        // activity reachable.
        view2131296650.setOnClickListener(null);
        view2131296650 = null;
        view2131296659.setOnClickListener(null);
        view2131296659 = null;
    }
}
