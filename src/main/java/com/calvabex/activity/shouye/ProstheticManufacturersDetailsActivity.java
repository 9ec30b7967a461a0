/*
 * Shows the detail screen for one provider whose id arrives as the "pension_id" intent extra.
 * initView sends a request through the presenter, and the MyOldAgeCareDetails callback then fills
 * the text fields, the image grid, the recruitment, comment and product lists, and the tabs. Two
 * TabLayouts hold the same tabs: the one in the content is a placeholder, and mRealTabLayout
 * floats over it. Scrolling picks the tab whose section has been reached, and tapping a tab
 * scrolls smoothly to its section. The isScroll and lastPos fields keep these two directions from
 * fighting. Every dial action must set mPhone before calling makingCall.
 */
package com.calvabex.activity.shouye;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.adapter.shangpinadapter.HotProductAdapter;
import com.calvabex.adapter.shouyeadapter.ProstheticManufacturersDetailsCommentAdapter;
import com.calvabex.adapter.shouyeadapter.ProstheticManufacturersDetailsGridViewAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ProstheticManufacturerDetailsBean;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.UIUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.ProstheticManufacturersDetailsPresenter;
import com.calvabex.utils.MyCircleImageView;
import com.calvabex.utils.MyScrollView;
import com.calvabex.utils.RatingBar;
import com.calvabex.utils.TagCloudView;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Works as its own tab listener, so the tab-selection callbacks below drive scrolling.
 */
public class ProstheticManufacturersDetailsActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener {

    @BindView(R.id.old_age_care_details_scrollView)
    MyScrollView mScrollView;
    @BindView(R.id.old_age_care_details_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.old_age_care_details_real_tabLayout)
    TabLayout mRealTabLayout;
    @BindView(R.id.old_age_care_details_content_linearLayout)
    LinearLayout mContentLinearLayout;
    @BindView(R.id.old_age_care_details_comment_textView)
    TextView mCommentTextView;
    @BindView(R.id.old_age_care_details_name_textView)
    TextView mNameTextView;

    @BindView(R.id.old_age_care_details_quality_textView)
    TextView mQualityTextView;
    @BindView(R.id.old_age_care_details_ratingBar)
    RatingBar mRatingBar;
    @BindView(R.id.old_age_care_details_score_textView)
    TextView mScoreTextView;
    @BindView(R.id.old_age_care_details_responsibility_textView)
    TextView mResponsibilityTextView;
    @BindView(R.id.old_age_care_details_tag)
    TagCloudView mTag;
    @BindView(R.id.old_age_care_details_brief_introduction_textView)
    TextView mBriefIntroductionTextView;
    @BindView(R.id.old_age_care_details_service_zone_textView)
    TextView mServiceZoneTextView;
    @BindView(R.id.old_age_care_details_business_address_textView)
    TextView mBusinessAddressTextView;
    @BindView(R.id.old_age_care_details_contact_textView)
    TextView mContactTextView;
    @BindView(R.id.old_age_care_details_gridView)
    GridView mGridView;
    @BindView(R.id.old_age_care_details_comment_relativeLayout)
    RelativeLayout mCommentRelativeLayout;
    @BindView(R.id.old_age_care_details_comment_recyclerView)
    RecyclerView mCommentRecyclerView;
    @BindView(R.id.old_age_care_details_making_call_textView)
    TextView mMakingCallTextView;
    @BindView(R.id.old_age_care_details_top_linearLayout)
    LinearLayout mTopLinearLayout;
    @BindView(R.id.old_age_care_details_recruitment_information_recyclerView)
    RecyclerView mRecruitmentInformationRecyclerView;
    @BindView(R.id.old_age_care_details_product_title_textView)
    TextView mProductTitleTextView;
    @BindView(R.id.old_age_care_details_product_recyclerView)
    RecyclerView mProductRecyclerView;

