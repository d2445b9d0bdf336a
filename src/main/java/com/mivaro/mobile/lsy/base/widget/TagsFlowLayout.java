/*
 * Arranges child views left to right in rows, starting a new row when the next child plus its
 * horizontal margins would pass the available width, and can be collapsed so only the first row
 * counts. onMeasure measures children and sums row heights to size the layout. onLayout then
 * regroups the already measured children into rows in mAllChildViews and mLineHeight and places
 * them row by row. Both passes read isOpen: setOpen stores it quietly, while updateView stores it
 * and requests a new measure and layout.
 */
package com.mivaro.mobile.lsy.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagsFlowLayout extends ViewGroup {

    /**
     * 存储所有的View，按行记录
     */
    private List<List<View>> mAllChildViews = new ArrayList<>();
    /**
     * 记录每一行的最大高度
     */
    private List<Integer> mLineHeight = new ArrayList<>();

    public TagsFlowLayout(Context context) {
        this(context, null);
    }

    public TagsFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Children inflated from XML get MarginLayoutParams, which the casts in onMeasure and
        // onLayout need in order to read their four margins.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    /**
     * 布局位置，收起时只摆放第一行
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Rows are rebuilt on every layout pass, so rows from an earlier pass must not remain.
        mAllChildViews.clear();
        mLineHeight.clear();

        // flowlayout的宽度
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;
        // 存储每一行所有的childView
        List<View> lineViews = new ArrayList<>();
        int cCount = getChildCount();

        // 遍历所有得到childView
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            MarginLayoutParams childLP = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 如果已经需要换行
            if (childWidth + lineWidth + childLP.leftMargin + childLP.rightMargin > width) {
                // 记录这一行所有的View以及最大高度
                mLineHeight.add(lineHeight);
                // 将当前行的childView保存，然后开启新的ArrayList保存下一行的childView
                mAllChildViews.add(lineViews);
                lineWidth = 0;// 重置行宽
                lineHeight = childHeight + childLP.topMargin + childLP.bottomMargin;
                lineViews = new ArrayList<>();
            }
            lineWidth += childWidth + childLP.leftMargin + childLP.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + childLP.topMargin + childLP.bottomMargin);
            lineViews.add(child);
        }
        // 处理最后一行
        mLineHeight.add(lineHeight);
        // The last row is saved after the loop, so there is at least one row even with no
        // children; it then holds an empty list and height 0.
        mAllChildViews.add(lineViews);

        // 设置子View的位置
        int left = 0;
        // 每一行的高度累加值
        int top = 0;

        // 得到总行数
        int lineNums = mAllChildViews.size();

        for (int i = 0; i < lineNums; i++) {
            // 每一行的所有views
            lineViews = mAllChildViews.get(i);
            // 当前行的最大高度
            lineHeight = mLineHeight.get(i);
            // Each row starts at the left edge, and top grows by each row's height. Example: with
            // rows of height 40 and 50, the second row starts at top 40.
            left = 0;
            for (int j = 0; j < lineViews.size(); j++) {
                View child = lineViews.get(j);
                // 判断child的状态
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // A child with left margin 8, right margin 8 and width 100 is placed from 8 to
                // 108, and the next child's box starts at 116 plus its own left margin.
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();
                child.layout(cl, ct, cr, cb);
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            top += lineHeight;
            // When collapsed, placement stops after the first row.
            if (i == 0 && !isOpen) break;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The widest row sets the width and the row heights add up to the height, unless a mode is
        // EXACTLY, in which case the given size wins. Example with sizeWidth 300 and children of
        // 120, 120 and 100 wide (margins included) and 40, 40 and 50 high: the rows are 240 and
        // 100 wide, so width is 240 and height is 40 + 50 = 90.
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        //wrap_content
        int width = 0;
        int height = 0;

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            // 测量每一个child的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到child的lp
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 当前子空间实际占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // 当前子控件实际占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // 如果需要换行
            if (lineWidth + childWidth > sizeWidth) {
                // Collapsed, measuring stops at the first wrap, so later children are not
                // measured; in the example above the result is width 240 and height 40.
                if (!isOpen) {
                    // 收起时只取第一行的宽度和高度
                    width = modeWidth == MeasureSpec.EXACTLY ? sizeWidth : lineWidth;
                    height = modeHeight == MeasureSpec.EXACTLY ? sizeHeight : lineHeight;
                    break;
                } else {
                    // 另取一行，记录上一行的最大宽度，高度累加
                    width = Math.max(width, lineWidth);
                    // The wrapping child opens the next row, so its size seeds the row totals.
                    lineWidth = childWidth;
                    height += lineHeight;
                    lineHeight = childHeight;
                }
                // 未换行
            } else {
                // 叠加行宽
                lineWidth += childWidth;
                // 得到最大行高
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 如果是最后一个,则将当前记录的最大宽度和当前lineWidth做比较
            if (i == cCount - 1) {
                // With no children the loop never runs and both totals stay 0.
                width = Math.max(width, lineWidth);
                height += lineHeight;
            }
        }

        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    /**
     * False by default, meaning collapsed.
     */
    private boolean isOpen;

    /**
     * Only stores the flag and returns this for chaining; no layout is requested, so the change
     * shows on the next measure and layout pass.
     */
    public TagsFlowLayout setOpen(boolean open) {
        isOpen = open;
        return this;
    }

    /**
     * requestLayout makes onMeasure and onLayout run again, growing the height to all rows or
     * shrinking it to the first.
     */
    public void updateView(boolean isOpen) {
        this.isOpen = isOpen;
        requestLayout();
    }
}
