// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served): this is a
// stand-in built from NumberPickers: a bar with the cancel button, the title and the confirm button
// over one column per shown field (year 1900-2100, month, day, hour, minute, second; it starts at
// the current time). As a dialog (isDialog(true)) it is an android.app.Dialog; otherwise show() adds
// it at the bottom of the decor view over a dimmed background. Confirm calls
// OnTimeSelectListener.onTimeSelect(date, null) and closes it; cancel just closes it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions mOptions;
    private final NumberPicker[] mPickers = new NumberPicker[6];
    private final View mContent;
    private FrameLayout mOverlay;
    private Dialog mDialog;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        mContent = createContent(options.context);
    }

    /**
     * Shows the picker with no slide-in animation, unlike the library's picker, which slides up
     * from the bottom. A second show() while the overlay is still attached does nothing.
     */
    public void show() {
        if (mOptions.isDialog) {
            if (mDialog == null) {
                mDialog = new Dialog(mOptions.context);
                mDialog.setContentView(mContent);
                mDialog.setCanceledOnTouchOutside(mOptions.cancelable);
            }
            mDialog.show();
            return;
        }
        if (mOverlay == null) {
            mOverlay = new FrameLayout(mOptions.context);
            mOverlay.setBackgroundColor(0x60000000);
            mOverlay.setClickable(true);
            mOverlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOptions.cancelable) {
                        dismiss();
                    }
                }
            });
            mContent.setClickable(true);
            mOverlay.addView(mContent, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        if (mOverlay.getParent() == null) {
            ViewGroup decor = mOptions.decorView != null ? mOptions.decorView
                    : (ViewGroup) ((Activity) mOptions.context).findViewById(android.R.id.content);
            decor.addView(mOverlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * This method is private, unlike the library's public dismiss(). Only the cancel and confirm
     * buttons, and a tap on the dimmed background when cancelable is set, can close the picker. It
     * closes at once, with no slide-out animation.
     */
    private void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mOverlay != null && mOverlay.getParent() != null) {
            ((ViewGroup) mOverlay.getParent()).removeView(mOverlay);
        }
    }

    private View createContent(Context context) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(mOptions.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context, mOptions.textContentCancel, mOptions.textColorCancel, 16);
        TextView title = barText(context, mOptions.textContentTitle, mOptions.textColorTitle, mOptions.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(context, mOptions.textContentConfirm, mOptions.textColorConfirm, 16);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        content.addView(bar);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOptions.timeSelectListener != null) {
                    mOptions.timeSelectListener.onTimeSelect(getTime().getTime(), null);
                }
            }
        });

        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(mOptions.bgColorWheel);
        wheels.setGravity(Gravity.CENTER);
        Calendar now = Calendar.getInstance();
        int[] min = {1900, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, now.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(min[i]);
            picker.setMaxValue(max[i]);
            picker.setValue(i == 1 ? now.get(FIELDS[i]) + 1 : now.get(FIELDS[i]));
            picker.setWrapSelectorWheel(mOptions.cyclic);
            final String label = mOptions.labels[i];
            if (label != null && !mOptions.isCenterLabel) {
                picker.setFormatter(new NumberPicker.Formatter() {
                    @Override
                    public String format(int value) {
                        return value + label;
                    }
                });
            }
            mPickers[i] = picker;
            if (mOptions.type.length > i && mOptions.type[i]) {
                wheels.addView(picker);
                if (label != null && mOptions.isCenterLabel) {
                    wheels.addView(barText(context, label, 0xFF000000, 16));
                }
            }
        }
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mPickers[0].getValue(), mPickers[1].getValue() - 1, 1);
                mPickers[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
                mPickers[2].setWrapSelectorWheel(mOptions.cyclic);
            }
        };
        mPickers[0].setOnValueChangedListener(dayRange);
        mPickers[1].setOnValueChangedListener(dayRange);
        content.addView(wheels);
        return content;
    }

    private TextView barText(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private Calendar getTime() {
        Calendar time = Calendar.getInstance();
        time.clear();
        time.set(mPickers[0].getValue(), mPickers[1].getValue() - 1, mPickers[2].getValue(),
                mPickers[3].getValue(), mPickers[4].getValue(), mPickers[5].getValue());
        return time;
    }
}
