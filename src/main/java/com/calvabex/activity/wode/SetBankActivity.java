/*
 * Edits bank card details (user name, card number, area and bank name) and sends them through
 * SetBankPresenter. initData reads the "isbank" and "bank" extras. Value 1 only sets the button
 * label. Value 2 sets the other label and fills the four fields from the "bank" JSON. A click on
 * the button checks that no field is empty after trimming, then sends the request with the stored
 * id and token. MySetBank toasts the server message and closes the screen on success, and toasts
 * the error on failure.
 */
package com.calvabex.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.SetBankPresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class SetBankActivity extends WDActivity {


    @BindView(R.id.bank_name_editText)
    EditText mNameEditText;
    @BindView(R.id.bank_card_number_editText)
    EditText mCardNumberEditText;
    @BindView(R.id.bank_setting_textview)
    TextView mSettingTextview;
    @BindView(R.id.bank_card_area_editText)
    EditText mCardAreaEditText;
    @BindView(R.id.bank_card_bank_editText)
    EditText mCardBankEditText;

    private SetBankPresenter setBankPresenter;
    /**
     * Parsed from the "bank" extra and read only in initData.
     */
    private JSONObject jsonObject;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_bank;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initData can run before the presenter exists because the presenter is only used on a
        // click.
        initData();
        setBankPresenter = new SetBankPresenter(new MySetBank());
    }

    @Override
    protected void destoryData() {

    }


    private void initData() {
        // Defaults to 0 when the extra is absent, in which case neither branch runs and the label
        // keeps its layout text.
        int isbank = getIntent().getIntExtra("isbank", 0);
        String bank = getIntent().getStringExtra("bank");
        try {
            // A malformed "bank" extra ends up in the catch, so no field is prefilled;
            // a missing extra is parsed as an empty object.
            jsonObject = new JSONObject(bank == null ? "{}" : bank);
            if (isbank == 1) {
                mSettingTextview.setText("设置");
            } else if (isbank == 2) {
                mSettingTextview.setText("修改");
                // getString throws when a key is missing, which ends the prefill at that point: if
                // "bank_no" is absent, the name is filled but the other three fields stay empty.
                mNameEditText.setText(jsonObject.getString("bank_username"));
                mCardNumberEditText.setText(jsonObject.getString("bank_no"));
                mCardAreaEditText.setText(jsonObject.getString("bank_area"));
                mCardBankEditText.setText(jsonObject.getString("bank_name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.bank_setting_textview, R.id.bank_card_back_imageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bank_setting_textview:
                String name = mNameEditText.getText().toString().trim();
                String banknumber = mCardNumberEditText.getText().toString().trim();
                String bankarea = mCardAreaEditText.getText().toString().trim();
                String bankname = mCardBankEditText.getText().toString().trim();
                // Values are trimmed first, so a field holding only spaces counts as empty and
                // shows the toast instead of sending.
                if (StringUtils.isEmpty(name) || StringUtils.isEmpty(banknumber) || StringUtils.isEmpty(bankarea) || StringUtils.isEmpty(bankname)) {
                    ToastUtils.showShort("请正确填写资料");
                } else {
                    // The presenter takes the bank name before the card number and area, which
                    // differs from the order of the fields on screen.
                    setBankPresenter.request(name, bankname, banknumber, bankarea, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                }
                break;
            case R.id.bank_card_back_imageView:
                finish();
                break;
        }
    }

    class MySetBank implements ICoreInfe<Data> {

        /**
         * Closes the screen whatever status the body carries; only fail keeps the form open.
         */
        @Override
        public void success(Data data) {
            ToastUtils.showShort(data.getMsg());
            finish();

        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
