/*
 * Lets the user enter a recharge amount and starts a WeChat Pay payment for it. A text watcher
 * reshapes the amount as it is typed: at most ten characters without a decimal point, two decimal
 * places, no bare leading point and no leading zero before other digits. Pressing next sends the
 * trimmed amount through RechargePresenter. MyRecharge turns a successful answer into a JSON
 * string, and weixinPay copies its fields into a PayReq sent to WeChat.
 */
package com.calvabex.activity.wode;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.bean.yuehugong.PaymentOfAnOrderBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.RechargePresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends WDActivity {

    @BindView(R.id.recharge_price_edittext)
    EditText mRechargePriceEdittext;
    @BindView(R.id.next_textView)
    TextView mNextTextView;
    private RechargePresenter rechargePresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // One presenter is kept for the screen's lifetime and reused on every press of next.
        rechargePresenter = new RechargePresenter(new MyRecharge());
        initLinster();
    }

    private void initLinster() {
        mRechargePriceEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Without a decimal point, anything past ten characters is cut off. For example,
                // "12345678901" becomes "1234567890" with the cursor at the end. setText runs this
                // watcher again, and the shortened text then passes.
                if(!s.toString().contains(".")){//不包含小数点的话，长度最大为10
                    if (s.toString().trim().length() > 10) {
                        String strNew = s.toString().substring(0, 10);//过长的数字不能输入
                        mRechargePriceEdittext.setText(strNew);
                        mRechargePriceEdittext.setSelection(strNew.length());
                    }
                }
                if(s.toString().contains(".")){//如果包含小数点的话，长度不需要验证，需要验证小数点后面数字的个数,默认为一个小数点后面的个数为两位
                 // Counts the digits after the point. For "12.345", that is 6 - 1 - 2 = 3, which
                 // is more than 2, so the text is cut to "12.34".
                 if((s.length()-1-s.toString().indexOf("."))>2){//如果小数点后面超过2位，就将超过的舍去，这里做了一个取值操作
                     s=s.toString().subSequence(0,s.toString().indexOf(".")+3);
                     mRechargePriceEdittext.setText(s);//重新设置值
                     mRechargePriceEdittext.setSelection(s.length());//重新设置光标位置
                 }
                }
                // substring(0) is the whole string, so this only matches when the text is exactly
                // "."; it becomes "0." with the cursor after the point.
                if(s.toString().trim().substring(0).equals(".")){
                    //小数点不能在第一位置
                    s="0"+s;
                    mRechargePriceEdittext.setText(s);
                    mRechargePriceEdittext.setSelection(2);
                }
                // A leading zero may only be followed by a point. For example, "05" is reset to
                // "0", while "0.5" is left alone.
                if(s.toString().startsWith("0")&&s.toString().trim().length()>1){
                    //0不能连续输入
                    if(!s.toString().substring(1,2).equals(".")){
                        mRechargePriceEdittext.setText(s.subSequence(0,1));
                        mRechargePriceEdittext.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.rechargee_back_imageView, R.id.next_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rechargee_back_imageView:
                finish();
                break;
            case R.id.next_textView:
                String price = mRechargePriceEdittext.getText().toString().trim();
                // An empty amount only shows a toast; any non-empty trimmed text is sent as-is,
                // and the watcher is the only format check.
                if (!StringUtils.isEmpty(price)) {
                    // The amount goes as a string together with the stored user id and token; the
                    // answer is handled by MyRecharge.
                    rechargePresenter.request(2, "WeChat",SPUtils.getInstance().getInt("0"),SPUtils.getInstance().getString("token"),price,"2","APP","");
                } else {
                    Toast.makeText(this, "请输入充值金额", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    //发起微信支付
    private void weixinPay(String json) {

        try {
            // The API object is created and registered with the app id before the request is sent.
            final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", true);

            // 将该app注册到微信
            msgApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");

            PayReq request = new PayReq();
            JSONObject jsonObject = new JSONObject(json);
            // Each PayReq field is copied from the server's JSON by key. A missing key throws
            // JSONException, which skips sendReq.
            request.appId = jsonObject.getString("appid");

            request.partnerId = jsonObject.getString("partnerid");
            request.prepayId= jsonObject.getString("prepayid");

            request.nonceStr= jsonObject.getString("noncestr");
            request.timeStamp= jsonObject.getString("timestamp");

            request.packageValue = jsonObject.getString("package");
            request.sign= jsonObject.getString("sign");
            request.extData			= "app data"; // optional

            // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
            msgApi.sendReq(request);

        } catch (JSONException e) {
            // On a parse failure the error is only printed and no payment screen opens.
            e.printStackTrace();
        }
    }

    //获取充值信息的返回值
    class MyRecharge implements ICoreInfe<Data<PaymentOfAnOrderBean.DataBean>> {


        @Override
        public void success(Data<PaymentOfAnOrderBean.DataBean> iMoudle) {
            // Status "1" starts payment, status "2" is silent, and any other status shows the
            // server message.
            if (iMoudle.getStatus().equals("1")) {
                // Only the inner data object is converted, so weixinPay receives the payment
                // fields at the top level.
                String beanToString = ChangeStringUtil.beanToString(iMoudle.getData());
                // If the data converts to an empty string, the server message is shown instead of
                // starting payment.
                if (!StringUtils.isEmpty(beanToString)) {
                    //调取微信充值的方法
                    weixinPay(beanToString);
                } else {
                    Toast.makeText(RechargeActivity.this, iMoudle.getMsg(), Toast.LENGTH_SHORT).show();
                }
            } else if (!iMoudle.getStatus().equals("2")) {
                Toast.makeText(RechargeActivity.this, iMoudle.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(RechargeActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
