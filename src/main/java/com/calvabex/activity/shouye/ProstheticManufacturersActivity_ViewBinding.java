/*
 * Binds the manufacturers screen's filter bar and popup views into
 * ProstheticManufacturersActivity. Three LinearLayouts (area, comprehensive ranking and hospital)
 * each become both a field and a click target, each with a TextView bound beside it. The popup
 * view is also clickable, while mFiltrateView and mRelativeLayout are bound as fields only. All
 * four clicks go to onViewClicked with the tapped view. The four clickable views are held here so
 * that unbind can detach their listeners after it clears the activity's nine fields.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

public class ProstheticManufacturersActivity_ViewBinding implements Unbinder {
    private ProstheticManufacturersActivity target;

    private View view2131297129;
    private View view2131297131;
    private View view2131297161;
    private View view2131297163;

    @UiThread
    public ProstheticManufacturersActivity_ViewBinding(ProstheticManufacturersActivity target) {
        // Searches the window's decor view, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProstheticManufacturersActivity_ViewBinding(final ProstheticManufacturersActivity target, View source) {
        this.target = target;

        View view;
        // mFiltrateView is kept as a plain View, so no cast is done and any view type with this ID
        // is accepted.
        target.mFiltrateView = Utils.findRequiredView(source, R.id.old_age_care_filtrate_view, "field 'mFiltrateView'");
        // The lookup throws if the ID is absent, and its message names the field and the method. A
        // layout missing any of these views therefore fails at bind time rather than on the first
        // tap.
        view = Utils.findRequiredView(source, R.id.old_age_care_area_linearLayout, "field 'mAreaLinearLayout' and method 'onViewClicked'");
        target.mAreaLinearLayout = Utils.castView(view, R.id.old_age_care_area_linearLayout, "field 'mAreaLinearLayout'", LinearLayout.class);
        view2131297129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAreaTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_area_textView, "field 'mAreaTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.old_age_care_comprehensive_ranking_linearLayout, "field 'mComprehensiveRankingLinearLayout' and method 'onViewClicked'");
        target.mComprehensiveRankingLinearLayout = Utils.castView(view, R.id.old_age_care_comprehensive_ranking_linearLayout, "field 'mComprehensiveRankingLinearLayout'", LinearLayout.class);
        view2131297131 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mComprehensiveRankingTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_comprehensive_ranking_textView, "field 'mComprehensiveRankingTextView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.old_age_care_hospital_linearLayout, "field 'mHospitalLinearLayout' and method 'onViewClicked'");
        target.mHospitalLinearLayout = Utils.castView(view, R.id.old_age_care_hospital_linearLayout, "field 'mHospitalLinearLayout'", LinearLayout.class);
        view2131297161 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mHospitalTextView = Utils.findRequiredViewAsType(source, R.id.old_age_care_hospital_textView, "field 'mHospitalTextView'", TextView.class);
        // Like mFiltrateView, the popup view is stored without a cast, and it also receives
        // clicks, so a tap on it reaches the same handler as the filter rows.
        view = Utils.findRequiredView(source, R.id.old_age_care_popupWindow_view, "field 'mPopupWindowView' and method 'onViewClicked'");
        target.mPopupWindowView = view;
        view2131297163 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // mRelativeLayout is bound last and gets no listener, so unbind only resets its field.
        target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.old_age_care_relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProstheticManufacturersActivity target = this.target;
        // A repeat unbind throws here because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFiltrateView = null;
        target.mAreaLinearLayout = null;
        target.mAreaTextView = null;
        target.mComprehensiveRankingLinearLayout = null;
        target.mComprehensiveRankingTextView = null;
        target.mHospitalLinearLayout = null;
        target.mHospitalTextView = null;
        target.mPopupWindowView = null;
        target.mRelativeLayout = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped.
        view2131297129.setOnClickListener(null);
        view2131297129 = null;

        view2131297131.setOnClickListener(null);
        view2131297131 = null;

        view2131297161.setOnClickListener(null);
        view2131297161 = null;

        view2131297163.setOnClickListener(null);
        view2131297163 = null;
    }
}
