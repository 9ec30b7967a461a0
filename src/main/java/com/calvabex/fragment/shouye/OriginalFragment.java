/*
 * Shows a paged video list filtered by the is_self flag taken from the arguments, using a
 * presenter whose replies arrive in the inner MyVideoList callback. initView requests page 1.
 * Pull-to-refresh sets page back to 1, and load-more increments it before each request. The page
 * field is shared state: the callback reads it to choose between replacing and appending, and
 * moves it back when a later page is empty or the request fails.
 */
package com.calvabex.fragment.shouye;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.VideoAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.VideoListBean;
import com.calvabex.core.WDFragment;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.VideoListPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import java.util.List;

/**
 * 视频列表（原创 / 非原创）：下拉刷新回到第一页，上拉加载下一页，点一行播放
 */
public class OriginalFragment extends WDFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private VideoAdapter mAdapter;
    private VideoListPresenter mVideoListPresenter;
    private int page = 1;
    private int is_self;//1 原创，0 非原创

    /**
     * @param is_self 1 原创，0 非原创
     */
    public static OriginalFragment newInstance(int is_self) {
        OriginalFragment fragment = new OriginalFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("is_self", is_self);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yuehugong_layout;
    }

    @Override
    protected void initView() {
        // getArguments is null unless the fragment was made through newInstance, and then this
        // line throws; getInt gives 0 when the key is absent.
        is_self = getArguments().getInt("is_self");
        mAdapter = new VideoAdapter(getActivity());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);
        mVideoListPresenter = new VideoListPresenter(new MyVideoList());
        mVideoListPresenter.request(page, is_self);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                // Clears the no-more-data flag that a status "2" reply on a later page sets, so
                // load-more works again after a refresh.
                mSmartRefreshLayout.setLoadmoreFinished(false);
                mVideoListPresenter.request(page, is_self);
                // The refresh spinner closes as soon as the request is sent, not when the reply
                // arrives.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so that the callback sees the page being loaded;
                // for example, after pages 1 and 2 have loaded, this asks for page 3.
                page++;
                mVideoListPresenter.request(page, is_self);
                mSmartRefreshLayout.finishLoadmore();
            }
        });
    }

    @Override
    public String getPageName() {
        return null;
    }

    /**
     * 视频列表的返回："1" 第一页替换、以后追加；"2" 第一页为空显示空布局，以后的页退回上一页；其它提示 msg
     */
    class MyVideoList implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                // The reply bean is turned back into JSON text, and its data member is parsed as a
                // list of VideoListBean.
                String json = JSONObject.parseObject(ChangeStringUtil.beanToString(data)).getString("data");
                List<VideoListBean> list = JSON.parseArray(json, VideoListBean.class);
                mStatusLayout.showContent();
                if (page == 1) {
                    mAdapter.addAll(list);
                } else {
                    mAdapter.add(list);
                }
                mAdapter.notifyDataSetChanged();
            } else if (data.getStatus().equals("2")) {
                if (page == 1) {
                    mStatusLayout.setStatusView(new MyStatusView(getContext()));
                    mStatusLayout.showEmpty();
                } else {
                    // 没有更多了：页码退回，底部显示没有更多数据
                    page--;
                    mSmartRefreshLayout.setLoadmoreFinished(true);
                }
            } else {
                Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            // Undoes the increment made for a failed load-more. For example, if page 3 fails, page
            // goes back to 2, so the next pull asks for 3 again. Page 1 is never lowered, because
            // the first load and refresh both use 1.
            if (page > 1) {
                page--;
            }
            Toast.makeText(getContext(), e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
