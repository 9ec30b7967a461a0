/*
 * Connects FiveFragment's four view fields and eleven click targets to the inflated layout and
 * undoes it again. The constructor finds each view by id and assigns the fields. It gives every
 * click target a DebouncingOnClickListener that forwards to onViewClicked, and keeps each
 * clickable view in a field of its own. unbind clears the fragment's fields, removes every
 * listener and drops those references, and may run only once.
 */
package com.calvabex.fragment.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FiveFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields are filled; set to null by unbind to mark the binding as cleared.
     */
    private FiveFragment target;

    /**
     * Each of these holds a clickable view so unbind can remove its listener; the head image is
     * both a fragment field and a click target.
     */
    private View mineHeadImageViewClick;
    private View mineSettingImageViewClick;
    private View mineAllOrdersClick;
    private View mineOrderToBePaidClick;
    private View mineOrderPaidClick;
    private View mineOrderToBeReceivedClick;
    private View mineOrderCompletedClick;
    private View mineShoppingCartClick;
    private View mineCollcetClick;
    private View mineContactUsClick;
    private View mineUploadPictureClick;

    @UiThread
    public FiveFragment_ViewBinding(final FiveFragment target, View source) {
        this.target = target;

        View view;
        // The avatar is looked up once with findRequiredView and then cast, because the same view
        // feeds both the mHeadImageView field and a click listener; the description names both
        // uses in the error raised when the id is missing.
        view = Utils.findRequiredView(source, R.id.mine_head_imageView, "field 'mHeadImageView' and method 'onViewClicked'");
        target.mHeadImageView = Utils.castView(view, R.id.mine_head_imageView, "field 'mHeadImageView'", CircleImageView.class);
        mineHeadImageViewClick = view;
        // DebouncingOnClickListener drops further clicks that arrive before the main thread has
        // handled the current one, so a quick double tap opens one screen rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is final so the anonymous listener can capture it; every click reaches
                // the same onViewClicked, which tells the views apart by id.
                target.onViewClicked(p0);
            }
        });
        // These three are fields only, with no click handling, so each is found and type-checked
        // in one call.
        target.mNickNameTextView = Utils.findRequiredViewAsType(source, R.id.mine_nickName_text, "field 'mNickNameTextView'", TextView.class);
        target.mTelePhonTextView = Utils.findRequiredViewAsType(source, R.id.mine_telephon_textView, "field 'mTelePhonTextView'", TextView.class);
        target.mTitleBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mine_top_relativeLayout, "field 'mTitleBarRelativeLayout'", RelativeLayout.class);
        // The remaining lookups are click targets only; no fragment field receives them, and each
        // view is kept so its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.mine_setting_imageView, "method 'onViewClicked'");
        mineSettingImageViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_all_orders_linearLayout, "method 'onViewClicked'");
        mineAllOrdersClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each of the five order rows gets its own listener, even though onViewClicked handles
        // them in one shared branch.
        view = Utils.findRequiredView(source, R.id.mine_order_to_be_paid_linearLayout, "method 'onViewClicked'");
        mineOrderToBePaidClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_order_paid_linearLayout, "method 'onViewClicked'");
        mineOrderPaidClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_order_to_be_received_linearLayout, "method 'onViewClicked'");
        mineOrderToBeReceivedClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_order_completed_linearLayout, "method 'onViewClicked'");
        mineOrderCompletedClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_shopping_cart_relativeLayout, "method 'onViewClicked'");
        mineShoppingCartClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_collcet_relativeLayout, "method 'onViewClicked'");
        mineCollcetClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The contact-us row forwards like the rest; its confirmation dialog is built inside
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.mine_contact_us_relativeLayout, "method 'onViewClicked'");
        mineContactUsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_upload_picture_relativeLayout, "method 'onViewClicked'");
        mineUploadPictureClick = view;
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
        FiveFragment target = this.target;
        // Unbinding twice throws, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the four fields are nulled on the fragment; views bound only for clicks were never
        // stored there.
        target.mHeadImageView = null;
        target.mNickNameTextView = null;
        target.mTelePhonTextView = null;
        target.mTitleBarRelativeLayout = null;

        // Each listener is set to null before its view reference is dropped, so the views no
        // longer reach the fragment through the forwarding listeners.
        mineHeadImageViewClick.setOnClickListener(null);
        mineHeadImageViewClick = null;
        mineSettingImageViewClick.setOnClickListener(null);
        mineSettingImageViewClick = null;
        mineAllOrdersClick.setOnClickListener(null);
        mineAllOrdersClick = null;
        mineOrderToBePaidClick.setOnClickListener(null);
        mineOrderToBePaidClick = null;
        mineOrderPaidClick.setOnClickListener(null);
        mineOrderPaidClick = null;
        mineOrderToBeReceivedClick.setOnClickListener(null);
        mineOrderToBeReceivedClick = null;
        mineOrderCompletedClick.setOnClickListener(null);
        mineOrderCompletedClick = null;
        mineShoppingCartClick.setOnClickListener(null);
        mineShoppingCartClick = null;
        mineCollcetClick.setOnClickListener(null);
        mineCollcetClick = null;
        mineContactUsClick.setOnClickListener(null);
        mineContactUsClick = null;
        // The upload row is the last of the eleven; after this the binding holds no reference to
        // the layout's views or the fragment.
        mineUploadPictureClick.setOnClickListener(null);
        mineUploadPictureClick = null;
    }
}
