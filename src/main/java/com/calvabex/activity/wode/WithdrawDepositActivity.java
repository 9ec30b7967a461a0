/*
 * Provides four click targets. Two of them open WithdrawDepositDetailsActivity with a "name" extra
 * of 1 or 2. The bank entry first fetches bank data through WithdrawalEditPresenter, and the back
 * image closes the screen. When that fetch returns status "1", MyWithdrawalEdit opens the same
 * details screen with "name" 3, the returned BankBean and the "mBalance" string this activity was
 * started with. Other statuses and failures show a short toast.
 */
package com.calvabex.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.BankBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.WithdrawalEditPresenter;

public class WithdrawDepositActivity extends WDActivity {

    private WithdrawalEditPresenter withdrawalEditPresenter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created once and reused for every click on the bank entry.
        withdrawalEditPresenter = new WithdrawalEditPresenter(new MyWithdrawalEdit());
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.chongzhi_layout, R.id.tixainlayout, R.id.bank_relativeLayout, R.id.withdraw_deposit_bank_back_imageView})
    public void onViewClicked(View view) {
        Intent intent;
        // The "name" extra tells the details screen which case it is: 1 and 2 come from the two
        // layouts here, and 3 from MyWithdrawalEdit.
        switch (view.getId()) {
            case R.id.chongzhi_layout:
                intent = new Intent(WithdrawDepositActivity.this, WithdrawDepositDetailsActivity.class);
                intent.putExtra("name", 1);
                startActivity(intent);
                break;
            case R.id.tixainlayout:
                intent = new Intent(WithdrawDepositActivity.this, WithdrawDepositDetailsActivity.class);
                intent.putExtra("name", 2);
                startActivity(intent);
                break;
            case R.id.bank_relativeLayout:
                // No screen opens here; navigation waits for the presenter's callback.
                withdrawalEditPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                break;
            case R.id.withdraw_deposit_bank_back_imageView:
                finish();
                break;
            default:
                break;
        }
    }

    class MyWithdrawalEdit implements ICoreInfe<Data<BankBean>> {

        @Override
        public void success(Data<BankBean> data) {
            if (data.getStatus().equals("1")) {
                data.getData().getBank_no();
                Intent intent = new Intent(WithdrawDepositActivity.this, WithdrawDepositDetailsActivity.class);
                intent.putExtra("name", 3);
                intent.putExtra("bank_no",data.getData());
                // Forwards the balance extra this activity received; it is null if the caller
                // supplied none.
                intent.putExtra("mBalance",getIntent().getStringExtra("mBalance"));
                startActivity(intent);
            } else {
                Toast.makeText(WithdrawDepositActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(WithdrawDepositActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
