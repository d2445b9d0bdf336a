/*
 * Single-row layout that keeps only the children that fit on one line. onMeasure fills the width
 * with tagged children taken from the end and then untagged children from the start, recording the
 * fitted ones in visibleViews and leaving the unfitted range between startIndex and endIndex. The
 * next onLayout removes that range from the group and places visibleViews left to right, untagged
 * first. Height is the padding plus one row, taken from the first child.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagsFixedHorizonLayout extends ViewGroup {

    private int totalHeight;
    /**
     * Rebuilt by each onMeasure and read by onLayout; its order is the placement order.
     */
    private List<View> visibleViews = new ArrayList<View>();

    public TagsFixedHorizonLayout(Context context) {
        this(context, null);
    }

    public TagsFixedHorizonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsFixedHorizonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Bounds of the unfitted children left by onMeasure; endIndex below startIndex means there is
     * nothing to remove.
     */
    int startIndex = 0;
    int endIndex = 0;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (endIndex >= startIndex) {
            // Removal is permanent: a later, wider measure cannot bring these children back.
            removeViews(startIndex, endIndex - startIndex + 1);
            Log.e("TagsHorizonLayout", "removeViews  start：" + startIndex + "   count：" + (endIndex - startIndex + 1));
            startIndex = 0;
            // Prevents a second removal if layout runs again without a new measure.
            endIndex = -1;
        }
        int awidth = getPaddingLeft();
        int aheight = getPaddingTop();

        for (int i = 0, count = visibleViews.size(); i < count; i++) {
            View child = visibleViews.get(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int lc = awidth + lp.leftMargin;
            int tc = aheight + lp.topMargin;
            child.layout(lc, tc, lc + child.getMeasuredWidth(), tc + child.getMeasuredHeight());
            // Each child starts after the previous one's right margin; the vertical origin never
            // moves, so all children share one row.
            awidth += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        visibleViews.clear();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthVal = MeasureSpec.getSize(widthMeasureSpec);
        // Width left for children inside the horizontal padding.
        int awidth = widthVal - getPaddingLeft() - getPaddingRight();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);
        int aheight = heightVal + getPaddingTop() + getPaddingBottom();
        int childLeft = getPaddingLeft();
        int childRight = getPaddingRight();
        totalHeight = getPaddingTop() + getPaddingBottom();
        // With both specs exact, the spec size stands, but children are still measured and
        // collected for onLayout.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            totalHeight = aheight;
        }
        {
            final int count = getChildCount();
            startIndex = 0;
            endIndex = count - 1;
            int lineWidth = 0;
            // Tagged children are taken from the end, untagged ones from the start, sharing one line width
            for (; endIndex >= startIndex && getChildAt(endIndex).getTag() != null; ) {
                View child = getChildAt(endIndex);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                // The comparison is strict, so a child that exactly fills the remaining width is
                // left out. Example: with 300 available, tagged widths of 120 and then 100 bring
                // the line to 220.
                if (lineWidth + childWidth < awidth) {
                    // Inserting at 0 while walking backwards keeps the tagged children in child
                    // order.
                    visibleViews.add(0, child);
                    endIndex--;
                    lineWidth += childWidth;
                } else
                    break;
            }
            for (; endIndex >= startIndex && getChildAt(startIndex).getTag() == null; ) {
                View child = getChildAt(startIndex);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);

                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                lineWidth += childWidth;
                // The width is added before the check. Continuing the example, an untagged child
                // of 50 brings 270 and fits, and a next one of 40 gives 310 and ends the loop.
                if (lineWidth < awidth) {
                    // Inserting at startIndex places the untagged children before all tagged ones.
                    visibleViews.add(startIndex, child);
                    startIndex++;
                } else
                    break;
            }
            if (visibleViews.size() > 0) {
                // Row height comes from child 0 alone, margins included.
                View firstChild = getChildAt(0);
                measureChild(firstChild, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams lp = (MarginLayoutParams) firstChild.getLayoutParams();
                int childHeight = firstChild.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                totalHeight += childHeight;
            }
            // Width is the spec size. Height is the padding plus one row.
            if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
                // When both specs are exact, the size set by super.onMeasure is kept.
                setMeasuredDimension(widthVal, totalHeight);
            }
        }
    }
}
