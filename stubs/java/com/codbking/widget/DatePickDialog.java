// Stand-in for com.codbking.widget.DatePickDialog (codbking DatePickDialog, not served): this is a
// stand-in, an android.app.Dialog with the title, a message line showing the picked date in the
// message format, NumberPicker columns for year (this year +/- the year limit), month and day
// (starting at today), and 取消 / 确定 buttons. 确定 closes it and calls OnSureLisener.onSure(date).
package com.codbking.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.codbking.widget.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickDialog extends Dialog {

    private int mYearLimit = 10;
    private CharSequence mTitle = "选择日期";
    private DateType mType = DateType.TYPE_YMD;
    private String mMessageFormat = "yyyy-MM-dd";
    private OnChangeLisener mOnChangeLisener;
    private OnSureLisener mOnSureLisener;
    private TextView mTitleView;
    private TextView mMessageView;
    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;

    public DatePickDialog(Context context) {
        super(context);
    }

    /** Years offered: this year minus and plus yearLimit. */
    public void setYearLimt(int yearLimit) {
        mYearLimit = yearLimit;
    }

    @Override
    public void setTitle(CharSequence title) {
        mTitle = title;
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    /** The columns shown (year, month and day for TYPE_YMD). */
    public void setType(DateType type) {
        mType = type;
    }

    /** SimpleDateFormat pattern of the message line that shows the picked date. */
    public void setMessageFormat(String format) {
        mMessageFormat = format;
    }

    public void setOnChangeLisener(OnChangeLisener listener) {
        mOnChangeLisener = listener;
    }

    public void setOnSureLisener(OnSureLisener listener) {
        mOnSureLisener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        mTitleView = text(context, mTitle, 18);
        mMessageView = text(context, "", 14);
        root.addView(mTitleView);
        root.addView(mMessageView);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        mYear = picker(context, year - mYearLimit, year + mYearLimit, year);
        mMonth = picker(context, 1, 12, today.get(Calendar.MONTH) + 1);
        mDay = picker(context, 1, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (mType == DateType.TYPE_YMD) {
            wheels.addView(mYear);
            wheels.addView(mMonth);
            wheels.addView(mDay);
        }
        NumberPicker.OnValueChangeListener changed = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(mYear.getValue(), mMonth.getValue() - 1, 1);
                mDay.setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
                mDay.setWrapSelectorWheel(false);
                showMessage();
                if (mOnChangeLisener != null) {
                    mOnChangeLisener.onChanged(getDate());
                }
            }
        };
        mYear.setOnValueChangedListener(changed);
        mMonth.setOnValueChangedListener(changed);
        mDay.setOnValueChangedListener(changed);
        root.addView(wheels);

        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = text(context, "取消", 16);
        TextView sure = text(context, "确定", 16);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnSureLisener != null) {
                    mOnSureLisener.onSure(getDate());
                }
            }
        });
        setContentView(root);
        showMessage();
    }

    private Date getDate() {
        Calendar date = Calendar.getInstance();
        date.clear();
        date.set(mYear.getValue(), mMonth.getValue() - 1, mDay.getValue());
        return date.getTime();
    }

    private void showMessage() {
        if (mMessageFormat == null) {
            mMessageView.setVisibility(View.GONE);
            return;
        }
        mMessageView.setText(new SimpleDateFormat(mMessageFormat, Locale.getDefault()).format(getDate()));
    }

    private static NumberPicker picker(Context context, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(false);
        return picker;
    }

    private static TextView text(Context context, CharSequence text, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        int pad = Math.round(12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
