/*
 * Shows a paged list of forum posts. The base fragment drives paging and refresh state, while this
 * class supplies the views, the adapter and the request. initListRequest sends the page that the
 * base asks for, and the inner MyConcern callback fills the adapter and reports the outcome back
 * to the base. Loading starts through autoRefresh, either from initView when the page is already
 * visible or later from lazyLoad.
 */
package com.calvabex.fragment.shouye;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.ProstheticForumConcernAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ProstheticForumConcernBean;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.ProstheticForumConcernPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.base.BaseFragment;
import com.solvator.library.empty.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 【义肢论坛】的关注页面：我关注的作者发的帖子，下拉刷新、上拉加载
 */
public class ProstheticForumConcernFragment extends BaseFragment {
    //每页条数
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;

    private ProstheticForumConcernAdapter adapter;
    private ProstheticForumConcernPresenter concernPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prosthetic_forum_concern;
    }

    @Override
    protected void initView() {
        adapter = new ProstheticForumConcernAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        concernPresenter = new ProstheticForumConcernPresenter(new MyConcern());
        //页面已经可见时（可见先于布局创建）在这里刷新
        if (getUserVisibleHint()) {
            autoRefresh();
        }
    }

    @Override
    protected void lazyLoad() {
        //每次切到关注页都重新拉第一页
        if (getSmartRefreshLayout() != null) {
            autoRefresh();
        }
    }

    @Override
    protected void initListRequest(int page) {
        // The base call runs first; the request then sends the int stored under key "0" and the
        // saved token from SPUtils, together with the page.
        super.initListRequest(page);
        concernPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), page);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    protected RecyclerView.Adapter getRecyclerViewAdapter() {
        return adapter;
    }

    @Override
    protected StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    //关注列表
    class MyConcern implements ICoreInfe<Data<List<ProstheticForumConcernBean>>> {
        @Override
        public void success(Data<List<ProstheticForumConcernBean>> data) {
            if (data.getStatus().equals("1") || data.getStatus().equals("2")) {
                //"2" 是这一页没有数据
                List<ProstheticForumConcernBean> list = data.getStatus().equals("1") ? data.getData() : new ArrayList<ProstheticForumConcernBean>();
                // isRefreshMode comes from the base fragment: a refresh goes through addAll and a
                // load-more goes through add.
                if (isRefreshMode) {
                    adapter.addAll(list);
                } else {
                    adapter.add(list);
                }
                // PAGE_SIZE goes to the base along with the rows received, so a status "2" page
                // reaches it as an empty list and is not treated as a failure.
                resetStateWhenLoadDataSuccess(PAGE_SIZE, list);
            } else {
                resetStateWhenLoadDataFailed(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            resetStateWhenLoadDataFailed(e.getDisplayMessage());
        }
    }
}
