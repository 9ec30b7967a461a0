/*
 * Lets the user rate an order's product, its service point, or both, using stars, tag chips, free
 * text and an anonymity flag. initView reads the product id, the order bean and the isComment mode
 * from the Intent. It hides the section the mode leaves out and asks FaBiaoPingLunChaXunPresenter
 * for tag lists and images. FaBiao parses the reply into beans and fills both tag layouts through
 * initAdapte, while the rating and tag listeners store the user's picks in fields. On submit,
 * initSubmit turns the chosen tag positions into id strings, checks the fields the mode requires,
 * and sends everything through SubmitforCommentPresenter, whose TiJiao callback closes the screen
 * on status "1".
 */
package com.calvabex.activity.wode;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.calvabex.R;
import com.calvabex.adapter.dingdanadapter.CommentTagAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.wode.Myorder;
import com.calvabex.bean.yuehugong.Commentonthequery;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.FaBiaoPingLunChaXunPresenter;
import com.calvabex.presenter.wode.SubmitforCommentPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.FlowTagLayout;
import com.calvabex.utils.OnTagSelectListener;
import com.calvabex.utils.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 订单评价
 */

public class CommentActivity extends WDActivity {

    @BindView(R.id.product_evaluate_imageView)
    CircleImageView mProductEvaluateImageView;// 产品图片
    @BindView(R.id.product_evaluate_ratingBar)
    RatingBar mProductEvaluateRatingBar;// 产品评价分数
    @BindView(R.id.product_evaluate_editText)
    EditText mProductEvaluateEditText;//产品评价内容
    @BindView(R.id.service_point_evaluate_imageView)
    CircleImageView mServicePointEvaluateImageView;//服务点头像
    @BindView(R.id.service_point_evaluate_ratingBar)
    RatingBar mServicePointEvaluateRatingBar;//服务点评价分数
    @BindView(R.id.service_point_evaluate_editText)
    EditText mServicePointEvaluateEditText;//服务点评价内容
    @BindView(R.id.comment_product_evaluate_relativeLayout)
    RelativeLayout mProductEvaluateRelativeLayout;//产品评价内容布局(控制布局显示隐藏)
    @BindView(R.id.comment_service_point_evaluate_relativeLayout)
    RelativeLayout mServicePointEvaluateRelativeLayout;//服务点评价内容布局（控制布局显示隐藏）

