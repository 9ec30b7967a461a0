/*
 * Lists every comment for one technician, whose id comes from the intent extra "id" (0 when
 * absent), in a refreshable, pageable list. The first load and each pull-down request page 1, and
 * a pull-up requests one page past the last page that loaded. Each request builds a fresh
 * presenter with a MyComments callback that remembers which page it asked for. That callback ends
 * the refresh gestures, fills the shared adapter and moves the page counter.
 */
package com.calvabex.activity.yuehugong;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.yuehugongadapter.ProstheticConsultingCommentsAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.yuehugong.ACareComments;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.yuehugong.ProstheticConsultingCommentsPresenter;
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
 * 技师的全部评价：下拉刷新第 1 页，上拉加载下一页
 */
public class ProstheticConsultingCommentsActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Last page that loaded successfully; only a status "1" reply changes it, so after an empty or
     * failed load-more the next pull-up asks for the same page again, e.g. page 3 is loaded,
     * request(4) gets "2", and page stays 3.
     */
    private int id;
    private int page = 1;
    private ProstheticConsultingCommentsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.smartrefreshlayout_recyclerview;
    }

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "全部评价", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
        adapter = new ProstheticConsultingCommentsAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                request(1);
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                request(page + 1);
            }
        });
        request(1);
    }

    private void request(int p) {
        // Sends the values stored under "0" and "token" together with the technician id and the
        // page; a new presenter per call keeps each reply tied to its own page.
        new ProstheticConsultingCommentsPresenter(new MyComments(p)).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), id, p);
    }

    /**
     * 一页评价：第 1 页替换列表，之后的页追加；没有（更多）评价时不再上拉加载，第 1 页为空时显示空数据视图
     */
    private class MyComments implements ICoreInfe<Data<ACareComments>> {
        /**
         * The page this reply answers; it is copied into page only on success, so a page the
         * server had nothing for is never counted as loaded.
         */
        private final int requestPage;

        MyComments(int requestPage) {
            this.requestPage = requestPage;
        }

        @Override
        public void success(Data<ACareComments> data) {
            // Both gestures are ended because the callback does not know whether a pull-down or a
            // pull-up started the request.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
            if (data.getStatus().equals("1")) {
                page = requestPage;
                if (page == 1) {
                    adapter.addAll(data.getData().getList());
                    mStatusLayout.showContent();
                } else {
                    adapter.add(data.getData().getList());
                }
                adapter.notifyDataSetChanged();
                // Re-enabled on every good page, so a refresh after the list ran out makes
                // load-more work again.
                mSmartRefreshLayout.setEnableLoadmore(true);
            } else if (data.getStatus().equals("2")) {
                mSmartRefreshLayout.setEnableLoadmore(false);
                if (requestPage == 1) {
                    mStatusLayout.setStatusView(new MyStatusView(ProstheticConsultingCommentsActivity.this));
                    mStatusLayout.showEmpty();
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Passing false marks the gesture as failed; page is untouched, so the same page can
            // be requested again.
            mSmartRefreshLayout.finishRefresh(false);
            mSmartRefreshLayout.finishLoadmore(false);
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
