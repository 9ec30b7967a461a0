/*
 * Identity-picking screen. The user checks one of two radio buttons and taps the next text view,
 * which stores a numeric identity in shared preferences and moves on to LoginActivity. The views
 * and the click handler are wired by WelcomeActivity_ViewBinding.
 */
package com.calvabex.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.core.WDActivity;

public class WelcomeActivity extends WDActivity {

    /**
     * Holds 1 when the lookcare button is checked and 2 when the patient button is, and is written
     * to preferences under the key "identity".
     */
    private int identity;
    @BindView(R.id.patient_radioButton)
    RadioButton mPatientRadioButton;
    @BindView(R.id.lookcare_radioButton)
    RadioButton mLookcareRadioButton;
    @BindView(R.id.welcome_next_textView)
    TextView mNextTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @OnClick(R.id.welcome_next_textView)
    public void onViewClicked() {
        // With neither button checked, nothing is stored and a toast asks the user to choose. If
        // both report checked, the lookcare test runs first, so identity becomes 1.
        if(mLookcareRadioButton.isChecked() ||mPatientRadioButton.isChecked()){
            if(mLookcareRadioButton.isChecked()){
                identity = 1;
            }else if(mPatientRadioButton.isChecked()){
                identity = 2 ;
            }
            SPUtils.getInstance().put("identity", identity);
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing removes this screen from the back stack, so pressing back in LoginActivity
            // does not return here.
            WelcomeActivity.this.finish();
        }else{
            Toast.makeText(this, "请选择身份", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void destoryData() {

    }
}
