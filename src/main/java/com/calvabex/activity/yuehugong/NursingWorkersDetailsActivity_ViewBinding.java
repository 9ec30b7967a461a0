/*
 * Binds the views of a nursing-worker detail screen onto the fields of a
 * NursingWorkersDetailsActivity, and sends clicks on four of those views to the activity's one
 * onViewClicked handler. The one-argument constructor uses the window's decor view as the root, so
 * it only works after the activity's content view is set. The two-argument constructor does all
 * the lookups and attaches the listeners. unbind reverses this work: it clears every bound field,
 * then detaches the four click listeners through the view references kept for that purpose. It may
 * run only once per binding.
 */
package com.calvabex.activity.yuehugong;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvabex.R;
import com.calvabex.utils.TagCloudView;

public class NursingWorkersDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value here marks the bindings as already cleared,
     * which unbind checks first.
     */
    private NursingWorkersDetailsActivity target;

    /**
     * These four fields keep the views that received click listeners, so unbind can detach them
     * without another lookup. Each one is set in the constructor at the point where its listener
     * is attached.
     */
    private View view2131296876;
    private View view2131297818;
    private View view2131297452;
    private View view2131296465;

    @UiThread
    public NursingWorkersDetailsActivity_ViewBinding(NursingWorkersDetailsActivity target) {
        // The decor view spans the whole window, so every id in the content layout can be found
        // under it. Calling this before the content view exists would make the required lookups
        // below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NursingWorkersDetailsActivity_ViewBinding(final NursingWorkersDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mHeadPortraitImageView = Utils.findRequiredViewAsType(source, R.id.carer_head_portrait_imageView, "field 'mHeadPortraitImageView'", SimpleDraweeView.class);
        target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
        target.toudxiangImage = Utils.findRequiredViewAsType(source, R.id.toudxiang_image, "field 'toudxiangImage'", SimpleDraweeView.class);
        target.ding = Utils.findRequiredViewAsType(source, R.id.ding, "field 'ding'", RelativeLayout.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.carer_name_textView, "field 'mNameTextView'", TextView.class);
        target.mPersonalInformationTextView = Utils.findRequiredViewAsType(source, R.id.carer_personal_information_textView, "field 'mPersonalInformationTextView'", TextView.class);
        target.mHospitalTextView = Utils.findRequiredViewAsType(source, R.id.carer_hospital_textView, "field 'mHospitalTextView'", TextView.class);
        target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
        target.cishu = Utils.findRequiredViewAsType(source, R.id.cishu, "field 'cishu'", TextView.class);
        target.baifenbi = Utils.findRequiredViewAsType(source, R.id.baifenbi, "field 'baifenbi'", TextView.class);
        target.xingji = Utils.findRequiredViewAsType(source, R.id.xingji, "field 'xingji'", TextView.class);
        target.jianjie = Utils.findRequiredViewAsType(source, R.id.jianjie, "field 'jianjie'", TextView.class);
        target.gerentechang = Utils.findRequiredViewAsType(source, R.id.gerentechang, "field 'gerentechang'", TextView.class);
        target.diXian = Utils.findRequiredView(source, R.id.di_xian, "field 'diXian'");
        target.titilFuwupingjiaText = Utils.findRequiredViewAsType(source, R.id.titil_fuwupingjia_text, "field 'titilFuwupingjiaText'", TextView.class);
        // The view is looked up once as a plain View so the same reference can be cast into the
        // field, kept for unbind and given the listener. The description names both the field and
        // the method, so a missing view reports both.
        view = Utils.findRequiredView(source, R.id.layout_gengduo, "field 'layoutGengduo' and method 'onViewClicked'");
        target.layoutGengduo = Utils.castView(view, R.id.layout_gengduo, "field 'layoutGengduo'", RelativeLayout.class);
        view2131296876 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view itself is passed on, so onViewClicked must tell the four click
                // sources apart by their id.
                target.onViewClicked(p0);
            }
        });
        target.haopingTextview = Utils.findRequiredViewAsType(source, R.id.haoping_textview, "field 'haopingTextview'", TextView.class);
        target.dianhuahaomaTexteView = Utils.findRequiredViewAsType(source, R.id.dianhuahaoma_texte_view, "field 'dianhuahaomaTexteView'", TextView.class);
        target.pingjiaNeirongTexteView = Utils.findRequiredViewAsType(source, R.id.pingjia_neirong_texte_view, "field 'pingjiaNeirongTexteView'", TextView.class);
        target.meitianMoney = Utils.findRequiredViewAsType(source, R.id.meitian_money, "field 'meitianMoney'", TextView.class);
        target.souchangImage = Utils.findRequiredViewAsType(source, R.id.souchang_image, "field 'souchangImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.woyaoyuyue_textview, "field 'woyaoyuyueTextview' and method 'onViewClicked'");
        target.woyaoyuyueTextview = Utils.castView(view, R.id.woyaoyuyue_textview, "field 'woyaoyuyueTextview'", TextView.class);
        view2131297818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
        target.zongfen = Utils.findRequiredViewAsType(source, R.id.zongfen, "field 'zongfen'", TextView.class);
        target.ratingbarhaoping = Utils.findRequiredViewAsType(source, R.id.ratingbarhaoping, "field 'ratingbarhaoping'", RatingBar.class);
        target.shijian = Utils.findRequiredViewAsType(source, R.id.shijian, "field 'shijian'", TextView.class);
        target.jj = Utils.findRequiredViewAsType(source, R.id.jj, "field 'jj'", TextView.class);
        target.tc = Utils.findRequiredViewAsType(source, R.id.tc, "field 'tc'", TextView.class);
        target.mCaeerDetailTag = Utils.findRequiredViewAsType(source, R.id.carer_detail_tagCloudView, "field 'mCaeerDetailTag'", TagCloudView.class);
        view = Utils.findRequiredView(source, R.id.sc_layout, "field 'scLayout' and method 'onViewClicked'");
        target.scLayout = Utils.castView(view, R.id.sc_layout, "field 'scLayout'", RelativeLayout.class);
        view2131297452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRankTextView = Utils.findRequiredViewAsType(source, R.id.carer_rank_textView, "field 'mRankTextView'", TextView.class);
        target.di = Utils.findRequiredViewAsType(source, R.id.di, "field 'di'", RelativeLayout.class);
        target.wu = Utils.findRequiredViewAsType(source, R.id.wu, "field 'wu'", RelativeLayout.class);
        // This view is only a click source with no field on the activity, so the binding keeps it
        // solely in view2131296465 for unbind.
        view = Utils.findRequiredView(source, R.id.carer_detail_back_imageView, "method 'onViewClicked'");
        view2131296465 = view;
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
        NursingWorkersDetailsActivity target = this.target;
        // A second unbind throws here, before it would call setOnClickListener on view references
        // that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding is marked as spent before the fields are cleared; the local copy is still
        // used below.
        this.target = null;

        // Nulling the fields drops the activity's references into the view tree. The activity must
        // not read these fields after unbind.
        target.mHeadPortraitImageView = null;
        target.scroll = null;
        target.toudxiangImage = null;
        target.ding = null;
        target.mNameTextView = null;
        target.mPersonalInformationTextView = null;
        target.mHospitalTextView = null;
        target.xian = null;
        target.cishu = null;
        target.baifenbi = null;
        target.xingji = null;
        target.jianjie = null;
        target.gerentechang = null;
        target.diXian = null;
        target.titilFuwupingjiaText = null;
        target.layoutGengduo = null;
        target.haopingTextview = null;
        target.dianhuahaomaTexteView = null;
        target.pingjiaNeirongTexteView = null;
        target.meitianMoney = null;
        target.souchangImage = null;
        target.woyaoyuyueTextview = null;
        target.ratingbar = null;
        target.zongfen = null;
        target.ratingbarhaoping = null;
        target.shijian = null;
        target.jj = null;
        target.tc = null;
        target.mCaeerDetailTag = null;
        target.scLayout = null;
        target.mRankTextView = null;
        target.di = null;
        target.wu = null;

        // Each anonymous listener holds target, so removing the listeners keeps the activity from
        // staying reachable through views that outlive the binding.
        view2131296876.setOnClickListener(null);
        view2131296876 = null;
        view2131297818.setOnClickListener(null);
        view2131297818 = null;
        view2131297452.setOnClickListener(null);
        view2131297452 = null;
        view2131296465.setOnClickListener(null);
        view2131296465 = null;
    }
}
