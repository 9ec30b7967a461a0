/*
 * Runs the forum post editor, where the user enters a title and content, picks one image and can
 * pick a hot topic before publishing. Picking a topic starts the hot-topic screen with request
 * code 1000 and reads the chosen topic back from its result. Picking an image opens the picture
 * selector, previews the compressed file and uploads it, and the returned URL is kept in img.
 * Publishing needs a non-empty trimmed title, non-empty content and a stored image URL, which it
 * sends with hot_id and the saved token through ProstheticForumReleasePresenter. Both presenter
 * callbacks are inner classes that report server messages by toast.
 */
package com.calvabex.activity.shouye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.calvabex.R;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ProstheticForumRecommendTypeBean;
import com.calvabex.bean.shouye.UploadPictureBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.ProstheticForumReleasePresenter;
import com.calvabex.presenter.shouye.SimpleuploadPresenter;
import com.calvabex.utils.PictureSelectorConfig;

import java.util.List;

public class ProstheticForumReleaseActivity extends WDActivity {

    @BindView(R.id.community_release_title_editText)
    EditText mTitleEditText;
    @BindView(R.id.community_release_content_editText)
    EditText mContentEditText;
    @BindView(R.id.community_release_add_imageView)
    ImageView mAddImageView;
    @BindView(R.id.community_release_hot_topic_textView)
    TextView mHotTopicTextView;

    /**
     * Holds the URL returned by the upload, not the local path. It stays empty until an upload
     * reports status "1", and while it is empty publishing is blocked.
     */
    private String img="";
    /**
     * Topic ID from the last topic the user picked. It is 0 when no topic was picked, and that
     * value is still sent on publish.
     */
    private int hot_id;
    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_forum_release;
    }

    @Override
    protected void destoryData() {

    }

    @OnClick({R.id.community_release_back_imageView, R.id.community_release_hot_topics_relativeLayout, R.id.community_release_add_imageView, R.id.communityrelease_publish_article_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.community_release_back_imageView:
                finish();
                break;
            case R.id.community_release_hot_topics_relativeLayout:
                startActivityForResult(new Intent(this, ProstheticForumHotTopicActivity.class), 1000);
                break;
            case R.id.community_release_add_imageView:
                PictureSelectorConfig.initSingleConfig(this);
                break;
            case R.id.communityrelease_publish_article_textView:
                String community_release_title = mTitleEditText.getText().toString().trim();
                String community_release_content = mContentEditText.getText().toString().trim();
                // Example: a title of two spaces trims to empty, so the toast shows and no request
                // is sent. A picked image whose upload failed also leaves img empty here.
                if (StringUtils.isEmpty(community_release_title) || StringUtils.isEmpty(community_release_content) || StringUtils.isEmpty(img)){
                    ToastUtils.showShort("请完整输入发布内容");
                }else {
                    // On success, MyCommunityRelease toasts the server message and closes this
                    // screen.
                    new ProstheticForumReleasePresenter(new MyCommunityRelease()).request(SPUtils.getInstance().getInt("0"),SPUtils.getInstance().getString("token"),community_release_title,img,community_release_content,hot_id);
                }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed with any other result code is ignored, which leaves the previous topic
        // and image unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    // The hot-topic screen must return the chosen topic as a parcelable under the
                    // key communityRecommendTypeBean.
                    ProstheticForumRecommendTypeBean communityRecommendTypeBean = data.getParcelableExtra("communityRecommendTypeBean");
                    mHotTopicTextView.setText(communityRecommendTypeBean.getHot_name());
                    hot_id = communityRecommendTypeBean.getHot_id();
                    break;
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, and its compressed path is both
                    // previewed and uploaded.
                    String updata = selectList.get(0).getCompressPath();
                    // The preview loads the local file at once, before the upload answers, so the
                    // image can show while img is still empty.
                    Glide.with(this).load(updata).placeholder(R.drawable.head).dontAnimate().into(mAddImageView);
                    new SimpleuploadPresenter(new MyUpdata()).request(SPUtils.getInstance().getInt("0"),SPUtils.getInstance().getString("token"),updata);

                    break;
            }
        }
    }

    class MyCommunityRelease implements ICoreInfe<Data>{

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

    class MyUpdata implements ICoreInfe<Data< UploadPictureBean >>{

        @Override
        public void success(Data<UploadPictureBean> data) {
            // Only status "1" counts as success. Any other status shows the server message and
            // leaves img as it was, which may be a URL from an earlier upload.
            if (data.getStatus().equals("1")){
                img=data.getData().getUrl();
            }else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
