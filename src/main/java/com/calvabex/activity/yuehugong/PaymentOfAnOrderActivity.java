/*
 * Shows a payment screen for an existing order. It reads the order id, price, creation time and
 * flags from the launching intent and counts down the seconds left to pay. The user can pay by
 * WeChat or by account balance, or share a web page to a WeChat chat. A Handler reposts one
 * Runnable every second; it decrements time and writes it to shijian until time reaches zero, then
 * either closes the screen or opens the order list. Payment goes through a presenter whose MyPay
 * callback reads the pay field, so onViewClicked must set pay before sending the request.
 */
package com.calvabex.activity.yuehugong;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.activity.wode.MyOrderActivity;
import com.calvabex.bean.Data;
import com.calvabex.bean.yuehugong.PaymentOfAnOrderBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.core.view.Util;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.yuehugong.ConsultingServicePayPresenter;
import com.calvabex.presenter.yuehugong.PaymentOfAnOrderPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentOfAnOrderActivity extends WDActivity {

    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.qian)
    TextView qian;
    @BindView(R.id.zhaorendaifu)
    TextView zhaorendaifu;
    @BindView(R.id.weixin)
    RadioButton weixin;
    @BindView(R.id.weixin_zhifu)
    ImageView weixinZhifu;
    @BindView(R.id.zhifubao)
    RadioButton zhifubao;
    @BindView(R.id.zhihfuba_zhifu)
    ImageView zhihfubaZhifu;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.lay)
    RelativeLayout lay;
    @BindView(R.id.dingdanjiee)
    RelativeLayout dingdanjiee;
    @BindView(R.id.dingdanzhifu_text)
    RelativeLayout dingdanzhifuText;
    @BindView(R.id.zhifushijian)
    RelativeLayout zhifushijian;
    @BindView(R.id.querenzhifu_textview)
    TextView querenzhifuTextview;
    private DecimalFormat decimalFormat = new DecimalFormat("##0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.

    Handler handler = new Handler();
    /**
     * Each run either spends one second and schedules itself again, or, at zero, stops and acts
     * once. With time at 2, the runs show 00:00:01 and then 00:00:00, and the third run finds 0
     * and acts. A negative start is clamped to 0 and acted on at the first tick.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {

            if (time > 0) {
                time--;
                handler.postDelayed(this, 1000);
            } else {
                time = 0;
                handler.removeCallbacks(this);
                // The expiry action happens only when this screen is the top activity. If the user
                // is elsewhere, nothing happens, and it is not retried because the runnable is no
                // longer posted.
                if (isOnTop()) {
                    // A non_payment of 1 closes the screen. Any other value opens MyOrderActivity
                    // without finishing this one, so this screen stays in the back stack.
                    if(non_payment==1){
                        finish();
                    }else{
                        Intent intent = new Intent(PaymentOfAnOrderActivity.this,
                                MyOrderActivity.class);
                        startActivity(intent);
                    }
                }
            }

            //获取剩余时间
            String dateDiff = formatSeconds(time);

            // The label is written on every run, including the final one, so it ends at 00:00:00.
            shijian.setText(dateDiff);
        }
    };
    /**
     * Order creation time in seconds since the epoch, compared against the current time divided by
     * 1000; it defaults to 0 when the intent lacks it.
     */
    private int create_time;
    /**
     * Chooses the expiry action: 1 closes the screen, any other value opens the order list.
     */
    private int non_payment;
    /**
     * Seconds left to pay, decremented once per runnable tick and clamped to 0 at expiry.
     */
    private int time;

    @Override
    protected void destoryData() {
        // Removes the pending tick, so the runnable no longer reposts itself or writes to shijian
        // once teardown runs.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_payment_of_an_order;
    }

    /**
     * Builds a PayReq from a JSON string carrying appid, partnerid, prepayid, noncestr, timestamp,
     * package and sign, and hands it to the WeChat SDK. If any key is missing, getString throws;
     * the exception is only printed and no request is sent.
     */
    private void weixinPay(String json) {
        try {
            //微信支付
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp("YOUR_WX_APP_ID");
            //开始微信支付
            PayReq req = new PayReq();
            JSONObject data = new JSONObject(json);

            req.appId = data.getString("appid");
            req.partnerId = data.getString("partnerid");
            req.prepayId = data.getString("prepayid");
            req.nonceStr = data.getString("noncestr");
            req.timeStamp = data.getString("timestamp");
            req.packageValue = data.getString("package");
            req.sign = data.getString("sign");
            req.extData = "app data";
            //发送微信请求，调用微信支付
            msgApi.sendReq(req);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Tencent mTencent;
    private IUiListener shareListener;
    // 支付方式
    private int pay;
    /**
     * Defaults to 0 when the intent lacks it and is sent with every payment request.
     */
    private int pay_orderId;
    private PaymentOfAnOrderPresenter paymentOfAnOrderPresenter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Missing extras fall back to 0 for the int values; a missing price string would show as
        // "null" after the currency sign.
        pay_orderId = getIntent().getIntExtra("pay_orderId", 0);
        String price = getIntent().getStringExtra("price");
        create_time = getIntent().getIntExtra("create_time", 0);
        non_payment = getIntent().getIntExtra("non_payment", 0);
        payType = getIntent().getIntExtra("pay_type",0);
        // For example, with create_time 1000 and the current time 1150 seconds, time becomes 450.
        // The first tick decrements it and shows 00:07:29. After more than 600 seconds, time is
        // negative, and the first tick treats the order as expired.
        int nowSeconds = (int) (TimeUtils.getNowMills() / 1000);
        // 下单后 600 秒内可支付
        time = create_time + 600 - nowSeconds;
        qian.setText("￥" + price);
        // Built once with a MyPay callback and reused for both WeChat and balance requests on
        // non-consulting orders.
        paymentOfAnOrderPresenter = new PaymentOfAnOrderPresenter(new MyPay());
        getTimeDuring();
    }

    /**
     * 将int转成时间格式
     */
    public static String formatSeconds(int time) {
        // The seconds are treated as an offset from the epoch and formatted in GMT, so no local
        // zone offset is added: 3725 becomes 01:02:05. HH is the hour of the day, so 90000 seconds
        // wraps to 01:00:00.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time * 1000);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss"
        );
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        return formatter.format(calendar.getTime());
    }

    //一小时=60分钟×60秒/分钟×1000豪秒/秒=3600×1000豪秒=3600000豪秒。
    private long chaoshitime;
    private long countdownTime;
    private String timefromServer;
    private int payType;

    private void getTimeDuring() {
        // One hour in milliseconds, minus the time elapsed since the fixed timestamp, is stored in
        // countdownTime; the visible countdown reads time instead. The first tick of the runnable
        // is posted here, one second out, and only when the parse succeeds.
        chaoshitime = 60 * 60 * 1000;
        timefromServer = "2019-05-16 15:56:00";
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = df.parse(timefromServer);//此处是把text的时间格式换成Date的时间格式。
            Date current = new Date();  // 系统当前时间
            long cha = current.getTime() - d.getTime();
            /* 经过时间 */
            countdownTime = chaoshitime - cha; // 获取到倒计时时间
            handler.postDelayed(runnable, 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests at most two running tasks and compares the top activity of the first one with this
     * class's full name.
     */
    public boolean isOnTop() {
        boolean isTop = false;
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = activityManager.getRunningTasks(2);
        if (tasks.get(0).topActivity != null
                && "com.calvabex.activity.yuehugong.PaymentOfAnOrderActivity".equals(
                tasks.get(0).topActivity.getClassName())) {
            isTop = true;
        }
        return isTop;
    }

    /**
     * zhifushijian and lay are bound here but have no case below, so clicks on them do nothing.
     */
    @OnClick({R.id.order_pay_back_imageView, R.id.zhaorendaifu, R.id.querenzhifu_textview,R.id.zhifushijian,R.id.lay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_pay_back_imageView:
                finish();
                break;
            case R.id.querenzhifu_textview:
                // The checked radio button decides the method; with neither checked, confirm does
                // nothing. pay is set first because MyPay.success reads it to decide what to do
                // with the response.
                if (weixin.isChecked()) {
                    // 微信支付
                    pay = 1;
                    if (isWeixinAvilible(PaymentOfAnOrderActivity.this)) {
                        SPUtils.getInstance().put("payType",payType);
                        // A payType of 1 sends the request through ConsultingServicePayPresenter,
                        // and any other value goes through the order presenter. Both use the "APP"
                        // channel and deliver their results to a MyPay.
                        if(payType==1){
                            new ConsultingServicePayPresenter(new MyPay()).request(pay_orderId, "APP",1, "", SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                        }else{
                            paymentOfAnOrderPresenter.request(pay_orderId, "APP",1, "", SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                        }

                    } else {
                        ToastUtils.showShort("请先安装微信再支付");
                    }
                } else if (zhifubao.isChecked()) {
                    // 余额支付
                    pay = 2;
                    payDialog();
                }
                break;
            case R.id.zhaorendaifu:
                // Builds a WeChat web-page message with a title, a description and a 200x200
                // thumbnail of the app logo, and sends it to a chat session.
                final IWXAPI wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
                wxAPI.registerApp("YOUR_WX_APP_ID");

                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = "http://www.qq.com";
                WXMediaMessage msg = new WXMediaMessage(webpage);
                msg.title = "WebPage Title ";
                msg.description = "WebPage Description ";
                Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_app_logo);
                Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, 200, 200, true);
                // The full-size decoded logo is recycled as soon as the scaled copy exists, since
                // only the copy is used for the thumbnail.
                thumb.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);


                SendMessageToWX.Req req = new SendMessageToWX.Req();

                req.transaction = buildTransaction("webpage");

                req.message = msg;

                req.scene = SendMessageToWX.Req.WXSceneSession;

                wxAPI.sendReq(req);
                break;
        }
    }

    /**
     * Appends the current time in milliseconds to the type: "webpage" at 123456 gives
     * "webpage123456". A null type gives the digits alone.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Shows a dialog asking for the balance password. Close only dismisses it. Confirm dismisses
     * it and sends a BALANCE request with the trimmed password, whose result reaches MyPay with
     * pay already set to 2.
     */
    private void payDialog() {
        View dialog_maid = LayoutInflater.from(this).inflate(R.layout.dialog_balancce_payment, null);
        ImageView mCloseImageView = dialog_maid.findViewById(R.id.dialog_close_imageView);
        TextView mConfirmTextView = dialog_maid.findViewById(R.id.dialog_confirm_payment);
        final EditText mPassword = dialog_maid.findViewById(R.id.dialog_password_editText);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialog_maid);
        final AlertDialog dialog = builder.create();
        dialog.show();
        mCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mConfirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                paymentOfAnOrderPresenter.request(pay_orderId, "BALANCE",1, mPassword.getText().toString().trim(), SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
            }
        });
    }


    /**
     * Handles results from both presenters. On status "1", the data is turned into a string. When
     * pay is 1, a non-empty string goes to weixinPay and an empty one shows the server message.
     * When pay is 2, it shows the message, opens the order list and finishes. Any other status
     * shows the server message, and failures show the exception's display message.
     */
    class MyPay implements ICoreInfe<Data<PaymentOfAnOrderBean.DataBean>> {
        @Override
        public void success(Data<PaymentOfAnOrderBean.DataBean> paymentOfAnOrderBean) {

            if (paymentOfAnOrderBean.getStatus().equals("1")) {
                // 成功
                String s = ChangeStringUtil.beanToString(paymentOfAnOrderBean.getData());
                if (pay == 1) {
                    if (!StringUtils.isEmpty(s)) {
                        weixinPay(s);
                    } else {
                        ToastUtils.showShort(paymentOfAnOrderBean.getMsg());
                    }
                } else if (pay == 2) {

                    ToastUtils.showShort(paymentOfAnOrderBean.getMsg());
                    Intent intent = new Intent(PaymentOfAnOrderActivity.this, MyOrderActivity.class);
                    startActivity(intent);
                    finish();
                }
            }else{
                ToastUtils.showShort(paymentOfAnOrderBean.getMsg());
            }
        }
        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Scans the installed package names for an exact "com.tencent.mm". It returns false when the
     * list is null or no name matches.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs the same scan but ignores case and accepts either of the two package names.
     */
    public static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equalsIgnoreCase("com.tencent.qqlite") || pn.equalsIgnoreCase("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
}
