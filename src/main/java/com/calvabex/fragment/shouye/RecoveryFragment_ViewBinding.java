/*
 * Connects RecoveryFragment's three view fields to views in the inflated layout and clears them
 * again. The constructor looks up the recycler view, status layout and refresh layout by id and
 * assigns them; unbind nulls them and may run only once per binding.
 */
package com.calvabex.fragment.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

public class RecoveryFragment_ViewBinding implements Unbinder {
    private RecoveryFragment target;

    @UiThread
    public RecoveryFragment_ViewBinding(RecoveryFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
        // absent from source or the view has another type.
        target.recycleview = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recycleview'", RecyclerView.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smart'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecoveryFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycleview = null;
        target.statusLayout = null;
        target.smart = null;
    }
}
