/*
 * Shows the signed-in user's shipping addresses and reloads them from AddressListPresenter each
 * time the screen comes to the front, so changes made in AddressEditActivity appear on return.
 * mList is shared with the adapter: AddressListCallback clears and refills it in place, then tells
 * the adapter to redraw. The "type" extra decides what a row tap does: with 1 the tapped address
 * is returned as the result, and with any other value the tap is ignored.
 */
package com.calvabex.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.wodeadpter.AddressAdministrationAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.AddressAdministrationBean;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.AddressListPresenter;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址列表：每次回到本页重新加载；编辑图标进入 AddressEditActivity，底部按钮新增地址。
 * type 为 1 时是选择地址（确认订单页），点一行把地址（addressBean）带回上一页。
 */
public class AddressAdministrationActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.address_add_textView)
    TextView mAddTextView;

    /**
     * The adapter gets this list by reference, so it must be changed in place and never replaced.
     */
    private List<AddressAdministrationBean> mList = new ArrayList<>();
    private AddressAdministrationAdapter mAdapter;
    private AddressListPresenter mAddressListPresenter;
    /**
     * 0 when the extra is absent, and then row taps do nothing.
     */
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_administration;
    }

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "收货地址", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        mStatusLayout.setStatusView(new MyStatusView(this));
        mAdapter = new AddressAdministrationAdapter(this, mList);
        mAdapter.setOnItemClickListener(new AddressAdministrationAdapter.OnItemClickListener() {
            @Override
            public void onClick(AddressAdministrationBean addressAdministrationBean) {
                //选择地址：带回确认订单页
                if (type == 1) {
                    Intent intent = new Intent();
                    intent.putExtra("addressBean", addressAdministrationBean);
                    // The caller receives RESULT_OK with the chosen bean under "addressBean";
                    // leaving with back instead returns RESULT_CANCELED and no data.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // The presenter is only created here and onResume uses it, so initView must run before the
        // first onResume.
        mAddressListPresenter = new AddressListPresenter(new AddressListCallback());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //新增、编辑、删除后回到这里都重新加载
        mAddressListPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
    }

    @OnClick(R.id.address_add_textView)
    public void onViewClicked(View view) {
        // Opens the editor without an address bean, which puts it in add mode; the list refreshes
        // when this screen resumes.
        startActivity(new Intent(this, AddressEditActivity.class));
    }

    private class AddressListCallback implements ICoreInfe<Data<List<AddressAdministrationBean>>> {
        @Override
        public void success(Data<List<AddressAdministrationBean>> data) {
            // Status "1" with null data still clears the list and shows the content view, just
            // with no rows.
            if (data.getStatus().equals("1")) {
                mList.clear();
                if (data.getData() != null) {
                    mList.addAll(data.getData());
                }
                mAdapter.notifyDataSetChanged();
                mStatusLayout.showContent();
            } else if (data.getStatus().equals("2")) {
                //没有地址
                mList.clear();
                mAdapter.notifyDataSetChanged();
                mStatusLayout.showEmpty();
            } else {
                // Other statuses leave the current list and view state as they are.
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // A failed load keeps whatever list was already shown.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
