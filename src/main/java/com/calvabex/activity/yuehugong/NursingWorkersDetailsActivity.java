/*
 * Shows a carer's profile, rating numbers and latest review, and offers favorite, all-reviews and
 * booking actions. initView only reads the "id" extra, and onResume requests the details every
 * time. The Carefor callback stores info and the is_self, is_can_order and is_collection flags,
 * which the click handler reads later. The all-reviews and booking clicks do nothing until a
 * status-"1" load has set info. The favorite request's MyCollect callback rewrites is_collection
 * and redraws the star through showCollection, the same path the details load uses.
 */
package com.calvabex.activity.yuehugong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.bean.yuehugong.Carefordetails;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shangpin.TianJianShouChang_QuxiaoShouChangPresenter;
import com.calvabex.presenter.yuehugong.CarefordetailsPresenter;
import com.calvabex.utils.TagCloudView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.text.DecimalFormat;

/**
 * 护工详情：个人信息、服务次数、好评率、评分、简介特长、日价、最新一条评价（没有评价时显示暂无评价）；
 * 可收藏、看全部评价、预约
 */
public class NursingWorkersDetailsActivity extends WDActivity {

    @BindView(R.id.carer_head_portrait_imageView)
    SimpleDraweeView mHeadPortraitImageView;
    @BindView(R.id.scroll)
    ScrollView scroll;
    @BindView(R.id.toudxiang_image)
    SimpleDraweeView toudxiangImage;
    @BindView(R.id.ding)
    RelativeLayout ding;
    @BindView(R.id.carer_name_textView)
    TextView mNameTextView;
    @BindView(R.id.carer_personal_information_textView)
    TextView mPersonalInformationTextView;
    @BindView(R.id.carer_hospital_textView)
    TextView mHospitalTextView;
    @BindView(R.id.xian)
    View xian;
    @BindView(R.id.cishu)
    TextView cishu;
    @BindView(R.id.baifenbi)
    TextView baifenbi;
    @BindView(R.id.xingji)
    TextView xingji;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.gerentechang)
    TextView gerentechang;
    @BindView(R.id.di_xian)
    View diXian;
    @BindView(R.id.titil_fuwupingjia_text)
    TextView titilFuwupingjiaText;
    @BindView(R.id.layout_gengduo)
    RelativeLayout layoutGengduo;
    @BindView(R.id.haoping_textview)
    TextView haopingTextview;
    @BindView(R.id.dianhuahaoma_texte_view)
    TextView dianhuahaomaTexteView;
    @BindView(R.id.pingjia_neirong_texte_view)
    TextView pingjiaNeirongTexteView;
    @BindView(R.id.meitian_money)
    TextView meitianMoney;
    @BindView(R.id.souchang_image)
    ImageView souchangImage;
    @BindView(R.id.woyaoyuyue_textview)
    TextView woyaoyuyueTextview;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.zongfen)
    TextView zongfen;
    @BindView(R.id.ratingbarhaoping)
    RatingBar ratingbarhaoping;
    @BindView(R.id.shijian)
    TextView shijian;
    @BindView(R.id.jj)
    TextView jj;
    @BindView(R.id.tc)
    TextView tc;
    @BindView(R.id.carer_detail_tagCloudView)
    TagCloudView mCaeerDetailTag;
    @BindView(R.id.sc_layout)
    RelativeLayout scLayout;
    @BindView(R.id.carer_rank_textView)
    TextView mRankTextView;
    @BindView(R.id.di)
    RelativeLayout di;
    @BindView(R.id.wu)
    RelativeLayout wu;

    /**
     * Carer id from the "id" extra, 0 if absent. It is used for the details and favorite requests
     * and forwarded to both next screens.
     */
    private int id;
    /**
     * Null until the first status-"1" details reply arrives.
     */
    private Carefordetails.InfoBean info;
    /**
     * Any nonzero value blocks booking.
     */
    private int is_self;
    /**
     * Only 1 allows booking; the same value picks the button's label and color.
     */
    private int is_can_order;
    /**
     * 0 shows the empty star; any other value shows the filled one.
     */
    private int is_collection;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nursing_workers_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
        id = getIntent().getIntExtra("id", 0);
    }

    /**
     * 每次回到这一页都重新加载（评价、收藏可能变了）
     */
    @Override
    protected void onResume() {
        super.onResume();
        new CarefordetailsPresenter(new Carefor()).request(id, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.layout_gengduo, R.id.woyaoyuyue_textview, R.id.sc_layout, R.id.carer_detail_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carer_detail_back_imageView:
                finish();
                break;
            case R.id.sc_layout:
                // The current favorite state is not sent. The new state comes back through
                // MyCollect instead of being flipped here.
                new TianJianShouChang_QuxiaoShouChangPresenter(new MyCollect()).request(id, TechnicianActivity.COLLECTION_TYPE_CARER,
                        SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                break;
            case R.id.layout_gengduo:
                // Ignores taps that come before the details have loaded.
                if (info == null) {
                    return;
                }
                Intent intent = new Intent(this, MoreCommentsActivity.class);
                intent.putExtra("id", id);
                // Forwards the flags and info exactly as cached at the last load; "is_collection1"
                // is the key used.
                intent.putExtra("carer_is_self", is_self);
                intent.putExtra("is_collection1", is_collection);
                intent.putExtra("is_can_order", is_can_order);
                intent.putExtra("carer_list", info);
                startActivity(intent);
                break;
            case R.id.woyaoyuyue_textview:
                if (info == null) {
                    return;
                }
                // Bookability is checked first, so a carer who is both unbookable and self sees
                // only the first message.
                if (is_can_order != 1) {
                    ToastUtils.showShort("该护工不可预约");
                } else if (is_self != 0) {
                    ToastUtils.showShort("护工不可以预约自己");
                } else {
                    Intent appointment = new Intent(this, CarerAppointmentActivity.class);
                    // "carer_id" is always 2 here; the carer's real id travels in "id".
                    appointment.putExtra("carer_id", 2);
                    appointment.putExtra("id", id);
                    appointment.putExtra("carer_list", info);
                    startActivity(appointment);
                }
                break;
        }
    }

    private void showCollection() {
        // Used both after the details load and after each favorite toggle, so the star always
        // follows is_collection.
        souchangImage.setImageResource(is_collection == 0 ? R.drawable.icon_star_normal : R.drawable.icon_star_on);
    }

    /**
     * 显示护工信息和最新一条评价
     */
    private class Carefor implements ICoreInfe<Data<Carefordetails>> {
        @Override
        public void success(Data<Carefordetails> data) {
            // A non-"1" status returns early, so the fields and views keep whatever the last good
            // load set.
            if (!data.getStatus().equals("1")) {
                ToastUtils.showShort(data.getMsg());
                return;
            }
            Carefordetails details = data.getData();
            // All three flags are overwritten on every load, so a favorite toggled elsewhere shows
            // up on resume.
            info = details.getInfo();
            is_self = details.getIs_self();
            is_can_order = details.getIs_can_order();
            is_collection = details.getIs_collection();
            showCollection();

            mHeadPortraitImageView.setImageURI(info.getNursing_workers_headpic());
            mNameTextView.setText(info.getNursing_workers_name());
            mRankTextView.setText(info.getRank_name());
            // "1".equals also covers a null sex, which falls to the second label.
            mPersonalInformationTextView.setText(("1".equals(info.getNursing_workers_sex()) ? "男" : "女") + " | "
                    + info.getNursing_workers_age() + "岁 | " + info.getNursing_workers_city() + " | 护龄" + info.getNursing_workers_experience() + "年");
            mHospitalTextView.setText(info.getNursing_workers_hospital());
            cishu.setText(info.getNursing_workers_sernum() + "次");
            // A null rate shows "0.00%"; a rate of 87.5 shows "87.50%".
            baifenbi.setText(new DecimalFormat("#0.00").format(info.getPraise_rate() == null ? 0 : info.getPraise_rate()) + "%");
            // A null average becomes "0.0". One string feeds the text, the stars and the score, so
            // "4.5" gives 4.5 stars and "4.5分".
            String avg = info.getNursing_workers_avg() == null ? "0.0" : info.getNursing_workers_avg();
            xingji.setText(avg);
            ratingbar.setRating(Float.valueOf(avg));
            zongfen.setText(avg + "分");
            jianjie.setText(info.getNursing_workers_description());
            gerentechang.setText(info.getNursing_workers_speciality());
            meitianMoney.setText("￥" + info.getNursing_workers_money() + "/天");
            // is_can_order 1 gets the green label; any other value gets the grey one.
            if (is_can_order == 1) {
                woyaoyuyueTextview.setText("我要预约");
                woyaoyuyueTextview.setBackgroundColor(Color.parseColor("#37cf6b"));
            } else {
                woyaoyuyueTextview.setText("暂停预约");
                woyaoyuyueTextview.setBackgroundColor(Color.parseColor("#cccccc"));
            }

            // The total counts all three review kinds: 10 good, 2 middle and 1 negative give
            // "服务评价(13)".
            int count = details.getGoods_count() + details.getMiddle_count() + details.getNegative_count();
            titilFuwupingjiaText.setText("服务评价(" + count + ")");
            haopingTextview.setText("好评" + details.getGoods_count() + "条");
            Carefordetails.CommentBean comment = details.getComment();
            // Exactly one of di and wu is visible after each load, so a review removed since the
            // last load hides di again.
            if (comment != null) {
                di.setVisibility(View.VISIBLE);
                wu.setVisibility(View.GONE);
                toudxiangImage.setImageURI(comment.getMember_headerpic());
                dianhuahaomaTexteView.setText(comment.getTel());
                pingjiaNeirongTexteView.setText(comment.getC_content());
                ratingbarhaoping.setRating(comment.getC_star_rank());
                shijian.setText(comment.getCreate_time());
                mCaeerDetailTag.setTags(comment.getTags_arr());
            } else {
                di.setVisibility(View.GONE);
                wu.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * 收藏/取消收藏：data "1" 已收藏，"2" 已取消
     */
    private class MyCollect implements ICoreInfe<Data> {
        @Override
        public void success(Data data) {
            // The message is toasted for every status; the star changes only on status "1".
            ToastUtils.showShort(data.getMsg());
            if (data.getStatus().equals("1")) {
                // String.valueOf accepts the data as a string or a number. Only "1" sets 1;
                // anything else, including null, sets 0.
                is_collection = "1".equals(String.valueOf(data.getData())) ? 1 : 0;
                showCollection();
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
