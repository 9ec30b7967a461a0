/*
 * Collects a patient's name, age, gender, condition tags and a hospital department, then submits
 * them against an order. On start it requests the hospital list, which feeds a two-level picker.
 * Choosing a hospital and a department stores both names and ids, then requests that department's
 * condition tags, which are shown as selectable tags. Submit needs a non-empty name and age and at
 * least one selected tag. It joins the selected tag texts with commas and sends them with the
 * stored ids and the order id. On success it posts the "patienInformation" event and closes.
 */
package com.calvabex.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.calvabex.R;
import com.calvabex.activity.keshi.KSAreaPickerView;
import com.calvabex.adapter.wodeadpter.TagAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.Hospital;
import com.calvabex.bean.wode.PatientConditionBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.StringUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.KeShiXuanZhePresenter;
import com.calvabex.presenter.wode.PatientConditionPresenter;
import com.calvabex.presenter.wode.PatientInformationPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.FlowTagLayout;
import com.calvabex.utils.OnTagSelectListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class PatientInformationActivity extends WDActivity {

    @BindView(R.id.patient_name_editText)
    EditText mNameEditText;
    @BindView(R.id.patient_age_editText)
    EditText mAgeEditText;
    @BindView(R.id.patient_flowTagLayout)
    FlowTagLayout mFlowTagLayout;
    @BindView(R.id.patient_submit_textview)
    TextView mSubmitTextview;
    @BindView(R.id.patient_section_textView)
    TextView mSectionTextView;
    @BindView(R.id.patient_section_linearLayout)
    LinearLayout mSectionLinearLayout;
    @BindView(R.id.patient_man_radioButton)
    RadioButton mManRadioButton;
    @BindView(R.id.patient_woman_radioButton)
    RadioButton mWomanRadioButton;
    /**
     * Presenter for the hospital and department list, whose answer arrives in MySection.
     */
    private KeShiXuanZhePresenter mSection;
    private KSAreaPickerView ksAreaPickerView;
    /**
     * Last index path reported by the picker, passed back in so the picker reopens on the previous
     * choice.
     */
    private int[] selectedIndexes;
    /**
     * Filled by MySection; the picker's index pairs are resolved against this list.
     */
    private List<Hospital> hospitals;
    private String mHospital, mSection1;
    /**
     * The two ids are sent on submit, and order_id comes from the launching intent.
     */
    private int mSection1Id, mHospitalId, order_id;
    /**
     * "1" for the man button and "2" for the woman button, set only at submit time.
     */
    private String mGender;
    private TagAdapter<Object> adapter;//标签流适配器
    /**
     * Comma-joined text of the selected condition tags, rebuilt on each submit.
     */
    private String item;
    /**
     * Adapter positions of the selected tags, replaced by the latest list on each selection
     * change.
     */
    private List<Integer> list;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_patient_information;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Defaults to 0 when the intent carries no "order_id" extra.
        order_id = getIntent().getIntExtra("order_id", 0);
        mSection = new KeShiXuanZhePresenter(new MySection());
        // The user id is read from the SPUtils key "0" and sent with the stored token; the same
        // pair is used by every request in this class.
        mSection.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
        initData();
    }

    private void initData() {
        // The picker is created here, so it exists before MySection.success adds the hospital list
        // to it.
        ksAreaPickerView = new KSAreaPickerView(this, R.style.Dialog1);
        ksAreaPickerView.setKSAreaPickerViewCallback(new KSAreaPickerView.KSAreaPickerViewCallback() {
            @Override
            public void callback(int... ints) {
                // Two indexes mean a hospital and a department were both chosen. For example, {1,
                // 3} is the fourth department of the second hospital. Any other length only
                // records the selection.
                if (ints.length == 2) {
                    selectedIndexes = ints;
                    mSection1 = hospitals.get(ints[0]).getDepartment().get(ints[1]).getName();
                    mHospital = hospitals.get(ints[0]).getName();
                    mSection1Id = hospitals.get(ints[0]).getDepartment().get(ints[1]).getId();
                    mHospitalId = hospitals.get(ints[0]).getId();
                    // Hospital and department names are shown back to back, with no separator.
                    mSectionTextView.setText(mHospital + mSection1);
                    int Departmentid = hospitals.get(ints[0]).getDepartment().get(ints[1]).getId();
                    // Each department choice requests its own condition tags, and MyCondition
                    // replaces the tag layout with them.
                    new PatientConditionPresenter(new MyCondition()).request(Departmentid, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                } else {
                    selectedIndexes = ints;
                }
            }
        });
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.patient_information_back_imageView, R.id.patient_section_linearLayout, R.id.patient_submit_textview})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.patient_information_back_imageView:
                finish();
                break;
            case R.id.patient_section_linearLayout:
                // Restores the last selection before showing the picker.
                ksAreaPickerView.setSelect(selectedIndexes);
                ksAreaPickerView.show();
                break;
            case R.id.patient_submit_textview:
                String age = mAgeEditText.getText().toString().trim();
                String name = mNameEditText.getText().toString().trim();
                // Both fields are trimmed first, so input made only of spaces counts as empty and
                // only shows the toast.
                if (StringUtils.isEmpty(age) || StringUtils.isEmpty(name)) {
                    Toast.makeText(this, "请输入完整信息", Toast.LENGTH_SHORT).show();
                } else {
                    // At least one condition tag must be selected; otherwise the same toast is
                    // shown and nothing is sent.
                    if (list != null && list.size() > 0) {
                        item = "";
                        for (int id : list) {
                            // Each entry in list is a tag position, so getItem turns it into the
                            // tag text before appending a comma.
                            item += adapter.getItem(id) + ",";
                        }

                        // If neither radio button is checked, mGender keeps whatever value it had
                        // before.
                        if (mManRadioButton.isChecked()) {
                            mGender = "1";
                        } else if (mWomanRadioButton.isChecked()) {
                            mGender = "2";
                        }


                        // Drops the trailing comma. For example, with "A" and "C" selected, the
                        // loop builds "A,C," and this leaves "A,C".
                        item = item.substring(0, item.length() - 1);

                        // Sends user id, token, name, gender, age, joined tags, hospital id,
                        // department id and order id; MyInformation handles the answer.
                        new PatientInformationPresenter(new MyInformation()).request(SPUtils.getInstance().getInt("0"),
                                SPUtils.getInstance().getString("token"), name, mGender, age, item, mHospitalId, mSection1Id, order_id);
                    } else {
                        Toast.makeText(this, "请输入完整信息", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    //获取个人缺失信息的返回值
    class MyInformation implements ICoreInfe<Data> {

        @Override
        public void success(Data iMoudle) {
            // Shows the server's message, then notifies EventBus listeners and closes the screen.
            Toast.makeText(PatientInformationActivity.this, iMoudle.getMsg(), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post("patienInformation");
            finish();
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(PatientInformationActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    //获取科室列表的返回信息
    private class MySection implements ICoreInfe<Data<List<Hospital>>> {

        @Override
        public void success(Data<List<Hospital>> bean) {
            // Keeps the list so that later picker index pairs can be mapped to names and ids.
            hospitals = bean.getData();
            ksAreaPickerView.addItem(hospitals);
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(PatientInformationActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    //获取患者病情
    class MyCondition implements ICoreInfe<Data<PatientConditionBean>> {

        @Override
        public void success(Data<PatientConditionBean> iMoudle) {
            // Only status "1" builds tags; any other status just shows the server message.
            if (iMoudle.getStatus().equals("1")) {
                // The whole response is turned into a JSON string, its "data" field is cut out,
                // and fastjson parses that field into the condition bean.
                String beanToString = ChangeStringUtil.beanToString(iMoudle);
                try {
                    JSONObject object = new JSONObject(beanToString);
                    String data = object.getString("data");
                    PatientConditionBean patientConditionBean = JSON.parseObject(data, new TypeReference<PatientConditionBean>() {
                    });
                    List<String> bingqing = patientConditionBean.getBingqing();
                    // An empty tag list leaves the layout and any earlier tags as they were.
                    if (bingqing.size() > 0) {
                        mFlowTagLayout.setVisibility(View.VISIBLE);
                        // A new adapter is made for each department, so tags from a previously
                        // chosen department are replaced.
                        adapter = new TagAdapter<Object>(PatientInformationActivity.this);
                        mFlowTagLayout.setTagCheckedMode(2);
                        mFlowTagLayout.setAdapter(adapter);
                        adapter.onlyAddAll(bingqing);
                        mFlowTagLayout.clearAllOption();
                        mFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
                            @Override
                            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                                // Keeps the reported positions for submit to read.
                                list = selectedList;
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A parse failure is only printed, so no tags appear for that department.
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(PatientInformationActivity.this, iMoudle.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(PatientInformationActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
