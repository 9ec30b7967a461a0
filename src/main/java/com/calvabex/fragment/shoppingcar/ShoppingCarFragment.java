/*
 * Shows the cart as a list loaded through BaseFragment's paging hooks, and keeps the total price
 * and the select-all box in step with callbacks from the adapter. Quantity changes are sent per
 * item to a plus/minus presenter. The bottom button works in checkout mode or delete mode, chosen
 * by the shared type field that the edit button toggles. Checkout joins the selected cart ids into
 * a comma list and opens order confirmation; delete asks for confirmation, sends the ids, and on
 * success reloads page 1. The first fetch starts either in lazyLoad or in initView, and isRefresh
 * stops initView from starting a second one.
 */
package com.calvabex.fragment.shoppingcar;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.activity.dingdan.DingDanQueRenActivity;
import com.calvabex.adapter.gouwucheadapter.ShopRecyclerAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.MyGoodsBean;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.GouWuCheJiaJianPresenter;
import com.calvabex.presenter.wode.GouWuChePresenter;
import com.calvabex.presenter.wode.GouWuCheSanChuPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.base.BaseFragment;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import java.text.DecimalFormat;
import java.util.List;

import me.leefeng.promptlibrary.PromptButton;
import me.leefeng.promptlibrary.PromptButtonListener;
import me.leefeng.promptlibrary.PromptDialog;

public class ShoppingCarFragment extends BaseFragment implements ShopRecyclerAdapter.TotalPriceListener, ShopRecyclerAdapter.checkBoxTouchListener {

