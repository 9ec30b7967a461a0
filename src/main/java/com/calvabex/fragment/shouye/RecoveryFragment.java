/*
 * Shows a paged list of rehabilitation knowledge items for one category id and keyword, with
 * pull-to-refresh and load-more. newInstance packs the id, a toolbar-bean list and the keyword
 * into the arguments, and initView unpacks them, wires the adapter and sends the first request for
 * page 1. Refresh and load-more call the same presenter request. They tell the shared Rehabil
 * callback which adapter method to use by setting typ on the first element of the name list, and
 * the page field is shared between the listeners and the callback.
 */
package com.calvabex.fragment.shouye;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.RehabilitationknowledgeAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.GetTolBarBean;
import com.calvabex.bean.shouye.Rehabilitationknowledge;
import com.calvabex.core.WDFragment;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.RehabilitationknowledgePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import java.io.Serializable;
import java.util.List;

public class RecoveryFragment extends WDFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recycleview;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smart;
    private RehabilitationknowledgeAdapter mAdapter;
    private RehabilitationknowledgePresenter rehabilitationknowledgePresenter;

    /**
     * Only element 0 is used, as a mode flag: typ 1 after a refresh, 2 after a load-more, so the
     * list must be non-empty before any refresh, load-more or successful response.
     */
    private List<GetTolBarBean> name;
    /**
     * Next page to request, starting at 1; refresh resets it, load-more raises it, fail lowers it.
     */
    private int page = 1;
    private Bundle arguments;
    private int id;
    private String mKeyWord;

    /**
     * The list is cast to Serializable, so it must be a serializable List implementation such as
     * ArrayList, or the cast throws ClassCastException.
     */
    public static RecoveryFragment newInstance(int id, List<GetTolBarBean> name,String mKeyWord) {
        RecoveryFragment fragment = new RecoveryFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("name", (Serializable) name);
        bundle.putInt("id", id);
        bundle.putString("mKeyWord",mKeyWord);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.yuehugong_layout;
    }

    @Override
    protected void initView() {
        // The presenter reports back to a Rehabil instance, which touches this fragment's views,
        // so it is built before the first request.
        rehabilitationknowledgePresenter = new RehabilitationknowledgePresenter(new Rehabil());
        mAdapter = new RehabilitationknowledgeAdapter(getActivity(),"术后康复");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        recycleview.setLayoutManager(manager);
        recycleview.setAdapter(mAdapter);
        // Arguments are expected to come from newInstance; a fragment created without them gets
        // null here and fails on the next line.
        arguments = getArguments();
        mKeyWord = arguments.getString("mKeyWord");
        name = (List<GetTolBarBean>) arguments.getSerializable("name");
        id = arguments.getInt("id");
        // The initial request leaves typ on name.get(0) as it is, so success uses whatever value
        // the list carries in.
        rehabilitationknowledgePresenter.request(id, page,mKeyWord);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                name.get(0).setTyp(1);
                rehabilitationknowledgePresenter.request(id, page,mKeyWord);
                // finishRefresh runs right after the request is sent, so the spinner closes
                // without waiting for the response.
                smart.finishRefresh();
            }
        });
        smart.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is raised before the request and lowered again on failure, so a failed
                // load-more retries that page on the next try.
                page++;
                name.get(0).setTyp(2);
                rehabilitationknowledgePresenter.request(id, page,mKeyWord);
                smart.finishLoadmore();
            }
        });
    }

    @Override
    public String getPageName() {
        return null;
    }

    public class Rehabil implements ICoreInfe<Data<List<Rehabilitationknowledge>>> {

        @Override
        public void success(Data<List<Rehabilitationknowledge>> data) {
            // Status "1" fills the list; "2" shows an empty view only when page is 1, so on a
            // later page it leaves the list as it is; any other status shows the server message.
            if (data.getStatus().equals("1")) {
                // An earlier empty first page left the empty view up.
                statusLayout.showContent();
                // typ 1, set on refresh, goes to addITem and typ 2, set on load-more, goes to add;
                // both branches then redraw the whole list.
                if (name.get(0).getTyp() == 1) {
                    mAdapter.addITem(data.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    mAdapter.add(data.getData());
                    mAdapter.notifyDataSetChanged();
                }
            }else if (data.getStatus().equals("2")){
                if (page==1){
                    // A fresh MyStatusView is installed each time the first page comes back with
                    // status "2".
                    MyStatusView view = new MyStatusView(getContext());
                    statusLayout.setStatusView(view);
                    statusLayout.showEmpty();
                }
            }else {
                Toast.makeText(getContext(), data.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            // page never drops below 1: a failed first load stays on page 1, while a failed
            // load-more at page 3 returns to 2.
            if (page > 1) {
                page--;
            }
            Toast.makeText(getContext(), e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
