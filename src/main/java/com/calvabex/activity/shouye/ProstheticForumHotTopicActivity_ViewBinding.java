/*
 * Wires the hot-topic screen's views into ProstheticForumHotTopicActivity through ButterKnife and
 * sends taps on the back image to the activity's no-argument onViewClicked. The constructor looks
 * up four required views by resource ID. It keeps the one clickable view in view2131296796 so that
 * unbind can later detach its listener. unbind must be called once, after binding, and it clears
 * both the activity's fields and this holder's references.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

public class ProstheticForumHotTopicActivity_ViewBinding implements Unbinder {
    private ProstheticForumHotTopicActivity target;

    private View view2131296796;

    @UiThread
    public ProstheticForumHotTopicActivity_ViewBinding(ProstheticForumHotTopicActivity target) {
        // Binds against the window's decor view, so the activity's content must already be set
        // when this runs; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProstheticForumHotTopicActivity_ViewBinding(final ProstheticForumHotTopicActivity target, View source) {
        this.target = target;

        View view;
        target.mKeywordEditText = Utils.findRequiredViewAsType(source, R.id.hot_topic_keyword_editText, "field 'mKeywordEditText'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.hot_topic_back_imageView, "method 'onViewClicked'");
        view2131296796 = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it after
        // the current one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProstheticForumHotTopicActivity target = this.target;
        // target is cleared just below, so a second call to unbind reaches this throw instead of
        // nulling the activity's fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mKeywordEditText = null;
        target.mRecyclerView = null;
        target.mStatusLayout = null;
        target.mSmartRefreshLayout = null;

        view2131296796.setOnClickListener(null);
        view2131296796 = null;
    }
}
