/*
 * Lists a carer's comments under three rating tabs and shows the favourite star, the daily price
 * and a booking button. initView reads the extras, sets the star and the button's text and colour,
 * requests page 1 of "good" comments, and attaches the RecyclerView adapter. Each tab click asks
 * HuGongPingLunPresenter again with a different filter, and the HuGong callback writes the counts
 * into the tab labels and hands the list to the adapter. Booking opens CarerAppointmentActivity
 * only when is_can_order is 1 and carer_is_self is 0.
 */
package com.calvabex.activity.yuehugong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.adapter.yuehugongadapter.HuGongPingLunAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.yuehugong.ACareComments;
import com.calvabex.bean.yuehugong.Carefordetails;
import com.calvabex.core.WDActivity;
import com.calvabex.core.WDApplication;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.yuehugong.HuGongPingLunPresenter;

import java.util.List;

public class MoreCommentsActivity extends WDActivity {

    @BindView(R.id.souchang_image)
    ImageView souchangImage;
    @BindView(R.id.shouchang_layout)
    RelativeLayout shouchangLayout;
    @BindView(R.id.haoping_text)
    RadioButton haopingText;
    @BindView(R.id.zhongping_text)
    RadioButton zhongpingText;
    @BindView(R.id.chaping_text)
    RadioButton chapingText;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.pinglun_textview)
    TextView pinglunTextview;
    @BindView(R.id.recycleview)
    RecyclerView recycleview;
    @BindView(R.id.dibu)
    RelativeLayout dibu;
    @BindView(R.id.meitian_money)
    TextView meitianMoney;
    @BindView(R.id.woyaoyuyue_textview)
    TextView woyaoyuyueTextview;
    private HuGongPingLunPresenter huGongPingLunPresenter;
    private HuGongPingLunAdapter huGongPingLunAdapter;
    /**
     * Kept so that initIntent can read the extras after initView has stored it.
     */
    private Intent intent;
    private int id;
    /**
     * Any nonzero value blocks booking with a toast.
     */
    private int carer_is_self;
    private String nursing_workers_money;
    /**
     * The bean passed in carer_list; it supplies the price shown in the callback and is forwarded
     * unchanged to CarerAppointmentActivity.
     */
    private Carefordetails.InfoBean info;
    /**
     * Only 1 allows booking. A value such as 2 still shows the green "我要预约" button, but a tap on
     * it gives the refusal toast.
     */
    private int is_can_order;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_comments;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Turns off the overscroll effect at the list edges.
        recycleview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        intent = getIntent();
        initIntent();
        huGongPingLunPresenter = new HuGongPingLunPresenter(new HuGong());
        // Arguments are the int stored under the key "0", the saved token, the filter, page 1 and
        // the carer id.
        huGongPingLunPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), "good", 1, id);

        // The layout manager is built with the application context, not the activity.
        LinearLayoutManager manager = new LinearLayoutManager(WDApplication.getContext());
        recycleview.setLayoutManager(manager);
        huGongPingLunAdapter = new HuGongPingLunAdapter(this);
        recycleview.setAdapter(huGongPingLunAdapter);
    }

    private void initIntent() {
        id = intent.getIntExtra("id", 0);
        carer_is_self = intent.getIntExtra("carer_is_self", 0);
        // The extra key is "is_collection1"; 0 shows the empty star and any other value shows the
        // filled one.
        int is_collection = intent.getIntExtra("is_collection1", 0);
        is_can_order = intent.getIntExtra("is_can_order", 0);
        info = (Carefordetails.InfoBean) getIntent().getSerializableExtra("carer_list");
        if (is_collection == 0) {
            souchangImage.setImageResource(R.drawable.icon_star_normal);
        } else {
            souchangImage.setImageResource(R.drawable.icon_star_on);
        }

        // Only 0 shows the grey paused state; every other value shows the green booking state.
        if (is_can_order == 0) {
            woyaoyuyueTextview.setText("暂停预约");
            woyaoyuyueTextview.setBackgroundColor(Color.parseColor("#cccccc"));
        } else {
            woyaoyuyueTextview.setText("我要预约");
            woyaoyuyueTextview.setBackgroundColor(Color.parseColor("#37cf6b"));
        }

    }

    @Override
    protected void destoryData() {

    }

    /**
     * shouchang_layout is in the click list but has no case below, so tapping it does nothing
     * here.
     */
    @OnClick({R.id.evaluate_back_imageView, R.id.haoping_text, R.id.zhongping_text, R.id.woyaoyuyue_textview, R.id.chaping_text, R.id.shouchang_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.evaluate_back_imageView:
                finish();
                break;
            case R.id.haoping_text:
                // Every tab switch asks for page 1 again, with the filter string that matches the
                // tab.
                huGongPingLunPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), "good", 1, id);
                break;
            case R.id.zhongping_text:
                huGongPingLunPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), "middle", 1, id);

                break;
            case R.id.chaping_text:
                // The third tab sends the filter "comment", not a value named like "good" or
                // "middle".
                huGongPingLunPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), "comment", 1, id);

                break;
            case R.id.woyaoyuyue_textview:
                if (is_can_order == 1) {
                    // Booking also requires that the viewer is not the carer; a nonzero
                    // carer_is_self gives the toast.
                    if (carer_is_self == 0) {
                        Intent intent = new Intent(this, CarerAppointmentActivity.class);
                        // 2 makes CarerAppointmentActivity read carer_list as
                        // Carefordetails.InfoBean, the type stored in info.
                        intent.putExtra("carer_id", 2);
                        intent.putExtra("id", id);
                        intent.putExtra("carer_list", info);
                        startActivity(intent);
                    } else {
                        Toast.makeText(this, "护工不可以预约自己", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "该护工不可预约", Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }


    private class HuGong implements ICoreInfe<Data<ACareComments>> {
        /**
         * Holds the last element of the latest non-empty list. Because it is a field, it stays set
         * across replies, so after one non-empty reply a later empty list still reaches the
         * adapter.
         */
        private ACareComments.ListBean listBean;

        @Override
        public void success(Data<ACareComments> aCareCommentsData) {
            // The three counts come with every reply, whatever the filter; for example,
            // goods_count 12 shows "好评(12)".
            haopingText.setText("好评(" + aCareCommentsData.getData().getGoods_count() + ")");
            zhongpingText.setText("中评(" + aCareCommentsData.getData().getMiddle_count() + ")");
            chapingText.setText("差评(" + aCareCommentsData.getData().getNegative_count() + ")");

            // The price comes from the extra, not the reply; "150" shows as "￥150/天".
            nursing_workers_money = info.getNursing_workers_money();
            meitianMoney.setText("￥" + nursing_workers_money + "/天");
            List<ACareComments.ListBean> list = aCareCommentsData.getData().getList();
            // After this loop, listBean is the last element; on a first empty reply it stays null
            // and the adapter is left alone.
            for (int i = 0; i < list.size(); i++) {
                listBean = list.get(i);
            }
            if (listBean != null) {
                // The whole list is passed to addITem, and the RecyclerView is then redrawn in
                // full.
                huGongPingLunAdapter.addITem(list);
                huGongPingLunAdapter.notifyDataSetChanged();
            }

        }

        @Override
        public void fail(ApiException throwable) {
            // On failure, a toast shows the error; tab counts and list keep their previous
            // contents.
            Toast.makeText(MoreCommentsActivity.this, throwable.getDisplayMessage(), Toast.LENGTH_SHORT).show();

        }
    }
}
