/*
 * Lets the user pick a forum topic and returns it to the calling screen. Topics come from
 * ProstheticForumRecommendTypePresenter, queried with the keyword held in mSearch. The first query
 * runs in initView with an empty keyword; pull-to-refresh repeats the last keyword, and pressing
 * Enter in the search box stores a new keyword and queries again. MyHotTopic clears and refills
 * list, notifies the adapter that was given the same list, and switches between content and the
 * empty view. Tapping a row puts that list element into the result Intent under
 * communityRecommendTypeBean with RESULT_OK and closes the screen.
 */
package com.calvabex.activity.shouye;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.ProstheticForumHotTopicAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ProstheticForumRecommendTypeBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.ProstheticForumRecommendTypePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 发帖时选择话题：按关键字查话题，点一个话题带回发帖页（communityRecommendTypeBean）
 */
public class ProstheticForumHotTopicActivity extends WDActivity {
    @BindView(R.id.hot_topic_keyword_editText)
    EditText mKeywordEditText;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * The same list object is handed to the adapter. It is only cleared and refilled, never
     * reassigned.
     */
    private List<ProstheticForumRecommendTypeBean> list = new ArrayList<>();
    private ProstheticForumHotTopicAdapter adapter;
    private ProstheticForumRecommendTypePresenter typePresenter;
    //当前关键字
    private String mSearch = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prosthetic_forum_hot_topic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        adapter = new ProstheticForumHotTopicAdapter(this, list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        //选中话题，带回发帖页
        adapter.setOnItemClickListener(new ProstheticForumHotTopicAdapter.onItemClickListener() {
            @Override
            public void OnClick(int id) {
                Intent intent = new Intent();
                // Reads list at the callback's id, so that id has to be the row's position in
                // list.
                intent.putExtra("communityRecommendTypeBean", list.get(id));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        //话题不分页
        mSmartRefreshLayout.setEnableLoadmore(false);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh reuses the keyword from the last Enter press, not whatever is currently
                // typed in the box.
                requestTopic();
            }
        });
        //回车按关键字查找，关键字为空时显示全部话题
        mKeywordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down Enter is handled, so one press sends one query instead of one
                // for down and one for up. Other keys return false and reach the EditText
                // normally.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    KeyboardUtils.hideSoftInput(mKeywordEditText);
                    // Whitespace-only input trims to "" and so behaves like an empty box.
                    mSearch = mKeywordEditText.getText().toString().trim();
                    requestTopic();
                    return true;
                }
                return false;
            }
        });
        typePresenter = new ProstheticForumRecommendTypePresenter(new MyHotTopic());
        requestTopic();
    }

    private void requestTopic() {
        // Each query sends the int stored under key "0" and the stored token along with the
        // current keyword.
        typePresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), mSearch);
    }

    @OnClick(R.id.hot_topic_back_imageView)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void destoryData() {

    }

    //话题列表
    class MyHotTopic implements ICoreInfe<Data<List<ProstheticForumRecommendTypeBean>>> {
        @Override
        public void success(Data<List<ProstheticForumRecommendTypeBean>> data) {
            // Ends the refresh animation before the status check, so it stops even when an error
            // status follows.
            mSmartRefreshLayout.finishRefresh();
            //"2" 是没有相关话题
            if (data.getStatus().equals("1")) {
                list.clear();
                list.addAll(data.getData());
            } else if (data.getStatus().equals("2")) {
                // Clearing here removes topics left over from an earlier keyword.
                list.clear();
            } else {
                ToastUtils.showShort(data.getMsg());
                // Other statuses leave the old list and view state untouched and only show the
                // message.
                return;
            }
            adapter.notifyDataSetChanged();
            //没有话题时显示空布局
            if (list.isEmpty()) {
                // A fresh status view is set each time before showEmpty.
                mStatusLayout.setStatusView(new MyStatusView(ProstheticForumHotTopicActivity.this));
                mStatusLayout.showEmpty();
            } else {
                mStatusLayout.showContent();
            }
        }

        @Override
        public void fail(ApiException e) {
            // finishRefresh(false) ends the animation as a failed refresh; list and adapter are
            // left as they were.
            mSmartRefreshLayout.finishRefresh(false);
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
