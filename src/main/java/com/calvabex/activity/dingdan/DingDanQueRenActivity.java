/*
 * Builds the order-confirmation screen. It reads the purchase parameters from the launching
 * Intent, asks the server for the confirm-order data, shows the items through DingDanQueRenAdapter
 * and keeps a running total in heji. The adapter reports goods totals through totalPrice. For
 * leased goods, the chosen start and end dates add a rent of daily price × days × lease quantity
 * through totalRent. The address, service point and pictures come back through onActivityResult,
 * and picked pictures are uploaded so the returned URL string can be kept for submission.
 * Submitting checks the service point, lease dates and address before sending the order, and a
 * successful reply opens the payment screen.
 */
package com.calvabex.activity.dingdan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calvabex.R;
import com.calvabex.activity.shouye.ServicePointActivity;
import com.calvabex.activity.wode.AddressAdministrationActivity;
import com.calvabex.activity.yuehugong.PaymentOfAnOrderActivity;
import com.calvabex.adapter.shangpinadapter.DingDanQueRenAdapter;
import com.calvabex.adapter.wodeadpter.UploadGridViewAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.dingdan.AcknowledgementOfOrderBean;
import com.calvabex.bean.dingdan.CreateOrder;
import com.calvabex.bean.shangpin.ProductBuyParameterBean;
import com.calvabex.bean.shouye.ServicePointBean;
import com.calvabex.bean.shouye.UploadPictureBean;
import com.calvabex.bean.wode.AddressAdministrationBean;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.dingdan.DingDanQueRenZhiJieGouMaiPresenter;
import com.calvabex.presenter.dingdan.TiJIaoTingDanPresenter;
import com.calvabex.presenter.shouye.UploadPicturePresenter;
import com.calvabex.presenter.wode.GouWuCheJiaJianPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.MyGridView;
import com.calvabex.utils.PictureSelectorConfig;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the adapter's listener for goods totals and for plus/minus taps on items; server
 * replies arrive on the inner callback classes, which write back into this activity's fields.
 */