    /**
     * Index of the tab that was last made bold; both scroll sync and tab taps update it.
     */
    private int lastPos = 0;
    //居民是否是会员的标记
    private int mIsMemember;
    /**
     * Set true by any touch down or up, and false after a tab tap, so scroll events change the tab
     * only while the user drives the scroll.
     */
    private boolean isScroll;
    /**
     * Section views in tab order: element i is the scroll target for tab i.
     */
    private List<View> list = new ArrayList<>();
    /**
     * The number makingCall dials; it is read when the confirm button is pressed.
     */
    private String mPhone;
    /**
     * Stays 0 until a successful response arrives; it is passed on to both comment screens.
     */
    private int pension_id;
    /**
     * Holds the recruitment items read by RecruitmentInformationAdapter; it is assigned before
     * that adapter is created.
     */
    private List<ProstheticManufacturerDetailsBean.RecruitBean> recruit;
    private String pensionPeoplePhone;

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_manufacturer_details;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent.
        int id = intent.getIntExtra("pension_id", 0);
        // Sends the int stored under key "0", the saved token and the id; the result comes back in
        // MyOldAgeCareDetails.
        new ProstheticManufacturersDetailsPresenter(new MyOldAgeCareDetails()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), id);
        //动态设置拨打电话文本控件左边的图片
        Drawable drawablePhone = getResources().getDrawable(R.drawable.icon_phone_ffffff);
        // setCompoundDrawables draws a drawable only within the bounds already set on it, so
        // without this call the icon would have no size.
        drawablePhone.setBounds(0, 0, UIUtils.dip2px(14), UIUtils.dip2px(14));
        mMakingCallTextView.setCompoundDrawables(drawablePhone, null, null, null);

        Drawable drawableComment = getResources().getDrawable(R.drawable.icon_comment_16);
        drawableComment.setBounds(0, 0, UIUtils.dip2px(16), UIUtils.dip2px(16));
        mCommentTextView.setCompoundDrawables(drawableComment, null, null, null);


        // The add order fixes the mapping from tab position to section: 0 is recruitment, 1 is
        // comments, 2 is products.
        list.add(mRecruitmentInformationRecyclerView);
        list.add(mCommentRelativeLayout);
        list.add(mProductTitleTextView);

        initListener();
    }

    private void initListener() {
        // 布局完成后将悬浮的tabLayout移动到tabLayout的位置并显示
        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs after every layout pass, so the floating tabs follow the placeholder even
                // after the response changes the content height.
                mRealTabLayout.setTranslationY(mTabLayout.getTop());
                mRealTabLayout.setVisibility(View.VISIBLE);
            }
        };
        mContentLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        mRealTabLayout.addOnTabSelectedListener(this);

        //点击scrollView的时候
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Both down and up re-enable scroll-driven tab updates after a tap-triggered
                // smooth scroll; returning false leaves the touch to the scroll view.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {//当屏幕检测到第一个触点按下之后就会触发到这个事件。
                    isScroll = true;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isScroll = true;
                }
                return false;
            }
        });

        mScrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) { // 根据scrollY的距离控制悬浮tabLayout的位置
                //  y方向的最小值实际为 最小的tabLayout的y值
                int minY = mTabLayout.getTop();
                // The floating tabs never sit above the placeholder. With a placeholder top of
                // 600, a scrollY of 200 keeps them at 600, and a scrollY of 900 moves them to 900.
                int newY = Math.max(scrollY, minY);
                mRealTabLayout.setTranslationY(newY);
                if (isScroll) {
                    // Scans from the last section back, so the deepest section already reached
                    // wins.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        // With a top block 500 high, tabs 100 high and scrollY 1400, the test
                        // value is 1000. For sections at 0, 800 and 1600 that selects index 1.
                        if (scrollY - mTopLinearLayout.getHeight() + mTabLayout.getHeight() >= list.get(i).getTop()) {
                            setScrollPos(i);
                            // Stops after the first match, so at most one tab changes per scroll
                            // event.
                            return;
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.old_age_care_details_all_comment_relativeLayout, R.id.old_age_care_details_comment_textView, R.id.old_age_care_details_making_call_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.old_age_care_details_comment_textView:
                Intent intent = new Intent(this, ProstheticManufacturersDetailsPostCommentActivity.class);
                intent.putExtra("pension_id", pension_id);
                startActivity(intent);
                break;
            case R.id.old_age_care_details_all_comment_relativeLayout:
                Intent intent1 = new Intent(this, ProstheticManufacturersDetailsCommentActivity.class);
                intent1.putExtra("pension_id", pension_id);
                startActivity(intent1);
                break;
            case R.id.old_age_care_details_making_call_textView:
                // The provider's contact number becomes the dial target; recruitment rows set
                // their own number instead.
                mPhone = pensionPeoplePhone;
                makingCall();
                break;
        }
    }

    /**
     * Syncs the floating tabs to a scroll position. The work only happens when the index changes,
     * but lastPos is stored either way.
     */
    private void setScrollPos(int index) {
        if (lastPos != index) {
            // Un-bolds the previous tab by hand, because the listener is detached while the new
            // tab is selected.
            updateTabTextView(lastPos, false);
            mRealTabLayout.setScrollPosition(index, 0, true);
            TabLayout.Tab tab = mRealTabLayout.getTabAt(index);
            // Detaching the listener stops this programmatic select from reaching onTabSelected,
            // which would start a smooth scroll against the user's own scroll.
            mRealTabLayout.removeOnTabSelectedListener(this);
            tab.select();
            mRealTabLayout.addOnTabSelectedListener(this);

            updateTabTextView(tab.getPosition(), true);
        }
        lastPos = index;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        updateTabTextView(tab.getPosition(), true);
        isScroll = false;
        lastPos = tab.getPosition();
        //滚动控制
        mScrollView.smoothScrollTo(0, list.get(tab.getPosition()).getTop() + mTopLinearLayout.getHeight() - mTabLayout.getHeight());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // Also runs when setScrollPos selects a tab while its listener is attached.
        updateTabTextView(tab.getPosition(), false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Reaches into the support TabLayout's view tree: child 0 is the tab strip, child position is
     * the tab view, and that view's child 1 is its TextView. A different structure would make
     * these casts fail.
     */
    private void updateTabTextView(int position, boolean isSelect) {
        LinearLayout tabStrip = (LinearLayout) mRealTabLayout.getChildAt(0);
        LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(position);
        TextView textView = (TextView) tabView.getChildAt(1);
        if (isSelect) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Receives the presenter's result and builds every data-driven part of the screen.
     */
    class MyOldAgeCareDetails implements ICoreInfe<Data<ProstheticManufacturerDetailsBean>> {

        @Override
        public void success(Data<ProstheticManufacturerDetailsBean> oldAgeCareDetailsDataData) {
            // Only status "1" fills the screen; any other status leaves it empty with no message.
            if (oldAgeCareDetailsDataData.getStatus().equals("1")) {
                ProstheticManufacturerDetailsBean data = oldAgeCareDetailsDataData.getData();
                mIsMemember = data.getIs_bemember();
                pension_id = data.getPension_id();
                pensionPeoplePhone = data.getPension_people_phone();
                mNameTextView.setText(data.getPension_name());
                mQualityTextView.setText(data.getPension_quality());
                //格式化数字，保留一位小数
                String s = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US)).format(Float.valueOf(data.getPension_score()));
                mRatingBar.setStar(Float.valueOf(s));
                mScoreTextView.setText(s);
                mResponsibilityTextView.setText(data.getPension_server_type());
                mTag.setTags(data.getPension_little_title());
                mBriefIntroductionTextView.setText(data.getPension_introduce());
                mServiceZoneTextView.setText(data.getPension_serverplace());
                mBusinessAddressTextView.setText(data.getPension_place());
                mContactTextView.setText(data.getPension_people_name());
                //初始化两个TabLayout的选项卡
                for (int i = 0; i < data.getTitle().size(); i++) {
                    mTabLayout.addTab(mTabLayout.newTab().setText(data.getTitle().get(i)));
                    mRealTabLayout.addTab(mRealTabLayout.newTab().setText(data.getTitle().get(i)));
                }

                //GridView数据展示
                float density = getResources().getDisplayMetrics().density;
                //gridView的宽度  每列按116dp计算
                int gridWidth = (int) (116 * data.getPension_image().size() * density);
                ProstheticManufacturersDetailsGridViewAdapter adapter = new ProstheticManufacturersDetailsGridViewAdapter(data.getPension_image(), ProstheticManufacturersDetailsActivity.this);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                mGridView.setLayoutParams(params);
                mGridView.setColumnWidth((int) (108 * density));
                mGridView.setNumColumns(data.getPension_image().size());
                mGridView.setAdapter(adapter);

                // Assigned before the adapter is attached, because getItemCount and
                // onBindViewHolder read this field.
                recruit = data.getRecruit();
                RecruitmentInformationAdapter recruitmentInformationAdapter = new RecruitmentInformationAdapter();
                LinearLayoutManager recruitmentInformationManager = new LinearLayoutManager(ProstheticManufacturersDetailsActivity.this);
                mRecruitmentInformationRecyclerView.setLayoutManager(recruitmentInformationManager);
                mRecruitmentInformationRecyclerView.setAdapter(recruitmentInformationAdapter);

                //全部评论
                ProstheticManufacturersDetailsCommentAdapter prostheticManufacturersDetailsCommentAdapter = new ProstheticManufacturersDetailsCommentAdapter(ProstheticManufacturersDetailsActivity.this);
                LinearLayoutManager prostheticManufacturersDetailsCommentManager = new LinearLayoutManager(ProstheticManufacturersDetailsActivity.this);
                mCommentRecyclerView.setLayoutManager(prostheticManufacturersDetailsCommentManager);
                mCommentRecyclerView.setAdapter(prostheticManufacturersDetailsCommentAdapter);
                // Comments and products are handed to their adapters only after each adapter is
                // attached to its RecyclerView.
                prostheticManufacturersDetailsCommentAdapter.addAll(data.getComment());

                //热销产品RecyclerView加载数据
                HotProductAdapter hotProductAdapter = new HotProductAdapter(ProstheticManufacturersDetailsActivity.this);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ProstheticManufacturersDetailsActivity.this, 2);
                mProductRecyclerView.setLayoutManager(gridLayoutManager);
                mProductRecyclerView.setAdapter(hotProductAdapter);
                hotProductAdapter.addAll(data.getProduct());
            }
        }

        @Override
        public void fail(ApiException e) {
            // On failure only a toast appears, and the screen stays unfilled.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * 拨打电话
     */
    public void makingCall() {
        // Asks for confirmation before dialing. Cancel just closes the dialog; confirm opens the
        // dialer with the number filled in.
        new CustomDialog.Builder(ProstheticManufacturersDetailsActivity.this).setTitle("提醒").setMessage("确认要拨打电话吗！").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositionButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call; the value of mPhone is read here, when the button is pressed.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mPhone));
                startActivity(intent);
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Binds one row per recruitment item straight from the outer recruit field, so the list shows
     * the data of the latest successful response.
     */
    class RecruitmentInformationAdapter extends RecyclerView.Adapter<RecruitmentInformationAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(ProstheticManufacturersDetailsActivity.this).inflate(R.layout.list_prosthetic_manufacturer_details_recruitment_information_item, viewGroup, false);
            return new MyViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            // Glide loads each row's image into the circular image view.
            Glide.with(ProstheticManufacturersDetailsActivity.this).load(recruit.get(i).getPension_recruit_img()).into(myViewHolder.mImageView);
            myViewHolder.mTitleTextView.setText(recruit.get(i).getPension_recruit_name());
            myViewHolder.mBriefIntroductionTextView.setText(recruit.get(i).getPension_recruit_introduce());
            myViewHolder.mPriceTextView.setText(recruit.get(i).getPension_recruit_price());
            // The listener is replaced on every bind, so a recycled row dials the number of the
            // item it currently shows.
            myViewHolder.mPhoneTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item's own phone becomes the dial target; the provider phone is not used
                    // here.
                    mPhone = recruit.get(i).getPension_recruit_phone();
                    makingCall();
                }
            });
        }

        @Override
        public int getItemCount() {
            return recruit.size();
        }

        /**
         * Caches the row's child views once when the holder is created, so binding skips
         * findViewById.
         */
        class MyViewHolder extends RecyclerView.ViewHolder {

            private final MyCircleImageView mImageView;
            private final TextView mTitleTextView;
            private final TextView mBriefIntroductionTextView;
            private final TextView mPriceTextView;
            private final TextView mPhoneTextView;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                mImageView = itemView.findViewById(R.id.list_old_age_care_details_recruitment_information_imageView);
                mTitleTextView = itemView.findViewById(R.id.list_old_age_care_details_recruitment_information_title_textView);
                mBriefIntroductionTextView = itemView.findViewById(R.id.list_old_age_care_details_recruitment_information_brief_introduction_textView);
                mPriceTextView = itemView.findViewById(R.id.list_old_age_care_details_recruitment_information_price_textView);
                mPhoneTextView = itemView.findViewById(R.id.list_old_age_care_details_recruitment_information_phone_textView);
            }
        }
    }
}
