/*
 * Lets the user rate a prosthetic-manufacturer entry by checking up to three reasons from a
 * server-supplied list, adding optional free text, attaching up to three pictures and submitting.
 * initView starts the reason request and wires the picture grid; the reason callback then builds
 * the checkbox list, whose listener fills the shared reason list. Picked pictures come back
 * through onActivityResult, which updates pictureList, uploads it and keeps the returned url in
 * urls. The toolbar's submit button joins the reasons and text into mReasons, and submitTip posts
 * pension_id, mReasons and urls after the user confirms.
 */
package com.calvabex.activity.shouye;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calvabex.R;
import com.calvabex.adapter.UploadPictureAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.UploadPictureBean;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.exception.ApiException;
import com.calvabex.core.utils.UIUtils;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.ProstheticManufacturersDetailsPostCommentPresenter;
import com.calvabex.presenter.shouye.ProstheticManufacturersDetailsPostCommentReasonPresenter;
import com.calvabex.presenter.shouye.UploadPicturePresenter;
import com.calvabex.utils.PictureSelectorConfig;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 假肢厂商详情界面 -- 写评价
 */
public class ProstheticManufacturersDetailsPostCommentActivity extends BaseActivity {

    @BindView(R.id.old_age_care_details_post_comment_recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.old_age_care_details_post_comment_editText)
    EditText mEditText;

    @BindView(R.id.old_age_care_details_post_comment_gridView)
    GridView mGridView;

    /**
     * Reason texts from the server; null until the reason request succeeds, and the adapter reads
     * it by position.
     */
    private List<String> reasonList;

    /**
     * Reasons the user has checked, at most three, in the order they were checked; it drives the
     * checkbox states on bind and forms the start of the submitted text.
     */
    private List<String> reason = new ArrayList<>();

    /**
     * Local compressed paths of picked pictures, held to three by the grid click logic; the same
     * list backs the grid adapter, so changes show after notifyDataSetChanged.
     */
    private List<String> pictureList = new ArrayList<>();
    private UploadPictureAdapter pictureAdapter;

