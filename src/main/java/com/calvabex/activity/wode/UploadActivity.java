/*
 * Lets the user collect up to nine pictures in a grid, upload them one at a time and submit the
 * new addresses in a single save request. On start the already saved addresses are requested and
 * put at the front of the grid, while picker results add local paths at the end. Each grid entry
 * is either an address starting with "http" or a local path still waiting. uploadNext sends the
 * first waiting entry and records its index in pos, so the Upload callback can replace or remove
 * that entry and then call uploadNext again until no local path is left. saveList holds only the
 * addresses uploaded since the last successful save, and the save button joins and sends them.
 */
package com.calvabex.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calvabex.R;
import com.calvabex.adapter.wodeadpter.UploadGridViewAdapter;
import com.calvabex.bean.Data;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.wode.SavePhotoPresenter;
import com.calvabex.presenter.wode.ShowPhotoPresenter;
import com.calvabex.presenter.wode.UploadPhotoPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.calvabex.utils.PictureSelectorConfig;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片：显示已保存的图片，加号选图（最多 9 张），选中的图片逐张上传，保存时提交上传得到的地址
 */
public class UploadActivity extends BaseActivity {
    /**
     * Grid capacity: it limits both how many pictures the picker is asked for and how many picked
     * files onActivityResult keeps.
     */
    private static final int MAX = 9;

    @BindView(R.id.upload_gridView)
    GridView mGridView;

    /**
     * 格子里的图片：已上传的是地址（http 开头），未上传的是本地路径
     */
    private List<String> list = new ArrayList<>();
    /**
     * 本次上传得到、还没保存的地址
     */
    private List<String> saveList = new ArrayList<>();
    private UploadGridViewAdapter adapter;
    /**
     * 正在上传的图片在 list 中的位置
     */
    private int pos;
    /**
     * 一次只传一张：上传中再选图时，request 不再发起
     */
    private UploadPhotoPresenter uploadPhotoPresenter = new UploadPhotoPresenter(new Upload());

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new UploadGridViewAdapter(this, list, MAX, 1);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 加号格子（在所有图片之后）
                if (position == list.size() && list.size() < MAX) {
                    // The picker is asked only for the room that is left: with 3 pictures in the
                    // grid it gets 9 - 3 = 6.
                    PictureSelectorConfig.initMultiConfig(UploadActivity.this, MAX - list.size());
                }
            }
        });
        // Loads the saved pictures with the int stored under "0" and the stored token. Its reply
        // may arrive after an upload has started, which is why ShowPhoto moves pos.
        new ShowPhotoPresenter(new ShowPhoto()).request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
    }

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "上传图片", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected boolean enableSwipeBack() {
        return true;
    }

    @OnClick(R.id.upload_save_textView)
    public void onViewClicked() {
        // Only addresses uploaded since the last successful save are sent; pictures that ShowPhoto
        // put on the grid are not sent again.
        if (saveList.isEmpty()) {
            ToastUtils.showShort("请上传图片");
            return;
        }
        StringBuilder builder = new StringBuilder();
        for (String url : saveList) {
            builder.append(url).append(",");
        }
        // A comma goes after every address, so the last one is cut off: ["a", "b"] builds "a,b,"
        // and sends "a,b". The empty case has already returned, so the builder is never empty
        // here.
        new SavePhotoPresenter(new SavePhoto()).request(builder.substring(0, builder.length() - 1),
                SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), 1, 0);
    }

    //选图结果：加进格子，开始上传
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the grid unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // Only compressed files are taken, by their compressed path. Once the grid holds
                // nine entries, the rest of the selection is dropped.
                if (media.isCompressed() && list.size() < MAX) {
                    list.add(media.getCompressPath());
                }
            }
            adapter.notifyDataSetChanged();
            uploadNext();
        }
    }

    /**
     * 上传第一张还没上传的图片，没有就结束
     */
    private void uploadNext() {
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).startsWith("http")) {
                pos = i;
                uploadPhotoPresenter.request(list.get(i), 1, SPUtils.getInstance().getInt("0"),
                        SPUtils.getInstance().getString("token"));
                return;
            }
        }
    }

    /**
     * 已保存的图片：data 为地址列表
     */
    private class ShowPhoto implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Status "1" puts the saved addresses in front, status "2" shows nothing, and any
            // other status shows the server's message.
            if (data.getStatus().equals("1")) {
                List<String> saved = JSON.parseArray(ChangeStringUtil.beanToString(data.getData()), String.class);
                // With [/a.png] uploading at pos 0 and two saved addresses, the list becomes [u1,
                // u2, /a.png], so pos has to become 2.
                list.addAll(0, saved);
                //上传中的图片随之后移
                pos += saved.size();
                adapter.notifyDataSetChanged();
            } else if (!data.getStatus().equals("2")) {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * 一张图片的上传结果：data 为图片地址，替换本地路径；失败的图片移出格子；然后上传下一张
     */
    private class Upload implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                String url = (String) data.getData();
                // Once the local path is replaced by its address, the entry counts as done and
                // uploadNext moves past it; saveList keeps the address for the next save.
                list.set(pos, url);
                saveList.add(url);
            } else {
                // Removing a rejected entry stops uploadNext from picking the same path again and
                // again.
                list.remove(pos);
                ToastUtils.showShort(data.getMsg());
            }
            adapter.notifyDataSetChanged();
            uploadNext();
        }

        @Override
        public void fail(ApiException e) {
            // A failed request is handled like a rejected reply: the entry leaves the grid and the
            // next waiting path is sent.
            list.remove(pos);
            adapter.notifyDataSetChanged();
            ToastUtils.showShort(e.getDisplayMessage());
            uploadNext();
        }
    }

    private class SavePhoto implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            if (data.getStatus().equals("1")) {
                // Clearing the list after a successful save means a second tap shows "请上传图片"
                // instead of sending the same addresses again. The server's message is shown in
                // both cases.
                saveList.clear();
            }
            ToastUtils.showShort(data.getMsg());
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
