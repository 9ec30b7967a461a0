/*
 * Shows one technician's profile. The id passed in by the caller is sent through a presenter on
 * every resume, and the reply comes back in the inner Carefor callback. That callback fills the
 * name, personal line, hospital, rank, counts, rating, price and the single comment preview.
 * initView must run before onResume, because the request uses the id that initView stores. Both
 * click targets pass the same id on, one to the full comment list and one to the service
 * description screen that starts booking. On destroy the screen posts the last collection flag
 * through EventBus and unbinds the presenter.
 */
package com.calvabex.activity.yuehugong;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.shouye.ImageBrowseActivity;
import com.calvabex.adapter.UploadPictureAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.yuehugong.Carefordetails;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.yuehugong.ProstheticConsultingDetailPresenter;
import com.calvabex.utils.MyCircleImageView;
import com.calvabex.utils.RatingBar;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 装配师咨询-技师详情
 */

public class ProstheticConsultingDetailsActivity extends BaseActivity {
    @BindView(R.id.doctor_details_head_portrait_imageView)
    MyCircleImageView mHeadPortraitImageView;
    @BindView(R.id.doctor_details_scrollView)
    ScrollView mScrollView;
    @BindView(R.id.doctor_details_name_textView)
    TextView mDoctorNameTextView;
    @BindView(R.id.doctor_details_personal_information_textView)
    TextView mPersonalInformationTextView;
    @BindView(R.id.doctor_details_hospital_textView)
    TextView mHospitalTextView;
    @BindView(R.id.doctor_details_service_number_textView)
    TextView mServiceNumberTextView;
    @BindView(R.id.doctor_details_applause_rate_textView)
    TextView mApplauseRateTextView;
    @BindView(R.id.doctor_details_price_textView)
    TextView mPriceTextView;
    /**
     * Technician's average star score. Don't confuse it with mRatingBar below, which shows the
     * previewed comment's own star rank.
     */
    @BindView(R.id.doctor_details_ratingbar)
    RatingBar mRatingbar;
    @BindView(R.id.doctor_details_score_textView)
    TextView mScoreTextView;
    @BindView(R.id.doctor_details_brief_introduction_textView)
    TextView mBriefIntroductionTextView;
    @BindView(R.id.doctor_details_speciality_textView)
    TextView mSpecialityTextView;
    @BindView(R.id.doctor_details_lever_textView)
    TextView mLeverTextView;
    @BindView(R.id.doctor_details_comment_relaticeLayout)
    RelativeLayout mCommentRelativeLayout;
    @BindView(R.id.doctor_details_empty_comment_relativeLayout)
    RelativeLayout mEmptyCommentRelativeLayout;
    @BindView(R.id.doctor_details_evaluate_number_textView)
    TextView mEvaluateNumberTextView;
    @BindView(R.id.doctor_details_appointment_textview)
    TextView mAppointmentTextview;
    /**
     * The views from here down to the grid belong to the single comment preview, and they are
     * filled only when the reply carries a comment.
     */
    @BindView(R.id.list_doctor_comments_head_portrait_imageView)
    CircleImageView mCommentsHeadPortraitImageView;
    @BindView(R.id.list_doctor_comments_phone_textView)
    TextView mCommentsPhoneTextView;
    @BindView(R.id.list_doctor_comments_ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.list_doctor_comments_time_textView)
    TextView mCommentsTimeTextView;
    @BindView(R.id.list_doctor_comments_content_textView)
    TextView mCommentContentTextView;
    @BindView(R.id.list_doctor_comments_gridView)
    GridView mCommentsGridView;
    /**
     * Technician id from the launching intent, 0 when the extra is absent; it is sent with the
     * request and forwarded by both click targets.
     */
    private int id;
    /**
     * Holds the presenter created by the latest onResume; this is the one onDestroy unbinds.
     */
    private ProstheticConsultingDetailPresenter prostheticConsultingPresenter;
    /**
     * Info block of the last successful reply; it is kept in a field but read only inside success.
     */
    private Carefordetails.InfoBean info;
    /**
     * Collection flag from the last successful reply, 0 until one arrives; onDestroy posts it as a
     * string on the default EventBus.
     */
    private int is_collection;

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "技师详情", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_consulting_details;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        mScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new presenter and request on each resume means returning from the comment or booking
        // screens reloads the profile. The first argument is an int read from SharedPreferences
        // under the key "0", and the second is the stored token.
        prostheticConsultingPresenter = new ProstheticConsultingDetailPresenter(new Carefor());
        prostheticConsultingPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), id);
    }

    /**
     * 显示技师信息
     */
    private class Carefor implements ICoreInfe<Data<Carefordetails>> {
        /**
         * Only status "1" fills the views; any other status shows the server message in a toast
         * and leaves the previous contents in place.
         */
        @Override
        public void success(Data<Carefordetails> data) {
            if (data.getStatus().equals("1")) {
                info = data.getData().getInfo();
                mDoctorNameTextView.setText(info.getNursing_workers_name());
                // Sex "1" shows 男, and any other value falls to 女. Both branches build the same
                // line, e.g. 男 | 35岁 | city | 工作经验8年.
                if (info.getNursing_workers_sex().equals("1")) {
                    mPersonalInformationTextView.setText("男 | " + info.getNursing_workers_age() + "岁 | " + info.getNursing_workers_city() + " | 工作经验" + info.getNursing_workers_experience() + "年");
                } else {
                    mPersonalInformationTextView.setText("女 | " + info.getNursing_workers_age() + "岁 | " + info.getNursing_workers_city() + " | 工作经验" + info.getNursing_workers_experience() + "年");
                }
                is_collection = data.getData().getIs_collection();
                mHospitalTextView.setText(info.getHospital());
                mLeverTextView.setText(info.getRank_name());
                mServiceNumberTextView.setText("服务人次：" + info.getNursing_workers_sernum() + "次");
                // The pattern keeps two decimals and at least one integer digit, so 98.5 prints as
                // 98.50 and 0 as 0.00 before the percent sign.
                DecimalFormat df = new DecimalFormat("#0.00");
                mApplauseRateTextView.setText("好评率：" + df.format(info.getPraise_rate()) + "%");
                mBriefIntroductionTextView.setText(info.getNursing_workers_description());
                mSpecialityTextView.setText(info.getNursing_workers_speciality());
                // The average score arrives as a string; when it is null, the star bar and the
                // score text keep their layout defaults.
                String starString = info.getNursing_workers_avg();
                Glide.with(ProstheticConsultingDetailsActivity.this).load(info.getNursing_workers_headpic()).into(mHeadPortraitImageView);
                if (starString != null) {
                    // Locale.US fixes the decimal separator as '.', so Float.valueOf can read the
                    // formatted text back; a comma separator would make it throw
                    // NumberFormatException. For example "4.67" rounds to "4.7", and that value
                    // sets both the stars and the score text.
                    DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                    String p = decimalFormat.format(Float.valueOf(starString));
                    mRatingbar.setStar(Float.valueOf(p));
                    mScoreTextView.setText(p);
                }
                // Only the first character gets the 14dp size and the color; an empty money string
                // would make setSpan with end 1 throw, so the span is built only when the free label
                // is not shown.
                if (info.getIs_free() == 1) {
                    mPriceTextView.setText("免费");
                } else {
                    SpannableString ss3 = new SpannableString(info.getNursing_workers_moneys());
                    ss3.setSpan(new AbsoluteSizeSpan(14, true), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_db1f1f)), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mPriceTextView.setText(ss3);
                }
                // Whether this one comment is present decides which of the two comment layouts
                // gets hidden.
                Carefordetails.CommentBean comment = data.getData().getComment();
                if (comment != null) {
                    mEmptyCommentRelativeLayout.setVisibility(View.GONE);
                    mCommentsPhoneTextView.setText(comment.getTel() != null ? comment.getTel() : "");
                    // The total count comes from the comment object, e.g. shown as (12), so with
                    // no comment the count view is never filled.
                    mEvaluateNumberTextView.setText("(" + comment.getCommentNumber() + ")");
                    mRatingBar.setStar(comment.getC_star_rank());
                    mCommentsTimeTextView.setText(comment.getCreate_time());
                    Glide.with(ProstheticConsultingDetailsActivity.this).load(data.getData().getComment().getMember_headerpic()).placeholder(R.drawable.head).into(mCommentsHeadPortraitImageView);
                    mCommentContentTextView.setText(comment.getC_content());
                    // The comment's images fill the grid, and a tap on cell n opens the browser on
                    // the nth URL of the same list. Adapter positions must therefore match list
                    // indexes.
                    UploadPictureAdapter adapter = new UploadPictureAdapter(comment.getC_content_img(), ProstheticConsultingDetailsActivity.this, 2);
                    mCommentsGridView.setAdapter(adapter);
                    mCommentsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(ProstheticConsultingDetailsActivity.this, ImageBrowseActivity.class);
                            intent.putExtra("params_key_image_url", comment.getC_content_img().get(position));
                            startActivity(intent);
                        }
                    });
                } else {
                    // With no comment the whole preview is hidden, and the empty placeholder keeps
                    // whatever visibility the layout declares.
                    mCommentRelativeLayout.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    /**
     * Both targets reach this method through the binding class's listeners. The switch picks by
     * view id, and each branch passes the technician id as the "id" extra.
     */
    @OnClick({R.id.doctor_details_more_comment_linearLayout, R.id.doctor_details_appointment_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.doctor_details_more_comment_linearLayout:
                //查看更多评论
                Intent intent = new Intent(ProstheticConsultingDetailsActivity.this, ProstheticConsultingCommentsActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
                break;
            case R.id.doctor_details_appointment_textview:
                //预约技师
                Intent intent1 = new Intent(ProstheticConsultingDetailsActivity.this, ProstheticConsultingServiceDescriptionActivity.class);
                intent1.putExtra("id", id);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted as a string such as "1" or "0"; if no reply ever succeeded, it is "0".
        EventBus.getDefault().post(is_collection + "");
        // A reply after the screen is gone would start image loads for a destroyed activity.
        prostheticConsultingPresenter.unBind();
    }
}