    /**
     * Submission text rebuilt from scratch on every submit click.
     */
    private String mReasons;
    /**
     * Id sent with the comment, read from the "pension_id" extra with 1 as the default.
     */
    private int pension_id;
    /**
     * Picker mode set on a grid tap and read in onActivityResult: 1 appends the picked images, 2
     * replaces the one at picturePos.
     */
    private int picture;
    private int picturePos;
    /**
     * URL from the latest successful upload; null until one succeeds, and sent as is on submit.
     */
    private String urls;

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "写评价", ToolbarConfig.BACK_WITH_TITLE) {
            @Override
            public void getRightTextView(TextView bt) {
                super.getRightTextView(bt);
                bt.setText("提交");
                bt.setTextColor(ProstheticManufacturersDetailsPostCommentActivity.this.getResources().getColor(R.color.color_ffffff));
                // Padding is 17dp left and right and 5dp top and bottom, converted to pixels.
                int dip2px = UIUtils.dip2px(17);
                int dip2px1 = UIUtils.dip2px(5);
                bt.setPadding(dip2px, dip2px1, dip2px, dip2px1);
                bt.setBackground(ProstheticManufacturersDetailsPostCommentActivity.this.getResources().getDrawable(R.drawable.shape_radius_16_solid_009e3b_bg));
            }

            @Override
            public void onRightTextClicked() {
                super.onRightTextClicked();
                // Reset first so repeated clicks don't pile onto text from an earlier click.
                mReasons = "";
                if (reason.size() > 0) {
                    // Example: checked reasons A and B with text "good" give "A,B,good"; with
                    // empty text the result keeps a trailing comma, "A,B,".
                    for (int i = 0; i < reason.size(); i++) {
                        mReasons = mReasons + reason.get(i) + ",";
                    }
                    String trim = mEditText.getText().toString().trim();

                    if (!StringUtils.isEmpty(trim)) {
                        mReasons = mReasons + trim;
                    }

                    // Nothing is sent here; the request only goes out from the dialog's positive
                    // button.
                    submitTip();

                } else {
                    // Free text alone is never submitted; at least one reason is required.
                    ToastUtils.showShort("请选择评价理由");
                }
            }
        };
    }
    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        pension_id = getIntent().getIntExtra("pension_id", 1);
        ProstheticManufacturersDetailsPostCommentReasonPresenter reasonPresenter = new ProstheticManufacturersDetailsPostCommentReasonPresenter(new MyOldAgeCareDetailsPostCommentReason());
        // The reason list arrives asynchronously, so the RecyclerView has no adapter until the
        // reason callback succeeds.
        reasonPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));

        pictureAdapter = new UploadPictureAdapter(pictureList, this, 1);
        mGridView.setAdapter(pictureAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Add mode needs fewer than three pictures and either an empty list or a tap at
                // the position equal to the list size; e.g. with one picture, tapping position 1
                // allows picking 2 more, while tapping position 0 replaces it. With three pictures
                // every tap replaces.
                if (pictureList.size() < 3 && (pictureList.size() == 0 || i == pictureList.size())) {
                    picture = 1;
                    PictureSelectorConfig.initMultiConfig(ProstheticManufacturersDetailsPostCommentActivity.this, 3 - pictureList.size());
                } else {
                    picture = 2;
                    picturePos = i;
                    // Replace mode allows picking a single image.
                    PictureSelectorConfig.initMultiConfig(ProstheticManufacturersDetailsPostCommentActivity.this, 1);
                }
            }
        });
    }

    class MyOldAgeCareDetailsPostCommentReason implements ICoreInfe<Data<List<String>>> {

        @Override
        public void success(Data<List<String>> data) {
            // Any status other than "1", and any failure, leaves the reason list empty with no
            // message.
            if (data.getStatus().equals("1")) {
                reasonList = data.getData();
                // The adapter is created only after reasonList is set, because getItemCount and
                // binding read it.
                PostCommentReasonAdapter adapter = new PostCommentReasonAdapter();
                LinearLayoutManager layoutManager = new LinearLayoutManager(ProstheticManufacturersDetailsPostCommentActivity.this);
                mRecyclerView.setLayoutManager(layoutManager);
                mRecyclerView.setAdapter(adapter);
            }
        }

        @Override
        public void fail(ApiException e) {

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_manufacturer_details_post_comment;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code changes nothing and uploads nothing.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (picture == 1) {
                for (int i = 0; i < selectList.size(); i++) {
                    pictureList.add(selectList.get(i).getCompressPath());
                }
            } else {
                // Only the first picked image is used, stored at the position tapped in the grid.
                pictureList.set(picturePos, selectList.get(0).getCompressPath());
            }

            UploadPicturePresenter picturePresenter = new UploadPicturePresenter(new MyUploadPicture());
            // The whole list is uploaded after every change, not only the newly picked images.
            picturePresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), pictureList);
        }
    }

    class MyUploadPicture implements ICoreInfe<Data<UploadPictureBean>> {

        @Override
        public void success(Data<UploadPictureBean> data) {
            if (data.getStatus().equals("1")) {
                // Each successful upload overwrites urls; the grid is refreshed only here,
                // although pictureList already changed before the upload.
                urls = data.getData().getUrl();
                pictureAdapter.notifyDataSetChanged();
            }
            // The server message is shown whether or not the status is "1".
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }

    }

    public void submitTip() {
        // The positive button reads mReasons and urls when tapped, so mReasons must already have
        // been filled by the submit click.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setTitle("提醒");
        builder.setMessage("您确认要提交吗！");
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositionButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                ProstheticManufacturersDetailsPostCommentPresenter commentPresenter = new ProstheticManufacturersDetailsPostCommentPresenter(new MySubmit());
                commentPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), pension_id, mReasons, urls);
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    class MySubmit implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // The screen closes only on status "1"; the server message is shown either way.
            if (data.getStatus().equals("1")){
                finish();
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    class PostCommentReasonAdapter extends RecyclerView.Adapter<PostCommentReasonAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(ProstheticManufacturersDetailsPostCommentActivity.this).inflate(R.layout.list_prosthetic_manufacturers_details_post_comment_reason_item, viewGroup, false);

            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
            // A new drawable is set up on each bind, sized 20dp by 20dp and placed on the right of
            // the checkbox.
            Drawable drawable = getResources().getDrawable(R.drawable.selector_009e3b_ffffff_checked);
            drawable.setBounds(0, 0, UIUtils.dip2px(20), UIUtils.dip2px(20));
            myViewHolder.mCheckBox.setCompoundDrawables(null, null, drawable, null);
            myViewHolder.mCheckBox.setText(reasonList.get(i));
            // Cleared before setChecked so restoring a recycled holder's state does not fire the
            // previous row's listener and change reason.
            myViewHolder.mCheckBox.setOnCheckedChangeListener(null);
            // Checked state is rebuilt from reason rather than kept in the view, because holders
            // are reused for other rows.
            myViewHolder.mCheckBox.setChecked(reason.contains(reasonList.get(i)));
            myViewHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean b) {
                    // A fourth check is refused here: once reason holds three entries, a new check
                    // goes to the else branch.
                    if (b && reason.size() < 3) {
                        reason.add(reasonList.get(i));
                    } else {
                        if (!b) {
                            // the reason may be absent when the box was unchecked for exceeding the limit
                            reason.remove(reasonList.get(i));
                        } else {
                            // Unchecking fires this listener again with b false, which runs the
                            // remove branch above.
                            myViewHolder.mCheckBox.setChecked(false);
                            ToastUtils.showShort("最多选择三条");
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // reasonList is set before this adapter exists, so the count reflects the server list.
            return reasonList.size();
        }

        class MyViewHolder extends RecyclerView.ViewHolder {

            private final CheckBox mCheckBox;

            public MyViewHolder(@NonNull View itemView) {
                super(itemView);

                mCheckBox = itemView.findViewById(R.id.list_old_age_care_details_post_comment_reason_checkBox);
            }
        }
    }

}
