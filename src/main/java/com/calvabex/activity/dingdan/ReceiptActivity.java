/*
 * Collects up to five receipt photos for an order, uploads them one after another, and submits the
 * returned references together. initView reads the order id, fetches the template into beans and
 * wires the photo grid. Picks come back through onActivityResult, which appends compressed paths
 * to list and starts the first upload whose result is not yet in saveList. MyUpload then chains
 * the next request using pos and upload until the last photo, appending each returned reference,
 * so while uploads succeed in order saveList index i matches list index i. Submit joins saveList,
 * and the template and attachment buttons do nothing until beans is set.
 */
package com.calvabex.activity.dingdan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calvabex.R;
import com.calvabex.adapter.wodeadpter.UploadGridViewAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.dingdan.ReceiptBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.dingdan.ReceiptTemplatePresenter;
import com.calvabex.presenter.wode.SavePhotoPresenter;
import com.calvabex.presenter.wode.UploadPhotoPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.HttpDownloader;
import com.calvabex.utils.MyGridView;
import com.calvabex.utils.PictureSelectorConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReceiptActivity extends WDActivity {
    @BindView(R.id.receipt_add_imageView)
    MyGridView mReceiptAddGridView;
    @BindView(R.id.receipt_template_imageView)
    ImageView mReceiptTemplateImageView;
    @BindView(R.id.receipt_see_template_relativeLayout)
    RelativeLayout mReceiptSeeTemplateRelativeLayout;
    /**
     * Local compressed photo paths shown by the grid; the list is handed to the adapter, and each
     * change to it is followed by notifyDataSetChanged.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Server references returned by uploads, appended as results arrive; its size tells how many
     * leading photos of list already have a result.
     */
    private List<String> saveList = new ArrayList<>();
    private UploadGridViewAdapter adapter;
    /**
     * Order id sent with the saved photos; it is 0 when the intent carries none.
     */
    private int receiipt_order_id;
    private String saveString;
    /**
     * One-based count of photos up to and including the one being uploaded; the chain stops once
     * it equals list.size().
     */
    private int upload;
    /**
     * Index in list of the photo whose upload is under way.
     */
    private int pos;
    /**
     * Template data; stays null until the template request succeeds and parses.
     */
    private ReceiptBean beans;
    /**
     * One upload at a time: a pick made while one is under way sends no second request, and the
     * chain goes on to the new photos.
     */
    private UploadPhotoPresenter uploadPhotoPresenter = new UploadPhotoPresenter(new MyUpload());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_receipt;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        receiipt_order_id = getIntent().getIntExtra("receiipt_order_id",0);
        // Starts the template fetch with the stored int under key "0" and the token; the result
        // reaches beans through MyReceiptTemplate.
        new ReceiptTemplatePresenter(new MyReceiptTemplate()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
        // Caps the grid at five photos, the same limit the click handlers check.
        adapter = new UploadGridViewAdapter(this, list, 5, 1);
        mReceiptAddGridView.setAdapter(adapter);
        mReceiptAddGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last child is the add cell, and the picker gets only the remaining room:
                // with two photos held it allows 5 - 2 = 3.
                if (position == parent.getChildCount() - 1 && list.size() < 5) {
                    selectPic(5 - list.size());
                }
            }
        });
        mReceiptAddGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            private Dialog dialog;

            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // Any cell except the add cell offers deletion. The last cell is also deletable
                // once five photos are held (the grid then has no add cell).
                if (position != parent.getChildCount() - 1 || (position == parent.getChildCount() - 1 && list.size() == 5)) {
                    View dialogView = LayoutInflater.from(ReceiptActivity.this).inflate(R.layout.item_upload_delete, null, false);
                    TextView delete = dialogView.findViewById(R.id.upload_delete_textView);
                    dialog = new AlertDialog.Builder(ReceiptActivity.this).setView(dialogView).create();
                    dialog.show();
                    delete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is captured from the long press, so the delete uses the
                            // index as it was when the dialog opened. A photo whose upload has not
                            // returned has no entry in saveList yet.
                            list.remove(position);
                            if (position < saveList.size()) {
                                saveList.remove(position);
                            }
                            // The upload under way moves up with the photos after the deleted one.
                            if (position < pos) {
                                pos--;
                                upload--;
                            }
                            adapter.notifyDataSetChanged();
                            dialog.dismiss();
                        }
                    });
                }
                // Returning true consumes the long press, so no item click follows it.
                return true;
            }
        });
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.receipt_back_imageView, R.id.receipt_confirm_submit_textView, R.id.receipt_template_textView, R.id.receipt_accessory_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.receipt_back_imageView:
                finish();
                break;
            case R.id.receipt_confirm_submit_textView:
                // Cleared first so a rejected submit leaves no earlier join behind.
                saveString = "";
                // Joins the uploaded references in saveList; at least one upload must have
                // returned.
                if (saveList != null && saveList.size() > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < saveList.size(); i++) {
                        buffer.append(saveList.get(i).toString().trim() + ",");
                    }
                    // Drops the trailing comma. For two references "a,b," becomes "a,b".
                    saveString = buffer.substring(0, buffer.length() - 1).toString();
                    // Photos whose uploads have not returned are not part of this join, since only
                    // saveList is sent.
                    new SavePhotoPresenter(new MySave()).request(saveString, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), 1, receiipt_order_id);

                } else {
                    // With no returned upload the user is asked to upload pictures and no request
                    // goes out.
                    ToastUtils.showShort("请上传图片");
                    return;
                }
                break;
            case R.id.receipt_template_textView:
                // Nothing to show until the template request has filled beans.
                if (beans == null) {
                    break;
                }
                mReceiptSeeTemplateRelativeLayout.setVisibility(View.VISIBLE);
                // Loads the template image into the overlay; a tap anywhere on the overlay hides
                // it again.
                Glide.with(this).load(beans.getPic().getUrl()).into(mReceiptTemplateImageView);
                mReceiptSeeTemplateRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mReceiptSeeTemplateRelativeLayout.setVisibility(View.GONE);
                    }
                });
                break;
            case R.id.receipt_accessory_textView:
                //下载附件
                if (beans == null) {
                    break;
                }
                // beans was checked above, so the doc fields read on the new thread come from a
                // loaded template.
                downloadFileThread downloadFileThread = new downloadFileThread();
                downloadFileThread.start();
                break;
            default:
                break;
        }
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};


    /**
     * Runs the download off the main thread. It calls Looper.prepare() so the toasts can be posted
     * from this thread; the looper quits once they have gone out, so the thread ends.
     */
    class downloadFileThread extends Thread {
        @Override
        public void run() {
            // Only asks when write permission is missing; requestPermissions returns at once, so
            // the download below does not wait for the user's answer.
            verifyStoragePermissions(ReceiptActivity.this);
            HttpDownloader httpDownloader = new HttpDownloader();
            // Saves the template's doc in the folder named com.calvabex under the doc's own name;
            // the code picks the toast: 0 saved, 1 already present, -1 failed, and any other code
            // shows nothing.
            int i = httpDownloader.downloadFiles(beans.getDoc().getUrl(), "com.calvabex", beans.getDoc().getName());
            Looper.prepare();
            if (i == 0) {
                ToastUtils.showShort("下载成功,文件存放在根目录：com.calvabex");
            } else if (i == 1) {
                ToastUtils.showShort("此文件已存在,文件存放在根目录：com.calvabex");

            } else if (i == -1) {
                ToastUtils.showShort("下载失败");
            }
            Looper.myLooper().quitSafely();
            Looper.loop();//加了这个Toast才会显示出来
        }
    }

    public static void verifyStoragePermissions(Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
    }


    /**
     * 选照片
     */
    private void selectPic(int pics) {
        // Passes the remaining room to the picker config; the chosen media are read in
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        PictureSelectorConfig.initMultiConfig(ReceiptActivity.this, pics);
    }

    //拍照后的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick matches no case and changes nothing.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST: //选择结果回调
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        for (LocalMedia media : selectList) {
                            // Only compressed picks are kept, by their compressed path; the rest
                            // are dropped.
                            if (media.isCompressed()) {
                                String path = media.getCompressPath();
                                list.add(path);
                                adapter.notifyDataSetChanged();
                            }
                        }
                        //遍历集合中未上传项(规则：saveList 里还没有它的上传结果)
                        for (int i = saveList.size(); i < list.size(); i++) {
                            // Entries containing https are skipped, and only the first remaining
                            // entry is requested here; MyUpload carries on from it. Example: three
                            // photos with one result gives i = 1, so pos = 1 and upload = 2.
                            if (list.size() > 0 && !list.get(i).contains("https")) {
                                upload = i + 1;
                                pos = i;
                                //上传图片
                                uploadPhotoPresenter.request(list.get(i), 1, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                                break;
                            }
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 上传图片的回调
     */
    class MyUpload implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Only status "1" advances the chain; any other status, or fail, just shows the
            // message and ends it, and the next pick restarts from saveList.size().
            if (data.getStatus().equals("1")) {
                // With three photos and pos 0, upload goes 1 to 2 (request index 1), then 2 to 3
                // (request index 2); the third success finds upload equal to 3 and stops.
                if (upload != list.size()) {
                    upload += 1;
                    pos += 1;
                    uploadPhotoPresenter.request(list.get(pos), 1, SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                }
                // The returned data is taken as the photo's reference string and appended after
                // the next request has been sent.
                saveList.add((String) data.getData());
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    class MySave implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Only the server message is shown; the screen stays open and both lists are kept.
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());

        }
    }

    public class MyReceiptTemplate implements ICoreInfe<Data<ReceiptBean>> {

        @Override
        public void success(Data<ReceiptBean> beanData) {
            // Re-serialises the response, takes its data field and parses that into ReceiptBean;
            // an exception or a status other than "1" leaves beans as it was.
            if (beanData.getStatus().equals("1")) {
                try {
                    String str = ChangeStringUtil.beanToString(beanData);
                    JSONObject jsonObject = new JSONObject(str);
                    String str1 = jsonObject.getString("data");
                    beans = JSON.parseObject(str1, new TypeReference<ReceiptBean>() {
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
