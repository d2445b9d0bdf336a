/*
 * Arranges visible child views left to right in rows, and starts a new row when the next child
 * would overflow the width or when the row already holds the per-row limit. onMeasure applies the
 * wrap rule once to add up the row heights and stores each row's height in lineHeights. onLayout
 * applies the same rule again to the measured sizes, places each child, and shifts it vertically
 * within its row using that stored height and the chosen gravity. onMeasure must therefore run
 * before onLayout with the same children and width, and the view framework's measure-then-layout
 * order provides this.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.gsmyinfo.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局 每行子view的个数没超过每行限制个数的情况下 放入子视图,否则换行处理
 */
public class GSNumInLineLayout extends ViewGroup {

    /**
     * Vertical gap in pixels added between rows, never above the first row or below the last; it
     * is read from the styled attributes and defaults to 0.
     */
    private int lineSpacing = 0;

    /**
     * Number of children placed in each row; every onLayout pass rebuilds it.
     */
    List<Integer> lineCounts = new ArrayList<Integer>();
    /**
     * Height of each row including child margins; every onMeasure pass rebuilds it, and onLayout
     * reads it by row index.
     */
    List<Integer> lineHeights = new ArrayList<Integer>();

    //当前layout 每行放的view的个数
    private int nums = 4;
    private Context context;
    //居中
    public static final int CENTER = 0;
    //居顶
    public static final int TOP = 1;
    //居底
    public static final int BOTTOM = 2;

    //默认居中
    private int gravity = CENTER;

    public GSNumInLineLayout(Context context) {
        this(context, null);
    }

    public GSNumInLineLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GSNumInLineLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // The TypedArray is recycled right after the spacing is read so the pooled array can be
        // reused.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        // FlowLayout 中下标为1的属性：行间距
        lineSpacing = a.getDimensionPixelSize(1, 0);
        a.recycle();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without their own params get MarginLayoutParams, so the margin branches
        // in onMeasure and onLayout apply to them.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * 设置每行最多放置的子view个数
     *
     * @param nums - The number of items
     */
    public void setNums(int nums) {
        // There is no bound and no relayout: with nums of 0 or less every child wraps, and a new
        // value applies only on the next measure pass.
        this.nums = nums;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredHeight = 0;


        int paddingLeft = getPaddingLeft(), paddingRight = getPaddingRight(), paddingTop = getPaddingTop(), paddingBottom = getPaddingBottom();

        // Width is the spec size in every mode, so the layout takes the full width it is offered.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);


        // 中间值
        int lineWidth = paddingLeft + paddingRight;
        int lineHeight = 0, lineChildNum = 0;

        // Cleared so that this pass leaves exactly one entry per row.
        lineHeights.clear();

        int childCount = getChildCount();
        for (int childIndex = 0; childIndex < childCount; childIndex++) {
            View child = getChildAt(childIndex);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            // The count rises before the wrap test, so a value above nums means this child is one
            // too many for the current row.
            lineChildNum++;

            int childMeasuredWidth = 0, childMeasuredHeight = 0, childVerticalMargin = 0, childHorizontalMargin = 0;
            LayoutParams childLp = child.getLayoutParams();


            // 计算child的Margin开销，已占用高度包含之前各行
            if (childLp instanceof MarginLayoutParams) {
                // widthUsed is 0, so each child is measured against the full width minus padding
                // and margins, not against the space left in its row.
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, paddingTop + measuredHeight);
                MarginLayoutParams lp = (MarginLayoutParams) childLp;
                childHorizontalMargin = lp.leftMargin + lp.rightMargin;
                childVerticalMargin = lp.topMargin + lp.bottomMargin;
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }


            childMeasuredWidth = child.getMeasuredWidth();
            childMeasuredHeight = child.getMeasuredHeight();

            int childTotalWidth = childMeasuredWidth + childHorizontalMargin;
            int childTotalHeight = childMeasuredHeight + childVerticalMargin;

            // Example with padding 10+10, parentWidth 300 and children 100 wide: the row reaches
            // 120, then 220, and the third child gives 320 > 300, so it opens row two; with nums
            // 4, a fifth child wraps even if it fits. A child wider than an empty row still wraps,
            // which first closes a zero-height row.
            if (lineWidth + childTotalWidth > parentWidth || lineChildNum > nums) {
                // The finished row plus one spacing is added, which is why spacing appears only
                // between rows.
                measuredHeight += lineHeight + lineSpacing;
                lineHeights.add(lineHeight);
                lineWidth = paddingLeft + paddingRight;
                lineHeight = 0;
                // 当前child是新一行的第一个
                lineChildNum = 1;
            }


            lineHeight = Math.max(lineHeight, childTotalHeight);
            lineWidth += childTotalWidth;
        }


