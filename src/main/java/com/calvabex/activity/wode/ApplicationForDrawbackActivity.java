/*
 * Collects a refund request for one order. The order id comes from the launching Intent under
 * "refund_orderId". The user picks one of four radio-button reasons and types details, and the
 * submit click sends both through ApplicationForDrawbackPresenter. The presenter answers through
 * the MySubmit callback, which toasts the server message and closes the screen only when the
 * status is "1". The back image just finishes the activity.
 */
package com.calvabex.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.ApplicationForDrawbackPresenter;

/**
 *  *申请退款
 */

public class ApplicationForDrawbackActivity extends WDActivity {

    @BindView(R.id.submit_textView)
    TextView mSubmitTextView;
    @BindView(R.id.huigongyoushi_checked)
    RadioButton mHuigongyoushiChecked;
    @BindView(R.id.meianshidaogang_checked)
    RadioButton mMeianshidaogangChecked;
    @BindView(R.id.wuguzaotuiyu_checked)
    RadioButton mWuguzaotuiyuChecked;
    @BindView(R.id.qita_checked)
    RadioButton mQitaChecked;
    @BindView(R.id.xiangxi)
    EditText mXiangxi;
    /**
     * Fixed reason label taken from the radio buttons; it is only ever assigned, so it keeps its
     * value between submit clicks.
     */
    private String reason;
    /**
     * Holds 0 when the Intent carries no "refund_orderId" extra.
     */
    private int orderId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_application_for_drawback;
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        orderId = getIntent().getIntExtra("refund_orderId",0);
    }


    @OnClick({R.id.submit_textView, R.id.refund_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_textView://提交
                // The buttons are checked in a fixed order and the first checked one wins; if none
                // is checked, reason keeps its previous value, which is null on first use.
                if (mHuigongyoushiChecked.isChecked()){
                    reason = "零件不匹配";
                }else if (mMeianshidaogangChecked.isChecked()){
                    reason = "产品损坏";
                }else if (mWuguzaotuiyuChecked.isChecked()){
                    reason = "产品发错";
                }else if (mQitaChecked.isChecked()){
                    reason = "其他";
                }
                // Both a reason and a detail text are required; the detail is trimmed first, so
                // whitespace-only input counts as empty.
                if (!StringUtils.isEmpty(reason)){
                    if (!StringUtils.isEmpty(mXiangxi.getText().toString().trim())) {
                        // A fresh presenter and callback are built for each valid submit.
                        ApplicationForDrawbackPresenter applicationForDrawbackPresenter = new ApplicationForDrawbackPresenter(new MySubmit());
                        // The two parts are joined with a semicolon, so reason "其他" with detail
                        // "wrong size" is sent as "其他;wrong size".
                        reasons = reason + ";"+mXiangxi.getText().toString().trim();
                        applicationForDrawbackPresenter.request(orderId,reasons);
                    }else {
                        ToastUtils.showShort("请详细描述原因");
                    }
                }else {
                    ToastUtils.showShort("请选择退款原因");
                }
                break;
            case R.id.refund_back_imageView://返回
                finish();
                break;
        }
    }

    /**
     * Combined text sent with the last request; it is written only just before the call.
     */
    private String reasons;

    private class MySubmit implements ICoreInfe<Data> {
        @Override
        public void success(Data bean) {
            // Only status "1" closes the screen; any other status shows the server message and
            // leaves the input in place for another try.
            if (bean.getStatus().equals("1")) {
                ToastUtils.showShort(bean.getMsg());
                finish();
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }

        @Override
        public void fail(ApiException fail) {
            ToastUtils.showShort(fail.getDisplayMessage());
        }
    }

}
