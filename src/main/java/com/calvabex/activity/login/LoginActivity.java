/*
 * Shows the login screen: unless a stored preference marks the agreement as accepted, it first
 * opens an agreement dialog, then lets the user log in with a phone number and password. Every
 * button click goes through onViewClicked, which checks the input and passes requests to
 * presenters. Their replies come back through the inner ICoreInfe classes, which on status "1"
 * save the token and user fields into SPUtils preferences and open MainActivity. An EventBus
 * subscription, registered in initView and removed in onDestroy, closes the screen when the string
 * "intentLogin" is posted. The SMS-code path checks the number, requests a code and runs a
 * countdown on the code button.
 */
package com.calvabex.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.activity.MainActivity;
import com.calvabex.activity.yuehugong.CarerAgreementActivity;
import com.calvabex.bean.Data;
import com.calvabex.bean.LoginBean;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.login.LoginPresenter;
import com.calvabex.presenter.wode.DengLuDuanXinYanZhengMaPrsenter;
import com.calvabex.presenter.wode.DengLuPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.TimeCountDownHelper;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActivity {


    /**
     * The fields below are assigned by LoginActivity_ViewBinding's constructor from the ids in
     * these annotations, and are set to null again by its unbind.
     */
    @BindView(R.id.login_text)
    TextView loginText;//标题
    @BindView(R.id.login_userName_editText)
    EditText mUserNameEditText;//手机号码编辑
    @BindView(R.id.login_code_edittext)
    EditText mCodeEdittext;//验证码编辑
    @BindView(R.id.login_login)
    TextView mLogin;//登录
    @BindView(R.id.login_code_textView)
    TextView mCodeTerxtView;//获取验证码
    @BindView(R.id.login_clean_imageView)
    ImageView mCleanImageView;//清空用户名按钮
    @BindView(R.id.login_password_edittext)
    EditText mPasswordEdittext;//密码输入框
    @BindView(R.id.login_password_clean_imageView)
    ImageView mPasswordCleanImageView;//显示密码按钮
    @BindView(R.id.login_uesr_agreement_checkBox)
    CheckBox mUesrAgreementCheckBox;//用户协议的选择



    /**
     * Starts false and flips on every click of the eye button. The first click takes the else
     * branch, sets it true and applies PasswordTransformationMethod; the next click sets it false
     * and applies HideReturnsTransformationMethod.
     */
    private boolean isEyes = false;//是否能看到密码

    /**
     * Stays null until the first successful SMS-code reply; MySmsCode builds a new helper on each
     * success.
     */
    private TimeCountDownHelper mTimeCountDownHelper;//倒计时的帮助类

    private DengLuPresenter dengLuPresenter;//登录的Prsenter

    /**
     * Receives the phone number from judPhone once it matches the pattern.
     */
    private DengLuDuanXinYanZhengMaPrsenter dengLuDuanXinYanZhengMaPrsenter;//短信验证码的Prsenter


    @Override
    protected boolean enableSwipeBack() {
        return false; //false 表示不可滑动销毁
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The dialog opens on every launch until its confirm button stores 2 under "isAgreement".
        // An absent key or any other stored value opens it again.
        if(SPUtils.getInstance().getInt("isAgreement")!=2){
            agreement();
        }
        //支持EventBuss
        EventBus.getDefault().register(this);
        setDoubleClickExit(true);
        // Installing the watcher here, before any typing, makes the eye button follow the password
        // field from the first character.
        initLinter();
        // Each presenter gets its own callback: MySmsCode handles the SMS code reply, and Login
        // handles replies from dengLuPresenter.
        dengLuDuanXinYanZhengMaPrsenter = new DengLuDuanXinYanZhengMaPrsenter(new MySmsCode());
        dengLuPresenter = new DengLuPresenter(new Login());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "登录", ToolbarConfig.BACK_WITH_TITLE);
    }




    private void initLinter() {
        mPasswordEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Typing "a" into an empty field makes the eye button VISIBLE, and deleting it
                // makes the button GONE, which also removes it from the layout.
                if (s.length() > 0) {
                    mPasswordCleanImageView.setVisibility(View.VISIBLE);
                } else {
                    mPasswordCleanImageView.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Trims the number and matches it against an 11-digit pattern. On a match it sends the code
     * request and returns true; otherwise it shows a toast and returns false. For example,
     * "13812345678" matches, while "12812345678" fails on its second digit.
     */
    private boolean judPhone() {

        //11位手机号：以1开头，第二位为3-9
        if (mUserNameEditText.getText().toString().trim().matches("[1][3456789]\\d{9}")) {
            // The network request is a side effect of the check, so any caller of judPhone also
            // triggers a code request.
            dengLuDuanXinYanZhengMaPrsenter.request(mUserNameEditText.getText().toString());
            return true;

        }
        ToastUtils.showShort("请输入正确的手机号码");
        return false;
    }

    @OnClick({R.id.login_clean_imageView, R.id.login_login, R.id.login_code_textView,R.id.login_register_textView,R.id.login_password_clean_imageView,R.id.login_forget_textView,R.id.login_uesr_agreement_textView})
    public void onViewClicked(View view) {
        // Each id listed in @OnClick reaches this switch through the forwarding listeners
        // installed by LoginActivity_ViewBinding.
        switch (view.getId()) {
            case R.id.login_clean_imageView:
                mUserNameEditText.setText("");
                break;
            case R.id.login_forget_textView:
                startActivity(new Intent(this,ForgetActivity.class));
                break;
            case R.id.login_uesr_agreement_textView:
                Intent uesrAgreementIntent = new Intent(this, CarerAgreementActivity.class);
                // The dialog's policy link sends this same key with 2. CarerAgreementActivity
                // decides what each value shows.
                uesrAgreementIntent.putExtra("agreement",1);
                startActivity(uesrAgreementIntent);
                break;
            case R.id.login_password_clean_imageView:
                // When the password is masked, the click unmasks it and shows the open_eyes icon;
                // otherwise it masks it again and shows the eyes icon.
                if (isEyes) {
                    isEyes=false;
                    mPasswordCleanImageView.setImageDrawable(getResources().getDrawable(R.drawable.open_eyes));
                    mPasswordEdittext.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isEyes=true;
                    mPasswordCleanImageView.setImageDrawable(getResources().getDrawable(R.drawable.eyes));
                    //点击事件中的显示密码和隐藏
                    mPasswordEdittext.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the caret, so it is placed after the
                // last character and typing continues at the end.
                mPasswordEdittext.setSelection(mPasswordEdittext.getText().length());
                break;
            case R.id.login_code_textView:
                // Checking and requesting both happen in judPhone. The countdown starts only after
                // MySmsCode receives status "1".
                judPhone();
                break;
            case R.id.login_register_textView:
                startActivity(new Intent(this,RegisterActivity.class));
                break;
            case R.id.login_login:
                String userName = mUserNameEditText.getText().toString().trim();
                String password = mPasswordEdittext.getText().toString().trim();
                // Both trimmed fields must be non-empty, and only then is the agreement box
                // checked. A password of only spaces trims to "" and shows the username/password
                // toast.
                if(!StringUtils.isEmpty(userName) &&!StringUtils.isEmpty(password)){
                    if(!mUesrAgreementCheckBox.isChecked()){
                        ToastUtils.showShort("请阅读并同意用户协议");
                        return;
                    }
                    // A new LoginPresenter with a MyLogin callback is built on each click, so
                    // every tap that passes the checks sends another request.
                    new LoginPresenter(new MyLogin()).request(userName,password);
                }else{
                    ToastUtils.showShort("请输入用户名和密码");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 销毁时解除EventBus注册
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This matches the register call in initView. Without it, EventBus would keep a reference
        // to the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the agreement dialog from dialog_login_agreement. Only the confirm button saves
     * acceptance; the two document links and the refuse button just close the dialog, so it
     * appears again on the next initView.
     */
    public void agreement(){
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_login_agreement, null, false);
        TextView textView = inflate.findViewById(R.id.dialog_user_agreement_textView);
        TextView policy = inflate.findViewById(R.id.dialog_privacy_policy_textView);
        TextView confirm = inflate.findViewById(R.id.dialog_confirm_textView);
        TextView refuse = inflate.findViewById(R.id.dialog_refuse_textView);
        Dialog dialog = new Dialog(LoginActivity.this);
        dialog.addContentView(inflate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Colour 0 is transparent, so the inflated layout's own background shows instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Only outside touches are blocked; the back key can still cancel the dialog, which leaves
        // "isAgreement" unchanged.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent uesrAgreementIntent = new Intent(LoginActivity.this, CarerAgreementActivity.class);
                uesrAgreementIntent.putExtra("agreement",1);
                startActivity(uesrAgreementIntent);
                // Closes the dialog after opening the document, without recording acceptance.
                dialog.dismiss();
            }
        });
        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent uesrAgreementIntent = new Intent(LoginActivity.this, CarerAgreementActivity.class);
                uesrAgreementIntent.putExtra("agreement",2);
                startActivity(uesrAgreementIntent);
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // initView compares against this same value 2, so the two must stay equal.
                SPUtils.getInstance().put("isAgreement",2);
                dialog.dismiss();
            }
        });
        refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    dialog.dismiss();
            }
        });



    }

    /**
     * Runs on the main thread, so finish() is called from the UI thread. Any String other than
     * "intentLogin" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEventBus(String result) {
        if(result.equals("intentLogin")){
            finish();
        }
    }

    /**
     * Handles replies to SMS-code requests. On status "1" it starts the countdown, and in every
     * case it shows the server's message.
     */
    private class MySmsCode implements ICoreInfe<Data> {


        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                mTimeCountDownHelper = new TimeCountDownHelper();
                mTimeCountDownHelper
                        .countInterval(1000L)//实现间隔毫秒
                        .timeUnit(TimeUnit.MILLISECONDS)
                        .timeSpan(59L)//倒计时时间
                        .listener(new TimeCountDownHelper.TimeCountListener() {
                            @Override
                            public void onTimeCountDown(long time) {
                                // For example, a tick of 59 shows "59秒后重试" and disables the
                                // button, so a new code cannot be requested during the countdown.
                                mCodeTerxtView.setText(time + "秒后重试");
                                mCodeTerxtView.setEnabled(false);
                                // A tick of 0 replaces the text set just above and enables the
                                // button again.
                                if (time == 0) {
                                    mCodeTerxtView.setText("获取验证码");
                                    mCodeTerxtView.setEnabled(true);
                                }
                            }
                        })
                        .start();
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }


    /**
     * Handles replies from dengLuPresenter. On status "1" it turns the whole Data back into a JSON
     * string, reads its "data" member and parses that with fastjson into a LoginBean. It then
     * stores the login flags, token and uid, opens MainActivity and finishes. The toast runs
     * whatever the status is.
     */
    private class Login implements ICoreInfe<Data<LoginBean>> {

        @Override
        public void success(Data<LoginBean> data) {
            if(data.getStatus().equals("1")){
                try {
                        // If "data" is missing, getString throws a JSONException, which the catch
                        // below handles. Nothing after that point is saved, and the screen stays
                        // open.
                        String s = ChangeStringUtil.beanToString(data);
                        JSONObject jsonObject = new JSONObject(s);
                        String s1 = jsonObject.getString("data");
                        LoginBean loginBean = JSON.parseObject(s1, new TypeReference<LoginBean>(){});
                        SPUtils.getInstance().put("isLogin",1);
                        SPUtils.getInstance().put("token",loginBean.getToken());
                        // The uid is stored under the key "0", so code that reads it must use that
                        // exact key.
                        SPUtils.getInstance().put("0", loginBean.getUid());
                        SPUtils.getInstance().put("isLogin",1);
                        SPUtils.getInstance().put("login", 1);
                        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
    /**
     * Handles the reply to a password login. It parses the same way as Login but also stores the
     * mobile number under "telephone" and "hx_userName", plus "hx_password" and "hx_headpic". It
     * shows a toast only when the status is not "1".
     */
    class MyLogin implements ICoreInfe<Data<LoginBean>>{

        @Override
        public void success(Data<LoginBean> loginBeanData) {

            if(loginBeanData.getStatus().equals("1")){
                // Any exception is caught. Preferences written before the failing line stay saved,
                // and the lines after it do not run.
                try {
                    String s = ChangeStringUtil.beanToString(loginBeanData);
                    JSONObject jsonObject = new JSONObject(s);
                    String s1 = jsonObject.getString("data");
                    LoginBean loginBean = JSON.parseObject(s1, new TypeReference<LoginBean>(){});
                    SPUtils.getInstance().put("isLogin",1);
                    SPUtils.getInstance().put("token",loginBean.getToken());
                    SPUtils.getInstance().put("0", loginBean.getUid());

                    SPUtils.getInstance().put("telephone", loginBean.getMobile());
                    SPUtils.getInstance().put("hx_userName",loginBean.getMobile());
                    //设置用户登录密码
                    SPUtils.getInstance().put("hx_password", loginBean.getHxpwd());
                    SPUtils.getInstance().put("hx_headpic",loginBean.getHeadPic());
                    // This path starts MainActivity without calling finish(). Within the code
                    // shown here, receiveEventBus is what closes this screen.
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);

                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                ToastUtils.showShort(loginBeanData.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());

        }
    }




}
