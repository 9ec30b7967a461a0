/*
 * Lists the reviews of one manufacturer page by page: pull-to-refresh reloads page 1 and load-more
 * asks for the next page. initView reads pension_id, sets up the list and the empty view, and
 * calls autoRefresh, which fires the refresh listener and so the first request. request stores the
 * requested page in mPage before sending. MyComment reads mPage to choose between the first-page
 * and later-page adapter calls, and steps it back when a later page comes back empty or fails.
 */
package com.calvabex.activity.shouye;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.ProstheticManufacturersDetailsCommentAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ProstheticManufacturersDetailsCommentBean;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.ProstheticManufacturersDetailsCommentPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

/**
 * 假肢厂商详情界面 -- 全部评价（下拉刷新第 1 页，上拉加载下一页）
 */
public class ProstheticManufacturersDetailsCommentActivity extends BaseActivity {

    @BindView(R.id.old_age_care_details_comment_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.old_age_care_details_comment_status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.old_age_care_details_comment_list_recyclerView)
    RecyclerView mRecyclerView;

    private ProstheticManufacturersDetailsCommentAdapter mAdapter;
    /**
     * Read from extra pension_id, 0 when absent, and sent with every page request.
     */
    private int pension_id;
    /**
     * Page of the latest request; starts at 1.
     */
    private int mPage = 1;

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "全部评价", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_manufacturer_details_comment;
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        pension_id = getIntent().getIntExtra("pension_id", 0);
        mAdapter = new ProstheticManufacturersDetailsCommentAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        // Installed once here, so every later showEmpty has a view to show.
        mStatusLayout.setStatusView(new MyStatusView(this));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                request(1);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for one past the current page. For example, with pages 1 and 2 shown, mPage
                // is 2 and this requests page 3.
                request(mPage + 1);
            }
        });
        // The first load goes through the refresh listener, so page 1 and the refresh animation
        // come from the same path.
        mSmartRefreshLayout.autoRefresh();
    }

    private void request(int page) {
        // Set before the reply arrives; MyComment depends on this value to tell the first page
        // from a later one.
        mPage = page;
        new ProstheticManufacturersDetailsCommentPresenter(new MyComment()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), pension_id, page);
    }

    class MyComment implements ICoreInfe<Data<ProstheticManufacturersDetailsCommentBean>> {

        @Override
        public void success(Data<ProstheticManufacturersDetailsCommentBean> data) {
            // Both animations are finished whatever the status, since one callback serves both
            // refresh and load-more.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
            if (data.getStatus().equals("1")) {
                mStatusLayout.showContent();
                if (mPage == 1) {
                    mAdapter.addAll(data.getData().getList());
                } else {
                    mAdapter.add(data.getData().getList());
                }
                // A page with data turns load-more back on, so a refresh after the end was reached
                // can page again.
                mSmartRefreshLayout.setLoadmoreFinished(false);
            } else if (data.getStatus().equals("2")) {
                // 第 1 页没有评价显示空视图，后面的页没有了就不再加载
                if (mPage == 1) {
                    mStatusLayout.showEmpty();
                } else {
                    // For example, with pages 1 to 3 shown, load-more asks for 4. Status "2" sets
                    // mPage back to 3 and turns load-more off.
                    mPage--;
                    mSmartRefreshLayout.setLoadmoreFinished(true);
                }
            } else {
                // Other statuses, like a failure, undo a later page the same way. Page 1 is never
                // decremented, so mPage stays at 1 or above.
                if (mPage > 1) {
                    mPage--;
                }
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            mSmartRefreshLayout.finishRefresh(false);
            mSmartRefreshLayout.finishLoadmore(false);
            // The next load-more then asks again for the page that failed.
            if (mPage > 1) {
                mPage--;
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
