/*
 * Shows a titled screen of tabs with one RecoveryFragment page per channel returned by the server.
 * initView picks the title and the channel request argument from the "a" extra, and
 * MyTabLayout.success then stores the channels in mSelectedChannels, builds titles and fragments
 * from them and attaches the pager adapter and tabs. Titles and fragments must be built before the
 * adapter is created, since both lists are passed to it.
 */
package com.calvabex.activity.shouye;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.RecoveryAdapter;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.GetTolBarBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.fragment.shouye.RecoveryFragment;
import com.calvabex.presenter.shouye.GetToolBarPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 手术康复activity
 */
public class RecoveryActivity extends WDActivity {

    @BindView(R.id.postoperative_rehabilitation_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPage)
    ViewPager mViewPage;

    private List<GetTolBarBean> mSelectedChannels;
    private ArrayList<String> mTitleList;
    private ArrayList<Fragment> mFragmentList;
    private String mKeyWord;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_recovery;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        GetToolBarPresenter toolbarPresenter = new GetToolBarPresenter(new MyTabLayout());

        String p = getIntent().getStringExtra("a");
        // Only two values of "a" are handled; any other leaves the title unchanged and sends no
        // request, so no tabs appear.
        if (p.equals("术后康复")) {
            mTitleTextView.setText("术后康复");
            toolbarPresenter.request(2);
        } else if (p.equals("康复知识")) {
            // On the other path mKeyWord stays null and is passed to every fragment as is.
            mKeyWord = getIntent().getStringExtra("keyWord");
            mTitleTextView.setText("康复知识");
            toolbarPresenter.request(5);
        }
    }

    //初始化标题
    private void initTitile() {
        // Titles are index-aligned with mSelectedChannels and, through initFragment, with
        // mFragmentList.
        mTitleList = new ArrayList<>();
        for (int i = 0; i < mSelectedChannels.size(); i++) {
            mTitleList.add(mSelectedChannels.get(i).getMenu_name());
            //添加tab选项卡
            mTabLayout.addTab(mTabLayout.newTab().setText(mTitleList.get(i)));
        }
    }

    //初始化Fragment
    private void initFragment() {
        mFragmentList = new ArrayList<>();
        for (int i = 0; i < mSelectedChannels.size(); i++) {
            // Each fragment gets its own channel id plus the full channel list and the keyword.
            RecoveryFragment dateFragment = RecoveryFragment.newInstance(mSelectedChannels.get(i).getId(), mSelectedChannels, mKeyWord);
            //创建跳转的Fragment页面
            mFragmentList.add(dateFragment);
        }
    }

    @OnClick(R.id.postoperative_rehabilitation_back_imageView)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void destoryData() {

    }

    //单提类定义----------------------------------------------------------

    /**
     * 获取tolBar实现类
     */
    private class MyTabLayout implements ICoreInfe<Data<List<GetTolBarBean>>> {


        @Override
        public void success(Data<List<GetTolBarBean>> data) {

            // A status other than "1" is ignored without a message; only request failures show a
            // toast.
            if (data.getStatus().equals("1")) {
                //拿到Toolbar对应标签的集合
                mSelectedChannels = data.getData();

                // A null channel list leaves the tabs and pages empty.
                if (mSelectedChannels != null) {
                    //初始化title
                    initTitile();
                    //初始化Fragment
                    initFragment();

                    //设置viewpage
                    mViewPage.setAdapter(new RecoveryAdapter(getSupportFragmentManager(), mFragmentList, mTitleList));

                    //建立tab标题和viewpage联动
                    mTabLayout.setupWithViewPager(mViewPage);
                }
            }
        }

        @Override
        public void fail(ApiException e) {
            Toast.makeText(RecoveryActivity.this, e.getDisplayMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    //单提类定义----------------------------------------------------------

}