    @BindView(R.id.product_evaluate_flowTagLayout)
    FlowTagLayout mProductEvaluateFlowTagLayout;
    @BindView(R.id.service_point_evaluate_flowTagLayout)
    FlowTagLayout mServicePointEvaluateFlowTagLayout;
    @BindView(R.id.comment_anonymity_checkBox)
    CheckBox mAnonymityCheckBox;
    /**
     * Product id from the Intent, 0 if absent; initSubmit sets it to 0 in mode 3.
     */
    private int proId;
    private Myorder.ListBean listBean;
    /**
     * Any other value, including the default 0, hides neither section and matches no validation
     * branch in initSubmit, so the request is sent without the empty checks.
     */
    private int isComment;//标识(1=输入服务和产品 2=只输入产品 3=只输入服务)
    private SubmitforCommentPresenter submitforCommentPresenter;
    private FaBiaoPingLunChaXunPresenter faBiaoPingLunChaXunPresenter;
    private int mAnonymity;//是否匿名
    private String mProductTag = "";//产品标签ID
    private String mServiceTag = "";//服务点标签ID
    /**
     * Stays 0 until the star listener fires, and a rating of 0 fails validation in modes that need
     * it.
     */
    private float mProductRatingCount = 0;//产品评分
    private float mServiceRatingCount = 0;//服务点评分
    /**
     * Parsed query reply; its two tag lists are indexed by chip positions when the tag ids are
     * built, so chip order must match list order.
     */
    private Commentonthequery beans;
    private int service_id;//服务点ID
    private List<String> productList;//产品评价标签内容
    private List<String> serviceList;//服务点评价标签内容
    /**
     * Chip positions reported by the tag layout; null until the first selection, which initSubmit
     * treats the same as an empty selection.
     */
    private List<Integer> productSelectedList = null;
    private List<Integer> serviceSelectedList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment;
    }

    @Override
    protected void destoryData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        proId = getIntent().getIntExtra("proId_comment", 0);
        // listBean is dereferenced below and again on submit, so the "orderBean_comment" extra
        // must be present.
        listBean = (Myorder.ListBean) getIntent().getParcelableExtra("orderBean_comment");
        isComment = getIntent().getIntExtra("isComment", 0);
        // Mode 1 keeps both sections visible.
        if (isComment == 2) {
            mServicePointEvaluateRelativeLayout.setVisibility(View.GONE);
        } else if (isComment == 3) {
            mProductEvaluateRelativeLayout.setVisibility(View.GONE);
        }
        faBiaoPingLunChaXunPresenter = new FaBiaoPingLunChaXunPresenter(new FaBiao());
        submitforCommentPresenter = new SubmitforCommentPresenter(new TiJiao());
        // The tag and image query runs at once; until it succeeds, beans is still null and the tag
        // layouts have no adapter.
        faBiaoPingLunChaXunPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), proId, listBean.getOrderId());
        mProductEvaluateRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                mProductRatingCount = ratingCount;
            }
        });
        mServicePointEvaluateRatingBar.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                mServiceRatingCount = ratingCount;
            }
        });
    }

    /**
     * Runs only after FaBiao has filled productList and serviceList. Chip i in each layout then
     * matches entry i of the corresponding tags list in beans, which initSubmit relies on.
     */
    private void initAdapte() {
        CommentTagAdapter<String> productAdapter = new CommentTagAdapter<>(CommentActivity.this);
        mProductEvaluateFlowTagLayout.setTagCheckedMode(2);
        mProductEvaluateFlowTagLayout.setAdapter(productAdapter);
        productAdapter.onlyAddAll(productList);
        mProductEvaluateFlowTagLayout.clearAllOption();
        mProductEvaluateFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                // The stored list is replaced with whatever list the layout reports on each
                // selection change.
                productSelectedList = selectedList;
            }
        });
        CommentTagAdapter<String> serviceAdapter = new CommentTagAdapter<>(CommentActivity.this);
        mServicePointEvaluateFlowTagLayout.setTagCheckedMode(2);
        mServicePointEvaluateFlowTagLayout.setAdapter(serviceAdapter);
        serviceAdapter.onlyAddAll(serviceList);
        mServicePointEvaluateFlowTagLayout.clearAllOption();
        mServicePointEvaluateFlowTagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                serviceSelectedList = selectedList;
            }
        });
    }


    @OnClick({R.id.comment_back_imageView, R.id.comment_submit_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.comment_back_imageView://返回
                finish();
                break;
            case R.id.comment_submit_textView://提交
                initSubmit();
                break;
        }
    }

    /**
     * 提交评论内容
     */
    private void initSubmit() {
        String mProductEvaluateContent;//产品评价内容
        String mServicePointEvaluateContent;//服务点评价内容
        // Reset so each submit builds the id strings again instead of appending to the previous
        // attempt's.
        mProductTag = "";
        mServiceTag = "";
        mProductEvaluateContent = mProductEvaluateEditText.getText().toString().trim();
        mServicePointEvaluateContent = mServicePointEvaluateEditText.getText().toString().trim();
        // Builds a comma-separated id list. For example, positions [0,2] with tag ids 5 and 9 give
        // "5,9,", and the substring trims it to "5,9".
        if (productSelectedList != null && productSelectedList.size() > 0) {
            for (int i = 0; i < productSelectedList.size(); i++) {
                mProductTag += beans.getTags_list().get(productSelectedList.get(i)).getTags_id() + ",";
            }
            mProductTag = mProductTag.substring(0, mProductTag.length() - 1);
        } else {
            mProductTag = "";
        }
        if (serviceSelectedList != null && serviceSelectedList.size() > 0) {
            for (int i = 0; i < serviceSelectedList.size(); i++) {
                mServiceTag += beans.getTags_list_service().get(serviceSelectedList.get(i)).getTags_id() + ",";
            }
            mServiceTag = mServiceTag.substring(0, mServiceTag.length() - 1);
        } else {
            mServiceTag = "";
        }
        // Anonymity is sent as 1 when checked and 2 otherwise.
        if (mAnonymityCheckBox.isChecked()) {//选中匿名
            mAnonymity = 1;
        } else {
            mAnonymity = 2;
        }
        // service_id is re-read from the order bean on every submit, so mode 2's zeroing below
        // affects only the current request.
        service_id = listBean.getService_id();

        // Mode 1 requires text, at least one tag and a rating above 0 in both sections.
        if (isComment == 1) {
            if (StringUtils.isEmpty(mProductEvaluateContent) || StringUtils.isEmpty(mProductTag) || mProductRatingCount <= 0 || StringUtils.isEmpty(mServiceTag) || mServiceRatingCount <= 0  || StringUtils.isEmpty(mServicePointEvaluateContent)) {
                ToastUtils.showShort("评价内容不能为空");
                return;
            }
        } else if (isComment == 2) {
            service_id = 0;//去除服务点ID
            if (StringUtils.isEmpty(mProductEvaluateContent) || StringUtils.isEmpty(mProductTag) || mProductRatingCount <= 0) {
                ToastUtils.showShort("评价内容不能为空");
                return;
            }
        } else if (isComment == 3) {
            // Unlike service_id, proId is read from the Intent only once, so this 0 also stays for
            // any later submit.
            proId = 0;//去除产品ID
            if (StringUtils.isEmpty(mServiceTag) || mServiceRatingCount <= 0 || StringUtils.isEmpty(mServicePointEvaluateContent)) {
                ToastUtils.showShort("评价内容不能为空");
                return;
            }
        }
        // The hidden section's values are still sent as they stand, alongside its id set to 0.
        submitforCommentPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), listBean.getOrderId(), mAnonymity, mProductTag, mProductEvaluateContent, mProductRatingCount, mServiceTag, mServicePointEvaluateContent, mServiceRatingCount, proId, service_id);
    }

    /**
     * 加载产品评价
     */
    private class FaBiao implements ICoreInfe<Data<Commentonthequery>> {
        @Override
        public void success(Data<Commentonthequery> bean) {
            // Only status "1" is parsed; any other status just shows the server message.
            if (bean.getStatus().equals("1")) {
                try {
                    // The reply is serialised back to JSON, and its "data" member is parsed again
                    // with fastjson into a typed Commentonthequery.
                    String json = ChangeStringUtil.beanToString(bean);
                    JSONObject object = new JSONObject(json);
                    String string = object.getString("data");
                    beans = JSON.parseObject(string, new TypeReference<Commentonthequery>() {
                    });
                    productList = new ArrayList<>();
                    serviceList = new ArrayList<>();
                    // Each image loads only when its URL is non-empty, showing the placeholder
                    // while it loads.
                    if (!StringUtils.isEmpty(beans.getPro_pic())) {
                        Glide.with(CommentActivity.this).load(beans.getPro_pic()).placeholder(R.drawable.placeholder_figure).into(mProductEvaluateImageView);
                    }
                    if (!StringUtils.isEmpty(beans.getService_logo())) {
                        Glide.with(CommentActivity.this).load(beans.getService_logo()).placeholder(R.drawable.placeholder_figure).into(mServicePointEvaluateImageView);
                    }
                    // Names are copied in list order, so chip position i maps back to
                    // getTags_list().get(i), and the same holds for the service list.
                    for (int i = 0; i < beans.getTags_list().size(); i++) {
                        productList.add(beans.getTags_list().get(i).getTags_name());
                    }
                    for (int i = 0; i < beans.getTags_list_service().size(); i++) {
                        serviceList.add(beans.getTags_list_service().get(i).getTags_name());
                    }
                    initAdapte();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }

        @Override
        public void fail(ApiException fail) {
            ToastUtils.showShort(fail.getDisplayMessage());
        }
    }


    /**
     * 提交评论
     */
    private class TiJiao implements ICoreInfe<Data> {
        @Override
        public void success(Data bean) {
            // Only status "1" closes the screen; otherwise the message is shown and the entered
            // values stay for another attempt.
            if (bean.getStatus().equals("1")) {
                ToastUtils.showShort(bean.getMsg());
                finish();
            } else {
                ToastUtils.showShort(bean.getMsg());
            }
        }

        @Override
        public void fail(ApiException fail) {
            ToastUtils.showShort(fail.getDisplayMessage());
        }
    }

}
