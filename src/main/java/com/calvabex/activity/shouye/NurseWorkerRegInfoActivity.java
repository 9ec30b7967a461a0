/*
 * Lists the current user's nurse-worker registration entries. initView sets up a vertical
 * RecyclerView backed by NurseWorkerRegInfoAdapter and asks NurseWorkerRegInfoPresenter for the
 * data, passing a stored int, the stored token and 1. The presenter reports back through the inner
 * NurseWorkerRegInfoCall, which fills the adapter, reveals the empty-state image, or toasts the
 * server message depending on the status string. Tapping the back image finishes the screen.
 */
package com.calvabex.activity.shouye;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.NurseWorkerRegInfoAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.NurseWorkerRegInfo;
import com.calvabex.core.WDActivity;
import com.calvabex.core.WDApplication;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.NurseWorkerRegInfoPresenter;

import java.util.List;

public class NurseWorkerRegInfoActivity extends WDActivity {

    @BindView(R.id.recycler_nurse_reg_info)
    RecyclerView recyclerNurseRegInfo;
    /**
     * Built with the application context when the field is initialised. With no orientation
     * argument, LinearLayoutManager lays rows out vertically.
     */
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(WDApplication.getContext());
    private NurseWorkerRegInfoAdapter regInfoAdapter;
    private NurseWorkerRegInfoPresenter nurseWorkerRegInfoP;
    @BindView(R.id.nurse_work_no_imformation_imageView)
    ImageView mNoImformationImageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nurse_worker_reg_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerNurseRegInfo.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        ButterKnife.bind(this);
        nurseWorkerRegInfoP = new NurseWorkerRegInfoPresenter(new NurseWorkerRegInfoCall());
        recyclerNurseRegInfo.setLayoutManager(linearLayoutManager);
        regInfoAdapter = new NurseWorkerRegInfoAdapter(this);
        recyclerNurseRegInfo.setAdapter(regInfoAdapter);
        // Reads the int stored under the key "0" and the string stored under "token" from the
        // default SPUtils store; the final argument is the literal 1.
        nurseWorkerRegInfoP.request(SPUtils.getInstance().getInt("0"),
                SPUtils.getInstance().getString("token"),
                1);
    }
    /**
     * Binds the annotated views once the base onCreate has returned, in addition to the bind
     * inside initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    @OnClick(R.id.registration_list_back_imageView)
    public void onViewClicked() {
        this.finish();
    }

    @Override
    protected void destoryData() {

    }

    /**
     * The presenter's callback. It updates views and shows toasts directly, which Android permits
     * only on the main thread.
     */
    private class NurseWorkerRegInfoCall implements ICoreInfe<Data<List<NurseWorkerRegInfo>>> {
        @Override
        public void success(Data<List<NurseWorkerRegInfo>> listData) {
            // Status "1" toasts the message and hands the returned list to the adapter.
            // getStatus() must not return null, or equals throws.
            if (listData.getStatus().equals("1")) {
                // Appending "" turns a null message into the text "null" rather than passing null
                // to makeText.
                Toast.makeText(NurseWorkerRegInfoActivity.this.getBaseContext(), listData.getMsg() + "", Toast.LENGTH_SHORT).show();
                List<NurseWorkerRegInfo> nurseWorkerRegInfoList = listData.getData();
                regInfoAdapter.addITem(nurseWorkerRegInfoList);
                // notifyDataSetChanged makes the RecyclerView rebind every visible row from the
                // adapter's current contents.
                regInfoAdapter.notifyDataSetChanged();
            } else if (listData.getStatus().equals("2")) {
                mNoImformationImageView.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(NurseWorkerRegInfoActivity.this.getBaseContext(), listData.getMsg() + "", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(NurseWorkerRegInfoActivity.this.getBaseContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
