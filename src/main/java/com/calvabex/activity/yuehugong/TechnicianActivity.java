/*
 * Shows a pageable list of carers and lets the user star a carer or book one. List replies fill
 * the activity's own carers list, which is then handed to the adapter, and the booking and star
 * callbacks look carers up in that same list. Page 1 is requested at start, on pull-down and each
 * time the activity restarts, and a pull-up requests one page past the last loaded one. Every
 * request gets a new presenter whose callback holds the page or the row it belongs to.
 */
package com.calvabex.activity.yuehugong;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.yuehugongadapter.TechnicianListAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.yuehugong.YuYueHuGong;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.empty.MyStatusView;
import com.calvabex.empty.StatusLayout;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shangpin.TianJianShouChang_QuxiaoShouChangPresenter;
import com.calvabex.presenter.yuehugong.HuGongLieBiaoPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 护工列表：每页 10 个，下拉刷新、上拉加载；星标收藏/取消收藏护工，点一行看护工详情
 */
public class TechnicianActivity extends WDActivity {
    /**
     * 收藏接口里护工的类型（1 租赁商品，2 购买商品）
     */
    public static final int COLLECTION_TYPE_CARER = 3;

    @BindView(R.id.technician_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.technician_status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.technician_recyclerView)
    RecyclerView mRecyclerView;

    private TechnicianListAdapter adapter;
    /**
     * Carers of every loaded page in server order; page 1 clears it, later pages append to it, and
     * star changes are written into its entries.
     */
    private final List<YuYueHuGong> carers = new ArrayList<>();
    /**
     * Last page that loaded; only a status "1" reply moves it.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_technician;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new TechnicianListAdapter(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnClickListener(new TechnicianListAdapter.onClickListener() {
            @Override
            public void OnClick(int id, int position) {
                // Sends the carer's id with type 3 and the values stored under "0" and "token";
                // the row position travels in MyCollect so the reply can update that row's star.
                new TianJianShouChang_QuxiaoShouChangPresenter(new MyCollect(position)).request(id, COLLECTION_TYPE_CARER,
                        SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
            }
        });
        // 预约：带上列表里的这位护工（carer_id 1 表示 carer_list 是 YuYueHuGong）
        adapter.setOnClickListenerYuYue(new TechnicianListAdapter.onClickListenerYuYue() {
            @Override
            public void OnClick(int id) {
                // Finds the carer by nursing_workers_id; when no loaded carer has that id, nothing
                // is opened.
                for (YuYueHuGong carer : carers) {
                    if (carer.getNursing_workers_id() == id) {
                        Intent intent = new Intent(TechnicianActivity.this, CarerAppointmentActivity.class);
                        intent.putExtra("carer_id", 1);
                        intent.putExtra("id", id);
                        intent.putExtra("carer_list", carer);
                        startActivity(intent);
                        return;
                    }
                }
            }
        });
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

    /**
     * 从详情页回来时重新加载，收藏等状态以服务器为准
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs whenever the activity comes back after being stopped, so the list and its stars are
        // reloaded from page 1, and a successful reply resets page to 1.
        request(1);
    }

    @Override
    protected void destoryData() {

    }

    /**
     * 请求第 p 页；筛选条件（地区、级别、科室、性别、年龄、护龄、排序、关键字）不用时为 ""
     */
    private void request(int p) {
        new HuGongLieBiaoPresenter(new MyList(p)).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), p,
                "", "", "", "", "", "", "", "", "", "");
    }

    @OnClick(R.id.technician_back_imageView)
    public void onViewClicked() {
        finish();
    }

    /**
     * 一页护工：第 1 页替换列表，之后的页追加；没有（更多）护工时不再上拉加载，第 1 页为空时显示空数据视图
     */
    private class MyList implements ICoreInfe<Data<List<YuYueHuGong>>> {
        private final int requestPage;

        MyList(int requestPage) {
            this.requestPage = requestPage;
        }

        @Override
        public void success(Data<List<YuYueHuGong>> data) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadmore();
            if (data.getStatus().equals("1")) {
                page = requestPage;
                if (page == 1) {
                    carers.clear();
                    mStatusLayout.showContent();
                }
                // Pages are appended to carers and the whole accumulated list is passed to the
                // adapter each time, e.g. after two pages of 10 the adapter is given all 20.
                carers.addAll(data.getData());
                adapter.addAll(carers);
                adapter.notifyDataSetChanged();
                mSmartRefreshLayout.setEnableLoadmore(true);
            } else if (data.getStatus().equals("2")) {
                mSmartRefreshLayout.setEnableLoadmore(false);
                // An empty first page empties carers and the adapter as well, so carers from an
                // earlier load are not left under the empty view; an empty later page only stops
                // load-more.
                if (requestPage == 1) {
                    carers.clear();
                    adapter.addAll(carers);
                    adapter.notifyDataSetChanged();
                    mStatusLayout.setStatusView(new MyStatusView(TechnicianActivity.this));
                    mStatusLayout.showEmpty();
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            mSmartRefreshLayout.finishRefresh(false);
            mSmartRefreshLayout.finishLoadmore(false);
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * 收藏/取消收藏：data "1" 已收藏，"2" 已取消，改这一行的星标
     */
    private class MyCollect implements ICoreInfe<Data> {
        private final int position;

        MyCollect(int position) {
            this.position = position;
        }

        @Override
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
            // The size check skips a reply whose row no longer exists, e.g. after a refresh
            // returned fewer carers than before.
            if (data.getStatus().equals("1") && position < carers.size()) {
                // String.valueOf lets data of any type be compared; "1" sets collection_count to
                // 1, and anything else, null included, sets it to 0.
                carers.get(position).setCollection_count("1".equals(String.valueOf(data.getData())) ? 1 : 0);
                adapter.notifyItemChanged(position);
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
