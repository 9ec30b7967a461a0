/*
 * Screen that inflates R.layout.activity_indent through the WDActivity hooks and leaves view setup
 * and teardown empty.
 */
package com.calvabex.activity.dingdan;

import android.os.Bundle;

import com.calvabex.R;
import com.calvabex.core.WDActivity;

public class IndentActivity extends WDActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_indent;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void destoryData() {

    }

}
