/*
 * Shows one tag view per adapter position, wrapped into left-aligned rows, and keeps the selected
 * positions in a sparse set. setAdapter registers an observer so every adapter change runs
 * reloadData. reloadData rebuilds all children, trims stale selections and applies the adapter's
 * default selection once per adapter. A tag click updates the set according to the mode, repaints
 * through refreshSelectedState and reports the ascending positions to the listener. onMeasure and
 * onLayout use the same wrapping test, so the rows laid out match the rows measured.
 */
package com.calvabex.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：子 View 由 ListAdapter 提供，一行放不下时换行。
 * 选择模式：0 不可选，1 单选，2 多选。点击标签改变选中状态（View.setSelected），
 * 并把当前选中的位置回调给 OnTagSelectListener。
 * 适配器实现 OnInitSelectedPosition 时，第一次加载到数据时默认选中它返回 true 的位置。
 */
public class FlowTagLayout extends ViewGroup {

    /**
     * Any mode value other than these three is treated like 0, because onTagClick returns without
     * changing anything.
     */
    private static final int FLOW_TAG_CHECKED_NONE = 0;
    private static final int FLOW_TAG_CHECKED_SINGLE = 1;
    private static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter mAdapter;
    private DataSetObserver mDataSetObserver;
    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;
    /**
     * Keys are adapter positions. reloadData adds exactly one child per position in order, so
     * child index i is position i, and refreshSelectedState depends on that.
     */
    private final SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();
    /**
     * Set after the first non-empty load and cleared only by setAdapter. Default selection
     * therefore runs once per adapter, and later notifyDataSetChanged calls keep the user's
     * choices.
     */
    private boolean mInitSelectionApplied;
    private OnTagSelectListener mOnTagSelectListener;
    private int mHorizontalSpacing;
    private int mVerticalSpacing;

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHorizontalSpacing = dp(8);
        mVerticalSpacing = dp(8);
    }

    /**
     * 设置选择模式：0 不可选，1 单选，2 多选
     */
    public void setTagCheckedMode(int tagMode) {
        // Existing selections are not adjusted. After switching from multi to single, several tags
        // can stay selected until an unselected tag is clicked.
        this.mTagCheckMode = tagMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.mOnTagSelectListener = onTagSelectListener;
    }

    /**
     * 设置适配器并监听它的数据变化（notifyDataSetChanged 后重新加载标签）
     */
    public void setAdapter(ListAdapter adapter) {
        // The previous adapter is unregistered first; otherwise its changes would keep rebuilding
        // this layout.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        mCheckedTagArray.clear();
        mInitSelectionApplied = false;
        if (mAdapter != null) {
            mDataSetObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }

                @Override
                public void onInvalidated() {
                    reloadData();
                }
            };
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
        reloadData();
    }

    /**
     * 清除所有选中状态
     */
    public void clearAllOption() {
        mCheckedTagArray.clear();
        refreshSelectedState();
    }

    //按适配器重新生成全部标签，已有的选中状态保留
    private void reloadData() {
        // Each reload drops every child and asks the adapter for fresh views with a null
        // convertView, so no views are recycled.
        removeAllViews();
        if (mAdapter == null) {
            mCheckedTagArray.clear();
            requestLayout();
            return;
        }
        int count = mAdapter.getCount();
        //去掉超出数据范围的选中位置
        for (int i = mCheckedTagArray.size() - 1; i >= 0; i--) {
            if (mCheckedTagArray.keyAt(i) >= count) {
                mCheckedTagArray.removeAt(i);
            }
        }
        boolean applyInit = !mInitSelectionApplied && count > 0
                && mTagCheckMode != FLOW_TAG_CHECKED_NONE
                && mAdapter instanceof OnInitSelectedPosition;
        for (int i = 0; i < count; i++) {
            // In single mode the empty-list check lets only the first true position in; if
            // positions 2 and 5 report true, 2 is selected and 5 is skipped.
            if (applyInit && ((OnInitSelectedPosition) mAdapter).isSelectedPosition(i)) {
                //单选模式只默认选中第一个
                if (mTagCheckMode != FLOW_TAG_CHECKED_SINGLE || getSelectedPositions().isEmpty()) {
                    mCheckedTagArray.put(i, true);
                }
            }
            final int position = i;
            View childView = mAdapter.getView(i, null, this);
            childView.setSelected(mCheckedTagArray.get(i, false));
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
            addView(childView);
        }
        if (count > 0) {
            mInitSelectionApplied = true;
        }
        requestLayout();
    }

    private void onTagClick(int position) {
        // Clicking the already selected tag in single mode keeps it and still notifies the
        // listener. In mode 0 the method returns before any callback.
        if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            //单选：点中的一项始终为选中
            if (!mCheckedTagArray.get(position, false)) {
                mCheckedTagArray.clear();
                mCheckedTagArray.put(position, true);
            }
        } else if (mTagCheckMode == FLOW_TAG_CHECKED_MULTI) {
            //多选：切换选中状态
            if (mCheckedTagArray.get(position, false)) {
                mCheckedTagArray.delete(position);
            } else {
                mCheckedTagArray.put(position, true);
            }
        } else {
            return;
        }
        // The views are repainted before the callback, so they already match the list the listener
        // receives.
        refreshSelectedState();
        if (mOnTagSelectListener != null) {
            mOnTagSelectListener.onItemSelect(this, getSelectedPositions());
        }
    }

    private void refreshSelectedState() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(mCheckedTagArray.get(i, false));
        }
    }

    //选中的位置，从小到大
    private List<Integer> getSelectedPositions() {
        List<Integer> list = new ArrayList<>();
        // SparseBooleanArray keeps keys sorted, so walking by index yields ascending positions;
        // entries holding false are skipped.
        for (int i = 0; i < mCheckedTagArray.size(); i++) {
            if (mCheckedTagArray.valueAt(i)) {
                list.add(mCheckedTagArray.keyAt(i));
            }
        }
        return list;
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, every tag stays on one line.
        int maxLineWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();

        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 keeps at least one tag per line, even one wider than the limit.
            // Example with limit 100, gap 8 and widths 40, 40, 30: the line grows to 40, then 88;
            // 88 + 8 + 30 = 126 exceeds 100, so 30 starts line two, giving usedWidth 88.
            if (lineWidth > 0 && lineWidth + mHorizontalSpacing + w > maxLineWidth) {
                //换行
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + mVerticalSpacing;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += (lineWidth > 0 ? mHorizontalSpacing : 0) + w;
                lineHeight = Math.max(lineHeight, h);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        // The last line is added here without a trailing vertical gap. With no visible children,
        // only the padding remains.
        totalHeight += lineHeight;

        int width = usedWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // In local coordinates, the test x + w > maxRight equals onMeasure's lineWidth + gap + w >
        // maxLineWidth when the final width matches the measured limit. x already includes the gap
        // after the previous tag.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            // Tags sit inside their margins and are top-aligned within their row.
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Forcing MarginLayoutParams keeps the casts in onMeasure and onLayout valid. addView
        // converts other params through generateLayoutParams(p), which keeps width and height and
        // sets zero margins.
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }
}
