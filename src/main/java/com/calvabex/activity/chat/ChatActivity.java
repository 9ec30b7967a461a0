/*
 * Shows the online customer-service page with a back-and-title toolbar and, when opened for a
 * product, one line naming that product and its price.
 */
package com.calvabex.activity.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.calvabex.R;
import com.calvabex.bean.shangpin.ProductContBean;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

/**
 * 在线客服聊天页：chat 为 1 时从“我的”进入，为 2 时从商品详情进入并带上 chat_bean（咨询的商品）。
 * 客服聊天服务接不通，这里只显示咨询的商品和尚未开通的提示
 */
public class ChatActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        TextView productTextView = (TextView) findViewById(R.id.chat_product_textView);
        // The cast expects a ProductInfoBean under "chat_bean"; when the extra is absent the bean
        // is null.
        ProductContBean.ProductInfoBean bean = (ProductContBean.ProductInfoBean) getIntent().getSerializableExtra("chat_bean");
        // The default 1 hides the line when "chat" is missing; both mode 2 and a non-null bean are
        // needed to show it.
        if (getIntent().getIntExtra("chat", 1) == 2 && bean != null) {
            productTextView.setVisibility(View.VISIBLE);
            // For example, a product named A priced 99 reads 咨询商品：A  ¥99.
            productTextView.setText("咨询商品：" + bean.getPro_name() + "  ¥" + bean.getPro_price());
        } else {
            productTextView.setVisibility(View.GONE);
        }
    }

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "在线客服", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }
}
