/*
 * Runs the personal-center tab. It loads the member profile, shows the avatar, a shortened
 * nickname and a masked phone number, and routes taps to settings, orders, cart, favourites,
 * upload, profile details or a dial prompt. A profile request is sent each time the tab becomes
 * visible and again when a "set" String arrives on the EventBus. Both go through
 * GeRenZhongXinPresenter into the My callback, which fills the views, personalCenter and call_me,
 * and stores chat credentials in SPUtils. receiveEvent uses the presenter created in
 * setUserVisibleHint, so the tab must have been visible once before such an event.
 */
package com.calvabex.fragment.wode;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.helpdesk.callback.Callback;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.calvabex.R;
import com.calvabex.activity.chat.ChatActivity;
import com.calvabex.activity.wode.GouWuCheActivity;
import com.calvabex.activity.wode.MyFavoriteActivity;
import com.calvabex.activity.wode.MyOrderActivity;
import com.calvabex.activity.wode.PersonalDetailsActivity;
import com.calvabex.activity.wode.SettingActivity;
import com.calvabex.activity.wode.UploadActivity;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.PersonalCenter;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.GeRenZhongXinPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.base.BaseFragment;
import com.solvator.library.empty.StatusLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiveFragment extends BaseFragment {
    @BindView(R.id.mine_head_imageView)
    CircleImageView mHeadImageView;
    @BindView(R.id.mine_nickName_text)
    TextView mNickNameTextView;
    @BindView(R.id.mine_telephon_textView)
    TextView mTelePhonTextView;
    @BindView(R.id.mine_top_relativeLayout)
    RelativeLayout mTitleBarRelativeLayout;
    /**
     * Recreated with a new My callback on every visible hint rather than built once.
     */
    private GeRenZhongXinPresenter geRenZhongXinPresenter;
    /**
     * Last profile loaded by My; null until the first successful response, and passed as is to the
     * details screen.
     */
    private PersonalCenter personalCenter;

    /**
     * Number dialled from the contact-us dialog, taken from the profile's call_me value.
     */
    private String call_me;
    private String member_list_tel;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint fires on each switch to this tab, so the profile is fetched again every time
        // the user returns; becoming invisible does nothing. The request uses the int stored under
        // key "0" and the stored token.
        if (isVisibleToUser){
            geRenZhongXinPresenter = new GeRenZhongXinPresenter(new My());
            geRenZhongXinPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here for receiveEvent and unregistered in onDestroy.
        EventBus.getDefault().register(this);//订阅
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initView() {
        // The only setup this tab does at view creation is to move the title bar below the status
        // bar.
        setLoadingViewContainerAndToolbarMarginTop();
    }

    private void setLoadingViewContainerAndToolbarMarginTop() {
        // Pads the top of the title bar by the status bar height. A reported height under 10 px,
        // such as 0, is replaced by the statusBarHeight dimension resource; if that is also 0, the
        // bar is left untouched.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        if (statusBarHeight < 10) {
            statusBarHeight = (int) getResources().getDimension(R.dimen.statusBarHeight);
        }
        if (statusBarHeight != 0) {
            // The same layout params object is set back after padding; the cast requires the bar's
            // parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mTitleBarRelativeLayout.getLayoutParams();
            mTitleBarRelativeLayout.setPadding(0, statusBarHeight, 0, 0);
            mTitleBarRelativeLayout.setLayoutParams(layoutParams);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(String login) {
        if (login.equals("set")) {
            geRenZhongXinPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.five_fragment;
    }


    /**
     * All eleven click targets bound in FiveFragment_ViewBinding reach this one method, which
     * dispatches on the clicked view's id.
     */
    @OnClick({R.id.mine_setting_imageView, R.id.mine_all_orders_linearLayout, R.id.mine_order_to_be_paid_linearLayout, R.id.mine_order_paid_linearLayout, R.id.mine_order_to_be_received_linearLayout, R.id.mine_order_completed_linearLayout, R.id.mine_shopping_cart_relativeLayout, R.id.mine_collcet_relativeLayout, R.id.mine_contact_us_relativeLayout, R.id.mine_upload_picture_relativeLayout, R.id.mine_head_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mine_setting_imageView:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.mine_all_orders_linearLayout:
            case R.id.mine_order_to_be_paid_linearLayout:
            case R.id.mine_order_paid_linearLayout:
            case R.id.mine_order_to_be_received_linearLayout:
            case R.id.mine_order_completed_linearLayout:
                // The five order rows share this branch and all send the same intent with myOrder
                // set to 1.
                Intent intent = new Intent(getContext(), MyOrderActivity.class);
                intent.putExtra("myOrder",1);
                startActivity(intent);
                break;
            case R.id.mine_shopping_cart_relativeLayout:
                startActivity(new Intent(getContext(), GouWuCheActivity.class));
                break;
            case R.id.mine_upload_picture_relativeLayout:
                startActivity(new Intent(getContext(), UploadActivity.class));
                break;
            case R.id.mine_collcet_relativeLayout:
                startActivity(new Intent(getContext(), MyFavoriteActivity.class));
                break;
            case R.id.mine_contact_us_relativeLayout:
                // Dialling happens only after the user confirms; the cancel button just dismisses.
                new CustomDialog.Builder(getContext()).setTitle("提醒")
                        .setMessage("您确定要联系客服吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).setPositionButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // ACTION_DIAL opens the dialer with the number filled in and does not
                            // place the call itself.
                            Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + call_me));
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent1);
                        }
                    }).create().show();
                break;
            case R.id.mine_head_imageView:
                Intent intent1 = new Intent(getContext(), PersonalDetailsActivity.class);
                intent1.putExtra("personal", personalCenter);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Signs in to ChatClient with the given user name and password; on success it opens
     * ChatActivity with chat set to 1, on error it shows a short failure toast, and it ignores
     * progress reports.
     */
    private void login(String hx_userName, String hx_password) {
        ChatClient.getInstance().login(hx_userName, hx_password, new Callback() {
            @Override
            public void onSuccess() {
                //带参数设置
                Intent intent = new IntentBuilder(getContext())
                        .setTargetClass(ChatActivity.class)//设置跳转的聊天页面
                        .setServiceIMNumber("YOUR_SERVICE_IM_NUMBER")//设置导航的技能组id
                        .setShowUserNick(true)//是否显示用户昵称或者用户名
                        .build();
                // Added on top of the extras the IntentBuilder has already put in the intent.
                intent.putExtra("chat", 1);
                startActivity(intent);
            }

            @Override
            public void onError(int i, String s) {
               ToastUtils.showShort("登录失败");
            }

            @Override
            public void onProgress(int i, String s) {

            }
        });
    }

    /**
     * This and the next two hooks return null, so the base class is given no status layout,
     * refresh layout or adapter by this tab.
     */
    @Override
    protected StatusLayout getStatusLayout() {
        return null;
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected RecyclerView.Adapter getRecyclerViewAdapter() {
        return null;
    }

    /**
     * Empty: the profile load runs from setUserVisibleHint and receiveEvent instead.
     */
    @Override
    protected void lazyLoad() {

    }

    /**
     * 个人中心数据
     */
    class My implements ICoreInfe<Data<PersonalCenter>> {

        /**
         * Status "1" fills everything; any other status only shows the server message and leaves
         * earlier values in place.
         */
        @Override
        public void success(Data<PersonalCenter> data) {
            if (data.getStatus().equals("1")) {
                // Posts the member role id on the default bus before the views are updated.
                EventBus.getDefault().post(data.getData().getMember_role_id());//发送
                personalCenter = data.getData();
                Glide.with(getContext()).load(data.getData().getMember_list_headpic()).placeholder(R.drawable.head).dontAnimate().into(mHeadImageView);
                // With no nickname, the username is shown without truncation.
                if (StringUtils.isEmpty(data.getData().getMember_list_nickname())) {
                    mNickNameTextView.setText(data.getData().getMember_list_username());
                } else {
                    String member_list_nickname = data.getData().getMember_list_nickname();
                    String name;
                    // Nicknames longer than 4 characters keep their first 5 and get "...":
                    // "abcdefg" becomes "abcde...", while "abcd" is shown as is.
                    if (member_list_nickname.length() > 4) {
                        String substring = member_list_nickname.substring(0, 5);
                        name = substring + "...";
                    } else {
                        name = member_list_nickname;
                    }
                    mNickNameTextView.setText(name);
                }
                // Kept for the contact-us dialog; the member phone is kept in a field and also
                // masked for display.
                call_me = data.getData().getCall_me();
                member_list_tel = data.getData().getMember_list_tel();
                String setting1 = settingphone(member_list_tel);
                mTelePhonTextView.setText(setting1);
                // The profile's phone number and hxpwd value are saved under hx_userName and
                // hx_password, and the avatar URL under hx_headpic, so they outlive this fragment.
                SPUtils.getInstance().put("hx_userName", personalCenter.getMember_list_tel());
                SPUtils.getInstance().put("hx_password", personalCenter.getMember_list_hxpwd());
                SPUtils.getInstance().put("hx_headpic", personalCenter.getMember_list_headpic());
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Masks the middle four of eleven consecutive digits: "12345678901" becomes "123****8901". A
     * string without such a run comes back unchanged, and a null phone throws
     * NullPointerException.
     */
    public static String settingphone(String phone) {
        //把手机号中间4位替换成****
        phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        return phone;
    }
}
