// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import com.solvator.library.empty.StatusLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns nine view fields of WithdrawDepositDetailsActivity and sends clicks from four views to
 * its single onViewClicked(View), which switches on the view id. unbind reverses all of it and may
 * run only once.
 */
public class WithdrawDepositDetailsActivity_ViewBinding implements Unbinder {
  private WithdrawDepositDetailsActivity target;

  /**
   * Holds the recharge view so unbind can remove its listener.
   */
  private View view2131297634;

  /**
   * Holds the set-bank view for the same reason.
   */
  private View view2131297637;

  /**
   * Holds the back view. It has no field on the activity and is bound only for clicks.
   */
  private View view2131297632;

  /**
   * Holds the submit view, which is also bound only for clicks.
   */
  private View view2131297640;

  @UiThread
  public WithdrawDepositDetailsActivity_ViewBinding(WithdrawDepositDetailsActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositDetailsActivity_ViewBinding(final WithdrawDepositDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.withdraw_details_title_textView, "field 'mTitleTextView'", TextView.class);
    // One lookup serves as both field and click source; castView checks that it really is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.withdraw_details_recharge_textView, "field 'mRechargeTextView' and method 'onViewClicked'");
    target.mRechargeTextView = Utils.castView(view, R.id.withdraw_details_recharge_textView, "field 'mRechargeTextView'", TextView.class);
    view2131297634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mBankLinearLayout = Utils.findRequiredViewAsType(source, R.id.withdraw_details_bank_linearLayout, "field 'mBankLinearLayout'", LinearLayout.class);
    target.mBankTextView = Utils.findRequiredViewAsType(source, R.id.withdraw_details_bank_textView, "field 'mBankTextView'", TextView.class);
    target.mBalanceTextView = Utils.findRequiredViewAsType(source, R.id.withdraw_details_balance_textView, "field 'mBalanceTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.withdraw_details_set_bank_textView, "field 'mSetBankTextView' and method 'onViewClicked'");
    target.mSetBankTextView = Utils.castView(view, R.id.withdraw_details_set_bank_textView, "field 'mSetBankTextView'", TextView.class);
    view2131297637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMoneyEditText = Utils.findRequiredViewAsType(source, R.id.withdraw_details_money_editText, "field 'mMoneyEditText'", EditText.class);
    // Still a required lookup, so the layout must contain the back view even though no field holds
    // it.
    view = Utils.findRequiredView(source, R.id.withdraw_details_back_imageView, "method 'onViewClicked'");
    view2131297632 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same for the submit view. Its click handler reads the money field and the bank, both bound
    // above.
    view = Utils.findRequiredView(source, R.id.withdraw_details_submit_textView, "method 'onViewClicked'");
    view2131297640 = view;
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
    WithdrawDepositDetailsActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this any activity code that touches these fields gets null.
    target.mTitleTextView = null;
    target.mRechargeTextView = null;
    target.mStatusLayout = null;
    target.mRecyclerView = null;
    target.mBankLinearLayout = null;
    target.mBankTextView = null;
    target.mBalanceTextView = null;
    target.mSetBankTextView = null;
    target.mMoneyEditText = null;

    // Each anonymous listener captures target. Removing them before dropping the references keeps
    // the views from holding the activity.
    view2131297634.setOnClickListener(null);
    view2131297634 = null;
    view2131297637.setOnClickListener(null);
    view2131297637 = null;
    view2131297632.setOnClickListener(null);
    view2131297632 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
  }
}
