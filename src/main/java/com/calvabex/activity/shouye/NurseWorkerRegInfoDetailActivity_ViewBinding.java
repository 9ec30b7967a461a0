/*
 * Wires NurseWorkerRegInfoDetailActivity to its layout. Fifteen display views are looked up by id
 * and cast to their declared types. Two clickable views, the check-status button and the back
 * image, both forward taps to the single onClick(View), which switches on the view id. unbind
 * clears every field and both listeners, and may run only once per binding.
 */
package com.calvabex.activity.shouye;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvabex.R;

public class NurseWorkerRegInfoDetailActivity_ViewBinding implements Unbinder {
  private NurseWorkerRegInfoDetailActivity target;

  /**
   * The check-status button, kept so unbind can detach its listener.
   */
  private View view2131296995;

  /**
   * The back image, which has no activity field and is stored only so unbind can reach it.
   */
  private View view2131297276;

  @UiThread
  public NurseWorkerRegInfoDetailActivity_ViewBinding(NurseWorkerRegInfoDetailActivity target) {
    // Looks every id up under the window's decor view, which covers the whole activity content, so
    // the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NurseWorkerRegInfoDetailActivity_ViewBinding(final NurseWorkerRegInfoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the requested class. The quoted
    // text names the field in that error message.
    target.mNurseWorkerRegInfoDetailTouXiang = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_tou_xiang, "field 'mNurseWorkerRegInfoDetailTouXiang'", SimpleDraweeView.class);
    target.mNurseWorkerRegInfoDetailName = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_name, "field 'mNurseWorkerRegInfoDetailName'", TextView.class);
    target.mNurseWorkerRegInfoDetailSex = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_sex, "field 'mNurseWorkerRegInfoDetailSex'", TextView.class);
    target.mNurseWorkerRegInfoDetailAge = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_age, "field 'mNurseWorkerRegInfoDetailAge'", TextView.class);
    target.mNurseWorkerRegInfoDetailMobile = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_mobile, "field 'mNurseWorkerRegInfoDetailMobile'", TextView.class);
    target.mNurseWorkerRegInfoDetailIdCard = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_id_card, "field 'mNurseWorkerRegInfoDetailIdCard'", TextView.class);
    target.mNurseWorkerRegInfoDetailExperience = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_experience, "field 'mNurseWorkerRegInfoDetailExperience'", TextView.class);
    target.mNurseWorkerRegInfoDetailHospital = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_hospital, "field 'mNurseWorkerRegInfoDetailHospital'", TextView.class);
    target.mNurseWorkerRegInfoDetailAddress = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_address, "field 'mNurseWorkerRegInfoDetailAddress'", TextView.class);
    target.mNurseWorkerRegInfoDetailLive = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_live, "field 'mNurseWorkerRegInfoDetailLive'", TextView.class);
    target.mNurseWorkerRegInfoDetailDanBao = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_dan_bao, "field 'mNurseWorkerRegInfoDetailDanBao'", TextView.class);
    target.mNurseWorkerRegInfoDetailHealthy = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_healthy, "field 'mNurseWorkerRegInfoDetailHealthy'", TextView.class);
    target.mNurseWorkerRegInfoDetailViolation = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_violation, "field 'mNurseWorkerRegInfoDetailViolation'", TextView.class);
    target.mNurseWorkerRegInfoDetailSpeciality = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_speciality, "field 'mNurseWorkerRegInfoDetailSpeciality'", TextView.class);
    target.mNurseWorkerRegInfoDetailDescription = Utils.findRequiredViewAsType(source, R.id.nurse_worker_reg_info_detail_description, "field 'mNurseWorkerRegInfoDetailDescription'", TextView.class);
    // Found once as a plain View so the same instance serves as the field value after the cast and
    // as the click source.
    view = Utils.findRequiredView(source, R.id.nurse_worker_reg_info_detail_check_status, "field 'mNurseWorkerRegInfoDetailCheckStatus' and method 'onClick'");
    target.mNurseWorkerRegInfoDetailCheckStatus = Utils.castView(view, R.id.nurse_worker_reg_info_detail_check_status, "field 'mNurseWorkerRegInfoDetailCheckStatus'", Button.class);
    view2131296995 = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not stack two
    // status screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onClick can branch on its id.
        target.onClick(p0);
      }
    });
    // Shares the same onClick method as the button above; the id switch there tells the two
    // sources apart.
    view = Utils.findRequiredView(source, R.id.registration_information_back_imageView, "method 'onClick'");
    view2131297276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NurseWorkerRegInfoDetailActivity target = this.target;
    // A second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all sixteen fields drops the activity's references to the inflated views.
    target.mNurseWorkerRegInfoDetailTouXiang = null;
    target.mNurseWorkerRegInfoDetailName = null;
    target.mNurseWorkerRegInfoDetailSex = null;
    target.mNurseWorkerRegInfoDetailAge = null;
    target.mNurseWorkerRegInfoDetailMobile = null;
    target.mNurseWorkerRegInfoDetailIdCard = null;
    target.mNurseWorkerRegInfoDetailExperience = null;
    target.mNurseWorkerRegInfoDetailHospital = null;
    target.mNurseWorkerRegInfoDetailAddress = null;
    target.mNurseWorkerRegInfoDetailLive = null;
    target.mNurseWorkerRegInfoDetailDanBao = null;
    target.mNurseWorkerRegInfoDetailHealthy = null;
    target.mNurseWorkerRegInfoDetailViolation = null;
    target.mNurseWorkerRegInfoDetailSpeciality = null;
    target.mNurseWorkerRegInfoDetailDescription = null;
    target.mNurseWorkerRegInfoDetailCheckStatus = null;

    // Both listeners are removed before the stored views are dropped, so neither view keeps an
    // anonymous listener that captures the activity.
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131297276.setOnClickListener(null);
    view2131297276 = null;
  }
}
