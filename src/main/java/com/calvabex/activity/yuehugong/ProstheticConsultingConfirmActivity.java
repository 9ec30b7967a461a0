/*
 * Shows a booking confirmation for a prosthetic consultation and turns it into an order. initView
 * reads the item id from the intent and asks ProstheticConsultingConfirmPresenter for details. Its
 * reply, handled by MyDoctorConfirm, fills in the worker profile, the member's contact and the
 * price, and records isFree. The user types a name and phone and picks an hour; pressing pay
 * parses the picked time back with the same dayDateFormat, checks the three values and opens a
 * confirmation dialog. Confirming sends them through ProstheticConsultingSubmitPresenter, and
 * MyDoctorSubmit either closes the screen or opens PaymentOfAnOrderActivity, depending on isFree.
 */
package com.calvabex.activity.yuehugong;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.bean.dingdan.CreateOrder;
import com.calvabex.bean.yuehugong.ProstheticConsultingConfirmBean;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.yuehugong.ProstheticConsultingConfirmPresenter;
import com.calvabex.presenter.yuehugong.ProstheticConsultingSubmitPresenter;
import com.calvabex.utils.MyCircleImageView;
import com.calvabex.utils.RatingBar;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 *@Description:假肢咨询预约
 */

public class ProstheticConsultingConfirmActivity extends BaseActivity {

    /**
     * Item id from the launching intent's "id" extra, or 0 when the extra is absent; it is sent in
     * both the detail request and the submit request.
     */
    private int id;

