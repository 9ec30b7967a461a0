/*
 * Shows a paged product list that can be re-sorted by rank or narrowed by a filter event, loading
 * pages into a RecyclerView behind pull-to-refresh and load-more. Every request goes through
 * ProductListPresenter and comes back to the inner MyList callback. MyList reads the shared page
 * and type fields to choose between the adapter's addAll and add, or to roll page back. Refresh,
 * rank clicks and initNetWork clear the stored filter. A Filtrate event sets it, and load-more
 * reuses its criteria until it is cleared again.
 */
package com.calvabex.activity.chanpin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.shangpinadapter.FiltrateAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shangpin.Filtrate;
import com.calvabex.bean.shangpin.ProductBean;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.exception.CustomException;
import com.calvabex.core.utils.UIUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shangpin.ProductListPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;
import com.solvator.library.toolBar.IToolbar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiltrateActivity extends BaseActivity {
	@BindView(R.id.product_filtrate_recyclerView)
	RecyclerView mRecyclerView;
	private FiltrateAdapter adapter;
	@BindView(R.id.product_filtrate_smartRefreshLayout)
	SmartRefreshLayout mSmartRefreshLayout;
	@BindView(R.id.status_layout)
	StatusLayout statusLayout;
	/**
	 * One-based page of the latest request; it is raised before a load-more and lowered again when
	 * that page fails or comes back empty.
	 */
	private int page = 1;
	/**
	 * Tells MyList where results go: 1 sends them to adapter.addAll for a fresh first page, 2 to
	 * adapter.add for a load-more page.
	 */
	private int type = 1;
	private PopupWindow popupWindow = new PopupWindow();
	private int mRank = 1;// 排名：1，综合排名；2，销量；4、5，价格排序
	
	@BindView(R.id.product_price_radioButton)
	RadioButton mPriceRadioButton;
	
	/**
	 * Category id from the launching intent, 0 when the extra is absent.
	 */
	private int tcat_id;
	private String productSearch;// 搜索词
	
	private ProductListPresenter productListPresenter;// 产品列表Presenter
	
	@Override
	protected void initNetWork() {
		super.initNetWork();
		// Clearing the filter here makes any later load-more take the unfiltered branch, so every
		// unfiltered request also drops an earlier filter.
		mFiltrate = null;
        // Unfiltered request: stored int and token from SPUtils, then page, search word, category
        // and current rank.
        productListPresenter.request(SPUtils.getInstance().getInt("0"),SPUtils.getInstance().getString("token"),page,productSearch,tcat_id,mRank);
	}
	
	@Override
	protected void initView(Bundle savedInstanceState) {
		// Empties the stored filter selections so the screen starts unfiltered.
		initSpUtils();
		// Paired with the unregister in onDestroy; receiveEventBus only fires while registered.
		EventBus.getDefault().register(this);// 注册EventBus
		
		tcat_id = getIntent().getIntExtra("tcat_id",0);
		productSearch = getIntent().getStringExtra("product_search");// 搜索词
		
		productListPresenter = new ProductListPresenter(new MyList());
        
        initNetWork();
		initAdapter();

        // 设置是否启用上拉加载更多
		mSmartRefreshLayout.setEnableLoadmore(true);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// A refresh restarts from page 1 with type 1 and clears stored selections;
				// initNetWork also drops any Filtrate.
				page = 1;
				type =1;
				initSpUtils();
				initNetWork();
				// The spinner is closed as soon as the request is issued, not when the response
				// arrives.
				mSmartRefreshLayout.finishRefresh();
			}
		});
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshLayout) {
				// Next page with type 2, so results are appended through adapter.add.
				page++;
				type = 2;
				// A filter from receiveEventBus stays in force for paging; without one, paging
				// uses the unfiltered request with the current rank.
				if (mFiltrate != null) {
					productListPresenter.request(mFiltrate.getCat_id(),page,mFiltrate.getMinPrice(),mFiltrate.getMaxPrice(),mFiltrate.getRent());
				} else {
					initNetWork();
				}
				mSmartRefreshLayout.finishLoadmore();
			}
		});
	}

	/**
	 * Writes empty strings to five filter keys and 0 to the part pid key.
	 */
	private void initSpUtils() {
		SPUtils.getInstance().put("second_filtrate_name", "");
		SPUtils.getInstance().put("filtrate_brand", "");
		SPUtils.getInstance().put("filtrate_weight", "");
		SPUtils.getInstance().put("filtrate_price", "");
		SPUtils.getInstance().put("filtrate_part", "");
		SPUtils.getInstance().put("filtrate_part_pid", 0);
	}
	
	/**
	 * 初始化适配器数据
	 */
	private void initAdapter() {
		adapter = new FiltrateAdapter(this,2);
		LinearLayoutManager manager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(manager);
		mRecyclerView.setAdapter(adapter);
	}
	@Override
	protected int getLayoutId() {
		return R.layout.activity_filtrate;
	}

	@OnClick({R.id.product_filtrate_back_imageView, R.id.product_price_radioButton, R.id.product_comprehensive_ranking_radioButton, R.id.product_sales_radioButton})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.product_filtrate_back_imageView:
				finish();
				break;
			case R.id.product_comprehensive_ranking_radioButton:// 综合排名
				mRank = 1;
				page = 1;
				type = 1;
				priceRightDrawable(R.drawable.icon_indicator_up_and_down);
				initNetWork();
				break;
			case R.id.product_price_radioButton:// 价格
				// Toggles between the two price orders: from 1 or 2 the first tap gives 4 (down
				// icon), the next 5 (up icon), then 4 again.
				mRank = mRank == 4 ? 5 : 4;
				page = 1;
				type = 1;
				priceRightDrawable(mRank == 4 ? R.drawable.icon_indicator_down : R.drawable.icon_indicator_up);
				initNetWork();
				break;
			case R.id.product_sales_radioButton:// 销量
				mRank = 2;
				page = 1;
				type = 1;
				priceRightDrawable(R.drawable.icon_indicator_up_and_down);
				initNetWork();
				break;
		}
	}
	

	/**
	 * 设定价格 RadioButton点击的Icon样式
	 */
	private void priceRightDrawable(int id) {
		// 设置Icon样式
		Drawable indicatorDrawable = getResources().getDrawable(id);
		// setCompoundDrawables draws nothing without bounds, so each drawable gets an explicit
		// square: 10dp for the indicator, 12dp for the selector.
		indicatorDrawable.setBounds(0, 0, UIUtils.dip2px(10), UIUtils.dip2px(10));

		// 设置Icon样式
		Drawable selectedDrawable = getResources().getDrawable(R.drawable.selector_product_rank_selected);
		selectedDrawable.setBounds(0, 0, UIUtils.dip2px(12), UIUtils.dip2px(12));

		// Arguments run left, top, right, bottom: the indicator goes right of the text and the
		// selector below it.
		mPriceRadioButton.setCompoundDrawables(null, null, indicatorDrawable, selectedDrawable);
	}
	
	@Override
	protected IToolbar getIToolbar() {
		return null;
	}

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }
	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * EventBus 接收数据
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void receiveEventBus(Filtrate filtrate) {
		// Only events whose rent is 0 are applied; others leave the list and filter unchanged.
		if (filtrate.getRent() == 0) {
			mIsConfirm = filtrate.isConfirm();
			mFiltrate = filtrate;
			page = 1;
			type = 1;
			// 按筛选条件重新请求产品列表
			productListPresenter.request(filtrate.getCat_id(),page,filtrate.getMinPrice(),filtrate.getMaxPrice(),filtrate.getRent());
		}
	}
	private boolean mIsConfirm;
	private Filtrate mFiltrate;

	/**
	 * 产品列表 Presenter
	 */
	class MyList implements ICoreInfe<Data<ProductBean>> {

		@Override
		public void success(Data<ProductBean> bean) {
			// Status "1" carries products, "2" means no products for this page, anything else only
			// shows the server message.
			if (bean.getStatus().equals("1")) {
				ProductBean productBean = bean.getData();
				mSmartRefreshLayout.setEnableLoadmore(true);
				// An earlier empty first page left the empty view up.
				statusLayout.showContent();
				if (type == 1) {
					adapter.addAll(productBean.getProduct_list());
					adapter.notifyDataSetChanged();
				}else if (type == 2) {
					adapter.add(productBean.getProduct_list());
					adapter.notifyDataSetChanged();
				}
			} else if (bean.getStatus().equals("2")) {
				// Example: an empty page 1 shows the empty view and turns load-more off; an empty
				// page 3 lowers page to 2, so the next load-more asks for page 3 again.
				if (page == 1) {
					MyStatusView myStatusView = new MyStatusView(FiltrateActivity.this);
					statusLayout.setStatusView(myStatusView);
					statusLayout.showEmpty();
					mSmartRefreshLayout.setEnableLoadmore(false);
				} else {
					page--;
					ToastUtils.showShort(bean.getMsg());
				}
			}else {
				ToastUtils.showShort(bean.getMsg());
			}

		}

		@Override
		public void fail(ApiException e) {
			// Undoes the increment from load-more so a retry requests the same page; page 1 is
			// never lowered below 1.
			if (page > 1) {
				page--;
			}
			// Only a network error swaps in the network status view; every failure still shows a
			// toast.
			if (e.getCode() == CustomException.NETWORK_ERROR) {//1002无网
				MyStatusView myStatusView = new MyStatusView(FiltrateActivity.this);
				statusLayout.setStatusView(myStatusView);
				statusLayout.showNetWork();
			}
			ToastUtils.showShort(e.getDisplayMessage());
		}
	}
}