public class DingDanQueRenActivity extends BaseActivity implements DingDanQueRenAdapter.TotalPriceListener, DingDanQueRenAdapter.sumClickListener {


    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.heji)
    TextView heji;
    @BindView(R.id.tijiao)
    TextView tijiaodingdan;
    @BindView(R.id.di)
    RelativeLayout di;
    /**
     * Serialized purchase parameter from the Intent; only its size is read, and it becomes the
     * sku.
     */
    private ProductBuyParameterBean parameterBean;
    private DingDanQueRenAdapter dingDanQueRenAdapter;
    private DingDanQueRenZhiJieGouMaiPresenter dingDanQueRenZhiJieGouMaiPresenter;
    private TiJIaoTingDanPresenter gouWuCheTiJiaoDingDanPresenter;
    /**
     * ids, nums and type are copied from the Intent in initIntent and passed unchanged to the
     * confirm request; ids and type are also sent on submit.
     */
    private String ids;
    private int nums;
    private int type;
    /**
     * Quantity last reported by the adapter; it multiplies the rent in both totalPrice and
     * totalRent.
     */
    private int leaseNum;
    /**
     * Count sent on submit: it equals leaseNum only when type is 1 and is 0 otherwise.
     */
    private int leaseCount;
    // 是否租赁 0否 1是
    private int is_rent;
    /**
     * Lease flag from the Intent; 1 shows the date and rent rows, and any other value hides them.
     */
    private int isLease;
    /**
     * Tells the date picker which date it is editing: 1 for the start, 2 for the end.
     */
    private int pickTarget;
    private int id;
    /**
     * Goods total as a string from the latest totalPrice call; it stays null until the adapter
     * first reports.
     */
    private String goodsPrice;
    /**
     * Latest confirm-order data, kept so that a newly picked address can be written back into it.
     */
    private AcknowledgementOfOrderBean acknowledgementOfOrderBean;
    private GouWuCheJiaJianPresenter gouWuCheJiaJianPresenter;
    /**
     * Local paths of compressed pictures; the grid adapter shares this list, and the whole list is
     * uploaded on every pick.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<String> upLoadList = new ArrayList<>();
    private UploadGridViewAdapter uploadGridViewAdapter;
    /**
     * URL string from the last successful upload; it stays null if nothing was uploaded and is
     * passed to submit as is.
     */
    private String mUpLoadUrl;
    private float mTotalPrice;
    /**
     * Whole days between the chosen dates; it is 0 until totalRent runs, and rent is shown only
     * when it is at least 1.
     */
    private long mTimeSpan = 0;
    /**
     * Two-decimal format with US symbols, so the output always uses '.'; Float.valueOf in
     * totalRent and the truncation at '.' depend on that.
     */
    private DecimalFormat decimalFormat;

    /*
     * 获取点击的商品sku
     * */
    private String mSku;

    @BindView(R.id.order_confirm_address_empty_textView)
    TextView mAddressEmptyTextView;
    @BindView(R.id.order_confirm_address_default_textView)
    TextView mAddressDefaultTextView;
    @BindView(R.id.order_confirm_address_label_textView)
    TextView mAddressLabelTextView;
    @BindView(R.id.order_confirm_address_name_textView)
    TextView mAddressNameTextView;
    @BindView(R.id.order_confirm_address_phone_textView)
    TextView mAddressPhoneTextView;
    @BindView(R.id.order_confirm_address_details_textView)
    TextView mAddressDetailsTextView;
    @BindView(R.id.select_service_point_textView)
    TextView mServicePointTextView;

    @BindView(R.id.area_editText)
    EditText mAreaEditText;

    @BindView(R.id.order_confirm_words_textView)
    TextView mWordsTextView;

    @BindView(R.id.order_confirm_gridView)
    MyGridView mGridView;

    @BindView(R.id.start_time_linearLayout)
    LinearLayout mStartTimeLinearLayout;
    @BindView(R.id.start_time_textView)
    TextView mStartTimeTextView;

    @BindView(R.id.end_time_linearLayout)
    LinearLayout mEndTimeLinearLayout;
    @BindView(R.id.end_time_textView)
    TextView mEndTimeTextView;

    @BindView(R.id.rent_linearLayout)
    LinearLayout mRentLinearLayout;
    @BindView(R.id.day_rent_textView)
    TextView mDayRentTextView;
    @BindView(R.id.total_rent_textView)
    TextView mTotalRentTextView;
    /**
     * A value of 0 means no service point is chosen, which blocks submission.
     */
    private int serviceId;//服务点id
    /**
     * A value of 0 or less means no address is chosen, which blocks submission.
     */
    private int mAddressId;
    /**
     * Daily rent price as text, taken from the first confirm item; it is set only for leases.
     */
    private String pro_price;


    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "订单确认", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Created before anything else, because totalPrice and totalRent both format with it.
        decimalFormat = new DecimalFormat("##0.00", DecimalFormatSymbols.getInstance(Locale.US));

        /**
         * 设置开始时间(系统当前时间)
         */
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
        // The start date defaults to today, so a lease needs only an end date before it can be
        // submitted.
        mStartTimeTextView.setText(TimeUtils.getNowString(sdf1));

        // Must run before the confirm request below, which sends the type, ids, nums and sku read
        // here.
        initIntent();

        gouWuCheJiaJianPresenter = new GouWuCheJiaJianPresenter(new CartCallback());


        gouWuCheTiJiaoDingDanPresenter = new TiJIaoTingDanPresenter(new SubmitOrderCallback());
        //请求确认订单数据的接口
        dingDanQueRenZhiJieGouMaiPresenter = new DingDanQueRenZhiJieGouMaiPresenter(new ConfirmOrderCallback());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        dingDanQueRenAdapter = new DingDanQueRenAdapter(this);
        recycleview.setLayoutManager(linearLayoutManager);
        dingDanQueRenAdapter.setTotalPriceListener(this);
        dingDanQueRenAdapter.setSumClickListener(this);
        recycleview.setAdapter(dingDanQueRenAdapter);

        // Sent only after the adapter is attached, because ConfirmOrderCallback fills that adapter
        // with the reply.
        dingDanQueRenZhiJieGouMaiPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), type, ids, nums,mSku);
        initListener();
        //初始化GridView
        uploadGridViewAdapter = new UploadGridViewAdapter(DingDanQueRenActivity.this, list, 20, 2);
        mGridView.setAdapter(uploadGridViewAdapter);
    }

    private void initListener() {
        // Caps the remark at 500 characters, which the counter below shows as n/500.
        mAreaEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        mAreaEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mWordsTextView.setText(s.length() + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the last visible cell opens the picker, and only while fewer than
                // 20 paths are held. The picker may then select the remainder; for example, 5 held
                // allows 15 more.
                if (position == parent.getChildCount() - 1 && list.size() != 20)
                    PictureSelectorConfig.initMultiConfig(DingDanQueRenActivity.this, 20 - list.size());
            }
        });
    }

    /**
     * Reads the launch extras. A missing parameter bean gives an empty sku, and isLease also sets
     * is_rent to the matching 0 or 1.
     */
    private void initIntent() {
        Intent intent = getIntent();
        ids = intent.getStringExtra("ids");
        nums = intent.getIntExtra("nums", 0);
        type = intent.getIntExtra("type", 0);
        isLease = intent.getIntExtra("isLease", 0);

        parameterBean = (ProductBuyParameterBean) intent.getSerializableExtra("parameter");

        if (parameterBean != null){
            mSku = parameterBean.getSize();
        }else{
            mSku = "";
        }

        if (isLease == 1) {
            mStartTimeLinearLayout.setVisibility(View.VISIBLE);
            mEndTimeLinearLayout.setVisibility(View.VISIBLE);
            mRentLinearLayout.setVisibility(View.VISIBLE);
            is_rent = 1;
        } else {
            mStartTimeLinearLayout.setVisibility(View.GONE);
            mEndTimeLinearLayout.setVisibility(View.GONE);
            mRentLinearLayout.setVisibility(View.GONE);
            is_rent = 0;
        }
    }


    @Override
    public void totalPrice(double price, int leaseNum) {
        if (type == 1) {
            leaseCount = leaseNum;
        } else {
            leaseCount = 0;
        }

        this.leaseNum = leaseNum;
        goodsPrice = String.valueOf(price);
        mTotalRentTextView.setText(mTimeSpan >= 1 ? decimalFormat.format(Float.valueOf(pro_price) * mTimeSpan * this.leaseNum) : "");
        // Adds rent only when the rent text is non-empty, so before any dates are picked the total
        // equals the goods price.
        heji.setText("合计:￥" + decimalFormat.format(price + (StringUtils.isEmpty(mTotalRentTextView.getText().toString()) ? 0 : Float.valueOf(pro_price) * mTimeSpan * this.leaseNum)));
    }

    // 两个地址区域的控件 id 以原始数值给出，其中之一为 R.id.order_confirm_address_relativeLayout
    @OnClick({2131297178, R.id.tijiao, R.id.end_time_textView, R.id.start_time_textView, R.id.select_service_point_textView, 2131297174})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.end_time_textView://结束时间
                pickTarget = 2;
                // The picker receives the other date's text so that the chosen date can be checked
                // against it.
                initStartTime(mStartTimeTextView.getText().toString());
                break;
            case R.id.order_confirm_address_relativeLayout://收货人地址
                Intent mIntent = new Intent(this, AddressAdministrationActivity.class);
                mIntent.putExtra("type", 1);
                startActivityForResult(mIntent, 300);
                break;
            case R.id.select_service_point_textView://服务点
                Intent mServiceIntent = new Intent(this, ServicePointActivity.class);
                startActivityForResult(mServiceIntent, 200);
                break;
            case R.id.start_time_textView://开始时间
                pickTarget = 1;
                initStartTime(mEndTimeTextView.getText().toString());
                break;
            case R.id.tijiao://提交订单
                String remark = mAreaEditText.getText().toString().trim();

                String startTimeStr = mStartTimeTextView.getText().toString();
                String endTimeStr = mEndTimeTextView.getText().toString();

                // Both dates are sent to the server as seconds, parsed at day precision.
                long startSeconds = TimeUtils.string2Millis(startTimeStr, "yyyy-MM-dd") / 1000;
                long endSeconds = TimeUtils.string2Millis(endTimeStr, "yyyy-MM-dd") / 1000;
                // Checks run in the order service point, lease dates, address; the first failure
                // shows a toast and stops the submit.
                if (serviceId == 0) {
                    ToastUtils.showShort("请选择服务点");
                    return;
                }
                if (isLease == 1) {
                    // A value of 0 for either date is treated as not chosen.
                    if (endSeconds == 0 || startSeconds == 0) {
                        ToastUtils.showShort("请选择租赁时间");
                        return;
                    }
                }
                if (mAddressId <= 0) {
                    ToastUtils.showShort("请选择您的收货地址");
                    return;
                }

                // Sends leaseCount, the lease flag, the service point, both dates in seconds, the
                // sku, the address and the uploaded URL string; the reply goes to
                // SubmitOrderCallback.
                gouWuCheTiJiaoDingDanPresenter.request(ids, leaseCount, 1, type, "app", SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"),
                        remark, is_rent, serviceId, startSeconds, endSeconds,mSku, mAddressId, mUpLoadUrl);
                break;
        }
    }

    /*
     * 弹出时间控件*/
    private void initStartTime(final String mTime) {
        // Shows a year-month-day picker; mTime is the text of the opposite date and is empty if
        // that date is not yet set.
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(10);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(DateType.TYPE_YMD);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //选择完点击回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                /**
                 * 当前时间
                 */
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                String mNowDate = TimeUtils.getNowString(sdf1);//当前时间
                String mPickTime = TimeUtils.date2String(date, sdf1);//选择时间
                // All three values are parsed at day precision, so picking today gives exactly
                // todayMillis.
                long otherEndMillis = TimeUtils.string2Millis(mTime, "yyyy-MM-dd");//另一端的时间
                long todayMillis = TimeUtils.string2Millis(mNowDate, "yyyy-MM-dd");//当前时间
                long pickedMillis = TimeUtils.string2Millis(mPickTime, "yyyy-MM-dd");//选择时间
                // When the other date is set, a start must come before the end and not before
                // today, and an end must come after the start. When it is not set, a start must
                // not be before today and an end must be after today.
                if (!StringUtils.isEmpty(mTime)) {
                    if (pickTarget == 1) {
                        if (otherEndMillis > pickedMillis && pickedMillis >= todayMillis) {
                            mStartTimeTextView.setText(mPickTime);
                            // totalRent takes the later date first, so the end text held in mTime
                            // comes first and the new start second.
                            totalRent(mTime, mStartTimeTextView.getText().toString());
                        } else
                            ToastUtils.showShort("开始时间不能大于结束时间或小于当前时间");
                    } else {
                        if (otherEndMillis < pickedMillis) {
                            mEndTimeTextView.setText(mPickTime);
                            // Same order as above: the new end date comes first and the existing
                            // start second.
                            totalRent(mEndTimeTextView.getText().toString(),mTime);
                        } else {
                            ToastUtils.showShort("结束时间必须大于开始时间");
                        }
                    }
                } else {
                    if (pickTarget == 1) {
                        if (todayMillis <= pickedMillis) {
                            mStartTimeTextView.setText(mPickTime);
                        } else {
                            ToastUtils.showShort("开始时间不能小于当前时间");
                        }
                    } else {
                        if (todayMillis < pickedMillis) {
                            mEndTimeTextView.setText(mPickTime);
                        } else {
                            ToastUtils.showShort("结束时间必须大于当前时间");
                        }
                    }
                }
            }
        });
        dialog.show();
    }

    /*
    * 计算租赁总天数相差
    * */
    public void totalRent(String startTime, String endTime) {
        // Needs both the daily price from the confirm reply and a goods total from the adapter;
        // while either is null, nothing changes.
        if (pro_price == null || goodsPrice == null) {
            return;
        }
        // getTimeSpan subtracts the second date from the first in whole days, so callers pass the
        // later date first. An end three days after the start gives 3.
        mTimeSpan = TimeUtils.getTimeSpan(startTime, endTime, new SimpleDateFormat("yyyy-MM-dd"), TimeConstants.DAY);
        mTotalRentTextView.setText(decimalFormat.format(Float.valueOf(pro_price) * mTimeSpan * leaseNum));

        String rentText = mTotalRentTextView.getText().toString();
        // Keeps at most two digits after the point; for example, "12.345" becomes "12.34".
        if (rentText.contains(".") && rentText.length() - 1 - rentText.indexOf(".") > 2)
            mTotalRentTextView.setText(rentText.subSequence(0, rentText.indexOf(".") + 3));

        // goodsPrice comes from totalPrice. Until the adapter has reported a price, the method
        // returns early above.
        mTotalPrice = Float.valueOf(goodsPrice) + Float.valueOf(mTotalRentTextView.getText().toString());
        heji.setText("合计:￥" + decimalFormat.format(mTotalPrice));
    }

    @Override
    public void onClick(int positon, int addFlag) {
        //首先判断状态
        if (type == 2) {
            //添加商品
            if (addFlag == 1) {
                //请求加减接口
                gouWuCheJiaJianPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), positon, "add");
            } else {
                //请求加减接口
                gouWuCheJiaJianPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), positon, "reduce");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; each request code matches one started in onViewClicked or
        // by the picture picker.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //上传图片返回
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only compressed pictures are added, and then the whole list, earlier
                    // pictures included, is uploaded again.
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            String mCompressPath = media.getCompressPath();
                            list.add(mCompressPath);
                        }
                    }
                    new UploadPicturePresenter(new MyUpload()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), list);
                    break;
                case 300:
                    AddressAdministrationBean bean = (AddressAdministrationBean) data.getSerializableExtra("addressBean");
                    // acknowledgementOfOrderBean is set by the confirm response, so it is only
                    // updated once that response has arrived.
                    if (acknowledgementOfOrderBean != null) {
                        acknowledgementOfOrderBean.setUser_place(bean);
                    }
                    // Refreshes the address card and sets the mAddressId that submit requires.
                    setAddresss(bean);
                    break;
                case 200:
                    ServicePointBean servicePointBean = (ServicePointBean) data.getSerializableExtra("servicePoint");
                    String mServicePoint = servicePointBean.getName();
                    mServicePointTextView.setText(mServicePoint);

                    // Storing the id clears the service-point check on submit.
                    serviceId = servicePointBean.getId();
                    break;
            }
        }
    }


    /**
     * 上传图片页面的返回
     */
    class MyUpload implements ICoreInfe<Data<UploadPictureBean>> {

        @Override
        public void success(Data<UploadPictureBean> model) {
            if (model.getStatus().equals("1")) {
                // Each pick uploads the whole list again, so the reply's comma-separated URLs replace
                // mUpLoadUrl. This string is sent as-is on submit.
                mUpLoadUrl = model.getData().getUrl();
                String[] mUrlArray = mUpLoadUrl.split("，");
                for (int i = 0; i < mUrlArray.length; i++) {
                    upLoadList.add(mUrlArray[i]);
                }
                uploadGridViewAdapter.notifyDataSetChanged();
            }
            // The server message is shown for every reply, whatever its status.
            ToastUtils.showShort(model.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * 设置收货地址
     */
    private void setAddresss(AddressAdministrationBean bean) {
        mAddressId = bean.getAddress_id();
        mAddressEmptyTextView.setVisibility(View.GONE);//无收货地址
        mAddressDefaultTextView.setVisibility(bean.getAddress_default() == 0 ? View.GONE : View.VISIBLE);//默认
        mAddressLabelTextView.setVisibility(bean.getAddress_label() == 0 ? View.GONE : View.VISIBLE);//标签(公司/家)
        mAddressLabelTextView.setText(bean.getAddress_label() == 1 ? "家" : "公司");
        mAddressNameTextView.setText(bean.getAddress_username());//收货人姓名
        mAddressPhoneTextView.setText(bean.getAddress_userphone());//收货人电话
        mAddressDetailsTextView.setText(bean.getAddress_information());//收货人详细地址

    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    //购物车的回调
    private class CartCallback implements ICoreInfe<Data> {
        @Override
        public void success(Data model) {
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    //确认订单的返回
    private class ConfirmOrderCallback implements ICoreInfe<Data<AcknowledgementOfOrderBean>> {
        @Override
        public void success(Data<AcknowledgementOfOrderBean> model) {
            // The bean is stored even when the status is not "1", but the screen is filled only
            // when it is.
            acknowledgementOfOrderBean = model.getData();
            if (model.getStatus().equals("1")) {

                AddressAdministrationBean userPlace = model.getData().getUser_place();
                if (userPlace != null) {
                    // An address sent by the server fills the card, so the user can submit without
                    // picking one.
                    setAddresss(userPlace);
                }

                dingDanQueRenAdapter.addITem(acknowledgementOfOrderBean.getData(), isLease);

                dingDanQueRenAdapter.notifyDataSetChanged();
                if (isLease == 1) {
                    // The daily rent is read from the first item; totalRent does nothing until
                    // this is set.
                    pro_price = acknowledgementOfOrderBean.getData().get(0).getPro_price();
                    mDayRentTextView.setText(pro_price + "/天");
                }
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    //提交订单的返回
    private class SubmitOrderCallback implements ICoreInfe<Data<CreateOrder>> {
        @Override
        public void success(Data<CreateOrder> model) {
            if (model.getStatus().equals("1")) {
                try {
                    // Converts the reply to a JSON string and parses its "data" field again as
                    // CreateOrder, then opens payment with the total, the order id as an Integer
                    // and the creation time. A JSONException is only printed, which leaves the
                    // user on this screen.
                    String s = ChangeStringUtil.beanToString(model);
                    JSONObject jsonObject = new JSONObject(s);
                    String data = jsonObject.getString("data");
                    CreateOrder order = JSON.parseObject(data, new TypeReference<CreateOrder>() {
                    });
                    Intent intent = new Intent(DingDanQueRenActivity.this, PaymentOfAnOrderActivity.class);
                    intent.putExtra("price", String.valueOf(order.getTotalMoney()));
                    intent.putExtra("pay_orderId", Integer.valueOf(order.getOrder_id()));
                    intent.putExtra("create_time", order.getCreateTime());
                    startActivity(intent);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // A non-"1" status shows the server message and stays on this screen.
                ToastUtils.showShort(model.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ding_dan_que_ren;
    }
}
