/*
 * Connects SearchActivity to its layout. The constructor stores the title bar, edit box and tag
 * cloud in the activity's fields, and gives the back icon, search text and clear icon click
 * listeners that forward to the activity's onClick. unbind() reverses this and may be called only
 * once.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.calvabex.utils.TagCloudView;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(), which uses it to detect a second call.
     */
    private SearchActivity target;

    /**
     * Clickable views kept only so unbind() can remove their listeners.
     */
    private View view7f0904b7;
    private View view7f0904c4;
    private View view7f0904bb;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field if the id is absent
        // from the layout or the view has another type.
        target.mTitleBarLinearLayout = Utils.findRequiredViewAsType(source, R.id.search_titleBar_linearLayout, "field 'mTitleBarLinearLayout'", LinearLayout.class);
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.search_editText, "field 'mSearchEditText'", EditText.class);
        target.mTagCloudView = Utils.findRequiredViewAsType(source, R.id.search_tagCloudView, "field 'mTagCloudView'", TagCloudView.class);
        view = Utils.findRequiredView(source, R.id.search_back_imageView, "method 'onClick'");
        view7f0904b7 = view;
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick. The
        // anonymous class holds target, which is why unbind() removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_textView, "method 'onClick'");
        view7f0904c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_clear_imageView, "method 'onClick'");
        view7f0904bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes any later call fail the check above.
        this.target = null;

        target.mTitleBarLinearLayout = null;
        target.mSearchEditText = null;
        target.mTagCloudView = null;

        // Removing listeners stops the views from keeping the activity reachable through the
        // captured target.
        view7f0904b7.setOnClickListener(null);
        view7f0904b7 = null;
        view7f0904c4.setOnClickListener(null);
        view7f0904c4 = null;
        view7f0904bb.setOnClickListener(null);
        view7f0904bb = null;
    }
}
