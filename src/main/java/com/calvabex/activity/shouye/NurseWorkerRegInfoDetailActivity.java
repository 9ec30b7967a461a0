/*
 * Shows one nurse-worker registration in detail, built from string extras on the launching Intent:
 * avatar URI, name, mobile, ID card, experience, hospital, address, speciality, description and
 * four yes/no flags. The numeric extras are parsed with Integer.parseInt, so sex, age, experience,
 * live, danbao, healthy and violation must each be present as a decimal string, or initView
 * throws. The check-status button opens RegisteredNurseSuccessfullyActivity with status extras,
 * and the back image finishes the screen.
 */
package com.calvabex.activity.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvabex.R;
import com.calvabex.activity.wode.RegisteredNurseSuccessfullyActivity;
import com.calvabex.core.WDActivity;

public class NurseWorkerRegInfoDetailActivity extends WDActivity {


    @BindView(R.id.nurse_worker_reg_info_detail_tou_xiang)
    SimpleDraweeView mNurseWorkerRegInfoDetailTouXiang;
    @BindView(R.id.nurse_worker_reg_info_detail_name)
    TextView mNurseWorkerRegInfoDetailName;
    @BindView(R.id.nurse_worker_reg_info_detail_sex)
    TextView mNurseWorkerRegInfoDetailSex;
    @BindView(R.id.nurse_worker_reg_info_detail_age)
    TextView mNurseWorkerRegInfoDetailAge;
    @BindView(R.id.nurse_worker_reg_info_detail_mobile)
    TextView mNurseWorkerRegInfoDetailMobile;
    @BindView(R.id.nurse_worker_reg_info_detail_id_card)
    TextView mNurseWorkerRegInfoDetailIdCard;
    @BindView(R.id.nurse_worker_reg_info_detail_experience)
    TextView mNurseWorkerRegInfoDetailExperience;
    @BindView(R.id.nurse_worker_reg_info_detail_hospital)
    TextView mNurseWorkerRegInfoDetailHospital;
    @BindView(R.id.nurse_worker_reg_info_detail_address)
    TextView mNurseWorkerRegInfoDetailAddress;
    @BindView(R.id.nurse_worker_reg_info_detail_live)
    TextView mNurseWorkerRegInfoDetailLive;
    @BindView(R.id.nurse_worker_reg_info_detail_dan_bao)
    TextView mNurseWorkerRegInfoDetailDanBao;
    @BindView(R.id.nurse_worker_reg_info_detail_healthy)
    TextView mNurseWorkerRegInfoDetailHealthy;
    @BindView(R.id.nurse_worker_reg_info_detail_violation)
    TextView mNurseWorkerRegInfoDetailViolation;
    @BindView(R.id.nurse_worker_reg_info_detail_speciality)
    TextView mNurseWorkerRegInfoDetailSpeciality;
    @BindView(R.id.nurse_worker_reg_info_detail_description)
    TextView mNurseWorkerRegInfoDetailDescription;
    /**
     * This button is also a click source for onClick, which is where its taps are handled.
     */
    @BindView(R.id.nurse_worker_reg_info_detail_check_status)
    Button mNurseWorkerRegInfoDetailCheckStatus;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_nurse_worker_reg_info_detail;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        // Every value below is read with getStringExtra, so an extra that was put as an int comes
        // back null here.
        Intent intent = getIntent();
        mNurseWorkerRegInfoDetailTouXiang.setImageURI(intent.getStringExtra("headPic"));
        mNurseWorkerRegInfoDetailName.setText(intent.getStringExtra("name"));
        // Sex "1" shows 男 (male). Any other integer, such as "2" or "0", shows 女 (female).
        if (Integer.parseInt( intent.getStringExtra("sex")) == 1) {
            mNurseWorkerRegInfoDetailSex.setText("男");
        } else {
            mNurseWorkerRegInfoDetailSex.setText("女");
        }
        // Example: an age of "35" is shown as 35岁.
        int Age = Integer.parseInt(intent.getStringExtra("age"));
        mNurseWorkerRegInfoDetailAge.setText(Age + "岁");
        mNurseWorkerRegInfoDetailMobile.setText(intent.getStringExtra("mobile"));
        mNurseWorkerRegInfoDetailIdCard.setText(intent.getStringExtra("idCard"));
        // Example: an experience of "3" becomes 工作经验3年. Parsing also drops leading zeros, so "03"
        // shows as 3.
        int Experience = Integer.parseInt(intent.getStringExtra("experience"));
        mNurseWorkerRegInfoDetailExperience.setText("工作经验" + Experience + "年");
        String Hospital = intent.getStringExtra("hospital");
        // The hospital value follows the 科室: label unchanged. A missing extra is concatenated as
        // the text "null".
        mNurseWorkerRegInfoDetailHospital.setText("科室:" + Hospital);
        String Province = intent.getStringExtra("province");
        String City = intent.getStringExtra("city");
        String Town = intent.getStringExtra("town");
        // The three parts are joined with no separator. For example, province "A", city "B" and
        // town "C" give 地址:ABC, and a missing part appears as "null".
        mNurseWorkerRegInfoDetailAddress.setText("地址:" + Province+City+Town);
        // The four flags below share one rule: "1" shows 有 (yes) and any other integer shows 无
        // (no).
        if (Integer.parseInt(intent.getStringExtra("live")) == 1) {
            mNurseWorkerRegInfoDetailLive.setText("有");
        } else {
            mNurseWorkerRegInfoDetailLive.setText("无");
        }
        if (Integer.parseInt(intent.getStringExtra("danbao")) == 1) {
            mNurseWorkerRegInfoDetailDanBao.setText("有");
        } else {
            mNurseWorkerRegInfoDetailDanBao.setText("无");
        }
        if (Integer.parseInt(intent.getStringExtra("healthy")) == 1) {
            mNurseWorkerRegInfoDetailHealthy.setText("有");
        } else {
            mNurseWorkerRegInfoDetailHealthy.setText("无");
        }
        if (Integer.parseInt(intent.getStringExtra("violation")) == 1) {
            mNurseWorkerRegInfoDetailViolation.setText("有");
        } else {
            mNurseWorkerRegInfoDetailViolation.setText("无");
        }
        // Speciality and description are shown as received. A missing extra leaves the view empty.
        mNurseWorkerRegInfoDetailSpeciality.setText(intent.getStringExtra("speciality"));
        mNurseWorkerRegInfoDetailDescription.setText(intent.getStringExtra("description"));
    }

    @OnClick({R.id.nurse_worker_reg_info_detail_check_status, R.id.registration_information_back_imageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nurse_worker_reg_info_detail_check_status:
                // Opens the status screen with workers_status_add fixed at 2 and workers_status
                // copied from this screen's own launch Intent.
                Intent intent = new Intent(this, RegisteredNurseSuccessfullyActivity.class);
                intent.putExtra("workers_status_add", 2);
                // Unlike the fields above, nursing_workers_status is read as an int extra and
                // defaults to 0 when it is absent or not stored as an int.
                intent.putExtra("workers_status", getIntent().getIntExtra("nursing_workers_status", 0));
                startActivity(intent);
                break;
            // The back image has no bound field. It reaches this switch only through the listener
            // set up by the binding class.
            case R.id.registration_information_back_imageView:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void destoryData() {

    }


}
