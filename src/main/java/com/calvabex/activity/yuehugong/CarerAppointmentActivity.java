/*
 * Shows a carer's name and daily price at once from a Serializable extra, then asks
 * CarerInfoPresenter for full details and fills the banner image, title and an HTML description
 * from the reply. The carer_id extra decides which bean type that extra is read as. The booking
 * button opens AConfirmationActivity with the same id, but only while the agreement checkbox is
 * ticked. getNewContent rewrites image tags so pictures fit the WebView's width, and destoryData
 * unbinds the presenter.
 */
package com.calvabex.activity.yuehugong;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.bean.yuehugong.Carefordetails;
import com.calvabex.bean.yuehugong.CarerInfoBean;
import com.calvabex.bean.yuehugong.YuYueHuGong;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.yuehugong.CarerInfoPresenter;
import com.calvabex.utils.ChangeStringUtil;

import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CarerAppointmentActivity extends WDActivity {

    @BindView(R.id.carer_title_imageView)
    ImageView mCarerTitleImageView;
    @BindView(R.id.carer_name_textView)
    TextView mCarerNameTextView;
    @BindView(R.id.carer_price_textView)
    TextView mCarerPriceTextView;
    @BindView(R.id.carer_checkBox)
    CheckBox mCarerCheckBox;
    @BindView(R.id.appointment_button)
    Button mAppointmentButton;
    @BindView(R.id.carer_content_webView)
    WebView mCarerContentTextView;
    @BindView(R.id.carer_title)
    RelativeLayout mCarerTitle;
    /**
     * Filled only by a successful reply with status "1"; it stays null before then and after any
     * failure.
     */
    private CarerInfoBean bean;
    /**
     * Read from the extras; it is used both for the detail request and as the extra passed to
     * AConfirmationActivity.
     */
    private int id;
    private CarerInfoPresenter carerInfoPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_carer_appointment;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // A carer_id of 1 reads carer_list as YuYueHuGong, and any other value, including the
        // default 0, reads it as Carefordetails.InfoBean; for example, MoreCommentsActivity sends
        // 2.
        int carerId = getIntent().getIntExtra("carer_id", 0);
        id = getIntent().getIntExtra("id",0);
        carerInfoPresenter = new CarerInfoPresenter(new MyCarerInfo());
        // The request is sent before the extras are shown, using the int stored under the key "0"
        // and the saved token; its reply later replaces the name with the carer's title.
        carerInfoPresenter.request(id, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));

        if (carerId == 1) {
            // The cast has to match the carer_id the caller sent, or it throws ClassCastException.
            YuYueHuGong yuYueHuGong = (YuYueHuGong) getIntent().getSerializableExtra("carer_list");
            mCarerNameTextView.setText(yuYueHuGong.getNursing_workers_name());
            mCarerPriceTextView.setText("￥" + yuYueHuGong.getNursing_workers_money());

        } else {
            Carefordetails.InfoBean carerbean = (Carefordetails.InfoBean) getIntent().getSerializableExtra("carer_list");
            mCarerNameTextView.setText(carerbean.getNursing_workers_name());
            mCarerPriceTextView.setText("￥" + carerbean.getNursing_workers_money());

        }
    }

    /**
     * The checkbox is in the click list but has no case below, so a tap only toggles it; its state
     * is read when the booking button is pressed.
     */
    @OnClick({R.id.appointment_button, R.id.carer_agreement_textView, R.id.carer_appointment_back_imageView, R.id.carer_checkBox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.appointment_button:

                // The agreement must be ticked before booking; otherwise only a toast is shown and
                // the screen stays open.
                if (mCarerCheckBox.isChecked()) {
                    Intent intent = new Intent(this, AConfirmationActivity.class);
                    intent.putExtra("id", id);
                    startActivity(intent);
                } else {
                    Toast.makeText(this, "请勾选协议", Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.carer_agreement_textView:
                startActivity(new Intent(this, CarerAgreementActivity.class));
                break;
            case R.id.carer_appointment_back_imageView:
                finish();
                break;
        }
    }

    @Override
    protected void destoryData() {
        // A reply after the screen is gone would start image loads for a destroyed activity.
        carerInfoPresenter.unBind();
    }

    class MyCarerInfo implements ICoreInfe<Data<CarerInfoBean>> {

        @Override
        public void success(Data<CarerInfoBean> carerInfoBeanData) {
            // Status is compared as the string "1"; any other value shows the server's message and
            // leaves the fields from the extras in place.
            if (carerInfoBeanData.getStatus().equals("1")) {
                try {
                    // The reply is turned back into a JSON string, and its "data" member is parsed
                    // into CarerInfoBean with fastjson; a missing "data" key throws JSONException,
                    // which is only printed.
                    String s = ChangeStringUtil.beanToString(carerInfoBeanData);
                    JSONObject jsonObject = new JSONObject(s);
                    String data = jsonObject.getString("data");
                    bean = JSON.parseObject(data, new TypeReference<CarerInfoBean>() {
                    });
                    Glide.with(CarerAppointmentActivity.this).load(bean.getNursing_workers_bannerpic()).into(mCarerTitleImageView);
                    // Replaces the name that initView set from the extras with the carer's title.
                    mCarerNameTextView.setText(bean.getNursing_workers_title());
                    // The HTML goes through getNewContent first, so its images are stretched to
                    // the view's width; the base URL is null.
                    mCarerContentTextView.loadDataWithBaseURL(null,
                            getNewContent(bean.getNursing_workers_content()),
                            "text/html", "utf-8", null);
                    mCarerContentTextView.clearCache(true);
                    mCarerContentTextView.clearHistory();
                    mCarerContentTextView.clearFormData();
                    mCarerContentTextView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
                    // Wide viewport together with overview mode makes the page zoom out to fit the
                    // view's width.
                    mCarerContentTextView.getSettings().setUseWideViewPort(true);
                    mCarerContentTextView.getSettings().setLoadWithOverviewMode(true);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(CarerAppointmentActivity.this, carerInfoBeanData.getMsg(), Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void fail(ApiException throwable) {
            // On failure, a toast shows the error and the screen keeps the values taken from the
            // extras.
            Toast.makeText(CarerAppointmentActivity.this, throwable.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Parses the HTML with Jsoup and sets width, max-width and height attributes on every img; for
     * example, <img src="a.png"> becomes <img src="a.png" width="100%" max-width="100%"
     * height="auto">. The result is the whole document, including the html, head and body wrappers
     * that Jsoup adds.
     */
    public static String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("max-width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
}
