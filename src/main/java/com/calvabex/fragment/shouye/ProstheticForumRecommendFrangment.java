/*
 * Shows the forum recommend list in a two-column grid with topic tabs, a keyword box and
 * pull-to-refresh and load-more, all feeding one presenter request. Each request sends the page,
 * the selected tab's hot_id and the keyword. The shared fields page and type tell the callback
 * whether a reply starts the list (type 1) or is a further page (type 2). The presenter is only
 * created in setUserVisibleHint, so the tab, refresh and search handlers rely on the page having
 * been visible at least once. Tabs are built once from the first successful reply, and a tab
 * position indexes the hot list of the latest reply.
 */
package com.calvabex.fragment.shouye;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.ProstheticForumRecommendAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.ProstheticForumRecommendBean;
import com.calvabex.core.WDFragment;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.ProstheticForumRecommendPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.solvator.library.empty.MyStatusView;
import com.solvator.library.empty.StatusLayout;

/**
 * 【义肢论坛】的推荐页面
 */

public class ProstheticForumRecommendFrangment extends WDFragment {

    @BindView(R.id.community_recommend_keyword_editText)
    EditText mKeywordEditText;
    @BindView(R.id.commenty_recommend_tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.status_layout)
    StatusLayout mStatusLayout;
    /**
     * Page number sent with each request. It starts at 1 and grows by one per load-more. It is
     * stepped back when a later page comes back empty or fails, so the next load-more asks for the
     * same page again.
     */
    private int page = 1;
    /**
     * 1 when the reply should start the list (becoming visible, refresh, tab change, search) and 2
     * when it is a further page from load-more. The callback reads it to choose between addAll and
     * add.
     */
    private int type = 1;
    /**
     * Topic filter sent with each request. It is 0 until a tab is picked after the first selection
     * event, then the selected tab's hot_id. Becoming visible again does not reset it.
     */
    private int hot_id = 0;
    /**
     * Makes sure the tab row is filled from the first successful reply only, so later replies add
     * no more tabs.
     */
    private boolean isFirst = true;
    /**
     * 1 until the first tab-selected event has been seen, 2 afterwards.
     */
    private int isTab = 1;
    //请求
    private ProstheticForumRecommendPresenter recommendPresenter;
    /**
     * Latest successful reply. The tab listener reads its hot list to turn a tab position into a
     * hot_id.
     */
    private ProstheticForumRecommendBean prostheticForumRecommendBean;
    private ProstheticForumRecommendAdapter adapter;
    /**
     * Search keyword sent with each request. It is cleared to an empty string on becoming visible
     * and on pull-to-refresh, and only the search box sets it.
     */
    private String mSearch;

    @Override
    public String getPageName() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it starts over at page 1 with no keyword and a new
        // presenter bound to a new callback. The current hot_id is kept.
        if (isVisibleToUser) {
            page = 1;
            type = 1;
            mSearch="";
            recommendPresenter = new ProstheticForumRecommendPresenter(new MyCommuityRecommend());
            recommendPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), page, hot_id, mSearch);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prosthetic_forum_recommend;
    }

    @Override
    protected void initView() {
        //设置适配器
        adapter = new ProstheticForumRecommendAdapter(getContext());
        //设置一行两个布局
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        initListener();
    }

    private void initListener() {
        //tab监听
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //第一次不请求
                if (isTab == 1) {
                    // The first event fires when the first tab is added from the first reply. It
                    // only flips this flag, so data already loaded with hot_id 0 is not requested
                    // twice.
                    isTab = 2;
                } else {
                    page = 1;
                    type = 1;
                    //按tab.getPosition()在集合里面拿id
                    hot_id = prostheticForumRecommendBean.getHot().get(tab.getPosition()).getHot_id();
                    recommendPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), page, hot_id, mSearch);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //刷新监听
        mSmartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page with the same tab and keyword. For example,
                // with page 1 shown this sends page 2 with type 2, so the reply is added after the
                // existing rows.
                page++;
                type = 2;
                recommendPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), page, hot_id, mSearch);
                // The footer is closed as soon as the request is sent, not when the reply arrives.
                refreshlayout.finishLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh drops any keyword and reloads page 1 of the current tab.
                page = 1;
                type = 1;
                mSearch = "";
                recommendPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), page, hot_id, mSearch);
                refreshlayout.finishRefresh();
            }
        });
        //搜索框
        mKeywordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is handled, so one press sends one search, not
                // two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String text = mKeywordEditText.getText().toString().trim();
                    if (!StringUtils.isEmpty(text)) {
                        mSearch = text;
                        // A search starts from page 1 and replaces the list.
                        page = 1;
                        type = 1;
                        recommendPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), page, hot_id, mSearch);
                    } else {
                        ToastUtils.showShort("请输入搜索条件");
                    }
                    // The box is emptied after every Enter, whether or not a search was sent. The
                    // keyword lives on in mSearch.
                    mKeywordEditText.setText("");
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;
            }
        });
    }

    //网络请求
    class MyCommuityRecommend implements ICoreInfe<Data<ProstheticForumRecommendBean>> {
        @Override
        public void success(Data<ProstheticForumRecommendBean> MyCommuityRecommendBeanData) {
            // Only status "1" counts as success. Any other status shows the server message and
            // leaves the list, page and tabs unchanged.
            if (MyCommuityRecommendBeanData.getStatus().equals("1")) {
                mStatusLayout.showContent();
                prostheticForumRecommendBean = MyCommuityRecommendBeanData.getData();
                //初始化
                if (isFirst) {
                    // Tabs are added in the order of the hot list, which is what later lets a tab
                    // position index that list.
                    isFirst = false;
                    //循环
                    for (int i = 0; i < prostheticForumRecommendBean.getHot().size(); i++) {
                        //在TabLayout添加
                        mTabLayout.addTab(mTabLayout.newTab().setText(prostheticForumRecommendBean.getHot().get(i).getHot_name()));
                    }
                }
                // Load-more is switched back on with each successful reply and switched off again
                // below when the page came back empty.
                mSmartRefreshLayout.setLoadmoreFinished(false);
                //显示无数据布局
                if (page == 1 && prostheticForumRecommendBean.getCommunity().size() <= 0) {
                    MyStatusView myStatusView = new MyStatusView(getContext());
                    mStatusLayout.setStatusView(myStatusView);
                    mStatusLayout.showEmpty();
                    mSmartRefreshLayout.setLoadmoreFinished(true);
                } else if (page != 1 && prostheticForumRecommendBean.getCommunity().size() <= 0) {
                    //恢复页码
                    page--;
                    mSmartRefreshLayout.setLoadmoreFinished(true);
                }
                //拼接
                if (type == 1) {
                    adapter.addAll(prostheticForumRecommendBean.getCommunity());
                } else {
                    adapter.add(prostheticForumRecommendBean.getCommunity());
                }
            } else {
                ToastUtils.showShort(MyCommuityRecommendBeanData.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            // A failed request steps back the page that load-more advanced. For example, a failed
            // page 3 leaves page at 2, and page 1 is never taken below 1.
            if (page > 1) {
                page--;
            }
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
