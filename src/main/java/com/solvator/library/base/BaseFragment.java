/*
 * Base for paged list fragments built on SmartRefreshLayout. Pull-to-refresh asks for page 1 and
 * load-more asks for mCurrentPage + 1, both through initListRequest, which records the page. The
 * subclass runs the request and reports back through resetStateWhenLoadDataSuccess or
 * resetStateWhenLoadDataFailed, which settle the refresh layout, the empty view and the page
 * counter.
 */
package com.solvator.library.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import java.util.List;

import butterknife.ButterKnife;

/**
 * 列表 Fragment 基类：下拉刷新请求第 1 页，上拉加载请求下一页（initListRequest），
 * 子类请求结束后调用 resetStateWhenLoadDataSuccess / resetStateWhenLoadDataFailed 收起刷新、切换空数据视图；
 * 页面可见时调用 lazyLoad
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Page of the latest request; load-more adds to it, and a failed load-more takes it back.
     */
    protected int mCurrentPage = 1;
    /**
     * True for a pull-to-refresh request and false for load-more, so a subclass can tell whether
     * to replace or append its list.
     */
    protected boolean isRefreshMode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        SmartRefreshLayout refreshLayout = getSmartRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshlayout) {
                    isRefreshMode = true;
                    initListRequest(1);
                }
            });
            refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
                @Override
                public void onLoadmore(RefreshLayout refreshlayout) {
                    isRefreshMode = false;
                    initListRequest(mCurrentPage + 1);
                }
            });
        }
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // lazyLoad runs on every switch to visible, not only the first.
        if (isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * 请求第 page 页；子类先调用 super 再发请求
     */
    protected void initListRequest(int page) {
        // Subclasses must call super, or load-more keeps asking for the same page.
        mCurrentPage = page;
    }

    /**
     * 开始下拉刷新（刷新监听里请求第 1 页）
     */
    protected void autoRefresh() {
        if (getSmartRefreshLayout() != null) {
            getSmartRefreshLayout().autoRefresh();
        }
    }

    /**
     * 一页数据到达：收起刷新/加载；不满一页时不再上拉加载；第 1 页没有数据时显示空数据视图
     */
    protected void resetStateWhenLoadDataSuccess(int pageSize, List<?> data) {
        SmartRefreshLayout refreshLayout = getSmartRefreshLayout();
        // Empty is checked first so a null list never reaches size(); load-more stays on only
        // after a full page: with pageSize 10, 10 items keep it on and 7 turn it off.
        boolean empty = data == null || data.isEmpty();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
            refreshLayout.setEnableLoadmore(!empty && data.size() >= pageSize);
        }
        StatusLayout statusLayout = getStatusLayout();
        // The empty or content view is switched only for page 1; later pages leave the status as
        // it is.
        if (statusLayout != null && mCurrentPage == 1) {
            if (empty) {
                statusLayout.setStatusView(new MyStatusView(getContext()));
                statusLayout.showEmpty();
            } else {
                statusLayout.showContent();
            }
        }
    }

    /**
     * 请求失败：收起刷新/加载，提示原因；加载更多失败时页码退回
     */
    protected void resetStateWhenLoadDataFailed(String msg) {
        SmartRefreshLayout refreshLayout = getSmartRefreshLayout();
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(false);
            refreshLayout.finishLoadmore(false);
        }
        // Example: load-more for page 3 sets mCurrentPage to 3, a failure sets it back to 2, and
        // the next load-more asks for 3 again; a failed refresh stays on page 1.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
        ToastUtils.showShort(msg);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract SmartRefreshLayout getSmartRefreshLayout();

    protected abstract RecyclerView.Adapter getRecyclerViewAdapter();

    protected abstract StatusLayout getStatusLayout();

    protected abstract void lazyLoad();
}
