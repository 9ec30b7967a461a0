/*
 * Shows a paged, sortable and filterable list of lease products inside a pull-to-refresh layout.
 * Requests go through a LeasePresenter that is rebuilt on each visibility change. Its callback,
 * MyLease, parses each response into beans and then replaces or appends the list depending on
 * type, adjusting page when a page comes back empty or fails. Sort taps change mRank, and filter
 * popups set scat_id or price_id; dismissing a popup reloads page 1 while the fragment is visible.
 * Filter labels live in SPUtils keys, which initSpUtils blanks on start, on refresh and when the
 * fragment is hidden.
 */
package com.calvabex.fragment.yuehugong;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.shangpinadapter.FiltrateAdapter;
import com.calvabex.adapter.yuehugongadapter.LeaseFiltrateAdapter;
import com.calvabex.adapter.yuehugongadapter.LeaseSecondaryFiltrateAdapter;
import com.calvabex.adapter.yuehugongadapter.LeaseTertiaryFiltrateAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shangpin.TertiaryFiltrateBean;
import com.calvabex.bean.yuehugong.LeaseSecondFiltrateBean;
import com.calvabex.core.WDFragment;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.exception.CustomException;
import com.calvabex.core.utils.UIUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.yuehugong.LeasePresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LeaseFragment extends WDFragment {

    @BindView(R.id.lease_titleBar_relativeLayout)
    RelativeLayout mTitleBarRelativeLayout;
    @BindView(R.id.lease_list_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.lease_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private FiltrateAdapter adapter;
    private View popupView;
    private RecyclerView mTertiaryFiltrateRecyclerView;
    /**
     * Created once and never reassigned; every filter popup only swaps its content view, so
     * isShowing, dismiss and the dismiss listener all act on this one window.
     */
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * One-based page counter. onLoadmore advances it, and MyLease or fail step it back when that
     * later page is empty or fails.
     */
    private int page = 1;
    /**
     * Tells MyLease how to apply the next response: 1 hands the products to adapter.addAll, 2 to
     * adapter.add. Refresh, sort, filter and hide set 1; load-more sets 2.
     */
    private int type = 1;
    /**
     * Which popup list is open: 1 for the price list, 2 for a cate_second list. The tertiary click
     * listener reads it to decide whether a tap sets price_id or scat_id.
     */
    private int priceAndweight;
    private int price_id;  // 价格
    private int scat_id;  // 三级分类
    /**
     * 0 while the fragment is visible, 1 after it is hidden; the popup dismiss listener reloads
     * only when it is 0.
     */
    private int visibleToUser = 0;
    private boolean mIsConfirm;
    @BindView(R.id.lease_secondary_filtrate_recyclerView)
    RecyclerView mSecondaryFiltrateRecyclerView;
    /**
     * Holds the product rows and the category and price filter lists from the latest parsed
     * response.
     */
    private LeaseSecondFiltrateBean beans;
    @BindView(R.id.lease_price_radioButton)
    RadioButton mPriceRadioButton;
    /**
     * Starts at 0 before any sort tap, and that 0 is passed to the request as is.
     */
    private int mRank; // 综合1，价格降序4，价格升序5
    @BindView(R.id.lease_view)
    View productView;
    private View filtratePopupView;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    /**
     * Rebuilt on every setUserVisibleHint call; initNetWork dereferences it without a check.
     */
    private LeasePresenter productListPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lease;
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * Requests the current page with the chosen third-level category, price filter and rank; the
     * fourth argument is always 1. MyLease reads page and type when the response arrives, so
     * callers set them before calling.
     */
    public void initNetWork() {
        productListPresenter.request(page, scat_id, price_id, 1, mRank);
    }

    @Override
    protected void initView() {
        // Moves the title bar below the status bar before the list is set up.
        setLoadingViewContainerAndToolbarMarginTop();
        initSpUtils();

        adapter = new FiltrateAdapter(getContext(), 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setEnableLoadmore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh drops both filters and returns to page 1 in replace mode; mRank is
                // kept, so the current sort survives the refresh.
                page = 1;
                type = 1;
                scat_id = 0;
                price_id = 0;
                initSpUtils();
                initNetWork();
                // Called as soon as initNetWork returns rather than from MyLease.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances first so the request asks for the next page; MyLease (status 2) or fail
                // undo this if that page is empty or fails.
                page++;
                type = 2;
                initNetWork();
                mSmartRefreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Resets the three stored filter labels to empty strings and the stored part parent id to 0.
     */
    private void initSpUtils() {
        SPUtils.getInstance().put("second_filtrate_name", "");
        SPUtils.getInstance().put("filtrate_price", "");
        SPUtils.getInstance().put("filtrate_part", "");
        SPUtils.getInstance().put("filtrate_part_pid", 0);
    }


    /**
     * Sort taps close any open popup, restart at page 1 in replace mode and request again. The
     * filter tap opens the category popup.
     */
    @OnClick({R.id.lease_view, R.id.lease_price_radioButton, R.id.lease_comprehensive_ranking_radioButton, R.id.lease_filtrate_radioButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lease_view:
                // Dismissing runs the listener set in filtratePopupWindow, if one has been set,
                // and that listener reloads when visibleToUser is 0.
                popupWindow.setAnimationStyle(R.style.Popupwindow_back);  //设置消失动画
                popupWindow.dismiss();
                break;
            case R.id.lease_price_radioButton:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                // Toggles between price descending (4) and ascending (5); from 1 or the initial 0
                // the first tap gives 4. Example: 0 → 4 → 5 → 4.
                mRank = mRank == 4 ? 5 : 4;
                page = 1;
                type = 1;

                // The arrow follows the rank just chosen: down for 4, up for 5.
                priceRightDrawable(mRank == 4 ? R.drawable.icon_indicator_down : R.drawable.icon_indicator_up);
                initNetWork();
                break;
            case R.id.lease_comprehensive_ranking_radioButton:
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                mRank = 1;
                page = 1;
                type = 1;
                initNetWork();
                break;
            case R.id.lease_filtrate_radioButton:
                // A tap while a popup is showing leaves that popup open instead of building
                // another.
                if (popupWindow != null && popupWindow.isShowing()) {
                    return;
                }
                // beans is only set after the first successful response. Tapping filter before
                // that does nothing.
                if (beans == null) {
                    return;
                }
                // A fresh view is inflated on each tap; filtratePopupWindow shows whatever
                // filtratePopupView holds, so it must be assigned before that call.
                filtratePopupView = LayoutInflater.from(getContext()).inflate(R.layout.jibie_popuwind, null, false);
                mTertiaryFiltrateRecyclerView = filtratePopupView.findViewById(R.id.carer_rank_recyclerView);
                filtratePopupWindow();

                LeaseFiltrateAdapter filtrateAdapter = new LeaseFiltrateAdapter(getContext(), beans.getCate_list());
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                mTertiaryFiltrateRecyclerView.setLayoutManager(manager);
                mTertiaryFiltrateRecyclerView.setAdapter(filtrateAdapter);
                // Marks the category already in scat_id as selected.
                filtrateAdapter.setId(scat_id);
                filtrateAdapter.setOnSecondaryFiltrateClickListener(new LeaseFiltrateAdapter.OnSecondaryFiltrateClickListener() {
                    @Override
                    public void onClick(int id) {
                        // Only stores the choice; the reload comes from the dismiss listener fired
                        // by the next line.
                        scat_id = id;
                        popupWindow.dismiss();
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Sets the 10dp arrow as the right compound drawable and the 12dp rank selector as the bottom
     * one. setCompoundDrawables draws nothing for a drawable whose bounds are unset, hence the
     * setBounds calls.
     */
    private void priceRightDrawable(int ico) {
        Drawable priceDrawable = getResources().getDrawable(ico);
        priceDrawable.setBounds(0, 0, UIUtils.dip2px(10), UIUtils.dip2px(10));
        Drawable rankDrawable = getResources().getDrawable(R.drawable.selector_product_rank_selected);
        rankDrawable.setBounds(0, 0, UIUtils.dip2px(12), UIUtils.dip2px(12));
        mPriceRadioButton.setCompoundDrawables(null, null, priceDrawable, rankDrawable); //设置图标
    }

    /**
     * Presenter callback that applies each response to the list, using the shared page and type
     * fields as they stand when it runs.
     */
    class MyLease implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            try {
                statusLayout.showContent();
                // Data is turned back into JSON and its data field is parsed, so beans is replaced
                // before the status is checked, whatever the status turns out to be.
                String listString = ChangeStringUtil.beanToString(data);
                JSONObject object = new JSONObject(listString);
                String dataJson = object.getString("data");
                beans = JSON.parseObject(dataJson, new TypeReference<LeaseSecondFiltrateBean>() {
                });
                // Status 1 carries products; load-more is turned back on in case an earlier empty
                // first page turned it off.
                if (data.getStatus().equals("1")) {
                    mSmartRefreshLayout.setEnableLoadmore(true);
                    if (type == 1) {
                        adapter.addAll(beans.getProduct_list());
                        adapter.notifyDataSetChanged();
                    } else if (type == 2) {
                        adapter.add(beans.getProduct_list());
                        adapter.notifyDataSetChanged();
                    }
                } else if (data.getStatus().equals("2")) {
                    if (page == 1) {
                        MyStatusView statusView = new MyStatusView(getContext());
                        statusLayout.setStatusView(statusView);
                        statusLayout.showEmpty();
                        mSmartRefreshLayout.setEnableLoadmore(false);
                    } else {
                        page--;
                    }
                } else {
                    // Any other status only shows the server message.
                    ToastUtils.showShort(data.getMsg());

                }
            } catch (Exception e) {
                // Parse and lookup exceptions are printed and not rethrown.
                e.printStackTrace();
            }
        }

        @Override
        public void fail(ApiException e) {
            // A failed load-more undoes the page increment made by onLoadmore.
            if (type == 2 && page > 1) {
                page--;
            }
            // Only NETWORK_ERROR swaps in the network-error view; every failure still shows a
            // toast.
            if (e.getCode() == CustomException.NETWORK_ERROR) {
                MyStatusView statusView = new MyStatusView(getContext());
                statusLayout.setStatusView(statusView);
                statusLayout.showNetWork();
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }


    /**
     * Builds a 4-column category strip from beans' category list after appending a "价格" entry to
     * that same list, so the price entry sits at the last index. Each tap opens a popup listing
     * either the price options or that category's cate_second children. beans must be non-null.
     */
    private void initSecondaryFiltrate() {
        LeaseSecondFiltrateBean.CateListBean cateListBean = new LeaseSecondFiltrateBean.CateListBean();
        cateListBean.setCat_name("价格");
        beans.getCate_list().add(cateListBean);
        LeaseSecondaryFiltrateAdapter secondaryFiltrateAdapter = new LeaseSecondaryFiltrateAdapter(getContext(), beans.getCate_list());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        mSecondaryFiltrateRecyclerView.setLayoutManager(manager);
        mSecondaryFiltrateRecyclerView.setAdapter(secondaryFiltrateAdapter);

        secondaryFiltrateAdapter.setSecondaryFiltrateClickListener(new LeaseSecondaryFiltrateAdapter.SecondaryFiltrateClickListener() {
            @Override
            public void onClick(int position, int id) {
                // Stores the tapped category's name under second_filtrate_name.
                SPUtils.getInstance().put("second_filtrate_name", beans.getCate_list().get(position).getCat_name());
                popupView = LayoutInflater.from(getContext()).inflate(R.layout.jibie_popuwind, null, false);
                mTertiaryFiltrateRecyclerView = popupView.findViewById(R.id.carer_rank_recyclerView);

                // The appended price entry is last, so its position alone identifies it.
                if (position == beans.getCate_list().size() - 1) {   // 价格
                    // No popup opens when there are no options to list.
                    if (beans.getPricelist().size() <= 0) {
                        return;
                    }
                    filtratePopupWindow();
                    List<TertiaryFiltrateBean> tertiaryFiltrateBeanList = new ArrayList<>();
                    for (int j = 0; j < beans.getPricelist().size(); j++) {
                        TertiaryFiltrateBean tertiaryFiltrateBean = new TertiaryFiltrateBean();
                        // Price options are mapped onto TertiaryFiltrateBean so both kinds of list
                        // share one adapter: id becomes cat_id and value becomes cat_name.
                        tertiaryFiltrateBean.setCat_id(beans.getPricelist().get(j).getId());
                        tertiaryFiltrateBean.setCat_name(beans.getPricelist().get(j).getValue());
                        tertiaryFiltrateBeanList.add(tertiaryFiltrateBean);
                    }
                    priceAndweight = 1;
                    initTertiaryFiltrateAdapter(tertiaryFiltrateBeanList, position);
                } else {
                    if (beans.getCate_list().get(position).getCate_second().size() <= 0) {
                        return;
                    }
                    filtratePopupWindow();
                    List<TertiaryFiltrateBean> tertiaryFiltrateBeanList = new ArrayList<>();
                    for (int j = 0; j < beans.getCate_list().get(position).getCate_second().size(); j++) {
                        TertiaryFiltrateBean tertiaryFiltrateBean = new TertiaryFiltrateBean();
                        tertiaryFiltrateBean.setCat_id(beans.getCate_list().get(position).getCate_second().get(j).getCat_id());
                        tertiaryFiltrateBean.setCat_name(beans.getCate_list().get(position).getCate_second().get(j).getCat_name());
                        tertiaryFiltrateBeanList.add(tertiaryFiltrateBean);
                    }
                    priceAndweight = 2;
                    initTertiaryFiltrateAdapter(tertiaryFiltrateBeanList, position);
                }
            }
        });
    }

    /**
     * Shows the shared popup below the category strip, full width and wrap height, with
     * filtratePopupView as its content, and shows the overlay while it is up. The dismiss listener
     * is replaced on each call; it reloads page 1 in replace mode with the current filters unless
     * the fragment has been hidden.
     */
    public void filtratePopupWindow() {
        // getContentView stays null until a content view has been set, so nothing is dismissed
        // before the first popup.
        if (popupWindow.getContentView() != null) {
            popupWindow.dismiss();
        }
        popupWindow.setContentView(filtratePopupView);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(mSecondaryFiltrateRecyclerView, 0, 0, Gravity.START);
        // The overlay follows whether the window actually opened.
        if (popupWindow.isShowing()) {
            productView.setVisibility(View.VISIBLE);
        } else {
            productView.setVisibility(View.GONE);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (visibleToUser == 0) {
                    page = 1;
                    type = 1;
                    initNetWork();
                }
                productView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the popup list in 3 columns, passing the category position as the second id. A tap
     * stores price_id or scat_id with its label (and, for a category, its parent id) in SPUtils,
     * then dismisses, which triggers the reload. A price choice keeps scat_id and a category
     * choice keeps price_id, so the two filters combine.
     */
    private void initTertiaryFiltrateAdapter(final List<TertiaryFiltrateBean> tertiaryFiltrateBeanList, int id) {
        LeaseTertiaryFiltrateAdapter adapter = new LeaseTertiaryFiltrateAdapter(tertiaryFiltrateBeanList, beans.getCate_list());
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mTertiaryFiltrateRecyclerView.setLayoutManager(manager);
        mTertiaryFiltrateRecyclerView.setAdapter(adapter);
        adapter.setSecondId(id);
        adapter.setTertiaryFiltrateClickListener(new LeaseTertiaryFiltrateAdapter.TertiaryFiltrateClickListener() {
            @Override
            public void onClick(int position) {
                if (priceAndweight == 1) {  // 价格
                    price_id = tertiaryFiltrateBeanList.get(position).getCat_id();
                    SPUtils.getInstance().put("filtrate_price", tertiaryFiltrateBeanList.get(position).getCat_name());
                    popupWindow.dismiss();
                } else {    // cate_second 数组下
                    scat_id = tertiaryFiltrateBeanList.get(position).getCat_id();
                    SPUtils.getInstance().put("filtrate_part", tertiaryFiltrateBeanList.get(position).getCat_name());
                    SPUtils.getInstance().put("filtrate_part_pid", tertiaryFiltrateBeanList.get(position).getCat_pid());
                    popupWindow.dismiss();
                }
            }
        });
    }


    /**
     * Builds a new presenter before any request. Becoming visible loads with the current filters;
     * becoming hidden closes the popup, clears filters and labels, and reloads page 1.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        productListPresenter = new LeasePresenter(new MyLease());
        if (!isVisibleToUser) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                initSpUtils();
                // Set after the dismiss call and before the reload below.
                visibleToUser = 1;
                price_id = 0;
                scat_id = 0;
                page = 1;
                type = 1;
                initNetWork();
            }
        } else {
            visibleToUser = 0;
            initNetWork();
        }
    }

    /**
     * Pushes the title bar down by the status bar height.
     */
    private void setLoadingViewContainerAndToolbarMarginTop() {
        int statusBarHeight = BarUtils.getStatusBarHeight();

        if (statusBarHeight < 10) {          //  某些机型 BarUtils.getStatusBarHeight() 无法获取状态栏高度，需要手动获取
            statusBarHeight = (int) getResources().getDimension(R.dimen.statusBarHeight);  //状态栏高度
        }

        if (statusBarHeight != 0) {
            // The cast requires the title bar's parent to be a LinearLayout; any other parent
            // throws ClassCastException.
            LinearLayout.LayoutParams codeLayoutParams = (LinearLayout.LayoutParams) mTitleBarRelativeLayout.getLayoutParams();
            codeLayoutParams.topMargin = statusBarHeight;
            mTitleBarRelativeLayout.setLayoutParams(codeLayoutParams);
        }
    }
}
