/*
 * Shows the technician list by placing ProstheticConsultingFragment in the layout's container, and
 * titles the back toolbar from the launching intent.
 */
package com.calvabex.activity.yuehugong;

import android.os.Bundle;

import com.calvabex.R;
import com.calvabex.fragment.yuehugong.ProstheticConsultingFragment;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

/**
 * 假肢咨询 / 矫形咨询：技师列表（from 1 假肢，2 矫形；列表请求不分类型，只有标题不同）
 */
public class ProstheticConsultingActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_consulting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the fragment itself, so adding it only on
        // a fresh start avoids a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.prosthetic_consulting_frameLayout, new ProstheticConsultingFragment())
                    .commit();
        }
    }

    @Override
    protected IToolbar getIToolbar() {
        // A missing extra reads as 1; only the value 2 picks the orthotic title, and any other
        // number gets the prosthetic one.
        int from = getIntent().getIntExtra("from", 1);
        return new ToolbarBackTitle(this, from == 2 ? "矫形咨询" : "假肢咨询", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }
}
