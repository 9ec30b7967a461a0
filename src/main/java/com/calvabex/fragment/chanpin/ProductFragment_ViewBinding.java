/*
 * Connects ProductFragment's view fields to its layout and clears them again. The constructor
 * looks up each id in the source view and assigns it to the field with the same name. unbind
 * releases the fragment and sets every one of those fields to null.
 */
package com.calvabex.fragment.chanpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.youth.banner.Banner;

public class ProductFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null marks the bindings as cleared.
     */
    private ProductFragment target;

    @UiThread
    public ProductFragment_ViewBinding(ProductFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException if the id is missing or the view has
        // another type; the field description is used in that message.
        target.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.product_search_editText, "field 'mSearchEditText'", EditText.class);
        target.mTopLinearLayout = Utils.findRequiredViewAsType(source, R.id.product_top_linearLayout, "field 'mTopLinearLayout'", LinearLayout.class);
        target.mNewsRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_news_recyclerView, "field 'mNewsRecyclerView'", RecyclerView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.product_banner, "field 'mBanner'", Banner.class);
        target.mFiltrateConditionRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_filtrate_condition_recyclerView, "field 'mFiltrateConditionRecyclerView'", RecyclerView.class);
        target.mFirstClassifyRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_first_classify_recyclerView, "field 'mFirstClassifyRecyclerView'", RecyclerView.class);
        target.mSecondClassifyRecyclerView = Utils.findRequiredViewAsType(source, R.id.product_second_classify_recyclerView, "field 'mSecondClassifyRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductFragment target = this.target;
        // A second unbind throws instead of clearing fields a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so a later unbind call sees
        // null.
        this.target = null;

        // Nulling each field drops the fragment's references to the views after they are unbound.
        target.mSearchEditText = null;
        target.mTopLinearLayout = null;
        target.mNewsRecyclerView = null;
        target.mBanner = null;
        target.mFiltrateConditionRecyclerView = null;
        target.mFirstClassifyRecyclerView = null;
        target.mSecondClassifyRecyclerView = null;
    }
}
