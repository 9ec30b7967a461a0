/*
 * Binds the recommend fragment's five view fields (keyword box, tab row, grid, status layout and
 * refresh layout) to views found by id in the given layout, and clears them again on unbind.
 */
package com.calvabex.fragment.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;

public class ProstheticForumRecommendFrangment_ViewBinding implements Unbinder {
  private ProstheticForumRecommendFrangment target;

  @UiThread
  public ProstheticForumRecommendFrangment_ViewBinding(ProstheticForumRecommendFrangment target,
      View source) {
    this.target = target;

    // Each lookup is a required one: a layout without this id, or with a view of another type at
    // it, fails here at bind time rather than later when the field is used.
    target.mKeywordEditText = Utils.findRequiredViewAsType(source, R.id.community_recommend_keyword_editText, "field 'mKeywordEditText'", EditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.commenty_recommend_tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProstheticForumRecommendFrangment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer references these views after unbind. Any
    // use of them after that point meets null.
    target.mKeywordEditText = null;
    target.mTabLayout = null;
    target.mRecyclerView = null;
    target.mStatusLayout = null;
    target.mSmartRefreshLayout = null;
  }
}
