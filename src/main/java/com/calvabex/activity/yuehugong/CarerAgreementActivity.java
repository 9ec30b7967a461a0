/*
 * Fetches an agreement document and shows its title in a TextView and its HTML body in a WebView.
 * The int extra "agreement" picks both the request type and the toolbar caption. initView sends
 * the request once, and the MyAgreement callback fills both views or toasts the server message.
 */
package com.calvabex.activity.yuehugong;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.yuehugong.CarerAgreementPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

/**
 * 协议页：参数 agreement 1 用户协议，2 隐私政策，没有时为护工协议（0）
 */
public class CarerAgreementActivity extends BaseActivity {

    @BindView(R.id.carer_agreement_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.carer_agreement_webView)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carer_agreement;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Defaults to 0. getIToolbar reads the same extra again, so the request and the caption
        // always agree.
        int type = getIntent().getIntExtra("agreement", 0);
        new CarerAgreementPresenter(new MyAgreement()).request(type, SPUtils.getInstance().getString("token"));
    }

    @Override
    protected IToolbar getIToolbar() {
        int type = getIntent().getIntExtra("agreement", 0);
        // Any value other than 1 or 2, including the default 0, gets the third caption.
        return new ToolbarBackTitle(this, type == 1 ? "用户协议" : type == 2 ? "隐私政策" : "护工协议",
                ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    private class MyAgreement implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                // The payload is turned into a string and parsed again as a JSON object, so it
                // only needs the "title" and "content" keys.
                JSONObject agreement = JSON.parseObject(ChangeStringUtil.beanToString(data.getData()));
                mTitleTextView.setText(agreement.getString("title"));
                // With a null base URL the HTML is rendered as utf-8 text; nothing is fetched from
                // a page address.
                mWebView.loadDataWithBaseURL(null, agreement.getString("content"), "text/html", "utf-8", null);
            } else {
                // On a non-"1" status both views stay empty and only the message is shown.
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
