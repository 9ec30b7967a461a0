/*
 * Lets the user search for products. Each time the screen resumes, it fetches past search keys
 * from the server and shows them as tappable tags. A term typed into the edit box, or taken from a
 * tapped tag, is sent to a product search request. All three network calls (history, search and
 * delete history) pass the same stored int and token from SPUtils. Each reports back through an
 * inner ICoreInfe callback that acts only when the response status is "1". A search with a match
 * opens FiltrateActivity with the term, one without a match puts the term at the front of the
 * tags, and the clear icon asks for confirmation before deleting the history.
 */
package com.calvabex.activity.shouye;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.activity.chanpin.FiltrateActivity;
import com.calvabex.bean.Data;
import com.calvabex.bean.shangpin.ProductSearchBean;
import com.calvabex.bean.shouye.SearchHistoryBean;
import com.calvabex.core.CustomDialog;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shangpin.ProductSearchPresenter;
import com.calvabex.presenter.shouye.DeleteSearchHistoryPresenter;
import com.calvabex.presenter.shouye.SearchHistoryPresenter;
import com.calvabex.utils.TagCloudView;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.search_titleBar_linearLayout)
    LinearLayout mTitleBarLinearLayout;
    @BindView(R.id.search_editText)
    EditText mSearchEditText;
    @BindView(R.id.search_tagCloudView)
    TagCloudView mTagCloudView;
    /**
     * Texts shown in the tag cloud, in the same order as the tags, so a click position indexes
     * into it. It is replaced on each history load, prepended to when a search finds nothing, and
     * emptied after a confirmed delete.
     */
    private List<String> tagList = new ArrayList<>();
    /**
     * Stays null until the first history response with status "1" arrives, and the tag click
     * handler checks this before acting.
     */
    private List<SearchHistoryBean.DataBean> dataBeanList;
    /*************************************************
     * 参数
     /*************************************************/
    private String mSearch;

    /*************************************************
     * 重写BaseActivity的方法
     /*************************************************/
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected IToolbar getIToolbar() {
        return null;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        setLoadingViewContainerAndToolbarMarginTop();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in initView, so the tags are reloaded whenever the
        // user returns, for example from FiltrateActivity.
        SearchHistoryPresenter searchHistoryPresenter = new SearchHistoryPresenter(new MySearchHistory());
        // The int stored under the key "0" and the "token" string are the same pair sent by the
        // search and delete requests.
        searchHistoryPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
    }

    /*************************************************
     * 初始化
     *************************************************/
    private void initListener() {
        // here is click of the tag.
        mTagCloudView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // Tags clicked before any history has loaded are ignored.
                if (dataBeanList == null) {
                    return;
                }
                // position is an index into tagList, which was handed to the cloud in the same
                // order.
                mSearch = tagList.get(position);
                searchPresenter();
            }
        });
        mSearchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning true marks it
                // handled, while false leaves other actions to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();

                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Fills the tag cloud from the history response; a status other than "1" leaves the current
     * tags as they are and shows no message.
     */
    class MySearchHistory implements ICoreInfe<Data<SearchHistoryBean>> {

        @Override
        public void success(Data<SearchHistoryBean> Data) {
            if (Data.getStatus().equals("1")) {
                // A new list replaces the old one instead of being added to, so terms prepended
                // after unmatched searches are dropped; e.g. keys "a","b" from the server give
                // exactly the tags a, b.
                tagList = new ArrayList<>();
                dataBeanList = Data.getData().getData();
                for (int i = 0; i < dataBeanList.size(); i++) {
                    tagList.add(dataBeanList.get(i).getProduct_search_key());
                }
                mTagCloudView.setTags(tagList);
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * Uses the raw Data type because only the status and message are read.
     */
    class MyDeleteSearchHistory implements ICoreInfe<Data> {
        @Override
        public void success(Data Data) {
            if (Data.getStatus().equals("1")) {
                // Tags are cleared only after the server confirms; otherwise they stay on screen
                // and the server's message is shown.
                tagList.clear();
                mTagCloudView.setTags(tagList);
            } else {
                ToastUtils.showShort(Data.getMsg());
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }

    /**
     * 沉浸式状态栏
     */
    private void setLoadingViewContainerAndToolbarMarginTop() {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // A reading below 10 px is replaced by the statusBarHeight dimension, so 0 from BarUtils
        // becomes the dimension's value while 63 is kept.
        if (statusBarHeight < 10) {
            statusBarHeight = (int) getResources().getDimension(R.dimen.statusBarHeight);
        }

        // Pushes the title bar below the status bar; if both sources gave 0 the layout is left
        // untouched.
        if (statusBarHeight != 0) {
            // The cast assumes the title bar sits in a LinearLayout, since other parents give
            // other LayoutParams types and this line would throw ClassCastException.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTitleBarLinearLayout.getLayoutParams();
            lp.topMargin = statusBarHeight;
            mTitleBarLinearLayout.setLayoutParams(lp);

        }
    }

    @OnClick({R.id.search_back_imageView, R.id.search_textView, R.id.search_clear_imageView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back_imageView:
                finish();
                break;
            case R.id.search_textView:
                search();
                break;
            case R.id.search_clear_imageView:
                empty();
                break;
            default:
                break;
        }
    }

    private void search() {
        // Leading and trailing spaces are removed, so "  tea " searches for "tea" and input of
        // only spaces counts as empty.
        mSearch = mSearchEditText.getText().toString().trim();
        if (!StringUtils.isEmpty(mSearch)) {
            // The box is cleared before the request is sent; the term survives in mSearch for the
            // callback.
            mSearchEditText.setText("");
            searchPresenter();
        } else {
            ToastUtils.showShort("请输入产品名称");
        }
    }

    private void empty() {
        // Deletion happens only from the confirm button; cancelling just dismisses the dialog.
        new CustomDialog.Builder(this)
                .setTitle("提醒")
                .setMessage("您确定要清空搜索吗？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .setPositionButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        DeleteSearchHistoryPresenter deleteSearchHistoryPresenter = new DeleteSearchHistoryPresenter(new MyDeleteSearchHistory());
                        deleteSearchHistoryPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"));
                        dialogInterface.dismiss();
                    }
                }).create().show();
    }

    /*************************************************
     * 网络请求
     /*************************************************/
    private void searchPresenter() {
        // A new presenter and callback are created for every search, and the term is read from
        // mSearch at call time.
        ProductSearchPresenter productSearchPresenter = new ProductSearchPresenter(new MySearch());
        productSearchPresenter.request(SPUtils.getInstance().getInt("0"), SPUtils.getInstance().getString("token"), mSearch);
    }

    class MySearch implements ICoreInfe<Data<ProductSearchBean>> {

        @Override
        public void success(Data<ProductSearchBean> Data) {
            if (Data.getStatus().equals("1")) {
                // When product_status is 1 the term is passed to FiltrateActivity under the extra
                // key "product_search"; any other value is handled as no match.
                if (Data.getData().getProduct_status() == 1) {
                    Intent intent = new Intent(SearchActivity.this, FiltrateActivity.class);
                    intent.putExtra("product_search", mSearch);
                    startActivity(intent);
                } else {
                    // Index 0 puts the term first in the cloud. The list is not checked for an
                    // existing copy, so repeating an unmatched search adds it again.
                    tagList.add(0, mSearch);
                    mTagCloudView.setTags(tagList);
                    ToastUtils.showShort("没有搜索到相关产品");
                }
            }
        }

        @Override
        public void fail(ApiException e) {
            ToastUtils.showShort(e.getDisplayMessage());
        }
    }
}
