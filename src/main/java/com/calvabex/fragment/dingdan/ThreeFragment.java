/*
 * Shows the signed-in user's orders in a paged RecyclerView with pull-to-refresh and load-more.
 * Every request sends the int stored under preference key "0" and the stored token. The list
 * presenter's callback DD either replaces or extends the adapter list, depending on the shared
 * page and type fields. Deleting an order goes through a confirmation dialog and a delete
 * presenter, whose success callback reloads page 1; a "confirm_receipt" string posted on the
 * default EventBus also reloads page 1. The list presenter is only created in setUserVisibleHint,
 * so the tab must become visible before the refresh or load-more gestures can fire a request.
 */
package com.calvabex.fragment.dingdan;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.dingdanadapter.OrderAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.Myorder;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.WDFragment;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.exception.CustomException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.dingdan.DingDanShanChuGETPresenter;
import com.calvabex.presenter.dingdan.QueRenShouHuoPresenter;
import com.calvabex.presenter.dingdan.WoDeDingDanPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThreeFragment extends WDFragment {
    @BindView(R.id.tou)
    TextView tou;
    @BindView(R.id.recyclerView)
    RecyclerView recycleview;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout layout;
    /**
     * One-based page number. Load-more raises it before requesting, and DD rolls it back when a
     * later page is empty or the request fails.
     */
    private int page = 1;//页面
    /**
     * Read in DD.success when the reply arrives, not when the request is sent, so whatever value
     * it holds at that moment decides between addAll and add.
     */
    private int type = 1;//判断刷新还是加载 1是刷新 2是加载
    private OrderAdapter orderAdapter;
    private WoDeDingDanPresenter woDeDingDanPresenter;
    private QueRenShouHuoPresenter queRenShouHuoPresenter;
    private Data<Myorder> bean;
    private List<Myorder.ListBean> data1;
    private DingDanShanChuGETPresenter dingDanShanChuGETPresenter;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // A new presenter is built each time the tab becomes visible and reloads from page 1
            // in refresh mode. initView's refresh listeners depend on this field having been set
            // here first.
            woDeDingDanPresenter = new WoDeDingDanPresenter(new DD());
            page = 1;
            type = 1;
            woDeDingDanPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), page);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.three_fragment;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so receiveEventBus is only
        // delivered between those two calls.
        EventBus.getDefault().register(this);//注册
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        recycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        dingDanShanChuGETPresenter = new DingDanShanChuGETPresenter(new Sc());
        queRenShouHuoPresenter = new QueRenShouHuoPresenter(new QU());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycleview.setLayoutManager(manager);
        orderAdapter = new OrderAdapter(getContext());
        recycleview.setAdapter(orderAdapter);
        layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                type = 1;//1是刷新
                woDeDingDanPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), page);
                // The spinner is closed right after the request is sent, without waiting for the
                // reply.
                layout.finishRefresh();
            }
        });
        layout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Example: after pages 1 to 3 have loaded, a swipe asks for page 4; if the reply
                // has status "2", DD sets page back to 3, so the next swipe asks for page 4 again.
                page++;
                type = 2;//2是加载
                woDeDingDanPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), page);
                // As with refresh, the load-more indicator is closed as soon as the request is
                // sent.
                layout.finishLoadmore();
            }
        });
        initAdapter();
    }

    private void initAdapter() {
        // The int passed to the listener is used as a position for getItem, and the delete request
        // sends that item's getOrderId, not the int itself.
        orderAdapter.setDeleteOrderClickListener(new OrderAdapter.DeleteOrderClickListener() {
            @Override
            public void onClick(int id) {
                new CustomDialog.Builder(getContext()).setTitle("提醒").setMessage("您确定要删除该条信息吗？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).setPositionButton("确定", new DialogInterface.OnClickListener() {
                    @Override

                    public void onClick(DialogInterface dialogInterface, int i) {
                        //删除
                        dingDanShanChuGETPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), orderAdapter.getItem(id).getOrderId());
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });
    }

    /**
     * MAIN delivery lets the handler start requests whose replies update views. The null check
     * drops events that arrive before the tab has been visible once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String event) {
        if (event.equals("confirm_receipt") && woDeDingDanPresenter != null) {
            // Reloads from page 1 and sets type afterwards. Type has to be 1 by the time the
            // response arrives, or the result is appended rather than replacing the list.
            page = 1;
            woDeDingDanPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), page);
            type = 1;
        }
    }

    /**
     * Callback for the confirm-receipt presenter; it only shows the server message or the error
     * text.
     */
    private class QU implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    private class Sc implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            // Only status "1" counts as a successful delete. On success the list is fetched again
            // from page 1 in refresh mode.
            if (data.getStatus().equals("1")) {
                ToastUtils.showShort(data.getMsg());
                page = 1;
                woDeDingDanPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), page);
                type = 1;
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    private class DD implements ICoreInfe<Data<Myorder>> {
        @Override
        public void success(Data<Myorder> data) {
            // Status "1" carries orders, "2" means nothing more to show, and any other status
            // shows its message in a toast.
            if (data.getStatus().equals("1")) {
                statusLayout.showContent();
                if (data.getData() != null) {
                    // bean keeps the last response that carried data.
                    bean = data;
                }
                // When the reply has no data or no list, the content view is still shown but the
                // adapter is left as it was.
                data1 = data.getData() != null ? data.getData().getList() : null;
                if (data1 != null) {
                    if (type == 1) {//刷新
                        orderAdapter.addAll(data1);
                        orderAdapter.notifyDataSetChanged();
                    } else if (type == 2) {//加载
                        orderAdapter.add(data1);
                        orderAdapter.notifyDataSetChanged();
                    }
                }
            } else if (data.getStatus().equals("2")) {
                // An empty first page switches to the empty view. An empty later page only undoes
                // the load-more increment, so page points at the last page that held orders.
                if (page == 1) {
                    MyStatusView myStatusView = new MyStatusView(getContext());
                    statusLayout.setStatusView(myStatusView);
                    statusLayout.showEmpty();
                } else {
                    page -= 1;
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Any failure undoes a load-more increment, but page never drops below 1. Only network
            // errors switch to the network status view, while every failure shows a toast.
            if (page > 1) {
                page--;
            }
            if (e.getCode() == CustomException.NETWORK_ERROR) {
                MyStatusView myStatusView = new MyStatusView(getContext());
                statusLayout.setStatusView(myStatusView);
                statusLayout.showNetWork();
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
