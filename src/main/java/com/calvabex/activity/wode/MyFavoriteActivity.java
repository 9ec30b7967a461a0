/*
 * Shows two favorites pages in a ViewPager, a HuGongFragment at index 0 and a ShangPinFragment at
 * index 1, and uses a radio group to choose which page is shown. The group's change listener moves
 * the pager when a button is chosen. The back arrow finishes the activity, and nothing is released
 * on destroy.
 */
package com.calvabex.activity.wode;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvabex.R;
import com.calvabex.adapter.FragmentAdapter;
import com.calvabex.core.WDActivity;
import com.calvabex.fragment.wode.HuGongFragment;
import com.calvabex.fragment.wode.ShangPinFragment;

import java.util.ArrayList;
import java.util.List;

public class MyFavoriteActivity extends WDActivity {
    @BindView(R.id.viewPage)
    ViewPager viewPage;
    @BindView(R.id.radio_group)
    RadioGroup radioGroup;
    @BindView(R.id.hugong_radio_button)
    RadioButton hugongRadioButton;
    @BindView(R.id.shangpin_radio_button)
    RadioButton shangpinRadioButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_favorite;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order of this list fixes the page index the radio listener uses: 0 for
        // HuGongFragment and 1 for ShangPinFragment.
        List<Fragment> list = new ArrayList<>();
        list.add(new HuGongFragment());
        list.add(new ShangPinFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),list);
        viewPage.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewPage.setAdapter(fragmentAdapter);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the pager where it is.
                switch (checkedId){
                    case R.id.hugong_radio_button:
                        viewPage.setCurrentItem(0);
                        break;
                    case R.id.shangpin_radio_button:
                        viewPage.setCurrentItem(1);
                        break;
                }
            }
        });
    }

    @Override
    protected void destoryData() {

    }


    /**
     * Only the back arrow acts here; switching pages for the two radio ids is left to the group's
     * listener set in initView.
     */
    @OnClick({R.id.hugong_radio_button, R.id.shangpin_radio_button, R.id.mine_collect_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.hugong_radio_button:
                break;
            case R.id.shangpin_radio_button:
                break;
            case R.id.mine_collect_back_imageView:
                finish();
                break;
        }
    }
}
