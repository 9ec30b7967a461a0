/*
 * Shows a paged, pull-to-refresh list inside a BaseFragment, which gets the refresh layout,
 * adapter and status layout through the three getters. For each page, initListRequest starts a
 * ProstheticConsultingPresenter request with an int and a token read from SPUtils. The inner
 * MyDoctor callback puts the returned list into the adapter and then reports success or failure
 * back to the base class, whose mCurrentPage it reads to tell the first page from later ones.
 */
package com.calvabex.fragment.yuehugong;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.adapter.yuehugongadapter.ProstheticConsultingAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.yuehugong.ProstheticConsultingBean;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.yuehugong.ProstheticConsultingPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.base.BaseFragment;
import com.solvator.library.empty.StatusLayout;

import java.util.List;

public class ProstheticConsultingFragment extends BaseFragment {
    @BindView(R.id.recyclerView)         RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)        StatusLayout mStatusLayout;
    @BindView(R.id.smartRefreshLayout)   SmartRefreshLayout mSmartRefreshLayout;


    private ProstheticConsultingAdapter doctorAdapter;




    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    protected RecyclerView.Adapter getRecyclerViewAdapter() {
        return doctorAdapter;
    }

    @Override
    protected StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    protected void initListRequest(int page) {
        super.initListRequest(page);
        // A new presenter and callback are made for each request, and the int stored under key "0"
        // and the "token" string are read afresh each time.
        new ProstheticConsultingPresenter(new MyDoctor()).request(SPUtils.getInstance().getInt("0"),SPUtils.getInstance().getString("token"),page);
    }

    class MyDoctor implements ICoreInfe<Data<List<ProstheticConsultingBean>>> {



        @Override
        public void success(Data<List<ProstheticConsultingBean>> listData) {
            // Only a status of "1" changes the adapter; page 1 goes through addAll and every later
            // page through add.
            if (listData.getStatus().equals("1")){
                if (mCurrentPage == 1) {
                    doctorAdapter.addAll(listData.getData());
                } else {
                    doctorAdapter.add(listData.getData());

                }
            }
            // Runs whatever the status, so the base class gets the returned list even when nothing
            // was added.
            ProstheticConsultingFragment.this.resetStateWhenLoadDataSuccess(2, listData.getData());
        }

        @Override
        public void fail(ApiException e) {
            // Only the exception's display message is handed to the base class.
            ProstheticConsultingFragment.this.resetStateWhenLoadDataFailed(e.getDisplayMessage());
        }
    }

    @Override
    protected void initView() {
        autoRefresh();

        doctorAdapter = new ProstheticConsultingAdapter(getContext());

        LinearLayoutManager manager = new LinearLayoutManager(getContext());

        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(doctorAdapter);

    }

    @Override
    protected int getLayoutId() {
        return  R.layout.smartrefreshlayout_recyclerview;
    }

    @Override
    protected void lazyLoad() {

    }

}
