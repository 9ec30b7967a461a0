// Generated code from Butter Knife. Do not modify!
package com.calvabex.activity.wode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.calvabex.R;
import de.hdodenhof.circleimageview.CircleImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class PersonalDetailsActivity_ViewBinding implements Unbinder {
  private PersonalDetailsActivity target;

  /**
   * This field and the next keep the head layout and save view so that unbind can remove their
   * listeners.
   */
  private View view2131296520;

  private View view2131296527;

  @UiThread
  public PersonalDetailsActivity_ViewBinding(PersonalDetailsActivity target) {
    // Looks views up in the window's decor view, which holds the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDetailsActivity_ViewBinding(final PersonalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this throw IllegalStateException naming the
    // field.
    target.mHeadImageView = Utils.findRequiredViewAsType(source, R.id.personal_head_imageView, "field 'mHeadImageView'", CircleImageView.class);
    target.mNicknameEditText = Utils.findRequiredViewAsType(source, R.id.personal_nickname_editText, "field 'mNicknameEditText'", EditText.class);
    target.mNameEditText = Utils.findRequiredViewAsType(source, R.id.personal_name_editText, "field 'mNameEditText'", EditText.class);
    target.mManRadioButton = Utils.findRequiredViewAsType(source, R.id.personal_man_radioButton, "field 'mManRadioButton'", RadioButton.class);
    target.mWomanRadioButton = Utils.findRequiredViewAsType(source, R.id.personal_woman_radioButton, "field 'mWomanRadioButton'", RadioButton.class);
    // The head layout and the save view are click-only, matching the two cases in the activity's
    // switch.
    view = Utils.findRequiredView(source, R.id.personal_head_relativeLayout, "method 'onViewClicked'");
    view2131296520 = view;
    // Quick repeat taps are ignored by the debouncing listener, so a double tap on save sends one
    // request instead of two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_save_textView, "method 'onViewClicked'");
    view2131296527 = view;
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
    PersonalDetailsActivity target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released with the activity.
    target.mHeadImageView = null;
    target.mNicknameEditText = null;
    target.mNameEditText = null;
    target.mManRadioButton = null;
    target.mWomanRadioButton = null;

    // The listeners capture target, so they are removed along with the stored views.
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
  }
}
