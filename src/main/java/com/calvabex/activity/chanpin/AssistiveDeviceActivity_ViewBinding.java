// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.chanpin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import com.calvabex.utils.RatingBar;
import com.zhouwei.mzbanner.MZBannerView;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife binding for AssistiveDeviceActivity: the constructor fills its view fields by id
 * and routes seven clickable views to its single onViewClicked(View); unbind reverses both.
 */
public class AssistiveDeviceActivity_ViewBinding implements Unbinder {
  private AssistiveDeviceActivity target;

  /**
   * Each view field here holds one clickable view so unbind can detach its listener later,
   * including views that have no field on the activity.
   */
  private View view2131297268;

  private View view2131297271;

  private View view2131297274;

  private View view2131297273;

  private View view2131297277;

  private View view2131297270;

  private View view2131297278;

  /**
   * Both constructors are marked UiThread because they read and change views.
   */
  @UiThread
  public AssistiveDeviceActivity_ViewBinding(AssistiveDeviceActivity target) {
    // Uses the window's decor view as the root, so binding must come after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssistiveDeviceActivity_ViewBinding(final AssistiveDeviceActivity target, View source) {
    // Stored so unbind can reach the activity; null afterwards marks the binding cleared.
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field when there is one,
    // kept in a view field, then given a listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent or the view's
    // class does not match, naming the field from the quoted text.
    target.mHeadBanner = Utils.findRequiredViewAsType(source, R.id.product_detail_head_imageView, "field 'mHeadBanner'", MZBannerView.class);
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_title_textView, "field 'mTitleTextView'", TextView.class);
    target.mContentTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_content_textView, "field 'mContentTextView'", TextView.class);
    target.mNewPriceTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_new_price_textView, "field 'mNewPriceTextView'", TextView.class);
    target.mOldPriceTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_old_price_textView, "field 'mOldPriceTextView'", TextView.class);
    target.mDescribeWebView = Utils.findRequiredViewAsType(source, R.id.product_detail_describe_webView, "field 'mDescribeWebView'", WebView.class);
    // Looked up untyped first because the same view also gets the click listener; castView then
    // checks it against ImageView.
    view = Utils.findRequiredView(source, R.id.product_detail_fly_imageView, "field 'mFlyImageView' and method 'onViewClicked'");
    target.mFlyImageView = Utils.castView(view, R.id.product_detail_fly_imageView, "field 'mFlyImageView'", ImageView.class);
    view2131297268 = view;
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target here calls the same onViewClicked, which has to tell them apart by
        // the view's id.
        target.onViewClicked(p0);
      }
    });
    target.mCommentRelativeLayout = Utils.findRequiredViewAsType(source, R.id.product_comment_relativeLayout, "field 'mCommentRelativeLayout'", RelativeLayout.class);
    target.mCommentHeadPortraitImageView = Utils.findRequiredViewAsType(source, R.id.list_product_comment_head_portrait_imageView, "field 'mCommentHeadPortraitImageView'", CircleImageView.class);
    target.mCommentUserNameTextView = Utils.findRequiredViewAsType(source, R.id.list_product_comment_userName_textView, "field 'mCommentUserNameTextView'", TextView.class);
    target.mCommentRatingBar = Utils.findRequiredViewAsType(source, R.id.list_product_comment_ratingBar, "field 'mCommentRatingBar'", RatingBar.class);
    target.mCommentTimeTextView = Utils.findRequiredViewAsType(source, R.id.list_product_comment_time_textView, "field 'mCommentTimeTextView'", TextView.class);
    target.mCommentContextTextView = Utils.findRequiredViewAsType(source, R.id.list_product_comment_context_textView, "field 'mCommentContextTextView'", TextView.class);
    target.mNoCommentsTextView = Utils.findRequiredViewAsType(source, R.id.product_details_no_comments_textView, "field 'mNoCommentsTextView'", TextView.class);
    // The cart entry, add-to-cart and buy views follow the same find, cast, store and listen steps
    // as the image above.
    view = Utils.findRequiredView(source, R.id.product_detail_shopping_car_linearLayout, "field 'mShoppingCarLinearLayout' and method 'onViewClicked'");
    target.mShoppingCarLinearLayout = Utils.castView(view, R.id.product_detail_shopping_car_linearLayout, "field 'mShoppingCarLinearLayout'", LinearLayout.class);
    view2131297271 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cart-count view is bound for display only and gets no listener.
    target.mCarCountsTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_car_counts_textView, "field 'mCarCountsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.product_detail_add_car_textView, "field 'mAddCarTextView' and method 'onViewClicked'");
    target.mAddCarTextView = Utils.castView(view, R.id.product_detail_add_car_textView, "field 'mAddCarTextView'", TextView.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_buy_textView, "field 'mBuyTextView' and method 'onViewClicked'");
    target.mBuyTextView = Utils.castView(view, R.id.product_detail_buy_textView, "field 'mBuyTextView'", TextView.class);
    view2131297273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields bound by type alone get no listener and no view field here; unbind clears them on the
    // activity only.
    target.mAddressTextView = Utils.findRequiredViewAsType(source, R.id.product_detail_address_textView, "field 'mAddressTextView'", TextView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.product_details_relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mFlyRecyclerView = Utils.findRequiredViewAsType(source, R.id.fly_recyclerView, "field 'mFlyRecyclerView'", RecyclerView.class);
    target.productDetailBottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.product_detail_bottom_relativeLayout, "field 'productDetailBottomRelativeLayout'", RelativeLayout.class);
    target.leaseProductDetailBottomRelativeLayout = Utils.findRequiredViewAsType(source, R.id.lease_product_detail_bottom_relativeLayout, "field 'leaseProductDetailBottomRelativeLayout'", LinearLayout.class);
    target.mShopCarCountTextView = Utils.findRequiredViewAsType(source, R.id.service_point_shop_car_count_textView, "field 'mShopCarCountTextView'", TextView.class);
    // This and the next two views are bound for clicks only: the activity has no field for them,
    // so the description names just the method and the reference lives only in this class.
    view = Utils.findRequiredView(source, R.id.lease_product_detail_merchant_telephone_linearLayout, "method 'onViewClicked'");
    view2131297277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.product_detail_merchant_telephone_linearLayout, "method 'onViewClicked'");
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last of the click-only views; seven listeners are set in all, and each is cleared in unbind.
    view = Utils.findRequiredView(source, R.id.lease_product_detail_buy_textView, "method 'onViewClicked'");
    view2131297278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * CallSuper makes any class overriding unbind call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing it, so the fields can still be nulled after
    // this.target is null.
    AssistiveDeviceActivity target = this.target;
    // A second unbind throws instead of touching already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field so the activity keeps no references to its views after unbinding.
    target.mHeadBanner = null;
    target.mTitleTextView = null;
    target.mContentTextView = null;
    target.mNewPriceTextView = null;
    target.mOldPriceTextView = null;
    target.mDescribeWebView = null;
    target.mFlyImageView = null;
    target.mCommentRelativeLayout = null;
    target.mCommentHeadPortraitImageView = null;
    target.mCommentUserNameTextView = null;
    target.mCommentRatingBar = null;
    target.mCommentTimeTextView = null;
    target.mCommentContextTextView = null;
    target.mNoCommentsTextView = null;
    target.mShoppingCarLinearLayout = null;
    target.mCarCountsTextView = null;
    target.mAddCarTextView = null;
    target.mBuyTextView = null;
    target.mAddressTextView = null;
    target.mRelativeLayout = null;
    target.mFlyRecyclerView = null;
    target.productDetailBottomRelativeLayout = null;
    target.leaseProductDetailBottomRelativeLayout = null;
    target.mShopCarCountTextView = null;

    // Each listener holds the activity through the captured target, so it is removed before the
    // view reference is dropped; all seven stored views are handled this way.
    view2131297268.setOnClickListener(null);
    view2131297268 = null;
    view2131297271.setOnClickListener(null);
    view2131297271 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131297273.setOnClickListener(null);
    view2131297273 = null;
    view2131297277.setOnClickListener(null);
    view2131297277 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297278.setOnClickListener(null);
    view2131297278 = null;
  }
}
