/*
 * Shows an article passed in by intent extras: a title, a time, an optional source line and an
 * HTML body rendered in a WebView. initView fills the text views, hides the source line when it is
 * empty, and loads the body after getHtmlData has wrapped it in a page that fits the screen width.
 * The toolbar shows only a back button with an empty title, and swipe-back is turned off.
 */
package com.calvabex.activity.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.calvabex.R;
import com.calvabex.core.utils.StringUtils;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

public class ParticularsActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.titile)
    TextView titile;
    @BindView(R.id.time)
    TextView time;
    /**
     * Bound to the view with the laiyuan id, which holds the source line.
     */
    @BindView(R.id.laiyuan)
    TextView chu;
    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "", ToolbarConfig.JUST_BACK);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        String xiangqing = intent.getStringExtra("xiangqing");
        String shijan = intent.getStringExtra("shijan");
        String biaoti = intent.getStringExtra("biaoti");
        String laiyuan = intent.getStringExtra("laiyuan");
        titile.setText(biaoti);
        if (!StringUtils.isEmpty(laiyuan)){
            chu.setText(laiyuan);
        }else{
            // INVISIBLE keeps the line's space in the layout, so the other views do not shift when
            // there is no source.
            chu.setVisibility(View.INVISIBLE);
        }
        time.setText(shijan);
        // The null base URL loads the wrapped HTML as inline data; the body is treated as UTF-8
        // text/html.
        webview.loadDataWithBaseURL(null, getHtmlData(xiangqing), "text/html", "utf-8", null);
        // Cache, history and form data are cleared after the load is started, so the WebView keeps
        // no earlier pages.
        webview.clearCache(true);
        webview.clearHistory();
        webview.clearFormData();
        webview.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }


    /**
     * Wraps a body fragment in a full page with a device-width viewport and zoom turned off.
     * Images and iframes are held to at most the screen width, and the body margin and padding are
     * zeroed. A null body is joined in as the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style type=\"text/css\"> body { line-height:150%} </style> \n" +
                "<style>img{max-width: 100%; width:auto; height:auto;}</style>" +
                "<style>iframe {display: block;max-width:100%;\n       " +
                "margin-top:10px; margin-bottom:10px;}</style>" +
                "<style type=\"text/css\"> \n" +
                "</style> \n" +
                "</head><body style='margin:0;padding:0'>";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }
    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_particulars;
    }
}
