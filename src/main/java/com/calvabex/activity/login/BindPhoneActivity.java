/*
 * Completes a third-party login by binding a phone number. The user enters a phone, requests an
 * SMS code, then submits the phone and code together with the third-party identity read from the
 * launching Intent. Two text watchers keep the isPhone and isCode flags current, and isButton
 * turns them into the submit button's enabled state. The code button's own label doubles as its
 * state: it reads 获取验证码 when idle and a seconds count while the countdown started by MyCode runs.
 * A successful bind stores the session in SPUtils and opens MainActivity.
 */
package com.calvabex.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.bean.Data;
import com.calvabex.bean.WXAccessTokenInfo;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.login.BindPhonePresenter;
import com.calvabex.presenter.wode.DengLuDuanXinYanZhengMaPrsenter;
import com.calvabex.utils.TimeCountDownHelper;

import java.util.concurrent.TimeUnit;

/**
 * description: 微信绑定手机号
 */
public class BindPhoneActivity extends WDActivity {

    @BindView(R.id.bind_phone_editText)
    EditText mPhoneEditText;
    @BindView(R.id.bind_clean_imageView)
    ImageView mCleanImageView;
    @BindView(R.id.bind_code_textView)
    TextView mCodeTextView;
    @BindView(R.id.bind_code_editText)
    EditText mCodeEditText;
    @BindView(R.id.bind_login_textView)
    TextView mLoginTextView;
    /**
     * Read from the WeChat_uid extra; it is 0 when the launching Intent lacks that extra.
     */
    private int weChat_uid;
    private BindPhonePresenter bindPhonePresenter;
    private DengLuDuanXinYanZhengMaPrsenter dengLuDuanXinYanZhengMaPrsenter;
    private TimeCountDownHelper mTimeCountDownHelper;
    /**
     * Set only by the two text watchers; isButton enables submit only when both are true.
     */
    private boolean isPhone = false, isCode = false;
    /**
     * These three extras are null when the Intent does not carry them, and they are passed to the
     * bind request as they are.
     */
    private String qq_name;
    private String qq_headpic;
    private String login_oauth_from;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        weChat_uid = getIntent().getIntExtra("WeChat_uid", 0);
        qq_name = getIntent().getStringExtra("qq_name");
        qq_headpic = getIntent().getStringExtra("qq_headpic");
        login_oauth_from = getIntent().getStringExtra("login_oauth_from");
        bindPhonePresenter = new BindPhonePresenter(new MyBindPhone());
        dengLuDuanXinYanZhengMaPrsenter = new DengLuDuanXinYanZhengMaPrsenter(new MyCode());

