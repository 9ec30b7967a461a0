/*
 * Butter Knife binder that finds every view RegisteredNurseActivity needs under a root view,
 * stores each one in the matching activity field, and wires eighteen views to the activity's
 * single onViewClicked(View) through debouncing listeners. All lookups happen at once in the
 * constructor, so a missing id or wrong widget type fails at bind time rather than on first use.
 * The binder keeps its own reference to each clickable view, and unbind() uses those references to
 * detach the listeners after it has nulled the activity's fields. A binding is built once for a
 * layout and can be unbound at most once.
 */
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvabex.R;

/**
 * Holds the activity only between construction and unbind(). A null target is the marker that the
 * bindings were already cleared.
 */
public class RegisteredNurseActivity_ViewBinding implements Unbinder {
  private RegisteredNurseActivity target;

  /**
   * Each ClickView field keeps the view that received a listener, so unbind() can remove that
   * listener even after the activity's own field for the view is nulled.
   */
  private View addIamgeClickView;

  private View nanClickView;

  private View textviewGongzuomianxianClickView;

  private View textShouzaidiquClickView;

  private View suozaiyiyuankeshiLayoutClickView;

  private View juzhuShiClickView;

  private View juzhuFouClickView;

  private View danbaoShiClickView;

  private View danbaoFouClickView;

  private View jiankangzhengShiClickView;

  private View jiankangzhengFouClickView;

  private View weijizhengmingShiClickView;

  private View weijizhengmingFouClickView;

  private View view9ClickView;

  private View textTijiaoClickView;

  private View phoneShoujihaoClickView;

  private View shangchuantouxiangClickView;

