/*
 * Shows a list of prosthetic manufacturers in a hosted fragment, with a three-tab filter bar above
 * it for area, sort order and hospital selection. Each tab opens a freshly inflated drop-down
 * PopupWindow whose sections are shown or hidden by mSelectFiltrate. The area tab loads regions
 * through RegionPresenter into the MyCity callback, which fills the province, city or county
 * column. Clicks in MyCityAdapter record the region ids and request the next level. The sort
 * choice (mSortord), the chosen hospital ids (hostitalIdlist) and the region ids live in fields.
 * comprehensiveRanking packs them into one filter bean, hands it to the fragment's sortData, and
 * closes the popup.
 */
package com.calvabex.activity.shouye;

import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ProstheticManufacturerCityBean;
import com.calvabex.bean.shouye.ProstheticManufacturerFiltrateBean;
import com.calvabex.bean.shouye.ProstheticManufacturerListBean;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.UIUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.fragment.shouye.ProstheticManufacturerFragment;
import com.calvabex.presenter.shouye.RegionPresenter;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 假肢厂家
 */
public class ProstheticManufacturersActivity extends BaseActivity {

    @BindView(R.id.old_age_care_area_textView)
    TextView mAreaTextView;
    @BindView(R.id.old_age_care_comprehensive_ranking_textView)
    TextView mComprehensiveRankingTextView;
    @BindView(R.id.old_age_care_hospital_textView)
    TextView mHospitalTextView;
    @BindView(R.id.old_age_care_area_linearLayout)
    LinearLayout mAreaLinearLayout;
    @BindView(R.id.old_age_care_comprehensive_ranking_linearLayout)
    LinearLayout mComprehensiveRankingLinearLayout;
    @BindView(R.id.old_age_care_hospital_linearLayout)
    LinearLayout mHospitalLinearLayout;
    /**
     * Overlay made visible while a popup is open; tapping it closes the popup without applying
     * anything.
     */
    @BindView(R.id.old_age_care_popupWindow_view)
    View mPopupWindowView;
    /**
     * Anchor view the drop-down popup is shown under.
     */
    @BindView(R.id.old_age_care_filtrate_view)
    View mFiltrateView;
    /**
     * Which tab's popup is open: 0 none, 1 area, 2 sort, 3 hospital. A click on the tab that is
     * already open does nothing because each case checks this value first.
     */
    private int mSelectFiltrate;
    @BindView(R.id.old_age_care_relativeLayout)
    RelativeLayout mRelativeLayout;
    private ProstheticManufacturerFragment oldAgeCareFragment;
    private RecyclerView mProvinceRecyclerView, mCityRecyclerView, mCountyRecyclerView;
    private String mSearch;
    private PopupWindow mPopupWindow;
    private RadioButton mComprehensiveRankingRadioButton;
    /**
     * Sort choice set by the three radio buttons: 1 for the comprehensive button, 2 for
     * high-to-low, 3 for low-to-high. It starts at 1.
     */
    private int mSortord = 1;
    private RadioButton mHighToLowRadioButton, mLowToHighRadioButton;
    /**
     * Taken from the fragment each time the hospital tab opens, and shared with MyHospitalAdapter,
     * which keeps each row's selection flag on these beans.
     */
    private List<ProstheticManufacturerListBean.MechanismBean> hospitalList;
    private RecyclerView mHospitalRecyclerView;
    private MyHospitalAdapter myHospitalAdapter;
    /**
     * pension_type values of the selected hospital rows; the click handler checks contains before
     * adding, so a value appears at most once.
     */
    private List<Integer> hostitalIdlist = new ArrayList<>();
    /**
     * One bean reused for every apply; each field is overwritten in comprehensiveRanking.
     */
    private ProstheticManufacturerFiltrateBean bean = new ProstheticManufacturerFiltrateBean();
    private String mHospitalId = "";
    /**
     * Region ids of the chosen province, city and county; 0 means none chosen at that level.
     */
    private int mProvinceId;
    private int mCityId;
    private int mCountyId;
    /**
     * Parent id sent with the region request. 0 asks for the top level, and MyCity.success treats
     * 0 as the start of a fresh area popup.
     */
    private int cityId;
    private int firstSelected = 1;

