/*
 * Shows one of three wallet screens, picked by the int extra "name": a list of incoming bills with
 * a recharge shortcut (1), the bank-card panel with balance and a withdrawal form (3), or a list
 * of outgoing bills (any other value). initView lays out only the chosen screen, and onResume
 * starts a fresh presenter request on every resume. Three inner callback classes write the results
 * back into the shared fields mBills, mBank and mBalance and redraw the views. A successful
 * withdrawal lowers the shown balance locally instead of fetching it again.
 */
package com.calvabex.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.wodeadpter.BillingRecordsAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.BankBean;
import com.calvabex.bean.wode.BillingRecordsBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.BankPresenter;
import com.calvabex.presenter.wode.BillingRecordsPresenter;
import com.calvabex.presenter.wode.WithdrawalPresenter;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 钱包明细：参数 name 1 充值记录（可去充值），2 提现记录，3 银行卡与提现（bank_no 银行卡，mBalance 余额）
 */
public class WithdrawDepositDetailsActivity extends WDActivity {

    @BindView(R.id.withdraw_details_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.withdraw_details_recharge_textView)
    TextView mRechargeTextView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.withdraw_details_bank_linearLayout)
    LinearLayout mBankLinearLayout;
    @BindView(R.id.withdraw_details_bank_textView)
    TextView mBankTextView;
    @BindView(R.id.withdraw_details_balance_textView)
    TextView mBalanceTextView;
    @BindView(R.id.withdraw_details_set_bank_textView)
    TextView mSetBankTextView;
    @BindView(R.id.withdraw_details_money_editText)
    EditText mMoneyEditText;

    /**
     * Mode from the "name" extra, defaulting to 1. Value 3 selects the bank panel, 1 selects
     * incoming records, and any other value selects outgoing records.
     */
    private int mName;
    /**
     * Starts from the serializable "bank_no" extra and is replaced by each status-"1" bank fetch.
     * It may be null, so every read goes through hasBank() or a null check.
     */
    private BankBean mBank;
    /**
     * Balance text from the "mBalance" extra, used only in bank mode. Both the display and the
     * withdrawal arithmetic treat null as zero.
     */
    private String mBalance;
    /**
     * The same list instance is handed to the adapter, so MyBills must clear and refill it in
     * place rather than replace it.
     */
    private final List<BillingRecordsBean> mBills = new ArrayList<>();
    /**
     * Created only outside bank mode. MyBills is requested only in that mode too, so the adapter
     * is set whenever MyBills uses it.
     */
    private BillingRecordsAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_deposit_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mName = getIntent().getIntExtra("name", 1);
        // Read in every mode, but only the bank panel and the set-bank click use it.
        mBank = (BankBean) getIntent().getSerializableExtra("bank_no");
        if (mName == 3) {
            mTitleTextView.setText("银行卡");
            mStatusLayout.setVisibility(View.GONE);
            mBankLinearLayout.setVisibility(View.VISIBLE);
            mBalance = getIntent().getStringExtra("mBalance");
            // A missing balance extra is displayed as "0.00".
            mBalanceTextView.setText("余额：¥" + (mBalance == null ? "0.00" : mBalance));
            // Draws the card from the intent at once; the fetch in onResume may then replace it.
            showBank();
        } else {
            mTitleTextView.setText(mName == 1 ? "充值记录" : "提现记录");
            mRechargeTextView.setVisibility(mName == 1 ? View.VISIBLE : View.GONE);
            mAdapter = new BillingRecordsAdapter(this, mBills);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request repeats on each resume, so coming back from SetBankActivity or
        // RechargeActivity shows fresh data.
        if (mName == 3) {
            new BankPresenter(new MyBank()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
        } else {
            new BillingRecordsPresenter(new MyBills()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
        }
    }

    @Override
    protected void destoryData() {

    }

    /**
     * A card counts as set only when the bean exists and its number is non-empty. This one test
     * drives the labels, the "isbank" extra and the withdrawal gate.
     */
    private boolean hasBank() {
        return mBank != null && !StringUtils.isEmpty(mBank.getBank_no());
    }

    private void showBank() {
        if (hasBank()) {
            mBankTextView.setText(mBank.getBank_name() + "  " + mBank.getBank_no() + "\n" + mBank.getBank_username() + "  " + mBank.getBank_area());
            mSetBankTextView.setText("修改银行卡");
        } else {
            mBankTextView.setText("还没有设置银行卡");
            mSetBankTextView.setText("设置银行卡");
        }
    }

    @OnClick({R.id.withdraw_details_back_imageView, R.id.withdraw_details_recharge_textView,
            R.id.withdraw_details_set_bank_textView, R.id.withdraw_details_submit_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.withdraw_details_back_imageView:
                finish();
                break;
            case R.id.withdraw_details_recharge_textView:
                startActivity(new Intent(this, RechargeActivity.class));
                break;
            case R.id.withdraw_details_set_bank_textView:
                Intent intent = new Intent(this, SetBankActivity.class);
                // Sends 2 when a card exists and 1 otherwise. With a null mBank an empty BankBean
                // is serialized, so "bank" always holds a JSON object.
                intent.putExtra("isbank", hasBank() ? 2 : 1);
                intent.putExtra("bank", JSON.toJSONString(mBank == null ? new BankBean() : mBank));
                startActivity(intent);
                break;
            case R.id.withdraw_details_submit_textView:
                String money = mMoneyEditText.getText().toString().trim();
                // The card check runs before the amount check, so a user with no card and no
                // amount sees only the card message.
                if (!hasBank()) {
                    ToastUtils.showShort("请先设置银行卡");
                } else if (StringUtils.isEmpty(money)) {
                    ToastUtils.showShort("请输入提现金额");
                } else {
                    // The amount string is also handed to the callback, so the balance can be
                    // reduced on success without another request.
                    new WithdrawalPresenter(new MyWithdrawal(money)).request(money, mBank.getBank_no(),
                            SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                }
                break;
        }
    }

    private class MyBills implements ICoreInfe<Data<List<BillingRecordsBean>>> {
        @Override
        public void success(Data<List<BillingRecordsBean>> data) {
            // The list is cleared before the status check, so any non-"1" reply leaves an empty
            // list instead of stale rows.
            mBills.clear();
            // Status "1" fills the list, status "2" ends with an empty list and no toast, and any
            // other status shows the server message.
            if (data.getStatus().equals("1")) {
                // 充值记录只列收入（1），提现记录只列支出（0）
                for (BillingRecordsBean bill : data.getData()) {
                    // In mode 1 only bills with moneyType 1 are kept; in mode 2 only moneyType 0.
                    // A bill of type 1 in mode 2 is dropped.
                    if (bill.getMoneyType() == (mName == 1 ? 1 : 0)) {
                        mBills.add(bill);
                    }
                }
            } else if (!data.getStatus().equals("2")) {
                ToastUtils.showShort(data.getMsg());
            }
            // Runs on every status branch; the empty view or the content is then chosen from the
            // filtered list's size.
            mAdapter.notifyDataSetChanged();
            if (mBills.isEmpty()) {
                mStatusLayout.setStatusView(new MyStatusView(WithdrawDepositDetailsActivity.this));
                mStatusLayout.showEmpty();
            } else {
                mStatusLayout.showContent();
            }
        }

        @Override
        public void fail(ApiException e) {
            // A failed request leaves the list and status layout untouched.
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    private class MyBank implements ICoreInfe<Data<BankBean>> {
        @Override
        public void success(Data<BankBean> data) {
            // Any other status is ignored with no toast, leaving the bank currently shown.
            if (data.getStatus().equals("1")) {
                mBank = data.getData();
                showBank();
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    private class MyWithdrawal implements ICoreInfe<Data> {
        private final String mMoney;

        MyWithdrawal(String money) {
            mMoney = money;
        }

        @Override
        public void success(Data data) {
            // The server message is toasted whatever the status.
            ToastUtils.showShort(data.getMsg());
            if (data.getStatus().equals("1")) {
                // Example: balance "100.50" minus amount "20" gives "80.50". A null balance counts
                // as "0", so withdrawing "20" then shows "-20.00". The result is rounded half-up
                // to two places.
                mBalance = new BigDecimal(mBalance == null ? "0" : mBalance).subtract(new BigDecimal(mMoney)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
                mBalanceTextView.setText("余额：¥" + mBalance);
                // The field is cleared only on success, so a rejected request keeps the typed
                // amount.
                mMoneyEditText.setText("");
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
