/*
 * Places visible children left to right on a single row, using each child's margins when its
 * params are MarginLayoutParams. onMeasure measures every visible child and takes the tallest
 * margin box as the content height, adding vertical padding unless the height spec is EXACTLY; the
 * width is always the spec size. onLayout then places children in order and stops at the first one
 * whose margin box would push the row past the container width. That child and all later ones are
 * not placed in that pass.
 */
package com.mivaro.mobile.lsy.emtransaction.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {

    /**
     * This is cleared on each layout and gets one entry only when the loop places every visible
     * child.
     */
    List<Integer> lineCounts = new ArrayList<>();
    private Context context;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();

        int containerWidth = r - l;
        int childLeft = paddingLeft;
        int childTop = paddingTop;
        int childRight = 0;
        int childBottom = 0;
        int lineHeight = 0;
        // lineWidth starts with both horizontal paddings, so the overflow check compares against
        // the full width. For example, with width 300, padding 10 on each side and 100-wide
        // children without margins, the running total goes 120, 220, then 320, so the third child
        // is not placed.
        int lineWidth = paddingLeft + paddingRight;

        int lineCount = 0;
        lineCounts.clear();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;

            final int measuredWidth = child.getMeasuredWidth();
            final int measuredHeight = child.getMeasuredHeight();
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int leftMargin = 0;
            int topMargin = 0;
            int rightMargin = 0;
            int bottomMargin = 0;
            // 子 view 的左上角位置，含外边距
            int layoutLeft = childLeft;
            int layoutTop = childTop;

            if (lp instanceof ViewGroup.MarginLayoutParams) {
                MarginLayoutParams params = (MarginLayoutParams) lp;
                leftMargin = params.leftMargin;
                topMargin = params.topMargin;
                rightMargin = params.rightMargin;
                bottomMargin = params.bottomMargin;
                // The right and bottom edges include the left and top margins but not the right
                // and bottom ones.
                childBottom = topMargin + childTop + measuredHeight;
                childRight = leftMargin + childLeft + measuredWidth;
                layoutLeft += leftMargin;
                layoutTop += topMargin;
            } else {
                childBottom = childTop + measuredHeight;
                childRight = childLeft + measuredWidth;
            }

            int childWidth = leftMargin + measuredWidth + rightMargin;
            int childHeight = topMargin + measuredHeight + bottomMargin;

            lineWidth += childWidth;

            // Returning here skips the remaining children and the lineCounts.add below.
            if (lineWidth > containerWidth) {
                return;
            }

            child.layout(layoutLeft, layoutTop, childRight, childBottom);
            lineCount++;
            if (childHeight > lineHeight) {
                lineHeight = childHeight;
            }
            // The next child starts after this child's full margin box, right margin included.
            childLeft += childWidth;
        }
        lineCounts.add(lineCount);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // The width is the spec size whatever the mode, so under WRAP_CONTENT the view takes all
        // offered width.
        int selfWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int selfHeight = MeasureSpec.getSize(heightMeasureSpec);

        int childTop = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;

            final ViewGroup.LayoutParams lp = child.getLayoutParams();
            int leftMargin = 0;
            int rightMargin = 0;
            int topMargin = 0;
            int bottomMargin = 0;

            if (lp instanceof ViewGroup.MarginLayoutParams) {
                // The children are measured with 0 horizontal space used and paddingTop as the
                // vertical space used.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, paddingTop);
                MarginLayoutParams params = (MarginLayoutParams) lp;
                leftMargin = params.leftMargin;
                rightMargin = params.rightMargin;
                topMargin = params.topMargin;
                bottomMargin = params.bottomMargin;
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }

            int measuredWidth = child.getMeasuredWidth();
            int measuredHeight = child.getMeasuredHeight();

            int childWidth = leftMargin + measuredWidth + rightMargin;
            int childHeight = topMargin + measuredHeight + bottomMargin;

            // Despite its name, childTop holds the tallest child margin box, not a position.
            if (childHeight > childTop) {
                childTop = childHeight;
            }
        }

        int measureWith = selfWidth;
        int measureHeight = childTop + paddingTop + paddingBottom;

        // An EXACTLY height overrides the computed one. AT_MOST and UNSPECIFIED both keep the
        // computed height.
        if (heightModel == MeasureSpec.EXACTLY) {
            measureHeight = selfHeight;
        }

        setMeasuredDimension(measureWith, measureHeight);
    }
}