        initLinster();
    }

    private void initLinster() {

        // Any non-empty text counts as a phone here; the 11-character check happens only on click.
        // The code button is re-enabled only when its label equals the idle text, so typing during
        // a countdown cannot unlock it early.
        mPhoneEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.length() > 0) {
                    mCodeTextView.setTextColor(Color.parseColor("#37CF6B"));
                    isPhone = true;
                    if (mCodeTextView.getText().toString().equals("获取验证码")) {
                        mCodeTextView.setEnabled(true);
                    } else {
                        mCodeTextView.setEnabled(false);
                    }
                } else {
                    // With an empty field the code button is always disabled. Its color stays
                    // #37cf6b while a countdown label is showing and turns #cccccc only when the
                    // label is idle.
                    isPhone = false;
                    mCodeTextView.setEnabled(false);
                    if (mCodeTextView.getText().toString().equals("获取验证码")) {
                        mCodeTextView.setTextColor(Color.parseColor("#cccccc"));
                    } else {
                        mCodeTextView.setTextColor(Color.parseColor("#37cf6b"));
                    }
                }
                // Re-evaluated on every edit, so clearing the phone also disables submit.
                isButton();
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mCodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only exactly six characters count as a code; five or seven leave isCode false
                // and keep submit disabled.
                if (s.length() > 0 && s.length()==6) {
                    isCode = true;
                } else {
                    isCode = false;
                }
                isButton();
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @OnClick({R.id.bind_code_textView, R.id.bind_login_textView, R.id.bind_phone_back_imageView})
    public void onViewClicked(View view) {
        // The trimmed phone is read once here and is used by both request branches.
        String trim = mPhoneEditText.getText().toString().trim();
        switch (view.getId()) {
            case R.id.bind_code_textView:
                // Only the length is checked: any 11 characters are sent to the presenter, while
                // 10 or 12 show a toast instead.
                if (trim.length() == 11) {
                    dengLuDuanXinYanZhengMaPrsenter.request(trim);
                } else {
                    Toast.makeText(this,"请输入正确的手机号",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bind_login_textView:
                // Only emptiness is checked here. The six-character rule comes from isButton,
                // which leaves the button disabled until isCode is true.
                if (!StringUtils.isEmpty(mCodeEditText.getText().toString().trim())) {
                    bindPhonePresenter.request(trim, mCodeEditText.getText().toString().trim(),
                            weChat_uid, qq_name, qq_headpic, login_oauth_from);
                } else {
                    Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.bind_phone_back_imageView:
                finish();
                break;
        }
    }

    /**
     * Submit is enabled with white text only when both flags hold; otherwise it is disabled and
     * colored #999999.
     */
    public void isButton() {
        if (isPhone && isCode) {
            mLoginTextView.setEnabled(true);
            mLoginTextView.setTextColor(Color.WHITE);
        } else {
            mLoginTextView.setEnabled(false);
            mLoginTextView.setTextColor(Color.parseColor("#999999"));
        }
    }


    /**
     * Handles the send-code response. On status "1" it starts a countdown with span 59 at 1000 ms
     * steps, relabeling and disabling the code button on each tick, then restoring the idle label
     * and enabling it at 0. That idle label must match the text the phone watcher compares
     * against. The server message is toasted for every status.
     */
    class MyCode implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                mTimeCountDownHelper = new TimeCountDownHelper();
                mTimeCountDownHelper.countInterval(1000)
                        .timeUnit(TimeUnit.MILLISECONDS)
                        .timeSpan(59).listener(new TimeCountDownHelper.TimeCountListener() {
                    @Override
                    public void onTimeCountDown(long mTime) {
                        mCodeTextView.setText(mTime + "秒后重试");
                        mCodeTextView.setEnabled(false);
                        if (mTime == 0) {
                            mCodeTextView.setText("获取验证码");
                            mCodeTextView.setEnabled(true);
                            // The restored color follows whether a phone is currently entered,
                            // using the same rule as the phone watcher.
                            if (mPhoneEditText.getText().toString().length() > 0) {
                                mCodeTextView.setTextColor(Color.parseColor("#37cf6b"));
                            } else {
                                mCodeTextView.setTextColor(Color.parseColor("#cccccc"));
                            }
                        }
                    }
                }).start();
            }
            Toast.makeText(BindPhoneActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
        }
        @Override
        public void fail(ApiException ex) {
            Toast.makeText(BindPhoneActivity.this, ex.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the bind response. Status "1" opens MainActivity and writes the token, the uid under
     * key "0", isLogin 1 and login 2; LaunchActivity treats isLogin equal to 1 as logged in. Any
     * other status only toasts the server message.
     */
    class MyBindPhone implements ICoreInfe<Data<WXAccessTokenInfo>> {
        @Override
        public void success(Data<WXAccessTokenInfo> data) {
            if (data.getStatus().equals("1")) {
                Intent intent = new Intent(BindPhoneActivity.this, MainActivity.class);
                BindPhoneActivity.this.startActivity(intent);
                SPUtils.getInstance().put("token", data.getData().getToken());
                SPUtils.getInstance().put("0", data.getData().getUid());
                SPUtils.getInstance().put("isLogin", 1);
                SPUtils.getInstance().put("login", 2);
            } else {
                Toast.makeText(BindPhoneActivity.this, data.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
        @Override
        public void fail(ApiException ex) {
            Toast.makeText(BindPhoneActivity.this, ex.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