    /**
     * 自定义Toolbar
     */
    @Override
    protected IToolbar getIToolbar() {
        // Toolbar with a back button and the screen title.
        return new ToolbarBackTitle(ProstheticManufacturersActivity.this, "假肢厂家", ToolbarConfig.BACK_WITH_TITLE);
    }

    /**
     * 初始化地区
     */
    private void initArea() {
        // A new presenter is built on every call, with MyCity receiving the result. The first
        // argument is the int stored under key "0" in SPUtils, and the token is read from the same
        // store.
        RegionPresenter regionPresenter = new RegionPresenter(new MyCity());
        regionPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), cityId);
    }

    /**
     * 初始化view
     */
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        // The search text from the starting intent is given to the fragment before it is added.
        // commitNow attaches it synchronously, so it is in place when the tab handlers later call
        // getMechanismList and sortData.
        oldAgeCareFragment = new ProstheticManufacturerFragment();
        mSearch = getIntent().getStringExtra("oldAgeCare_search");
        oldAgeCareFragment.setSearch(mSearch);
        getSupportFragmentManager().beginTransaction().add(R.id.old_age_care_relativeLayout, oldAgeCareFragment).commitNow();
    }

    @OnClick({R.id.old_age_care_area_linearLayout, R.id.old_age_care_comprehensive_ranking_linearLayout, R.id.old_age_care_hospital_linearLayout, R.id.old_age_care_popupWindow_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.old_age_care_area_linearLayout:
                // cityId is reset to 0 so the request returns the top level. For the area tab the
                // popup is not opened here: MyCity.success opens it once that data arrives.
                if (mSelectFiltrate != 1) {
                    mSelectFiltrate = 1;
                    showFiltrate(1);
                    cityId = 0;
                    initArea();
                }
                break;
            case R.id.old_age_care_comprehensive_ranking_linearLayout:
                if (mSelectFiltrate != 2) {
                    mSelectFiltrate = 2;
                    showFiltrate(2);
                    // popupWindow must run first because it assigns the three radio buttons whose
                    // typefaces are set next. The button for the current mSortord is bold and the
                    // other two are normal.
                    popupWindow();
                    mComprehensiveRankingRadioButton.setTypeface(mSortord == 1 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                    mHighToLowRadioButton.setTypeface(mSortord == 2 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                    mLowToHighRadioButton.setTypeface(mSortord == 3 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            case R.id.old_age_care_hospital_linearLayout:
                if (mSelectFiltrate != 3) {
                    mSelectFiltrate = 3;
                    showFiltrate(3);
                    // The list is re-read from the fragment on each opening. The region ids are
                    // cleared, so an area choice is dropped when the hospital tab opens.
                    hospitalList = oldAgeCareFragment.getMechanismList();
                    areaEmpty();
                    popupWindow();
                    // The adapter is attached only after popupWindow, because that call assigns
                    // mHospitalRecyclerView to the new popup's list.
                    myHospitalAdapter = new MyHospitalAdapter();
                    LinearLayoutManager hospitalLinearLayoutManager = new LinearLayoutManager(ProstheticManufacturersActivity.this);
                    mHospitalRecyclerView.setLayoutManager(hospitalLinearLayoutManager);
                    mHospitalRecyclerView.setAdapter(myHospitalAdapter);
                }
                break;
            case R.id.old_age_care_popupWindow_view:
                // Closing through the overlay resets the open-tab state but leaves mSortord, the
                // hospital ids and the region ids as they were.
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindowView.setVisibility(View.GONE);
                    mPopupWindow.dismiss();
                    mSelectFiltrate = 0;
                }
                break;
        }
    }

    /**
     * 初始化筛选按钮
     */
    public void showFiltrate(int position) {
        // Marks the tab matching position as selected and bold, and the other two as unselected
        // and normal. A value outside 1 to 3 leaves all three plain.
        mAreaLinearLayout.setSelected(position == 1);
        mComprehensiveRankingLinearLayout.setSelected(position == 2);
        mHospitalLinearLayout.setSelected(position == 3);
        mAreaTextView.setTypeface(position == 1 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        mComprehensiveRankingTextView.setTypeface(position == 2 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        mHospitalTextView.setTypeface(position == 3 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_manufacturer;
    }

    /**
     * Inflates a new popup layout on every call and reassigns the field views, so the region
     * columns, hospital list and radio buttons always refer to the most recent popup. Section
     * visibility follows mSelectFiltrate: 2 shows only the sort radio group; 1 shows the region
     * columns and the reset/confirm bar; 3 shows the hospital list and the same bar.
     */
    public void popupWindow() {
        View inflate = LayoutInflater.from(ProstheticManufacturersActivity.this).inflate(R.layout.dialog_prosthetic_manufacturer_pull_down, null, false);
        RadioGroup comprehensiveRadioGroup = inflate.findViewById(R.id.dialog_old_age_care_pull_down_comprehensive_RadioGrooup);
        RelativeLayout listLinearLayout = inflate.findViewById(R.id.dialog_old_age_care_pull_down_list_relativeLayout);
        LinearLayout areaLinearLayout = inflate.findViewById(R.id.dialog_old_age_care_pull_down_area_linearLayout);
        mHospitalRecyclerView = inflate.findViewById(R.id.dialog_old_age_care_pull_down_hospital_recyclerView);
        LinearLayout linearLayout = inflate.findViewById(R.id.dialog_old_age_care_pull_down_bottom_linearLayout);
        TextView resetTextView = inflate.findViewById(R.id.dialog_old_age_care_pull_down_reset_textView);
        TextView confirmTextView = inflate.findViewById(R.id.dialog_old_age_care_pull_down_confirm_textView);
        mCountyRecyclerView = inflate.findViewById(R.id.dialog_old_age_care_pull_down_area_county_recyclerView);
        mCityRecyclerView = inflate.findViewById(R.id.dialog_old_age_care_pull_down_area_city_recyclerView);
        mProvinceRecyclerView = inflate.findViewById(R.id.dialog_old_age_care_pull_down_area_province_recyclerView);
        mComprehensiveRankingRadioButton = inflate.findViewById(R.id.dialog_old_age_care_pull_down_comprehensive_ranking_radioButton);
        mHighToLowRadioButton = inflate.findViewById(R.id.dialog_old_age_care_pull_down_high_to_low_RadioButton);
        mLowToHighRadioButton = inflate.findViewById(R.id.dialog_old_age_care_pull_down_low_to_high_RadioButton);

        //设置状态图片
        for (RadioButton radioButton : new RadioButton[]{mComprehensiveRankingRadioButton, mHighToLowRadioButton, mLowToHighRadioButton}) {
            // A separate drawable is fetched for each button. Its bounds must be set to 16dp
            // square because setCompoundDrawables uses the drawable's bounds as given.
            Drawable drawable = getResources().getDrawable(R.drawable.selector_old_age_care_selected);
            drawable.setBounds(0, 0, UIUtils.dip2px(16), UIUtils.dip2px(16));
            radioButton.setCompoundDrawables(null, null, drawable, null);
        }

        // Each sort button stores its value and applies the filter at once, which also closes the
        // popup.
        mComprehensiveRankingRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSortord = 1;
                comprehensiveRanking();
            }
        });

        mHighToLowRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSortord = 2;
                comprehensiveRanking();
            }
        });

        mLowToHighRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSortord = 3;
                comprehensiveRanking();
            }
        });

        // Checks the button for the current sort value; any value other than 1 or 2 checks
        // low-to-high.
        if (mSortord == 1) {
            mComprehensiveRankingRadioButton.setChecked(true);
        } else if (mSortord == 2) {
            mHighToLowRadioButton.setChecked(true);
        } else {
            mLowToHighRadioButton.setChecked(true);
        }
        comprehensiveRadioGroup.setVisibility(mSelectFiltrate == 2 ? View.VISIBLE : View.GONE);
        listLinearLayout.setVisibility(mSelectFiltrate == 2 ? View.GONE : View.VISIBLE);
        areaLinearLayout.setVisibility(mSelectFiltrate == 1 ? View.VISIBLE : View.GONE);
        mHospitalRecyclerView.setVisibility(mSelectFiltrate == 3 ? View.VISIBLE : View.GONE);
        linearLayout.setVisibility((mSelectFiltrate == 1 || mSelectFiltrate == 3) ? View.VISIBLE : View.GONE);

        // Applies the current sort, hospital ids and region ids.
        confirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                comprehensiveRanking();
            }
        });

        // Clears the hospital ids, the region ids and the row flags on the hospital beans, then
        // applies. The fragment therefore receives an empty hospital string and zero region ids,
        // with the current sort kept.
        resetTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hostitalIdlist.clear();
                areaEmpty();
                if (myHospitalAdapter != null) {
                    myHospitalAdapter.resetHospital();
                }
                comprehensiveRanking();
            }
        });



        // The previous popup is dismissed before the field is replaced, so it is not left on
        // screen unreferenced.
        if (mPopupWindow != null && mPopupWindow.isShowing()) mPopupWindow.dismiss();
        mPopupWindow = new PopupWindow();
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setContentView(inflate);
        // The popup takes no focus and outside touches do not close it. It closes through the
        // overlay view, the sort buttons, confirm or reset.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(false);
        mPopupWindow.showAsDropDown(mFiltrateView, 0, 0);
        mPopupWindowView.setVisibility(View.VISIBLE);
    }

    /**
     * 重置地区id
     */
    private void areaEmpty() {
        // Zero in each id means no region at that level in the filter bean.
        mProvinceId = 0;
        mCityId = 0;
        mCountyId = 0;
    }

    /**
     * 综合排序
     */
    public void comprehensiveRanking() {
        // The hospital string is rebuilt from the id list with a comma after every entry. For ids
        // [4, 7] it becomes "4,7,", and an empty list gives "". The region ids go in as they
        // stand, with 0 for no choice, and the reset flag is always false here. The popup field is
        // dismissed afterwards, so this is only reached from listeners inside an open popup.
        bean.setRanking(mSortord);
        mHospitalId = "";
        for (int i = 0; i < hostitalIdlist.size(); i++) {
            mHospitalId += (hostitalIdlist.get(i) + ",");
        }
        bean.setHospitals(mHospitalId);
        bean.setProvince(mProvinceId);
        bean.setCity(mCityId);
        bean.setCounty(mCountyId);
        bean.setReset(false);
        oldAgeCareFragment.sortData(bean);
        mPopupWindow.dismiss();
        mPopupWindowView.setVisibility(View.GONE);
        mSelectFiltrate = 0;
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    /**
     * Lists hospitalList rows with a name and a tick image; tapping a row toggles it in
     * hostitalIdlist.
     */
    class MyHospitalAdapter extends RecyclerView.Adapter<MyHospitalAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyHospitalAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(ProstheticManufacturersActivity.this).inflate(R.layout.list_prosthetic_manufacturer_hospital_item, viewGroup, false);
            return new MyHospitalAdapter.MyViewHolder(view);
        }

        /**
         * Clears every row's flag and redraws each row. Does nothing if the list was never loaded.
         */
        public void resetHospital() {
            if (hospitalList == null) return;
            for (int i = 0; i < hospitalList.size(); i++) {
                hospitalList.get(i).setSelected(false);
                notifyItemChanged(i);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.mHospitalNameTextView.setText(hospitalList.get(position).getName());
            // A row counts as selected when its bean flag is set or its pension_type is already in
            // the id list. The bean flag is then synced to that result, so ids chosen earlier
            // still show as selected after the list is re-read from the fragment.
            if (!hospitalList.get(position).isSelected() && !hostitalIdlist.contains(hospitalList.get(position).getPension_type())) {
                holder.mHospitalNameTextView.setSelected(false);
                holder.mImageView.setVisibility(View.GONE);
                hospitalList.get(position).setSelected(false);
                holder.mHospitalNameTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                holder.mHospitalNameTextView.setSelected(true);
                holder.mImageView.setVisibility(View.VISIBLE);
                hospitalList.get(position).setSelected(true);
                holder.mHospitalNameTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            }

            // The listener keeps the position from bind time and updates this holder's views
            // directly rather than rebinding.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hospitalList.get(position).setSelected(!hospitalList.get(position).isSelected());
                    if (hospitalList.get(position).isSelected()) {
                        if (!hostitalIdlist.contains(hospitalList.get(position).getPension_type())) {
                            hostitalIdlist.add(hospitalList.get(position).getPension_type());
                        }
                    } else {
                        // This branch runs only when the item is turned off. A value absent from
                        // the list is left as it is.
                        hostitalIdlist.remove((Integer) hospitalList.get(position).getPension_type());
                    }
                    holder.mHospitalNameTextView.setSelected(hospitalList.get(position).isSelected());
                    holder.mImageView.setVisibility(hospitalList.get(position).isSelected() ? View.VISIBLE : View.GONE);
                    holder.mHospitalNameTextView.setTypeface(hospitalList.get(position).isSelected() ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            });

        }

        @Override
        public int getItemCount() {
            // Returns 0 both for a list that is not loaded and for an empty one.
            return (hospitalList != null && hospitalList.size() > 0) ? hospitalList.size() : 0;
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView mHospitalNameTextView;
            private final ImageView mImageView;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                mHospitalNameTextView = itemView.findViewById(R.id.list_old_age_care_hospital_name_textView);
                mImageView = itemView.findViewById(R.id.list_old_age_care_hospital_imageView);
            }
        }
    }

    /**
     * Receives a region level from RegionPresenter and puts it into the matching column of the
     * current popup.
     */
    class MyCity implements ICoreInfe<Data<List<ProstheticManufacturerCityBean>>> {

        /**
         * 数据加载完成的时候回调
         */
        @Override
        public void success(Data<List<ProstheticManufacturerCityBean>> data) {
            // Only status "1" is handled; any other status is ignored without a message.
            if (data.getStatus().equals("1")) {
                // cityId 0 means a top-level request from the area tab. Only then is the popup
                // opened and the hospital ids cleared. Later responses fill columns of that same
                // popup.
                if(cityId == 0){
                    popupWindow();
                    hostitalIdlist.clear();
                }
                List<ProstheticManufacturerCityBean> list = data.getData();
                if (list.isEmpty()) return;
                MyCityAdapter myCityAdapter = new MyCityAdapter(list);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ProstheticManufacturersActivity.this);
                // The county column is shown for province and county lists but hidden when a city
                // list arrives. INVISIBLE keeps its space, and counties of an earlier city stay
                // out of view until a city is picked.
                mCountyRecyclerView.setVisibility(View.VISIBLE);
                // The type of the first row decides which column gets the rows. An empty list
                // returns earlier.
                if(list.get(0).getType() == 1){
                    mProvinceRecyclerView.setLayoutManager(linearLayoutManager);
                    mProvinceRecyclerView.setAdapter(myCityAdapter);
                }else if(list.get(0).getType() == 2){
                    mCityRecyclerView.setLayoutManager(linearLayoutManager);
                    mCityRecyclerView.setAdapter(myCityAdapter);
                    mCountyRecyclerView.setVisibility(View.INVISIBLE);
                }else {
                    mCountyRecyclerView.setLayoutManager(linearLayoutManager);
                    mCountyRecyclerView.setAdapter(myCityAdapter);
                }

            }
        }

        /**
         * 数据加载失败的时候回调
         */
        @Override
        public void fail(ApiException e) {
            // Shows the exception's display message as a short toast.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * One instance per region column, built from a single response's list. Picking a row stores
     * its id at that level and, above county level, requests the next level.
     */
    class MyCityAdapter extends RecyclerView.Adapter<MyCityAdapter.MyViewHolder> {

        private List<ProstheticManufacturerCityBean> list;

        public MyCityAdapter(List<ProstheticManufacturerCityBean> list) {
            this.list = list;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(ProstheticManufacturersActivity.this).inflate(R.layout.list_prosthetic_manufacturer_city_item, viewGroup, false);
            return new MyViewHolder(view);
        }

        /**
         * Position of the row last marked selected. It starts at 0, so the first click clears row
         * 0's flag even if that row was never chosen. mRecyclerView is set on each click to the
         * column for the clicked row's type.
         */
        private int mSelectedPos;
        private RecyclerView mRecyclerView;

        @Override
        public int getItemCount() {
            return list.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
            holder.mCityNameTextView.setText(list.get(position).getName());
            if (list.get(position).isSelected()) {//选中样式
                holder.itemView.setSelected(true);
            }
            // Every bind resets the name to normal weight. Bold is only applied by a click on the
            // visible holder.
            holder.mCityNameTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The clicked id becomes the parent for the next region request.
                    cityId = list.get(position).getId();
                    // A province choice clears city and county, and a city choice clears county.
                    // Any other type is stored as the county.
                    if(list.get(position).getType() == 1){
                        mProvinceId = list.get(position).getId();
                        mCityId = 0;
                        mCountyId = 0;
                        mRecyclerView = outerActivity().mProvinceRecyclerView;
                    }else if(list.get(position).getType() == 2){
                        mCityId = list.get(position).getId();
                        mCountyId = 0;
                        mRecyclerView = outerActivity().mCityRecyclerView;
                    }else {
                        mCountyId = list.get(position).getId();
                        mRecyclerView = outerActivity().mCountyRecyclerView;
                    }

                    // Unmarks the previous row. If its holder is on screen it is changed directly;
                    // otherwise a redraw is requested. Its bean flag is then cleared before the
                    // new position is stored and marked. For example, with mSelectedPos 2 and a
                    // click on row 5, row 2 is unmarked and row 5 becomes selected and bold.
                    RecyclerView.ViewHolder viewHolder = mRecyclerView.findViewHolderForAdapterPosition(mSelectedPos);
                    if (viewHolder != null) {
                        viewHolder.itemView.setSelected(false);
                    } else {
                        notifyItemChanged(mSelectedPos);
                    }

                    list.get(mSelectedPos).setSelected(false);
                    notifyItemChanged(mSelectedPos);
                    mSelectedPos = position;
                    list.get(mSelectedPos).setSelected(true);
                    holder.itemView.setSelected(true);
                    holder.mCityNameTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // Types 1 and 2 request the next level with the new cityId. Type 3 is the last
                    // level, so no request is made.
                    if(list.get(position).getType() != 3){
                        initArea();
                    }
                }
            });
        }

        class MyViewHolder extends RecyclerView.ViewHolder {
            private final TextView mCityNameTextView;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);
                mCityNameTextView = (TextView) itemView.findViewById(R.id.list_old_age_care_city_name_textView);
            }
        }

        /**
         * Returns the enclosing activity, used in the click handler to reach the region column
         * fields.
         */
        final ProstheticManufacturersActivity outerActivity() {
            return ProstheticManufacturersActivity.this;
        }
    }

}
