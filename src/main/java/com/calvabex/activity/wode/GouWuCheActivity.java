/*
 * Shows a paged shopping-cart list and lets the user either check out the chosen items or delete
 * them, switching between the two modes with the edit checkbox. initView creates three presenters,
 * and each reports back through an inner callback: GouWu fills the adapter with a page of cart
 * items, JiaJian only shows quantity-change failures, and SanChu reloads page 1 after a successful
 * delete. The adapter calls back into totalPrice and checked when selection or totals change. The
 * shared fields page and type decide how a reply is merged and which label the action button
 * shows, and every request sends the stored int under "0" and the stored "token" string.
 */
package com.calvabex.activity.wode;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.activity.dingdan.DingDanQueRenActivity;
import com.calvabex.adapter.gouwucheadapter.ShopRecyclerAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.MyGoodsBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.exception.CustomException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.GouWuCheJiaJianPresenter;
import com.calvabex.presenter.wode.GouWuChePresenter;
import com.calvabex.presenter.wode.GouWuCheSanChuPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import java.text.DecimalFormat;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

/**
 * Serves as the adapter's listener for the running total and the select-all state, so the footer
 * and the select-all box follow taps made inside the list.
 */
public class GouWuCheActivity extends WDActivity implements ShopRecyclerAdapter.TotalPriceListener,
        ShopRecyclerAdapter.checkBoxTouchListener{
    @BindView(R.id.bianji)
    CheckBox bianji;
    @BindView(R.id.qujiesuan_buttn)
    Button qujiesuan_buttn;
    @BindView(R.id.quanxuan)
    CheckBox mCartCheckAll;
    @BindView(R.id.hejie_textview)
    TextView mCartSumPrice;
    @BindView(R.id.status_layout)
    StatusLayout statusLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mCartRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private ShopRecyclerAdapter queryCartAdapter;
    /**
     * Last page returned with status "1"; it stays null until the first such reply, and while it
     * is null the action button does nothing.
     */
    private List<MyGoodsBean> data2;
    private GouWuChePresenter gouWuChePresenter;
    private GouWuCheJiaJianPresenter gouWuCheJiaJianPresenter;
    private GouWuCheSanChuPresenter gouWuCheSanChuPresenter;
    private PromptDialog promptDialog;
    /**
     * Comma-joined cart ids; onClick empties it before building a list, and the confirm button
     * empties it again after sending a delete request.
     */
    private String mId = "";
    private String number = "";
    private int count;
    /**
     * Mode flag kept in step with the edit checkbox, where 1 is delete mode and 2 is checkout
     * mode; it starts at 2 and picks the button label in totalPrice.
     */
    private int type = 2;
    private int carts_num;
    /**
     * Page number of the cart list to request; refresh resets it to 1 and load-more increments it,
     * while a failed or empty later page steps it back so the next load-more asks for the same
     * page again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gou_wu_che;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        promptDialog = new PromptDialog(this);
        gouWuChePresenter = new GouWuChePresenter(new GouWu());
        gouWuCheJiaJianPresenter = new GouWuCheJiaJianPresenter(new JiaJian());
        // Loads page 1 as soon as the screen is built; the reply goes to GouWu, which reads page
        // to decide between replacing rows and appending them.
        gouWuChePresenter.request(SPUtils.getInstance().getInt("0"),
                SPUtils.getInstance().getString("token"), page);
        gouWuCheSanChuPresenter = new GouWuCheSanChuPresenter(new SanChu());

        mCartRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //编辑按钮
        bianji.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));

        //recyclerView
        initAdapter();

        //下拉刷新
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 makes GouWu replace the list with addAll instead of
                // appending to it.
                page = 1;
                gouWuChePresenter.request(SPUtils.getInstance().getInt("0"),
                        SPUtils.getInstance().getString("token"), page);
                // The spinner is stopped right after the request is sent, without waiting for the
                // reply.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        //上拉加载
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is incremented before the request; if that page fails or comes back
                // with status "2", the callbacks undo the increment.
                page++;
                gouWuChePresenter.request(SPUtils.getInstance().getInt("0"),
                        SPUtils.getInstance().getString("token"), page);
                mSmartRefreshLayout.finishLoadmore();
            }
        });
    }

    /**
     * Creates the cart adapter, registers this activity as its total-price and checkbox listener,
     * and wires the select-all box and the plus and minus buttons to the adapter and the quantity
     * presenter.
     */
    private void initAdapter() {
        queryCartAdapter = new ShopRecyclerAdapter(this);
        mCartRecyclerView.setAdapter(queryCartAdapter);
        queryCartAdapter.setTotalPriceListener(this);
        queryCartAdapter.setCheckBoxTouchListener(this);
        mCartRecyclerView.setLayoutManager(new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false));
        mCartRecyclerView.setHasFixedSize(true);
        mCartRecyclerView.setNestedScrollingEnabled(false);
        mCartCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = mCartCheckAll.isChecked();
                // Pushes the box's new state to the adapter's rows; changes in the other direction
                // arrive through checked.
                queryCartAdapter.checkAll(checked);
            }
        });
        queryCartAdapter.setSumClickListener(new ShopRecyclerAdapter.sumClickListener() {
            @Override
            public void onClick(int position, int carts_id, int op) {
                //op 1+    0-
                if (op == 1) {
                    // op 1 sends "add" and op 0 sends "reduce" for that cart id, and any other op
                    // sends nothing; JiaJian ignores success, so the list is not reloaded after a
                    // change.
                    gouWuCheJiaJianPresenter.request(SPUtils.getInstance().getInt("0"),
                            SPUtils.getInstance().getString("token"), carts_id, "add");
                } else if (op == 0) {
                    gouWuCheJiaJianPresenter.request(SPUtils.getInstance().getInt("0"),
                            SPUtils.getInstance().getString("token"), carts_id, "reduce");
                }
            }
        });
        // Selects every row at setup only when the adapter's getCheck already reports 1.
        if (queryCartAdapter.getCheck() == 1) {
            queryCartAdapter.checkAll(true);
        }
    }

    /**
     * Adapter callback with a total and a count. The total is formatted to two decimals, so 12.5
     * becomes "12.50" and 3 becomes "3.00". The button reads "删除" when type is 1 and "去结算" when
     * type is 2.
     */
    @Override
    public void totalPrice(double totalPrice, final int count) {

        if (type == 1) {
            this.count = count;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数，不足的补0
            String small = decimalFormat.format(totalPrice);//返回的是String类型的
            mCartSumPrice.setText("合计：¥" + small);
            if (count > 99) {
                qujiesuan_buttn.setText("删除");
            } else {
                qujiesuan_buttn.setText("删除");
            }

        } else if (type == 2) {
            this.count = count;
            DecimalFormat decimalFormat = new DecimalFormat("0.00");//格式化小数，不足的补0
            String small = decimalFormat.format(totalPrice);//返回的是String类型的
            mCartSumPrice.setText("合计：¥" + small);
            if (count > 99) {
                qujiesuan_buttn.setText("去结算");
            } else {
                qujiesuan_buttn.setText("去结算");
            }
        }
    }

    @Override
    protected void destoryData() {

    }

    /**
     * Handles the edit toggle, the back arrow and the action button; for the action button, its
     * current label decides between checkout and delete.
     */
    @OnClick({R.id.qujiesuan_buttn, R.id.bianji, R.id.shopping_cart_back_imageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bianji:
                // A checked edit box means delete mode: both labels read "删除" and type becomes 1.
                // Unchecking restores checkout mode with type 2.
                if (bianji.isChecked()) {
                    qujiesuan_buttn.setText("删除");
                    bianji.setText("删除");
                    type = 1;
                } else {
                    qujiesuan_buttn.setText("去结算");
                    bianji.setText("编辑");
                    type = 2;
                }
                break;
            case R.id.shopping_cart_back_imageView:
                finish();
                break;
            case R.id.qujiesuan_buttn:
                // Nothing happens until a page has loaded with status "1", nor when that page was
                // empty.
                if (data2 == null) {
                    return;
                }
                if (data2.size() > 0) {
                    mId = "";
                    number = "";
                    // The adapter's getShopList supplies the rows to act on; if it is empty, the
                    // "请选择商品" toast is shown instead.
                    final List<MyGoodsBean> shopList = queryCartAdapter.getShopList();
                    if (shopList.size() > 0) {
                        if (qujiesuan_buttn.getText().toString().equals("去结算")) {
                            // Builds the id and quantity lists in matching order; for example,
                            // cart ids 5 and 8 with quantities 2 and 1 leave mId as "5,8," and
                            // number as "2,1,".
                            for (int i = 0; i < shopList.size(); i++) {
                                carts_num = shopList.get(i).getCarts_num();
                                int carts_id = shopList.get(i).getCarts_id();
                                mId += carts_id + ",";
                                number += carts_num + ",";
                            }
                            mId.substring(0, mId.length() - 1);
                            number.substring(0, number.length() - 1);

                            // Opens order confirmation with the id list, the quantity list and
                            // type 2.
                            Intent intent6 = new Intent(GouWuCheActivity.this, DingDanQueRenActivity.class);
                            intent6.putExtra("ids", mId);
                            intent6.putExtra("type", 2);
                            intent6.putExtra("num", number);
                            startActivity(intent6);
                        } else {
                            // Delete mode first asks for confirmation; cancel does nothing, and
                            // the shared confirm button performs the delete.
                            promptDialog.showWarnAlert("你确定要删除商品吗？", new PromptButton("取消", new PromptButtonListener() {
                                @Override
                                public void onClick(PromptButton button) {

                                }
                            }), confirm);
                        }
                    } else {
                        ToastUtils.showShort("请选择商品");
                    }

                }
                break;
        }
    }

    /**
     * Confirm button for the delete dialog. It appends the cart ids from getShopList to mId, sends
     * them to the delete presenter and then clears mId, so it depends on onClick having emptied
     * mId before the dialog opened.
     */
    PromptButton confirm = new PromptButton("确定", new PromptButtonListener() {
        @Override
        public void onClick(PromptButton button) {
            final List<MyGoodsBean> shopList = queryCartAdapter.getShopList();
            for (int i = 0; i < shopList.size(); i++) {
                int carts_id = shopList.get(i).getCarts_id();
                mId += carts_id + ",";
            }
            mId.substring(0, mId.length() - 1);
            gouWuCheSanChuPresenter.request(mId, SPUtils.getInstance().getInt("0"),
                    SPUtils.getInstance().getString("token"));
            mId = "";
        }
    });

    /**
     * setChecked does not fire the box's OnClickListener, so mirroring the adapter's state here
     * does not push checkAll back into the adapter.
     */
    @Override
    public void checked(boolean b) {
        mCartCheckAll.setChecked(b);
    }

    /**
     * Receives cart list pages: status "1" shows content, status "2" means there are no items, and
     * any other status only toasts the server message.
     */
    class GouWu implements ICoreInfe<Data<List<MyGoodsBean>>> {

        @Override
        public void success(Data<List<MyGoodsBean>> listData) {
            if (listData.getStatus().equals("1")) {
                statusLayout.showContent();
                data2 = listData.getData();
                if (page == 1) {
                    // On page 1 the first item's check flag is set to 1 and addAll replaces the
                    // adapter's contents; later pages are appended with add.
                    data2.get(0).setCheck(1);
                    queryCartAdapter.addAll(data2);
                } else {
                    queryCartAdapter.add(data2);
                }

            } else if (listData.getStatus().equals("2")) {
                // An empty first page swaps in the empty-state view and resets the footer total,
                // the select-all box and both labels. An empty later page only rolls page back and
                // toasts the message.
                if(page==1){
                    MyStatusView myStatusView = new MyStatusView(GouWuCheActivity.this);
                    statusLayout.setStatusView(myStatusView);
                    statusLayout.showEmpty();
                    mCartCheckAll.setChecked(false);
                    mCartSumPrice.setText("合计：￥0.0");
                    queryCartAdapter.addAll(listData.getData());
                    queryCartAdapter.notifyDataSetChanged();
                    qujiesuan_buttn.setText("去结算");
                    bianji.setText("编辑");
                }else{
                    page=page-1;
                    ToastUtils.showShort(listData.getMsg());
                }

            } else {
                ToastUtils.showShort(listData.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Undoes a load-more increment; this never takes page below 1.
            if (page > 1) {
                page--;
            }
            // Only network errors switch the layout to the network status view, but every failure
            // toasts its display message.
            if (e.getCode() == CustomException.NETWORK_ERROR) {
                MyStatusView myStatusView = new MyStatusView(GouWuCheActivity.this);
                statusLayout.setStatusView(myStatusView);
                statusLayout.showNetWork();
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Callback for quantity changes; success is ignored and failures are toasted.
     */
    private class JiaJian implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * After a delete that returns status "1", reloads from page 1 so the list shows the remaining
     * items, then toasts the server message; any other status gets no response at all.
     */
    private class SanChu implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                page=1;
                gouWuChePresenter.request(SPUtils.getInstance().getInt("0"),
                        SPUtils.getInstance().getString("token"), page);
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());

        }
    }
}