        // The last row is never closed inside the loop, so its height and the vertical padding are
        // added here; with no visible children the height is just the padding.
        measuredHeight += (lineHeight + paddingTop + paddingBottom);
        // An exact height from the parent replaces the computed one, while rows keep their natural
        // positions.
        if (modeHeight == MeasureSpec.EXACTLY) {
            measuredHeight = heightSize;
        }
        setMeasuredDimension(parentWidth, measuredHeight);
        // Added after the loop so that lineHeights also covers the last row; with no visible
        // children it holds a single 0.
        lineHeights.add(lineHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft(), paddingRight = getPaddingRight(), paddingTop = getPaddingTop();

        // Width comes from the layout bounds; the rows match those from onMeasure only while this
        // equals the measured width.
        int parentWidth = r - l;

        int left = paddingLeft, top = paddingTop;

        // 中间值
        int lineWidth = paddingLeft + paddingRight;
        int lineHeight = 0, lineChildNum = 0;

        lineCounts.clear();

        // Index into lineHeights for the row the current child sits in.
        int lineIndex = 0;

        for (int childIndex = 0; childIndex < getChildCount(); childIndex++) {
            final View child = getChildAt(childIndex);
            if (child.getVisibility() == View.GONE) {
                continue;
            }

            lineChildNum++;

            int childMeasuredWidth = 0, childMeasuredHeight = 0, childVerticalMargin = 0, childHorizontalMargin = 0;
            int childLeft = 0, childTop = 0, childRight = 0, childBottom = 0;
            LayoutParams childLp = child.getLayoutParams();


            // 计算child的Margin开销及位置
            childMeasuredWidth = child.getMeasuredWidth();
            childMeasuredHeight = child.getMeasuredHeight();
            if (childLp instanceof MarginLayoutParams) {
                MarginLayoutParams lp = (MarginLayoutParams) childLp;
                childHorizontalMargin = lp.leftMargin + lp.rightMargin;
                childVerticalMargin = lp.topMargin + lp.bottomMargin;
                // This position assumes the child stays on the current row; it is recomputed below
                // if the wrap test moves the child down.
                childLeft = left + lp.leftMargin;
                childTop = top + lp.topMargin;
                childBottom = top + childMeasuredHeight + lp.topMargin;
                childRight = left + childMeasuredWidth + lp.leftMargin;
            } else {
                childLeft = left;
                childTop = top;
                childBottom = top + childMeasuredHeight;
                childRight = left + childMeasuredWidth;
            }

            int childTotalWidth = childMeasuredWidth + childHorizontalMargin;
            int childTotalHeight = childMeasuredHeight + childVerticalMargin;

            // Same test as in onMeasure, so row breaks and lineIndex line up with the stored
            // lineHeights.
            if (lineWidth + childTotalWidth > parentWidth || lineChildNum > nums) {//到达下一行的起始位置
                top += lineHeight + lineSpacing;
                lineWidth = paddingLeft + paddingRight;
                lineHeight = 0;
                lineIndex += 1;
                // 上一行已放置的个数，不含当前child
                lineCounts.add(lineChildNum - 1);
                // 当前child是新一行的第一个
                lineChildNum = 1;
                left = paddingLeft;

                if (childLp instanceof MarginLayoutParams) {
                    MarginLayoutParams lp = (MarginLayoutParams) childLp;
                    childTop = top + lp.topMargin;
                    childBottom = top + childMeasuredHeight + lp.topMargin;
                    childLeft = left + lp.leftMargin;
                    childRight = left + lp.leftMargin + childMeasuredWidth;
                } else {
                    childLeft = left;
                    childTop = top;
                    childBottom = top + childMeasuredHeight;
                    childRight = left + childMeasuredWidth;
                }
            }

            lineHeight = Math.max(lineHeight, childTotalHeight);
            lineWidth += childTotalWidth;

            int moeHeight = 0;
            // The offset compares the stored row height, which includes margins, with the child's
            // measured height, which does not.
            if (lineHeights.get(lineIndex) != null) {
                int lineH = lineHeights.get(lineIndex);
                if (CENTER == gravity) {
                    // Centres the child in its row, with the +1 rounding an odd gap up: a row of
                    // 50 and a child of 31 give (50 - 31 + 1) / 2 = 10. TOP leaves the offset at
                    // 0.
                    moeHeight = (lineH - childBottom + childTop + 1) / 2;
                }
                if (BOTTOM == gravity) {
                    // Aligns the child's bottom with the row's bottom: a row of 50 and a child of
                    // 31 give an offset of 19.
                    moeHeight = lineH - childBottom + childTop;
                }
            }
            // A child taller than its stored row height stays at the row's top instead of moving
            // up.
            if (moeHeight < 0) {
                moeHeight = 0;
            }
            child.layout(childLeft, childTop + moeHeight, childRight, childBottom + moeHeight);
            // Advances by the full width including both margins, so the next child's left margin
            // starts after this child's right margin.
            left += childTotalWidth;
        }
        // The last row is closed only here, so lineCounts gets one entry per row.
        lineCounts.add(lineChildNum);


    }


    /**
     * Sets the in-row alignment (CENTER, TOP or BOTTOM) that onLayout uses; it requests no
     * relayout, so the change shows on the next layout pass.
     */
    public void setGravity(int gravity) {
        if (CENTER == this.gravity || BOTTOM == this.gravity || TOP == this.gravity) {
            this.gravity = gravity;

        }
    }

}