  /**
   * This is the only reference to this view. The activity has no field for it, because it is bound
   * for its click alone.
   */
  private View carerRegisterDataBackClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already be
   * set. Otherwise the first required lookup throws.
   */
  @UiThread
  public RegisteredNurseActivity_ViewBinding(RegisteredNurseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Source is the root to search. Lookups run in the order written, and the first missing id
   * throws IllegalStateException naming the field or method. Fields assigned before that point
   * stay set on the target.
   */
  @UiThread
  public RegisteredNurseActivity_ViewBinding(final RegisteredNurseActivity target,
      View source) {
    // Set first so that unbind() can tell a live binding from a cleared one. The listeners below
    // capture the final target parameter, not this field, so they keep reaching the activity after
    // this field is nulled until they are removed.
    this.target = target;

    // Reused scratch reference for each view that is clickable. Each block finds the view, casts
    // it into the activity field, saves it in a ClickView field, then sets the listener.
    View view;
    // findRequiredViewAsType finds and casts in one step. The string appears only in the exception
    // message when the id is missing or the widget has a different type.
    target.toutiem = Utils.findRequiredViewAsType(source, R.id.toutiem, "field 'toutiem'", TextView.class);
    target.xian = Utils.findRequiredView(source, R.id.xian, "field 'xian'");
    target.scrollZc = Utils.findRequiredViewAsType(source, R.id.scroll_zc, "field 'scrollZc'", ScrollView.class);
    target.gongzuonianxianLayout = Utils.findRequiredViewAsType(source, R.id.gongzuonianxian_layout, "field 'gongzuonianxianLayout'", RelativeLayout.class);
    target.hugongzece = Utils.findRequiredViewAsType(source, R.id.hugongzece, "field 'hugongzece'", RelativeLayout.class);
    target.xianView2 = Utils.findRequiredView(source, R.id.xian_view_2, "field 'xianView2'");
    // The description names both the field and the method, so a missing add_iamge view reports
    // both uses in a single error.
    view = Utils.findRequiredView(source, R.id.add_iamge, "field 'addIamge' and method 'onViewClicked'");
    // castView checks the view already found against ImageView, so a type mismatch throws here
    // with the field name instead of failing later.
    target.addIamge = Utils.castView(view, R.id.add_iamge, "field 'addIamge'", ImageView.class);
    addIamgeClickView = view;
    // DebouncingOnClickListener drops further clicks from any debounced view until the main thread
    // runs its re-enable step. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binder calls this same method and passes the clicked view, so the
        // handler can see which of the eighteen views fired.
        target.onViewClicked(p0);
      }
    });
    target.xianView3 = Utils.findRequiredView(source, R.id.xian_view_3, "field 'xianView3'");
    target.nameLayout = Utils.findRequiredViewAsType(source, R.id.name_layout, "field 'nameLayout'", RelativeLayout.class);
    target.view1 = Utils.findRequiredView(source, R.id.view_1, "field 'view1'");
    target.shenfenzhengLayout = Utils.findRequiredViewAsType(source, R.id.shenfenzheng_layout, "field 'shenfenzhengLayout'", RelativeLayout.class);
    target.view2 = Utils.findRequiredView(source, R.id.view_2, "field 'view2'");
    // Only nan of this radio pair gets a listener. nv below is bound as a field only.
    view = Utils.findRequiredView(source, R.id.nan, "field 'nan' and method 'onViewClicked'");
    target.nan = Utils.castView(view, R.id.nan, "field 'nan'", RadioButton.class);
    nanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nv = Utils.findRequiredViewAsType(source, R.id.nv, "field 'nv'", RadioButton.class);
    target.sexRadio = Utils.findRequiredViewAsType(source, R.id.sex_radio, "field 'sexRadio'", RadioGroup.class);
    target.sexLayout = Utils.findRequiredViewAsType(source, R.id.sex_layout, "field 'sexLayout'", RelativeLayout.class);
    target.view3 = Utils.findRequiredView(source, R.id.view_3, "field 'view3'");
    target.nianlingLayout = Utils.findRequiredViewAsType(source, R.id.nianling_layout, "field 'nianlingLayout'", RelativeLayout.class);
    target.view4 = Utils.findRequiredView(source, R.id.view_4, "field 'view4'");
    view = Utils.findRequiredView(source, R.id.textview_gongzuomianxian, "field 'textviewGongzuomianxian' and method 'onViewClicked'");
    target.textviewGongzuomianxian = Utils.castView(view, R.id.textview_gongzuomianxian, "field 'textviewGongzuomianxian'", EditText.class);
    textviewGongzuomianxianClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xianView4 = Utils.findRequiredView(source, R.id.xian_view_4, "field 'xianView4'");
    view = Utils.findRequiredView(source, R.id.text_shouzaidiqu, "field 'textShouzaidiqu' and method 'onViewClicked'");
    target.textShouzaidiqu = Utils.castView(view, R.id.text_shouzaidiqu, "field 'textShouzaidiqu'", TextView.class);
    textShouzaidiquClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.suozaidiquLayout = Utils.findRequiredViewAsType(source, R.id.suozaidiqu_layout, "field 'suozaidiquLayout'", RelativeLayout.class);
    target.xianView5 = Utils.findRequiredView(source, R.id.xian_view_5, "field 'xianView5'");
    target.gerenjianjieText = Utils.findRequiredViewAsType(source, R.id.gerenjianjie_text, "field 'gerenjianjieText'", TextView.class);
    target.editTextGerenjiajie = Utils.findRequiredViewAsType(source, R.id.edit_text_gerenjiajie, "field 'editTextGerenjiajie'", EditText.class);
    target.techangText = Utils.findRequiredViewAsType(source, R.id.techang_text, "field 'techangText'", TextView.class);
    target.editTextTechang = Utils.findRequiredViewAsType(source, R.id.edit_text_techang, "field 'editTextTechang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.suozaiyiyuankeshi_layout, "field 'suozaiyiyuankeshiLayout' and method 'onViewClicked'");
    target.suozaiyiyuankeshiLayout = Utils.castView(view, R.id.suozaiyiyuankeshi_layout, "field 'suozaiyiyuankeshiLayout'", RelativeLayout.class);
    suozaiyiyuankeshiLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.xianView6 = Utils.findRequiredView(source, R.id.xian_view_6, "field 'xianView6'");
    // Both buttons of the juzhu, danbao, jiankangzheng and weijizhengming pairs get listeners,
    // while their RadioGroup containers are bound without one.
    view = Utils.findRequiredView(source, R.id.juzhu_shi, "field 'juzhuShi' and method 'onViewClicked'");
    target.juzhuShi = Utils.castView(view, R.id.juzhu_shi, "field 'juzhuShi'", RadioButton.class);
    juzhuShiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.juzhu_fou, "field 'juzhuFou' and method 'onViewClicked'");
    target.juzhuFou = Utils.castView(view, R.id.juzhu_fou, "field 'juzhuFou'", RadioButton.class);
    juzhuFouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.juzhuRadio = Utils.findRequiredViewAsType(source, R.id.juzhu_radio, "field 'juzhuRadio'", RadioGroup.class);
    target.shifouyoujuzhuzhengLayout = Utils.findRequiredViewAsType(source, R.id.shifouyoujuzhuzheng_layout, "field 'shifouyoujuzhuzhengLayout'", RelativeLayout.class);
    target.view6 = Utils.findRequiredView(source, R.id.view_6, "field 'view6'");
    view = Utils.findRequiredView(source, R.id.danbao_shi, "field 'danbaoShi' and method 'onViewClicked'");
    target.danbaoShi = Utils.castView(view, R.id.danbao_shi, "field 'danbaoShi'", RadioButton.class);
    danbaoShiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.danbao_fou, "field 'danbaoFou' and method 'onViewClicked'");
    target.danbaoFou = Utils.castView(view, R.id.danbao_fou, "field 'danbaoFou'", RadioButton.class);
    danbaoFouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.danbaoRadio = Utils.findRequiredViewAsType(source, R.id.danbao_radio, "field 'danbaoRadio'", RadioGroup.class);
    target.shifouyoudanbaorenLayout = Utils.findRequiredViewAsType(source, R.id.shifouyoudanbaoren_layout, "field 'shifouyoudanbaorenLayout'", RelativeLayout.class);
    target.view7 = Utils.findRequiredView(source, R.id.view_7, "field 'view7'");
    view = Utils.findRequiredView(source, R.id.jiankangzheng_shi, "field 'jiankangzhengShi' and method 'onViewClicked'");
    target.jiankangzhengShi = Utils.castView(view, R.id.jiankangzheng_shi, "field 'jiankangzhengShi'", RadioButton.class);
    jiankangzhengShiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiankangzheng_fou, "field 'jiankangzhengFou' and method 'onViewClicked'");
    target.jiankangzhengFou = Utils.castView(view, R.id.jiankangzheng_fou, "field 'jiankangzhengFou'", RadioButton.class);
    jiankangzhengFouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jiankangzhengRadio = Utils.findRequiredViewAsType(source, R.id.jiankangzheng_radio, "field 'jiankangzhengRadio'", RadioGroup.class);
    target.shifouyoujiankangzheng = Utils.findRequiredViewAsType(source, R.id.shifouyoujiankangzheng, "field 'shifouyoujiankangzheng'", RelativeLayout.class);
    target.view8 = Utils.findRequiredView(source, R.id.view_8, "field 'view8'");
    view = Utils.findRequiredView(source, R.id.weijizhengming_shi, "field 'weijizhengmingShi' and method 'onViewClicked'");
    target.weijizhengmingShi = Utils.castView(view, R.id.weijizhengming_shi, "field 'weijizhengmingShi'", RadioButton.class);
    weijizhengmingShiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weijizhengming_fou, "field 'weijizhengmingFou' and method 'onViewClicked'");
    target.weijizhengmingFou = Utils.castView(view, R.id.weijizhengming_fou, "field 'weijizhengmingFou'", RadioButton.class);
    weijizhengmingFouClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.weijizhengmingRadio = Utils.findRequiredViewAsType(source, R.id.weijizhengming_radio, "field 'weijizhengmingRadio'", RadioGroup.class);
    target.shifouyouwuweijizhegnmingLayout = Utils.findRequiredViewAsType(source, R.id.shifouyouwuweijizhegnming_layout, "field 'shifouyouwuweijizhegnmingLayout'", RelativeLayout.class);
    // view9 is stored as a plain View with no cast, so any widget type under this id is accepted.
    view = Utils.findRequiredView(source, R.id.view_9, "field 'view9' and method 'onViewClicked'");
    target.view9 = view;
    view9ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_tijiao, "field 'textTijiao' and method 'onViewClicked'");
    target.textTijiao = Utils.castView(view, R.id.text_tijiao, "field 'textTijiao'", TextView.class);
    textTijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These input fields get no listeners. Here the field name zhenshiname and the id
    // zhenshixingming differ, so a rename must update both sides.
    target.zhenshiname = Utils.findRequiredViewAsType(source, R.id.zhenshixingming, "field 'zhenshiname'", EditText.class);
    target.shengfenzhenghao = Utils.findRequiredViewAsType(source, R.id.shengfenzhenghao, "field 'shengfenzhenghao'", EditText.class);
    target.zhenshinianling = Utils.findRequiredViewAsType(source, R.id.zhenshinianling, "field 'zhenshinianling'", EditText.class);
    target.qingxuanzheyiyuankeshi = Utils.findRequiredViewAsType(source, R.id.qingxuanzheyiyuankeshi, "field 'qingxuanzheyiyuankeshi'", TextView.class);
    target.zhenshishoujihao = Utils.findRequiredViewAsType(source, R.id.zhenshishoujihao, "field 'zhenshishoujihao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_shoujihao, "field 'phoneShoujihao' and method 'onViewClicked'");
    target.phoneShoujihao = Utils.castView(view, R.id.phone_shoujihao, "field 'phoneShoujihao'", RelativeLayout.class);
    phoneShoujihaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shangchuantouxiang, "field 'shangchuantouxiang' and method 'onViewClicked'");
    target.shangchuantouxiang = Utils.castView(view, R.id.shangchuantouxiang, "field 'shangchuantouxiang'", RelativeLayout.class);
    shangchuantouxiangClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only, so the description names just the method and nothing on the
    // activity is assigned.
    view = Utils.findRequiredView(source, R.id.carer_register_data_back_imageView, "method 'onViewClicked'");
    carerRegisterDataBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Call at most once per binding. It nulls every activity field first, then detaches each of the
   * eighteen listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegisteredNurseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later call sees the binding as already released and
    // throws above.
    this.target = null;

    // After this point the activity's view fields read null, so activity code that touches them
    // after unbind gets null instead of a stale view.
    target.toutiem = null;
    target.xian = null;
    target.scrollZc = null;
    target.gongzuonianxianLayout = null;
    target.hugongzece = null;
    target.xianView2 = null;
    target.addIamge = null;
    target.xianView3 = null;
    target.nameLayout = null;
    target.view1 = null;
    target.shenfenzhengLayout = null;
    target.view2 = null;
    target.nan = null;
    target.nv = null;
    target.sexRadio = null;
    target.sexLayout = null;
    target.view3 = null;
    target.nianlingLayout = null;
    target.view4 = null;
    target.textviewGongzuomianxian = null;
    target.xianView4 = null;
    target.textShouzaidiqu = null;
    target.suozaidiquLayout = null;
    target.xianView5 = null;
    target.gerenjianjieText = null;
    target.editTextGerenjiajie = null;
    target.techangText = null;
    target.editTextTechang = null;
    target.suozaiyiyuankeshiLayout = null;
    target.xianView6 = null;
    target.juzhuShi = null;
    target.juzhuFou = null;
    target.juzhuRadio = null;
    target.shifouyoujuzhuzhengLayout = null;
    target.view6 = null;
    target.danbaoShi = null;
    target.danbaoFou = null;
    target.danbaoRadio = null;
    target.shifouyoudanbaorenLayout = null;
    target.view7 = null;
    target.jiankangzhengShi = null;
    target.jiankangzhengFou = null;
    target.jiankangzhengRadio = null;
    target.shifouyoujiankangzheng = null;
    target.view8 = null;
    target.weijizhengmingShi = null;
    target.weijizhengmingFou = null;
    target.weijizhengmingRadio = null;
    target.shifouyouwuweijizhegnmingLayout = null;
    target.view9 = null;
    target.textTijiao = null;
    target.zhenshiname = null;
    target.shengfenzhenghao = null;
    target.zhenshinianling = null;
    target.qingxuanzheyiyuankeshi = null;
    target.zhenshishoujihao = null;
    target.phoneShoujihao = null;
    target.shangchuantouxiang = null;

    // setOnClickListener(null) removes the listener that captured the activity. Without it, each
    // view would keep the activity reachable.
    addIamgeClickView.setOnClickListener(null);
    addIamgeClickView = null;
    nanClickView.setOnClickListener(null);
    nanClickView = null;
    textviewGongzuomianxianClickView.setOnClickListener(null);
    textviewGongzuomianxianClickView = null;
    textShouzaidiquClickView.setOnClickListener(null);
    textShouzaidiquClickView = null;
    suozaiyiyuankeshiLayoutClickView.setOnClickListener(null);
    suozaiyiyuankeshiLayoutClickView = null;
    juzhuShiClickView.setOnClickListener(null);
    juzhuShiClickView = null;
    juzhuFouClickView.setOnClickListener(null);
    juzhuFouClickView = null;
    danbaoShiClickView.setOnClickListener(null);
    danbaoShiClickView = null;
    danbaoFouClickView.setOnClickListener(null);
    danbaoFouClickView = null;
    jiankangzhengShiClickView.setOnClickListener(null);
    jiankangzhengShiClickView = null;
    jiankangzhengFouClickView.setOnClickListener(null);
    jiankangzhengFouClickView = null;
    weijizhengmingShiClickView.setOnClickListener(null);
    weijizhengmingShiClickView = null;
    weijizhengmingFouClickView.setOnClickListener(null);
    weijizhengmingFouClickView = null;
    view9ClickView.setOnClickListener(null);
    view9ClickView = null;
    textTijiaoClickView.setOnClickListener(null);
    textTijiaoClickView = null;
    phoneShoujihaoClickView.setOnClickListener(null);
    phoneShoujihaoClickView = null;
    shangchuantouxiangClickView.setOnClickListener(null);
    shangchuantouxiangClickView = null;
    // The carer_register_data_back_imageView view is reachable only through this field, so this is
    // the one place its listener can be removed.
    carerRegisterDataBackClickView.setOnClickListener(null);
    carerRegisterDataBackClickView = null;
  }
}
