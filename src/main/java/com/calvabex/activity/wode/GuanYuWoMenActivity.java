/*
 * Shows an about page: on start it asks a presenter for menu entries and, for each entry, loads
 * its image into the logo view, puts its name in the title text and shows its content in the
 * WebView after passing it through delHTMLTag. Every entry writes the same three views, so the
 * last entry in the list is what stays on screen. The back arrow just finishes the activity.
 */
package com.calvabex.activity.wode;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.GuanYuWoMen;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.GuanYuWoMenPresenter;
import com.calvabex.utils.ChangeStringUtil;

import java.util.List;

public class GuanYuWoMenActivity extends WDActivity {
    @BindView(R.id.about_us_logo_imageView)
    ImageView mLogoImageView;
    private GuanYuWoMenPresenter guanYuWoMenPresenter;
    /**
     * Hold the content and name of the latest entry processed in GYWM.
     */
    private String menu_content;
    private String menu_name;
    @BindView(R.id.mine_about)
    TextView gy;
    @BindView(R.id.rong)
    WebView rong;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guan_yu_wo_men;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The reply goes to GYWM, which fills the logo, title and WebView.
        guanYuWoMenPresenter = new GuanYuWoMenPresenter(new GYWM());
        guanYuWoMenPresenter.request(SPUtils.getInstance().getInt("0"),
                SPUtils.getInstance().getString("token"));
    }

    @Override
    protected void destoryData() {
        // A reply after the screen is gone would start image loads for a destroyed activity.
        guanYuWoMenPresenter.unBind();
    }

    @OnClick(R.id.about_back_imageView)
    public void onViewClicked() {
        finish();
    }

    private class GYWM implements ICoreInfe<Data<List<GuanYuWoMen>>> {

        @Override
        public void success(Data<List<GuanYuWoMen>> listData) {

            if (listData.getStatus().equals("1")) {
                List<GuanYuWoMen> data = listData.getData();
                // Each pass overwrites the image, title and page from the previous pass, so an
                // empty list leaves the views unchanged.
                for (int i = 0; i < data.size(); i++) {
                    ChangeStringUtil changeStringUtil = new ChangeStringUtil();
                    Glide.with(GuanYuWoMenActivity.this).load(data.get(i).getMenu_img()).into(mLogoImageView);
                    menu_content = data.get(i).getMenu_content();
                    menu_name = data.get(i).getMenu_name();
                    gy.setText(menu_name);
                    String s = changeStringUtil.delHTMLTag(menu_content);
                    // With a null base URL the string is loaded as HTML text, and relative links
                    // in it have no base to resolve against.
                    rong.loadDataWithBaseURL(null, s,
                            "text/html", "utf-8", null);
                }
            } else {
                ToastUtils.showShort(listData.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
