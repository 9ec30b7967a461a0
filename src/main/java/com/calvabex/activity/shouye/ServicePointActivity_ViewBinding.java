/*
 * Connects ServicePointActivity to its layout. The constructor finds twenty-five views and stores
 * them in the activity's fields, including the sort and filter bars, a Tencent MapView, an amap
 * info window with address, title, distance, rating and score, and a refreshable RecyclerView with
 * a StatusLayout. Five views get click listeners that all forward to the activity's
 * onViewClicked(v); three of these are also stored as fields, and two are kept only for unbinding.
 * unbind() clears every field and listener and throws on a second call.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;
import com.calvabex.utils.RatingBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvator.library.empty.StatusLayout;
import com.tencent.tencentmap.mapsdk.maps.MapView;

public class ServicePointActivity_ViewBinding implements Unbinder {
    /**
     * Held between construction and unbind(); a null value marks the bindings as already cleared.
     */
    private ServicePointActivity target;

    /**
     * Views that receive click listeners, kept so unbind() can detach them; two of them are not
     * stored on the activity at all.
     */
    private View view7f090504;
    private View view7f090500;
    private View view7f09050e;
    private View view7f0904e4;
    private View view7f0904dd;

    @UiThread
    public ServicePointActivity_ViewBinding(ServicePointActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must be
        // set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServicePointActivity_ViewBinding(final ServicePointActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view is of another type, so the layout must contain every id bound here.
        target.mNearbyTextView = Utils.findRequiredViewAsType(source, R.id.service_point_nearby_textView, "field 'mNearbyTextView'", TextView.class);
        target.mNearbyImageView = Utils.findRequiredViewAsType(source, R.id.service_point_nearby_imageView, "field 'mNearbyImageView'", ImageView.class);
        target.mIntelligentSortingTextView = Utils.findRequiredViewAsType(source, R.id.service_point_intelligent_sorting_textView, "field 'mIntelligentSortingTextView'", TextView.class);
        target.mIntelligentSortingImageView = Utils.findRequiredViewAsType(source, R.id.service_point_intelligent_sorting_imageView, "field 'mIntelligentSortingImageView'", ImageView.class);
        target.mShopFiltrateTextView = Utils.findRequiredViewAsType(source, R.id.service_point_shop_filtrate_textView, "field 'mShopFiltrateTextView'", TextView.class);
        target.mShopFiltrateImageView = Utils.findRequiredViewAsType(source, R.id.service_point_shop_filtrate_imageView, "field 'mShopFiltrateImageView'", ImageView.class);
        target.mAmapTextView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_textView, "field 'mAmapTextView'", TextView.class);
        target.mAmapImageView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_imageView, "field 'mAmapImageView'", ImageView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.service_point_mapView, "field 'mMapView'", MapView.class);
        // A view that is both a field and a click target is found once as a plain View, cast with
        // castView for the field, and the same object gets the listener.
        view = Utils.findRequiredView(source, R.id.service_point_nearby_linearLayout, "field 'mNearbyLinearLayout' and method 'onViewClicked'");
        target.mNearbyLinearLayout = Utils.castView(view, R.id.service_point_nearby_linearLayout, "field 'mNearbyLinearLayout'", LinearLayout.class);
        view7f090504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All five listeners call the same onViewClicked with the clicked view, so that
                // argument is the only thing telling the handler which one was tapped.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_point_intelligent_sorting_linearLayout, "field 'mIntelligentSortingLinearLayout' and method 'onViewClicked'");
        target.mIntelligentSortingLinearLayout = Utils.castView(view, R.id.service_point_intelligent_sorting_linearLayout, "field 'mIntelligentSortingLinearLayout'", LinearLayout.class);
        view7f090500 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The shop filtrate and filtrate layouts are bound without listeners, so this class routes
        // no taps on them to onViewClicked.
        target.mShopFiltrateLinearLayout = Utils.findRequiredViewAsType(source, R.id.service_point_shop_filtrate_linearLayout, "field 'mShopFiltrateLinearLayout'", LinearLayout.class);
        target.mFiltrateLinearLayout = Utils.findRequiredViewAsType(source, R.id.service_point_filtrate_linearLayout, "field 'mFiltrateLinearLayout'", LinearLayout.class);
        // mView is bound as a plain View, so only its presence is checked, not its type.
        target.mView = Utils.findRequiredView(source, R.id.service_point_view, "field 'mView'");
        target.mAmapInfoWindowRelativeLayout = Utils.findRequiredViewAsType(source, R.id.service_point_amap_infoWindow_relativeLayout, "field 'mAmapInfoWindowRelativeLayout'", RelativeLayout.class);
        target.mAmapAddressTextView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_address_textView, "field 'mAmapAddressTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.service_point_submit_order_textView, "field 'mSubmitOrderTextView' and method 'onViewClicked'");
        target.mSubmitOrderTextView = Utils.castView(view, R.id.service_point_submit_order_textView, "field 'mSubmitOrderTextView'", TextView.class);
        view7f09050e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAmapHeadImageView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_head_imageView, "field 'mAmapHeadImageView'", ImageView.class);
        target.mAmapTitleTextView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_title_textView, "field 'mAmapTitleTextView'", TextView.class);
        target.mAmapDistanceTextView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_distance_textView, "field 'mAmapDistanceTextView'", TextView.class);
        target.mAmapRatingBar = Utils.findRequiredViewAsType(source, R.id.service_point_amap_ratingBar, "field 'mAmapRatingBar'", RatingBar.class);
        target.mAmapScoreTextView = Utils.findRequiredViewAsType(source, R.id.service_point_amap_score_textView, "field 'mAmapScoreTextView'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.statusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'statusLayout'", StatusLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        // The back icon and the amap layout get listeners only; no activity field refers to them.
        view = Utils.findRequiredView(source, R.id.service_point_back_imageView, "method 'onViewClicked'");
        view7f0904e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_point_amap_linearLayout, "method 'onViewClicked'");
        view7f0904dd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServicePointActivity target = this.target;
        // A second unbind() finds target already null and throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer points at the view tree after unbinding.
        target.mNearbyTextView = null;
        target.mNearbyImageView = null;
        target.mIntelligentSortingTextView = null;
        target.mIntelligentSortingImageView = null;
        target.mShopFiltrateTextView = null;
        target.mShopFiltrateImageView = null;
        target.mAmapTextView = null;
        target.mAmapImageView = null;
        target.mMapView = null;
        target.mNearbyLinearLayout = null;
        target.mIntelligentSortingLinearLayout = null;
        target.mShopFiltrateLinearLayout = null;
        target.mFiltrateLinearLayout = null;
        target.mView = null;
        target.mAmapInfoWindowRelativeLayout = null;
        target.mAmapAddressTextView = null;
        target.mSubmitOrderTextView = null;
        target.mAmapHeadImageView = null;
        target.mAmapTitleTextView = null;
        target.mAmapDistanceTextView = null;
        target.mAmapRatingBar = null;
        target.mAmapScoreTextView = null;
        target.mRecyclerView = null;
        target.statusLayout = null;
        target.mSmartRefreshLayout = null;

        // Each anonymous listener captures target, so leaving them attached would keep the
        // activity reachable from its views.
        view7f090504.setOnClickListener(null);
        view7f090504 = null;
        view7f090500.setOnClickListener(null);
        view7f090500 = null;
        view7f09050e.setOnClickListener(null);
        view7f09050e = null;
        view7f0904e4.setOnClickListener(null);
        view7f0904e4 = null;
        view7f0904dd.setOnClickListener(null);
        view7f0904dd = null;
    }
}