    @BindView(R.id.shopping_car_edit_textView)
    TextView mEditTextView;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.shopping_car_select_all_checkBox)
    CheckBox mSelectAllCheckBox;
    @BindView(R.id.shopping_car_price_textView)
    TextView mPriceTextView;
    @BindView(R.id.shopping_car_settlement_textView)
    TextView mSettlementTextView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.sopping_car_titleBar_relativeLayout)
    RelativeLayout mTitleBarRelativeLayout;

    private ShopRecyclerAdapter shoppingCarAdapter;

    private GouWuChePresenter shoppingCarPresenter;
    /**
     * Set when lazyLoad has already started a refresh, so initView skips its own autoRefresh.
     * Cleared whenever the tab stops being visible.
     */
    private boolean isRefresh = false;

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return mSmartRefreshLayout;
    }

    @Override
    protected RecyclerView.Adapter getRecyclerViewAdapter() {
        return shoppingCarAdapter;
    }

    @Override
    protected StatusLayout getStatusLayout() {
        return mStatusLayout;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping_car;
    }

    @Override
    protected void lazyLoad() { //懒加载
        // The null check keeps lazyLoad from refreshing before the views have been bound.
        if (getSmartRefreshLayout() != null) {
            isRefresh = true;
            autoRefresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser == false) {
            isRefresh = false;
        }
    }

    @Override
    protected void initListRequest(int pager) {
        super.initListRequest(pager);
        // A new presenter is made for every page request. SanChu reloads through whichever one was
        // made last, so deleting can only reload after at least one list request has run.
        shoppingCarPresenter = new GouWuChePresenter(new MyShoppingCar());
        shoppingCarPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), pager);
    }

    @Override
    protected void initView() {
        setLoadingViewContainerAndToolbarMarginTop();
        if (!isRefresh) {//懒加载没有刷新时在这里刷新
            autoRefresh();
        }

        initAdapter();
    }

    private void initAdapter() {
        shoppingCarAdapter = new ShopRecyclerAdapter(getContext());
        mRecyclerView.setAdapter(shoppingCarAdapter);
        shoppingCarAdapter.setTotalPriceListener(this);
        shoppingCarAdapter.setCheckBoxTouchListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);
        //全选按钮
        mSelectAllCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = mSelectAllCheckBox.isChecked();
                shoppingCarAdapter.checkAll(checked);
            }
        });
        //点击加减数量的监听


        shoppingCarAdapter.setSumClickListener(new ShopRecyclerAdapter.sumClickListener() {
            @Override
            public void onClick(int pos, int id, int option) {
                //option为1是加法接口，其余是减法接口
                new GouWuCheJiaJianPresenter(new MyAddAndSubtract()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), id, option == 1 ? "add" : "reduce");
            }
        });
        if (shoppingCarAdapter.getCheck() == 1) {
            shoppingCarAdapter.checkAll(true);
        }

    }


    private class MyAddAndSubtract implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Starts in checkout mode (2). The edit button switches between 2 and 1, and totalPrice and
     * onClick both read this field.
     */
    private int type = 2;  //type值为2是加载被选商品  type值为1是删除购物车

    @Override
    public void totalPrice(double price, int counts) {
        if (type == 1) { //删除购物车
            // "0.00" always prints two decimals: 12.5 shows as "12.50" and 3 as "3.00".
            DecimalFormat fnum = new DecimalFormat("0.00");
            String s = fnum.format(price); //保留两位小数输出
            mPriceTextView.setText("合计：" + "¥" + s);
            if (counts > 99) {
                mSettlementTextView.setText("删除");
            } else {
                mSettlementTextView.setText("删除");
            }
        } else if (type == 2) { //加载被选商品
            String s = new DecimalFormat("0.00").format(price);  //保留两位小数输出
            mPriceTextView.setText("合计：" + "¥" + s);
            if (counts > 99) {
                mSettlementTextView.setText("去结算");
            } else {
                mSettlementTextView.setText("去结算");
            }
        }

    }

    @Override
    public void checked(boolean isChecked) {
        // The adapter reports whether every item is checked, and the select-all box mirrors that.
        mSelectAllCheckBox.setChecked(isChecked);
    }


    private String mId = "";
    private String number = "";
    private int carts_num;
    private List<MyGoodsBean> myGoodsBean;

    @OnClick({R.id.shopping_car_edit_textView, R.id.shopping_car_settlement_textView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shopping_car_edit_textView:
                if (type == 2) { //按type值编辑状态
                    mSettlementTextView.setText("删除");
                    mEditTextView.setText("完成");
                    type = 1; //　点击过编辑按钮,修改type值
                } else {
                    mSettlementTextView.setText("去结算");
                    mEditTextView.setText("编辑");
                    type = 2; //　第二次点击完成
                }
                break;
            case R.id.shopping_car_settlement_textView:
                // myGoodsBean stays null until the first list reply with status "1", so the button
                // does nothing before then.
                if (myGoodsBean == null) {
                    return;
                }
                if (myGoodsBean.size() > 0) {
                    mId = "";
                    List<MyGoodsBean> shopList = shoppingCarAdapter.getShopList();
                    // getShopList is taken as the current selection; an empty selection only shows
                    // a prompt.
                    if (shopList.size() > 0) { //判断选中的数量


                        // The branch is chosen by the button's label rather than by type, so
                        // onClick and totalPrice must set the label and type together.
                        if (mSettlementTextView.getText().toString().equals("去结算")) {
                            for (int i = 0; i < shopList.size(); i++) {
                                carts_num = shopList.get(i).getCarts_num();
                                int carts_id = shopList.get(i).getCarts_id();
                                // Example: selected carts with ids 7 and 9 build "7,9,", and the
                                // trailing comma is cut to give "7,9". The activity receives only
                                // these ids, with type 2.
                                mId = mId + carts_id + ",";
                                number = number + carts_num + ",";

                            }
                            mId = mId.substring(0, mId.length() - 1);
                            number = number.substring(0, number.length() - 1);

                            Intent intent = new Intent(getContext(), DingDanQueRenActivity.class);
                            intent.putExtra("ids", mId);
                            intent.putExtra("type", 2);
                            startActivity(intent);


                        } else {
                            // The cancel button does nothing, so cancelling leaves the selection
                            // and mId as they are.
                            new PromptDialog(getActivity()).showWarnAlert("你确定要删除商品吗？", new PromptButton("取消", new PromptButtonListener() {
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
     * Field initializer, so confirm is built with the fragment and reused for every delete prompt.
     * It reads the selection at the moment of confirmation, not when the prompt opened.
     */
    PromptButton confirm = new PromptButton("确定", new PromptButtonListener() {
        @Override
        public void onClick(PromptButton button) {
            List<MyGoodsBean> shopList = shoppingCarAdapter.getShopList();
            for (int i = 0; i < shopList.size(); i++) {
                int carts_id = shopList.get(i).getCarts_id();
                mId = mId + carts_id + ",";
            }
            // The trailing-comma cut assumes at least one selected item; onClick only opens the
            // prompt when the selection is non-empty.
            mId = mId.substring(0, mId.length() - 1);
            //删除购物车
            new GouWuCheSanChuPresenter(new SanChu()).request(mId, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
            // mId is cleared once the request is sent, so the next build starts empty.
            mId = "";
        }
    });

    private class SanChu implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                // Only status "1" reloads page 1 through the latest list presenter; other statuses
                // are ignored without a message.
                mCurrentPage = 1;
                shoppingCarPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), mCurrentPage);
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }


    //标题栏下移一个状态栏的高度
    private void setLoadingViewContainerAndToolbarMarginTop() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // A reported height under 10 pixels is replaced by the statusBarHeight dimension resource,
        // and a height of 0 leaves the margin unchanged.
        if (statusBarHeight < 10) {
            statusBarHeight = (int) getResources().getDimension(R.dimen.statusBarHeight);
        }
        if (statusBarHeight != 0) {
            // The cast needs the title bar's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTitleBarRelativeLayout.getLayoutParams();
            params.topMargin = statusBarHeight;
            mTitleBarRelativeLayout.setLayoutParams(params);
        }
    }


    //下拉刷新及界面显示处理

    class MyShoppingCar implements ICoreInfe<Data<List<MyGoodsBean>>> {

        @Override
        public void success(Data<List<MyGoodsBean>> data) {
            if (data.getStatus().equals("1")) {
                mStatusLayout.showContent();

                myGoodsBean = data.getData();
                // On page 1 the first item is marked with setCheck(1) before the list replaces the
                // adapter contents, which assumes a status "1" reply never has an empty list.
                // Later pages are appended.
                if (mCurrentPage == 1) {
                    myGoodsBean.get(0).setCheck(1);
                    shoppingCarAdapter.addAll(myGoodsBean);
                } else {
                    shoppingCarAdapter.add(myGoodsBean);
                }
            } else if (data.getStatus().equals("2")) {
                // An empty first page shows the empty view, unchecks select-all, zeroes the total
                // and sets the button labels back to checkout and edit. An empty later page
                // changes nothing here.
                if (mCurrentPage == 1) {
                    MyStatusView myStatusView = new MyStatusView(getContext());
                    mStatusLayout.setStatusView(myStatusView);
                    mStatusLayout.showEmpty();
                    mSelectAllCheckBox.setChecked(false);
                    mPriceTextView.setText("合计：" + "￥0.0");
                    shoppingCarAdapter.addAll(data.getData());
                    shoppingCarAdapter.notifyDataSetChanged();
                    mSettlementTextView.setText("去结算");
                    mEditTextView.setText("编辑");
                }


            }


            // Reports this reply's page with a page size of 5, so an empty first page keeps the
            // empty view.
            resetStateWhenLoadDataSuccess(5, data.getData());
        }

        @Override
        public void fail(ApiException e) {
            // Failures hand the error text to BaseFragment's failed-load handling.
            resetStateWhenLoadDataFailed(e.getDisplayMessage());
        }
    }
}
