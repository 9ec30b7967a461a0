/*
 * Lets the user pick a start date and a later end date on a month grid and returns both to the
 * caller. initView trims today to a bare date and shows its month. The prev and next buttons move
 * mMonth, showMonth redraws the title, hint and cells, and each tapped cell goes to pick. mStart
 * and mEnd are shared with DayAdapter, which uses them and mToday to style cells, and the activity
 * finishes as soon as a valid end date is tapped.
 */
package com.calvabex.yuyueshijian;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.solvator.library.base.BaseActivity;
import com.solvator.library.toolBar.IToolbar;
import com.solvator.library.toolBar.ToolbarBackTitle;
import com.solvator.library.toolBar.ToolbarConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 月历选择起止日期：先点开始日期，再点结束日期（须晚于开始日期），选好后带回
 * kaishinian/kaishiyue/kaishitian、jieshunian/jieshuyue/jieshutian（月份从 1 开始）和 kaishiweek/jieshuweek（星期）。
 * 今天以前的日期不能选。
 */
public class MonthTimeActivity extends BaseActivity {

    /**
     * Indexed by DAY_OF_WEEK - 1, since Calendar numbers Sunday as 1.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @BindView(R.id.month_time_title_textView)
    TextView mTitleTextView;
    @BindView(R.id.month_time_hint_textView)
    TextView mHintTextView;
    @BindView(R.id.month_time_gridView)
    GridView mGridView;

    /**
     * 正在显示的月份（该月 1 日）
     */
    private Calendar mMonth;
    /**
     * Today and all picked days carry no time of day, so equals, before and after compare whole
     * dates.
     */
    private Calendar mToday;
    private Calendar mStart;
    private Calendar mEnd;
    private DayAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_month_time;
    }

    @Override
    protected IToolbar getIToolbar() {
        return new ToolbarBackTitle(this, "选择日期", ToolbarConfig.BACK_WITH_TITLE);
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Cells are cloned from mMonth, which is cloned from this trimmed day, so every cell also
        // has a zero time and compares cleanly with mToday.
        mToday = dayOf(Calendar.getInstance());
        mMonth = (Calendar) mToday.clone();
        mMonth.set(Calendar.DAY_OF_MONTH, 1);
        mAdapter = new DayAdapter();
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Calendar day = mAdapter.getItem(position);
                if (day != null) {
                    pick(day);
                }
            }
        });
        showMonth();
    }

    /**
     * Copies only year, month and day into a cleared calendar, dropping the input's hours,
     * minutes, seconds and milliseconds.
     */
    private static Calendar dayOf(Calendar calendar) {
        Calendar day = Calendar.getInstance();
        day.clear();
        day.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        return day;
    }

    @OnClick({R.id.month_time_prev_textView, R.id.month_time_next_textView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.month_time_prev_textView:
                //不能翻到本月以前
                if (mMonth.get(Calendar.YEAR) * 12 + mMonth.get(Calendar.MONTH) > mToday.get(Calendar.YEAR) * 12 + mToday.get(Calendar.MONTH)) {
                    mMonth.add(Calendar.MONTH, -1);
                    showMonth();
                }
                break;
            case R.id.month_time_next_textView:
                mMonth.add(Calendar.MONTH, 1);
                showMonth();
                break;
        }
    }

    private void showMonth() {
        mTitleTextView.setText(mMonth.get(Calendar.YEAR) + "年" + (mMonth.get(Calendar.MONTH) + 1) + "月");
        // The hint depends on mStart, so showMonth is also called after picking a start to update
        // it and redraw the highlight.
        mHintTextView.setText(mStart == null ? "请选择开始日期" : "请选择结束日期");
        mAdapter.setMonth(mMonth);
    }

    /**
     * 第一次点的是开始日期；再点一个更晚的日期是结束日期，点得不晚于开始日期时改为新的开始日期
     */
    private void pick(Calendar day) {
        // Only days before today are rejected with a message; today itself can be picked.
        if (day.before(mToday)) {
            ToastUtils.showShort("不能选择今天以前的日期");
            return;
        }
        // Not after includes the same day, so tapping the start again keeps it. Example: with the
        // start on the 10th, tapping the 8th moves the start to the 8th, and then tapping the 12th
        // sets the end and finishes.
        if (mStart == null || !day.after(mStart)) {
            mStart = day;
            showMonth();
            return;
        }
        mEnd = day;
        mAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra("kaishinian", mStart.get(Calendar.YEAR));
        // Calendar months start at 0, so 1 is added for the result.
        intent.putExtra("kaishiyue", mStart.get(Calendar.MONTH) + 1);
        intent.putExtra("kaishitian", mStart.get(Calendar.DAY_OF_MONTH));
        intent.putExtra("kaishiweek", WEEK[mStart.get(Calendar.DAY_OF_WEEK) - 1]);
        intent.putExtra("jieshunian", mEnd.get(Calendar.YEAR));
        intent.putExtra("jieshuyue", mEnd.get(Calendar.MONTH) + 1);
        intent.putExtra("jieshutian", mEnd.get(Calendar.DAY_OF_MONTH));
        intent.putExtra("jieshuweek", WEEK[mEnd.get(Calendar.DAY_OF_WEEK) - 1]);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 一个月的日期格子：前面空出 1 日之前的星期数
     */
    private class DayAdapter extends BaseAdapter {
        private List<Calendar> mDays = new ArrayList<>();

        void setMonth(Calendar month) {
            mDays.clear();
            // Blank cells fill the weekdays before the 1st, counting from Sunday: a month whose
            // 1st has DAY_OF_WEEK 4 gets three null cells, and one whose 1st is a Sunday gets
            // none.
            int blank = month.get(Calendar.DAY_OF_WEEK) - 1;
            for (int i = 0; i < blank; i++) {
                mDays.add(null);
            }
            // getActualMaximum gives the real month length, so 28 to 31 day cells follow the
            // blanks.
            int count = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 1; i <= count; i++) {
                Calendar day = (Calendar) month.clone();
                day.set(Calendar.DAY_OF_MONTH, i);
                mDays.add(day);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDays.size();
        }

        @Override
        public Calendar getItem(int position) {
            return mDays.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(MonthTimeActivity.this).inflate(R.layout.item_month_time_day, parent, false));
            Calendar day = mDays.get(position);
            // Recycled views may carry an old highlight, so the background is reset before every
            // cell is drawn.
            view.setBackgroundColor(Color.TRANSPARENT);
            if (day == null) {
                view.setText("");
                return view;
            }
            view.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
            boolean past = day.before(mToday);
            boolean picked = day.equals(mStart) || day.equals(mEnd);
            // The picked style wins over the past style, and the normal style applies otherwise.
            view.setTextColor(getResources().getColor(picked ? R.color.color_ffffff : past ? R.color.color_999999 : R.color.color_333333));
            if (picked) {
                view.setBackgroundColor(getResources().getColor(R.color.color_009e3b));
            }
            return view;
        }
    }
}
