/*
 * Shows a paged list of Commodity items in a RecyclerView with pull-to-refresh and load-more, and
 * deletes an item after the user confirms in a dialog. initView sets up the views and sends the
 * first list request. The refresh and load-more listeners set the shared page and type fields
 * before each request, and Myfavor reads type when the response arrives to choose between the
 * adapter's addITem and add. A successful delete reloads page 1 through the same list presenter.
 * Every request passes the int stored in SPUtils under key "0" and the string under "token".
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
import com.calvabex.presenter.wode.NursingWorkersPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import java.util.List;

public class HuGongFragment extends WDFragment  {
    @BindView(R.id.recyclerView)
     RecyclerView recycleview;
    @BindView(R.id.status_layout)
      StatusLayout statusLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smart;
     private CommodityAdapter myFavoriteAdapter;
     private NursingWorkersPresenter myfavoritePresenter;           //获取列表接口
    /**
     * Page number sent with the next list request. It starts at 1, goes up by one on each
     * load-more and drops back by one when a request past page 1 fails.
     */
    private int page = 1;
     private CollectiontodeletePresenter collectiontodeletePresenter;
    /**
     * 1 marks a refresh and 2 a load-more. It is set just before each list request and read in
     * Myfavor.success, so the most recently sent request decides how any response is applied.
     */
    int type = 1;
    @Override
    protected int getLayoutId() {
        return R.layout.hugongfragment_layout;
    }

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    protected void initView() {
        recycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Both presenters exist before the first request and before any item click can reach the
        // delete dialog.
        collectiontodeletePresenter = new CollectiontodeletePresenter(new Delete());
        myfavoritePresenter = new NursingWorkersPresenter(new Myfavor());
        type = 1;
        page = 1;
        // Loads page 1 as a refresh. The leading 1 is passed unchanged on every call to this
        // presenter.
        myfavoritePresenter.request(1,page, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        recycleview.setLayoutManager(manager);
        myFavoriteAdapter = new CommodityAdapter(getContext());
        // The adapter passes the clicked item's id. Cancel only closes the dialog, while confirm
        // sends that id to the delete presenter, whose answer goes to Delete.
        myFavoriteAdapter.setOnClickListener(new CommodityAdapter.onClickListener() {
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
        recycleview.setAdapter(myFavoriteAdapter);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {//刷新

                // A refresh always restarts from page 1 with type 1, whatever page load-more had
                // reached.
                page = 1;
                type = 1;
                myfavoritePresenter.request(1,page, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                // The refresh indicator is closed right after the request is sent, without waiting
                // for the response.
                smart.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {//加载
                // Example: with page 1 shown, load-more sends page 2 with type 2. If it fails,
                // Myfavor.fail sets page back to 1, so the next load-more asks for page 2 again.
                page++;
                type = 2;
                myfavoritePresenter.request(1,page, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                smart.finishLoadmore();
            }
        });
    }


    private class Myfavor implements ICoreInfe<Data<Commodity>> {

        @Override
        public void success(Data<Commodity> data) {
            // Status "1" shows the list, status "2" means no data, and any other status only shows
            // the server message in a toast.
            if (data.getStatus().equals("1")){
                statusLayout.showContent();
                List<Commodity.ListBean> list = data.getData().getList();
                if (type == 1) {            //刷新
                    myFavoriteAdapter.addITem(list);
                    myFavoriteAdapter.notifyDataSetChanged();
                } else if (type == 2) {     //加载
                    myFavoriteAdapter.add(list);
                    myFavoriteAdapter.notifyDataSetChanged();
                }
            }else if (data.getStatus().equals("2")){
                // The empty view appears only for page 1. A "2" on a later page leaves the current
                // list and the incremented page as they are.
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
            // Undoes the load-more increment. Page 1 is never lowered below 1.
            if (page > 1) {
                page--;
            }
            // Only network errors switch to the network view. Other failures leave the screen
            // unchanged.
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
            // The reload goes to page 1 and resets the page field, so a later load-more
            // continues from page 2.
            type = 1;
            page = 1;
            myfavoritePresenter.request(1,page,SPUtils.getInstance().getInt("0"),SPUtils.getInstance().getString("token"));
            myFavoriteAdapter.notifyDataSetChanged();

        }

        @Override
        public void fail(ApiException e) {
            // On failure the message is shown and the list is not reloaded.
            Toast.makeText(getContext(), e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
