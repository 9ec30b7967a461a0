/*
 * Lists manufacturers in a paged vertical list. Its refresh, paging and status handling belong to
 * BaseFragment, which reaches them through the overridden layout, adapter and status hooks. Each
 * page request goes through initListRequest, which builds a presenter from the current filter
 * fields. sortData and setSearch let the host change those fields, and sortData then calls
 * autoRefresh. The callback replaces the adapter rows on page 1 and appends them otherwise, then
 * reports the outcome to BaseFragment. The last reply's hospital and mechanism lists are handed to
 * callers through two getters.
 */
package com.calvabex.fragment.shouye;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.activity.shouye.ProstheticManufacturersDetailsActivity;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ProstheticManufacturerFiltrateBean;
import com.calvabex.bean.shouye.ProstheticManufacturerListBean;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.ProstheticManufacturersListPresenter;
import com.calvabex.utils.MyCircleImageView;
import com.calvabex.utils.RatingBar;
import com.calvabex.utils.TagCloudView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.base.BaseFragment;
import com.solvator.library.empty.StatusLayout;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 【适老化产品厂商】的页面
 */

public class ProstheticManufacturerFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    /**
     * Latest successful reply. Its data list fills the adapter, and its hospital and mechanism
     * lists are served by the getters below.
     */
    private ProstheticManufacturerListBean oldAgeCareListBean;
    private MyOldAgeCareAdapter ageCareAdapter;
    /**
     * The filter fields here go out with every page request and persist across pages until
     * sortData or setSearch changes them.
     */
    private int mOrder;
    private String mHospital;
    private int mProvinceId;
    private int mCityId;
    private int mCountyId;
    /**
     * True by default and again after each successful reply. While it is true, a refresh-mode
     * request clears the three region ids before sending. sortData copies it from the filter.
     */
    private boolean mReset=true;
    private String mSearch;
    private String mProvince="";
    private String mMechanism;


    @Override
    protected int getLayoutId() {
        return R.layout.smartrefreshlayout_recyclerview;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    protected RecyclerView.Adapter getRecyclerViewAdapter() {
        return ageCareAdapter;
    }

    @Override
    protected StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Stores the keyword without sending a request. It goes out with the next page request.
     */
    public void setSearch(String text) {
        mSearch = text;
    }

    @Override
    protected void initListRequest(int currentPage) {
        super.initListRequest(currentPage);
        // For example, sortData with province 12 and isReset false keeps 12 for this refresh. Once
        // that reply succeeds, mReset is true again, so the next refresh sends 0 for all three
        // ids. With isReset true, the ids from sortData are zeroed before a refresh-mode request
        // goes out.
        if (isRefreshMode&&mReset){
            areaEmpty();
        }
        // A new presenter and callback are made for each page request, and all of them read this
        // fragment's fields.
        ProstheticManufacturersListPresenter presenter = new ProstheticManufacturersListPresenter(new MyOldAgeCare());
        presenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), currentPage, mOrder, mHospital, mProvinceId, mCityId, mCountyId, mSearch, mProvince, mMechanism);
    }

    @Override
    protected void initView() {
        //首次自动下拉刷新
        autoRefresh();
        ageCareAdapter = new MyOldAgeCareAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(ageCareAdapter);
    }

    //清空
    private void areaEmpty(){
        mProvinceId=0;
        mCityId=0;
        mCountyId=0;
    }

    //筛选
    public void sortData(ProstheticManufacturerFiltrateBean prostheticManufacturerFiltrateBean) {
        // All filter fields are replaced together before autoRefresh is called. The new values
        // reach the server through initListRequest.
        mProvinceId = prostheticManufacturerFiltrateBean.getProvince();
        mCityId = prostheticManufacturerFiltrateBean.getCity();
        mCountyId = prostheticManufacturerFiltrateBean.getCounty();
        mOrder = prostheticManufacturerFiltrateBean.getRanking();
        mMechanism = prostheticManufacturerFiltrateBean.getHospitals();
        mReset =prostheticManufacturerFiltrateBean.isReset();

        autoRefresh();
    }

    //list给调用
    public List<ProstheticManufacturerListBean.HospitalBean> getHospitalList() {
        // Returns null rather than an empty list when there is no reply yet or the reply's
        // hospital list is empty, so callers have to check for null.
        return oldAgeCareListBean != null && oldAgeCareListBean.getHospital().size() > 0 ? oldAgeCareListBean.getHospital() : null;
    }

    //list给调用
    public List<ProstheticManufacturerListBean.MechanismBean> getMechanismList() {
        // Same null rule as getHospitalList, applied to the mechanism list.
        return oldAgeCareListBean != null && oldAgeCareListBean.getMechanism().size() > 0 ? oldAgeCareListBean.getMechanism() : null;
    }

    //网络请求
    class MyOldAgeCare implements ICoreInfe<Data<ProstheticManufacturerListBean>> {
        @Override
        public void success(Data<ProstheticManufacturerListBean> oldAgeCareListBeanData) {
            // On status "1", mReset goes back to true, so later refreshes clear the region ids
            // again.
            if (oldAgeCareListBeanData.getStatus().equals("1")) {
                mReset =true;
                mStatusLayout.showContent();
                oldAgeCareListBean = oldAgeCareListBeanData.getData();
                // mCurrentPage 1 means the reply starts the list, so the rows are replaced. Any
                // other page is added after them.
                if (mCurrentPage==1){
                    ageCareAdapter.addAll(oldAgeCareListBean.getData());

                }else {
                    ageCareAdapter.add(oldAgeCareListBean.getData());
                }
                // The page's list is handed to BaseFragment only after the adapter has been
                // updated.
                resetStateWhenLoadDataSuccess(2, oldAgeCareListBean.getData());
            } else {
                // A status other than "1" is reported as a failed load.
                resetStateWhenLoadDataFailed(oldAgeCareListBeanData.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            resetStateWhenLoadDataFailed(e.getDisplayMessage());
        }
    }

    //适配器
    class MyOldAgeCareAdapter extends RecyclerView.Adapter<MyOldAgeCareAdapter.MyViewHolder> {
        /**
         * Rows shown by the adapter. addAll and add copy items into it, so the caller's list
         * object is not kept.
         */
        private List<ProstheticManufacturerListBean.DataBean> list = new ArrayList<>();

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.list_prosthetic_manufacturer_item, parent, false);
            return new MyViewHolder(view);
        }

        public void addAll(List<ProstheticManufacturerListBean.DataBean> beanList) {
            // A null list is ignored and the current rows stay in place. An empty list clears
            // them.
            if (beanList != null) {
                list.clear();
                list.addAll(beanList);
                notifyDataSetChanged();
            }
        }

        public void add(List<ProstheticManufacturerListBean.DataBean> beanList) {
            if (beanList != null) {
                list.addAll(beanList);
                notifyDataSetChanged();
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
            //加载图片
            Glide.with(getContext()).load(list.get(position).getPension_img()).into(holder.mHeadPortraitImageView);
            holder.mNameTextView.setText(list.get(position).getPension_name());
            holder.mQualityTextView.setText(list.get(position).getPension_quality());
            // Locale.US keeps '.' as the decimal mark, which Float.valueOf needs to read the
            // string back. For example, a score of 3.86 formats to "3.9", and both the stars and
            // the text then show 3.9.
            DecimalFormat decimalFormat = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));//保留一位小数
            String format = decimalFormat.format(Float.valueOf(list.get(position).getPension_score()));
            holder.mRatingBar.setStar(Float.valueOf(format));
            holder.mScoreTextView.setText(format);
            holder.mBriefIntroductionTextView.setText(list.get(position).getPension_introduce());
            holder.mResponsibilityTextView.setText(list.get(position).getPension_server());
            holder.mFirstTag.setTags(list.get(position).getPension_title());
            holder.mSecondTag.setTags(list.get(position).getPension_little_title());
            //条目点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the details screen for the tapped row, passing that row's pension_id
                    // under the key "pension_id".
                    Intent intent = new Intent(getContext(), ProstheticManufacturersDetailsActivity.class);
                    intent.putExtra("pension_id", list.get(position).getPension_id());
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private final MyCircleImageView mHeadPortraitImageView;
            private final TextView mNameTextView;
            private final TextView mQualityTextView;
            private final RatingBar mRatingBar;
            private final TextView mScoreTextView;
            private final TextView mBriefIntroductionTextView;
            private final TagCloudView mFirstTag;
            private final TextView mResponsibilityTextView;
            private final TagCloudView mSecondTag;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                // 头像、昵称、资质、评分、评分、一句话简介、特色标签、行业标签
                mHeadPortraitImageView = itemView.findViewById(R.id.list_old_age_care_head_portrait_imageView);
                mNameTextView = itemView.findViewById(R.id.list_old_age_care_name_textView);
                mQualityTextView = itemView.findViewById(R.id.list_old_age_care_quality_textView);
                mRatingBar = itemView.findViewById(R.id.list_old_age_care_ratingBar);
                mScoreTextView = itemView.findViewById(R.id.list_old_age_care_score_textView);
                mBriefIntroductionTextView = itemView.findViewById(R.id.list_old_age_care_brief_introduction_textView);
                mFirstTag = itemView.findViewById(R.id.list_old_age_care_first_tag);
                mResponsibilityTextView = itemView.findViewById(R.id.list_old_age_care_responsibility_textView);
                mSecondTag = itemView.findViewById(R.id.list_old_age_care_second_tag);
            }
        }

    }
}
