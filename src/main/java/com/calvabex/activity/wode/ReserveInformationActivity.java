/*
 * Loads a reservation list through ReserveInformaionPresenter and shows it in a RecyclerView
 * inside a StatusLayout. initView registers with EventBus and sends the first request with the id
 * and token stored in SPUtils. MyReserve receives the result and hands the parsed items to
 * initAdapter, which builds a fresh adapter. A "patienInformation" event repeats the same request.
 * Each row's confirm click opens PatientInformationActivity with that row's order id, and its
 * sign-in click sends a SignInPresenter request whose MySignIn callback updates the adapter.
 */
package com.calvabex.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.wodeadpter.ReserveInformationAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.ReserveInformationBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.empty.MyStatusView;
import com.calvabex.empty.StatusLayout;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.ReserveInformaionPresenter;
import com.calvabex.presenter.wode.SignInPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ReserveInformationActivity extends WDActivity {


    @BindView(R.id.product_filtrate_recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    @BindView(R.id.product_filtrate_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private List<ReserveInformationBean> list;
    /**
     * Replaced on each successful load by initAdapter and stays null until the first status "1"
     * response; MySignIn and receiveEventBus both act on whichever adapter is current.
     */
    private ReserveInformationAdapter adapter;

    private ReserveInformaionPresenter reserveInformaionPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reserve_information;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration here lets receiveEventBus get refresh messages while the screen exists;
        // onDestroy unregisters, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        reserveInformaionPresenter = new ReserveInformaionPresenter(new MyReserve());
        reserveInformaionPresenter.request(1, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String message) {
        if (message.equals("patienInformation")) {
            reserveInformaionPresenter.request(1, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.reservr_information_back_imageView)
    public void onViewClicked() {
        finish();
    }

    /**
     * Status "1" shows the content and rebuilds the list, "2" installs a new MyStatusView and
     * shows the empty state, and any other status toasts the server message.
     */
    class MyReserve implements ICoreInfe<Data<ReserveInformationBean>> {

        @Override
        public void success(Data<ReserveInformationBean> data) {
            if (data.getStatus().equals("1")) {
                statusLayout.showContent();
                // The response is turned back into a JSON string so its "data" field can be read
                // as an array and converted by fastjson into ReserveInformationBean objects. A
                // JSONException is only logged, so the content is shown without a new adapter.
                String s = ChangeStringUtil.beanToString(data);
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(s);
                    List<ReserveInformationBean> list = JSON.parseArray(jsonObject.getString("data")).toJavaList(ReserveInformationBean.class);
                    initAdapter(list);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (data.getStatus().equals("2")) {
                MyStatusView myStatusView = new MyStatusView(ReserveInformationActivity.this);
                statusLayout.setStatusView(myStatusView);
                statusLayout.showEmpty();
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getMessage());
        }
    }

    /**
     * Builds a new adapter and layout manager around the given list on each load. Both listeners
     * capture beans, so a click index reads from that list: tapping the third row passes i = 2 and
     * uses beans.get(2).getOrderId().
     */
    private void initAdapter(List<ReserveInformationBean> beans) {
        adapter = new ReserveInformationAdapter(ReserveInformationActivity.this, beans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecycleView.setLayoutManager(linearLayoutManager);
        mRecycleView.setAdapter(adapter);
        adapter.setConfirmClickListener(new ReserveInformationAdapter.ConfirmClickListener() {
            @Override
            public void onClick(int i) {
                Intent intent = new Intent(ReserveInformationActivity.this, PatientInformationActivity.class);
                intent.putExtra("order_id", beans.get(i).getOrderId());
                startActivity(intent);
            }
        });

        adapter.setSignInClickListener(new ReserveInformationAdapter.SignInClickListener() {
            @Override
            public void onClick(int i) {
                // A new presenter is created for each click, and the row's order id goes with the
                // stored id and token.
                new SignInPresenter(new MySignIn()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), beans.get(i).getOrderId());
            }
        });

    }

    /**
     * On status "1" the adapter's sign-in flag is set to false and all rows are redrawn; any other
     * status toasts the server message.
     */
    class MySignIn implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                adapter.setSignIn(false);
                adapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(data.getMsg());
            }


        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
