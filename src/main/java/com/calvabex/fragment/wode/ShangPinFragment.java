/*
 * Shows a paged Commodity list with pull-to-refresh and load-more, and deletes an item after the
 * user confirms in a dialog. initView sends the first list request and then sets up the adapter
 * and listeners. The refresh and load-more handlers write the shared page and type fields, and the
 * Myfavor callback reads type to choose between addITem and add. A successful delete toasts the
 * server message and reloads page 1. Every request carries the int stored in SPUtils under "0" and
 * the "token" string.
 */
package com.calvabex.fragment.wode;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.adapter.wodeadpter.CommodityAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.Commodity;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.WDFragment;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.exception.CustomException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.CollectiontodeletePresenter;
import com.calvabex.presenter.wode.ShangPinPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import java.util.List;

public class ShangPinFragment extends WDFragment {

    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recycleview;
    private CommodityAdapter commodityAdapter;
    private ShangPinPresenter shangPinPresenter;
    /**
     * Page number of the next list request. It starts at 1, rises with each load-more and falls
     * back by one when a request past page 1 fails.
     */
    private int page = 1;
    private CollectiontodeletePresenter collectiontodeletePresenter;
    /**
     * 1 for refresh, 2 for load-more. It is read when a response arrives, so it reflects the last
     * request sent rather than the one answered.
     */
    int type = 1;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smart;

    @Override
    protected int getLayoutId() {
        return R.layout.shangpinfragment_layout;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void initView() {
        recycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        shangPinPresenter = new ShangPinPresenter(new Myfavor());
        type = 1;
        page = 1;
        // First page request, sent as a refresh. The leading 2 is passed unchanged on every call
        // to this presenter.
        shangPinPresenter.request(2,page, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
        // Created after the first list request but before the click listener exists, so a
        // confirmed delete always has a presenter.
        collectiontodeletePresenter = new CollectiontodeletePresenter(new Delete());
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycleview.setLayoutManager(manager);
        commodityAdapter = new CommodityAdapter(getContext());
        recycleview.setAdapter(commodityAdapter);
        // The clicked item's id reaches the dialog. Only the confirm button sends it to the delete
        // presenter, and cancel just closes the dialog.
        commodityAdapter.setOnClickListener(new CommodityAdapter.onClickListener() {
            @Override
            public void OnClick(int id) {
                new CustomDialog.Builder(getContext())
                        .setTitle("提醒")
                        .setMessage("您确定要删除吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加取消
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositionButton("确定", new DialogInterface.OnClickListener() {//添加确定
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                collectiontodeletePresenter.request(id, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                                dialog.dismiss();
                            }
                        })
                        .create()
                        .show();
            }
        });
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新
                // A refresh resets paging to page 1 in refresh mode.
                page = 1;
                type = 1;
                shangPinPresenter.request(2,page, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                // The indicator closes as soon as the request is sent.
                smart.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {//加载

                // Example: from page 3, load-more requests page 4 with type 2. If that fails,
                // Myfavor.fail restores page 3.
                page++;
                type = 2;
                shangPinPresenter.request(2,page, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                smart.finishLoadmore();
            }
        });
    }

    private class Myfavor implements ICoreInfe<Data<Commodity>> {

        @Override
        public void success(Data<Commodity> data) {
            // "1" shows content, "2" means nothing was returned, and any other status toasts the
            // server message.
            if (data.getStatus().equals("1")){
                statusLayout.showContent();
                List<Commodity.ListBean> list = data.getData().getList();
                if (type == 1) {            //刷新
                    commodityAdapter.addITem(list);
                    commodityAdapter.notifyDataSetChanged();

                } else if (type == 2) {     //加载
                    commodityAdapter.add(list);
                    commodityAdapter.notifyDataSetChanged();
                }
            }else if (data.getStatus().equals("2")){
                // The empty view is shown only when page 1 comes back with status "2". Later pages
                // leave the list unchanged.
                if (page == 1){
                    MyStatusView myStatusView = new MyStatusView(getContext());
                    statusLayout.setStatusView(myStatusView);
                    statusLayout.showEmpty();
                }
            }else {
                Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
            }


        }

        @Override
        public void fail(ApiException e) {      //网络
            // Rolls back a failed load-more, but never takes page below 1.
            if (page > 1) {
                page--;
            }
            // The network view appears only for network errors. Other failures show nothing.
            if (e.getCode() == CustomException.NETWORK_ERROR){
                MyStatusView myStatusView = new MyStatusView(getContext());
                statusLayout.setStatusView(myStatusView);
                statusLayout.showNetWork();
            }
        }
    }

    private class Delete implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            Toast.makeText(getContext(),data.getMsg(),Toast.LENGTH_SHORT).show();
            // The adapter is refreshed here before the reload, and the reloaded page 1 arrives
            // later through Myfavor with type 1.
            commodityAdapter.notifyDataSetChanged();
            type = 1;
            page = 1;
            // Requests page 1 and resets the page field, so the next load-more continues from it.
            shangPinPresenter.request(2,page,SPUtils.getInstance().getInt("0"),SPUtils.getInstance().getString("token"));
        }

        @Override
        public void fail(ApiException e) {
            // A failed delete shows the display message and leaves the list as it is.
            Toast.makeText(getContext(), e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
