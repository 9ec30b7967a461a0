/*
 * Plays one video, chosen by the int id in the "video_url" extra, and lists recommended videos
 * under it. videoId and page are shared state: initView, the recommend click and the load-more
 * listener all send (videoId, page) through VideoContentPresenter. MyVideoContent reads page to
 * decide whether a reply replaces the player, title, description and list (page 1) or only appends
 * recommends. mRecommendList mirrors the adapter's order so a clicked position can be turned back
 * into a video id.
 */
package com.calvabex.activity.shouye;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.VideoRecommendAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.VideoBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.VideoContentPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频播放：播放 int 参数 video_url（视频 id）对应的视频，下面是推荐视频，点一个就播放它，上拉加载更多推荐
 */
public class VideoPlayActivity extends WDActivity {

    @BindView(R.id.video_play_videoView)
    VideoView mVideoView;
    @BindView(R.id.video_play_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.video_play_describe_textView)
    TextView mDescribeTextView;
    @BindView(R.id.video_play_recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.video_play_smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    private VideoContentPresenter mVideoContentPresenter;
    private VideoRecommendAdapter mAdapter;
    //推荐视频，与适配器里的顺序一致
    private List<VideoBean.ListRecommendBean> mRecommendList = new ArrayList<>();
    /**
     * Id of the video now shown; it is 0 when the extra is missing, and each recommend click
     * changes it.
     */
    private int videoId;
    /**
     * Recommend page last requested; a failed or empty later page is undone in MyVideoContent, so
     * the next pull asks for the same number again.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        videoId = getIntent().getIntExtra("video_url", 0);
        mVideoView.setMediaController(new MediaController(this));

        mAdapter = new VideoRecommendAdapter(this);
        mAdapter.setVideoClickListener(new VideoRecommendAdapter.VideoClickListener() {
            @Override
            public void onClick(int position) {
                //播放点中的推荐视频
                videoId = mRecommendList.get(position).getId();
                // Resetting page to 1 makes the reply take the first-page branch, so the new video
                // plays and the list is replaced; clearing the finished flag turns load-more back
                // on if an earlier empty page switched it off.
                page = 1;
                mSmartRefreshLayout.setLoadmoreFinished(false);
                mVideoContentPresenter.request(videoId, page);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);

        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is advanced before the reply arrives: a pull at page 2 asks for page 3, and
                // if page 3 comes back empty or fails, page drops back to 2.
                page++;
                mVideoContentPresenter.request(videoId, page);
                mSmartRefreshLayout.finishLoadmore();
            }
        });

        mVideoContentPresenter = new VideoContentPresenter(new MyVideoContent());
        // The first request uses page 1, so its reply fills the player, the texts and the whole
        // list.
        mVideoContentPresenter.request(videoId, page);
    }

    @OnClick(R.id.video_play_back_imageView)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here stops the video from playing on while the screen is hidden.
        mVideoView.pause();
    }

    @Override
    protected void destoryData() {
        mVideoView.stopPlayback();
    }

    /**
     * 视频内容的返回：第一页播放视频、显示标题和简介、替换推荐；以后的页追加推荐，没有了就退回上一页
     */
    class MyVideoContent implements ICoreInfe<Data> {

        @Override
        public void success(Data data) {
            // Any status but "1" only shows the server message and leaves page as it was.
            if (data.getStatus().equals("1")) {
                String json = JSONObject.parseObject(ChangeStringUtil.beanToString(data)).getString("data");
                VideoBean videoBean = JSON.parseObject(json, VideoBean.class);
                // A missing recommend list is treated as empty, so a later page without one counts
                // as the end of the list.
                List<VideoBean.ListRecommendBean> recommends = videoBean.getList_recommend() == null
                        ? new ArrayList<VideoBean.ListRecommendBean>() : videoBean.getList_recommend();
                if (page == 1) {
                    mTitleTextView.setText(videoBean.getName());
                    mDescribeTextView.setText(videoBean.getDescription());
                    mVideoView.setVideoURI(Uri.parse(videoBean.getVideo_url()));
                    mVideoView.start();
                    mRecommendList.clear();
                    mRecommendList.addAll(recommends);
                    mAdapter.addAll(recommends);
                    // Scrolls back to the top so the list for a newly chosen video starts at its
                    // first item.
                    mRecyclerView.scrollToPosition(0);
                } else if (recommends.isEmpty()) {
                    // An empty later page undoes the increment made by the load-more listener and
                    // stops further loading.
                    page--;
                    mSmartRefreshLayout.setLoadmoreFinished(true);
                } else {
                    mRecommendList.addAll(recommends);
                    mAdapter.add(recommends);
                }
                // Runs after all three branches, including the empty-page one where the list did
                // not change.
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.showShort(data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // Only later pages are rolled back, so page never drops below 1.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
