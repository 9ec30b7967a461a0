/*
 * Binds the post editor's title, content, add-image and topic views to fields of
 * ProstheticForumReleaseActivity. Clicks on four views (add image, back, topic row and publish) go
 * to the activity's single onViewClicked, which receives the clicked view and switches on its ID.
 * Each clickable view is kept in its own field, view2131296550 through view2131296564, so that
 * unbind can remove its listener. Every lookup is required, so a layout that lacks any of these
 * IDs fails as soon as binding runs.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class ProstheticForumReleaseActivity_ViewBinding implements Unbinder {
    private ProstheticForumReleaseActivity target;

    private View view2131296550;
    private View view2131296552;
    private View view2131296557;
    private View view2131296564;

    @UiThread
    public ProstheticForumReleaseActivity_ViewBinding(ProstheticForumReleaseActivity target) {
        // Uses the decor view so lookups search the whole window, which means setContentView must
        // already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProstheticForumReleaseActivity_ViewBinding(final ProstheticForumReleaseActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleEditText = Utils.findRequiredViewAsType(source, R.id.community_release_title_editText, "field 'mTitleEditText'", EditText.class);
        target.mContentEditText = Utils.findRequiredViewAsType(source, R.id.community_release_content_editText, "field 'mContentEditText'", EditText.class);
        // The add-image view is both a field and a click target, so it is fetched once as a plain
        // View, cast for the field, and then reused for the listener.
        view = Utils.findRequiredView(source, R.id.community_release_add_imageView, "field 'mAddImageView' and method 'onViewClicked'");
        target.mAddImageView = Utils.castView(view, R.id.community_release_add_imageView, "field 'mAddImageView'", ImageView.class);
        view2131296550 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passing p0 lets onViewClicked tell the four sources apart by ID. The debouncing
                // listener ignores repeat taps until the main thread re-enables clicks.
                target.onViewClicked(p0);
            }
        });
        target.mHotTopicTextView = Utils.findRequiredViewAsType(source, R.id.community_release_hot_topic_textView, "field 'mHotTopicTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.community_release_back_imageView, "method 'onViewClicked'");
        view2131296552 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.community_release_hot_topics_relativeLayout, "method 'onViewClicked'");
        view2131296557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.communityrelease_publish_article_textView, "method 'onViewClicked'");
        view2131296564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProstheticForumReleaseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the field resets means a second unbind hits the exception above
        // instead of nulling the fields again.
        this.target = null;

        target.mTitleEditText = null;
        target.mContentEditText = null;
        target.mAddImageView = null;
        target.mHotTopicTextView = null;

        // Each anonymous listener captures the activity, so it is detached here; if it were left
        // set, the views would keep the activity reachable.
        view2131296550.setOnClickListener(null);
        view2131296550 = null;

        view2131296552.setOnClickListener(null);
        view2131296552 = null;

        view2131296557.setOnClickListener(null);
        view2131296557 = null;

        view2131296564.setOnClickListener(null);
        view2131296564 = null;
    }
}