    /**
     * Price text from the detail reply; it is shown after a yuan sign unless the item is free.
     */
    private String mPrice;
    /**
     * Name, phone and time are captured when pay is pressed and read later by the dialog's confirm
     * handler, so they reflect the form as it was at that click.
     */
    private String mName;
    private String mPhone;
    /**
     * Appointment time as Unix seconds in decimal text; it is "0" when the time text could not be
     * parsed.
     */
    private String mTime;
    /**
     * Set to 1 for a free item by the detail reply and read by the submit reply to choose between
     * finishing and opening payment; it stays 0 until details arrive.
     */
    private int isFree;
    private ProstheticConsultingConfirmBean.NursingInfoBean nursing_info;
    /**
     * Last input box that gained focus; it is null until either box is focused and is never reset
     * when focus leaves.
     */
    private EditText mCurrentEdtView;
    /**
     * Kept as a field so onDestroy can unbind it.
     */
    private ProstheticConsultingConfirmPresenter confirmPresenter;
    /**
     * These fields are filled by the generated binding class and set back to null by its unbind.
     */
    @BindView(R.id.doctor_confirm_price_textView)
    TextView mPriceTextView;
    @BindView(R.id.doctor_confirm_doctor_name_textView)
    TextView mDoctorNameTextView;
    @BindView(R.id.doctor_confirm_job_title_textView)
    TextView mJobTitleTextView;
    @BindView(R.id.doctor_confirm_ratingbar)
    RatingBar mRatingbar;
    @BindView(R.id.doctor_confirm_score_textView)
    TextView mScoreTextView;
    @BindView(R.id.doctor_confirm_head_portrait_imageView)
    MyCircleImageView mHeadPortraitImageView;
    @BindView(R.id.doctor_confirm_user_name_textView)
    TextView mUserNameTextView;
    @BindView(R.id.doctor_confirm_phone_textView)
    TextView mPhoneTextView;
    @BindView(R.id.doctor_confirm_appointment_name_editText)
    EditText mAppointmentNameEditText;
    @BindView(R.id.doctor_confirm_appointment_phone_editText)
    EditText mAppointmentPhoneEditText;
    @BindView(R.id.doctor_confirm_appointment_time_textView)
    TextView mAppointmentTimeTextView;
    /**
     * Root container that the layout listener scrolls to lift the focused box above the keyboard.
     */
    @BindView(R.id.doctor_cconfirm_relativeLayout)
    RelativeLayout mDoctorCconfirmRelativeLayout;
    /**
     * Shared by the picker, which writes hour-precision text, and by the pay handler, which parses
     * that text back. Changing the pattern on only one side would make every submit fail the "0"
     * check.
     */
    private SimpleDateFormat dayDateFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时");


    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_consulting_confirm;
    }

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "预约确认", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id = getIntent().getIntExtra("id", 0);
        confirmPresenter = new ProstheticConsultingConfirmPresenter(new MyDoctorConfirm());
        // Sends the int stored under key "0", the stored token and the item id; the reply lands in
        // MyDoctorConfirm.
        confirmPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"),id);
        initListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A reply after the screen is gone would start image loads for a destroyed activity.
        confirmPresenter.unBind();
    }

    /**
     * Registers the focus tracker on both input boxes and a listener that runs on every layout
     * change of the root container.
     */
    private void initListener() {
        mAppointmentNameEditText.setOnFocusChangeListener(mFocusChangedListener);
        mAppointmentPhoneEditText.setOnFocusChangeListener(mFocusChangedListener);

        //设置滚动监听,手软键盘弹起时能显示出输入框
        mDoctorCconfirmRelativeLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Lifts the layout only while the keyboard is up and some box has had focus; in
                // every other case it scrolls back to the top, which undoes an earlier lift once
                // the keyboard closes.
                if (isSoftShowing() && mCurrentEdtView != null) {
                    //获取窗口可见区域
                    Rect rect = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                    //获取屏幕的高度
                    int screenHeight = getWindow().getDecorView().getRootView().getHeight();
                    //计算出键盘的高度
                    int keyboardHeight = screenHeight - rect.bottom;
                    int[] location = new int[2];
                    //获取当前输入框在窗口中的位置
                    mCurrentEdtView.getLocationInWindow(location);
                    // Distance from the box's bottom edge to the bottom of the screen. Example:
                    // screen 2000, visible bottom 1200 (keyboard 800), box top 1300 and height 100
                    // give 600, so the layout scrolls by 800 - 600 = 200 and the box bottom lands
                    // at 1200.
                    int currEditEndY = screenHeight - location[1] - mCurrentEdtView.getMeasuredHeight();
                    // A box whose bottom is already above the keyboard is left alone. scrollTo
                    // sets an absolute offset, so repeated layout passes do not add up.
                    if (keyboardHeight > 0 && keyboardHeight > currEditEndY)
                        mDoctorCconfirmRelativeLayout.scrollTo(0, keyboardHeight - currEditEndY);
                } else {
                    mDoctorCconfirmRelativeLayout.scrollTo(0, 0);
                }
            }
        });
    }

    private View.OnFocusChangeListener mFocusChangedListener = new View.OnFocusChangeListener() {
        //记录当前获得焦点的输入框
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            if (hasFocus) {
                // The cast holds because the listener is attached only to the two EditText boxes.
                mCurrentEdtView = (EditText) view;
            }
        }
    };


    /**
     * Reached through the debounced click listeners set up by the generated binding.
     */
    @OnClick({R.id.doctor_confirm_appointment_time_textView, R.id.doctor_confirm_payment_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.doctor_confirm_appointment_time_textView:
                // Hides the keyboard before the picker is added to the content view.
                if (mCurrentEdtView != null) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(mCurrentEdtView.getWindowToken(), 0);
                }
                mDoctorCconfirmRelativeLayout.setFocusable(true);
                mDoctorCconfirmRelativeLayout.setFocusableInTouchMode(true);
                initSelectTime();
                break;
            case R.id.doctor_confirm_payment_textView:
                // Trimmed, so input made only of spaces counts as empty below.
                mName = mAppointmentNameEditText.getText().toString().trim();
                mPhone = mAppointmentPhoneEditText.getText().toString().trim();
                // A time text that does not match dayDateFormat parses to -1 milliseconds, and
                // integer division by 1000 truncates that to 0.
                mTime = String.valueOf(TimeUtils.string2Millis(mAppointmentTimeTextView.getText().toString(), this.dayDateFormat) / 1000);

                //未选择时间时解析失败，结果为"0"
                if (StringUtils.isEmpty(mName) || StringUtils.isEmpty(mPhone) || StringUtils.isEmpty(mTime) || "0".equals(mTime)) {
                    ToastUtils.showShort("请完整填写预约信息");
                    return;
                }
                // The order is sent only from the dialog's confirm button, never directly from
                // this click.
                tipDialog();
                break;
        }
    }

    /**
     * Builds a new picker on each tap, showing year through hour only, and attaches it inside the
     * content view instead of a dialog; the chosen date goes into the time text view through
     * dayDateFormat.
     */
    private void initSelectTime() {
        TimePickerView buider = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mAppointmentTimeTextView.setText(TimeUtils.date2String(date, dayDateFormat));

            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, true, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleSize(20)//标题文字大小
                .setTitleText("")//标题文字
                .setLineSpacingMultiplier(2.0f)
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(false)//是否循环滚动
                .setTitleColor(android.graphics.Color.BLACK)//标题文字颜色
                .setSubmitColor(android.graphics.Color.BLACK)//确定按钮文字颜色
                .setCancelColor(android.graphics.Color.BLACK)//取消按钮文字颜色
                .setTitleBgColor(getResources().getColor(R.color.color_ffffff))//标题背景颜色
                .setBgColor(getResources().getColor(R.color.color_ffffff))//滚轮背景颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒
                .isCenterLabel(false)//是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .isDialog(false)//是否显示为对话框样式
                .setDecorView((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content))//非dialog模式下,设置ViewGroup, pickerview将会添加到这个ViewGroup中
                .build();
        buider.show();
    }

    private void tipDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提醒");
        builder.setMessage("请您确保输入的信息无误，如果您不输入我们将按照您注册的信息与您联系！");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositionButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Creates a new submit presenter for each confirmation, sending the values
                // captured at click time; its reply goes to MyDoctorSubmit.
                new ProstheticConsultingSubmitPresenter(new MyDoctorSubmit()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), id, mName, mPhone, mTime);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Handles the detail reply. Status "1" fills the views; any other status only shows the server
     * message, leaving isFree at 0 and the views unfilled.
     */
    private class MyDoctorConfirm implements ICoreInfe<Data<ProstheticConsultingConfirmBean>> {

        @Override
        public void success(Data<ProstheticConsultingConfirmBean> data) {
            if (data.getStatus().equals("1")) {
                ProstheticConsultingConfirmBean.MemberInfoBean memberInfoBean = data.getData().getMember_info();
                nursing_info = data.getData().getNursing_info();
                isFree = nursing_info.getIs_free();
                mUserNameTextView.setText(memberInfoBean.getMember_list_nickname());
                mPhoneTextView.setText(memberInfoBean.getTel());
                Glide.with(ProstheticConsultingConfirmActivity.this).load(nursing_info.getNursing_workers_headpic()).into(mHeadPortraitImageView);
                mDoctorNameTextView.setText(nursing_info.getNursing_workers_name());
                mJobTitleTextView.setText(nursing_info.getRank_name());
                // The average rating arrives as text. It is rounded to one decimal with US
                // symbols, so the separator is always a dot and Float.valueOf can read it back;
                // "4.67" becomes "4.7". A null score leaves the stars and score text unchanged.
                String score = nursing_info.getNursing_workers_avg();
                if (score != null) {
                    DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
                    score = df.format(Float.valueOf(score));
                    mRatingbar.setStar(Float.valueOf(score));
                    mScoreTextView.setText(score);
                }
                mPrice = nursing_info.getNursing_workers_money();
                // Example: isFree 0 with price "120" shows ¥120; isFree 1 shows the free label
                // whatever the price.
                mPriceTextView.setText(isFree == 1 ? "免费" : "\u00a5" + mPrice);
            } else {
                Toast.makeText(ProstheticConsultingConfirmActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(ProstheticConsultingConfirmActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the order-creation reply. On status "1", a free item closes this screen; otherwise
     * the payment screen opens on top of it with the order's money, its id parsed to int, its
     * creation time and pay_type 1.
     */
    private class MyDoctorSubmit implements ICoreInfe<Data<CreateOrder>> {

        @Override
        public void success(Data<CreateOrder> data) {
            if (data.getStatus().equals("1")) {
                if (isFree == 1) {
                    finish();
                } else {
                    CreateOrder createOrder = data.getData();
                    Intent intent = new Intent(ProstheticConsultingConfirmActivity.this, PaymentOfAnOrderActivity.class);
                    intent.putExtra("price", createOrder.getGoodsMoney());
                    intent.putExtra("pay_orderId", Integer.valueOf(createOrder.getOrder_id()));
                    intent.putExtra("create_time", createOrder.getCreateTime());
                    intent.putExtra("pay_type",1);
                    startActivity(intent);
                }
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    //判断键盘是否弹起的逻辑代码
    private boolean isSoftShowing() {
        //获取当前屏幕的绝对高度
        int screenHeight = getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        //计算键盘占用的高度
        int softHeight = screenHeight - rect.bottom;
        // A gap between the decor view bottom and the visible frame bottom taller than the
        // navigation bar counts as the keyboard being shown.
        int resourceId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // When the resource is not found, its id is 0 and any gap above zero counts as a keyboard.
        // Example: decor height 2000, visible bottom 1880 and bar height 120 give 120, which is
        // not above 120, so the result is false.
        int navigationBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        return softHeight > navigationBarHeight;
    }

}
