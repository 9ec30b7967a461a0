/*
 * Base screen that builds its content, binds views and then hands control to the subclass.
 * onCreate asks getIToolbar once. With a toolbar, the subclass layout goes inside a shared toolbar
 * layout, and after binding, initToolbar wires each toolbar view to the IToolbar callbacks before
 * initView runs. Back presses and touches pass through two optional behaviours: a
 * press-twice-to-exit mode and a left-edge swipe that finishes the screen.
 */
package com.solvator.library.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.solvator.library.R;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarConfig;

import butterknife.ButterKnife;

/**
 * 页面基类：getIToolbar 不为空时在内容上方放标题栏（按 ToolbarConfig 显示返回键、标题、右侧文字/图片），
 * 绑定控件后调用 initView；enableSwipeBack 为 true 时从左边缘右滑关闭页面；setDoubleClickExit(true) 时连按两次返回才退出
 */
public abstract class BaseActivity extends AppCompatActivity {
    private static final long EXIT_INTERVAL = 2000;
    private boolean mDoubleClickExit;
    private long mLastBackTime;
    /**
     * X of a touch that began in the left edge strip, or -1 when no swipe is being tracked.
     */
    private float mSwipeStartX = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IToolbar toolbar = getIToolbar();
        if (toolbar == null) {
            setContentView(getLayoutId());
        } else {
            // Inflated without a parent, so the root's own layout params are dropped; the subclass
            // layout is then attached under base_content.
            View root = LayoutInflater.from(this).inflate(R.layout.base_toolbar_activity, null);
            LayoutInflater.from(this).inflate(getLayoutId(), (ViewGroup) root.findViewById(R.id.base_content), true);
            setContentView(root);
        }
        // Binding comes after setContentView, since it looks views up in the content, and before
        // initView so subclasses see bound fields.
        ButterKnife.bind(this);
        if (toolbar != null) {
            initToolbar(toolbar);
        }
        initView(savedInstanceState);
    }

    private void initToolbar(final IToolbar toolbar) {
        ToolbarConfig config = toolbar.getToolbarConfig();
        ImageView back = (ImageView) findViewById(R.id.base_toolbar_back);
        final TextView title = (TextView) findViewById(R.id.base_toolbar_title);
        TextView rightText = (TextView) findViewById(R.id.base_toolbar_right_textView);
        ImageView rightImage = (ImageView) findViewById(R.id.base_toolbar_right_imageView);
        // NORMAL shows back, title and right image; BACK_WITH_TITLE shows back and title;
        // JUST_BACK, JUST_TITLE and JUST_RIGHT show one each; a config named in none of these
        // checks hides all three.
        boolean showBack = config == ToolbarConfig.JUST_BACK || config == ToolbarConfig.BACK_WITH_TITLE
                || config == ToolbarConfig.NORMAL;
        boolean showTitle = config == ToolbarConfig.BACK_WITH_TITLE || config == ToolbarConfig.JUST_TITLE
                || config == ToolbarConfig.NORMAL;
        boolean showRight = config == ToolbarConfig.JUST_RIGHT || config == ToolbarConfig.NORMAL;

        back.setVisibility(showBack ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each IToolbar getter receives its view after the defaults are set, so changes the
        // subclass makes there stick, except the right text's visibility, which is recomputed from
        // its text afterwards.
        toolbar.getTitleLeftView(back);

        title.setText(toolbar.getTitle());
        title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbar.onTitleClicked(title.getText().toString());
            }
        });
        toolbar.getTitleTextView(title);

        // 右侧文字由子类在 getRightTextView 中设置，有文字才显示
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbar.onRightTextClicked();
            }
        });
        toolbar.getRightTextView(rightText);
        // Right text visibility ignores the config and depends only on whether the subclass set
        // some text.
        rightText.setVisibility(TextUtils.isEmpty(rightText.getText()) ? View.GONE : View.VISIBLE);

        if (toolbar.getToolbarRightDrawable() != null) {
            rightImage.setImageDrawable(toolbar.getToolbarRightDrawable());
        }
        rightImage.setVisibility(showRight ? View.VISIBLE : View.GONE);
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbar.onRightImageClicked();
            }
        });
        toolbar.getRightImageView(rightImage);
    }

    /**
     * 连按两次返回键才退出
     */
    public void setDoubleClickExit(boolean doubleClickExit) {
        mDoubleClickExit = doubleClickExit;
    }

    @Override
    public void onBackPressed() {
        if (mDoubleClickExit) {
            long now = System.currentTimeMillis();
            // mLastBackTime starts at 0, so the first press always shows the hint; a second press
            // within 2000ms falls through to normal back handling, and a slower one restarts the
            // wait.
            if (now - mLastBackTime > EXIT_INTERVAL) {
                mLastBackTime = now;
                ToastUtils.showShort("再按一次退出程序");
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (enableSwipeBack()) {
            int width = getWindow().getDecorView().getWidth();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // A swipe counts only if it starts in the left twentieth of the window and
                    // ends more than a third of the width to the right: on a 1080px window a press
                    // at x 30 released at x 400 moves 370 > 360 and finishes.
                    mSwipeStartX = ev.getX() < width / 20f ? ev.getX() : -1;
                    break;
                case MotionEvent.ACTION_UP:
                    if (mSwipeStartX >= 0 && ev.getX() - mSwipeStartX > width / 3f) {
                        mSwipeStartX = -1;
                        finish();
                        // The up event is consumed so the view under the finger does not also get
                        // a click.
                        return true;
                    }
                    mSwipeStartX = -1;
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 需要请求数据的子类在这里发起请求
     */
    protected void initNetWork() {
    }

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract IToolbar getIToolbar();

    protected abstract boolean enableSwipeBack();
}
