/*
 * Lays out visible children left to right, starting a new row whenever the next child, counted
 * with its horizontal margins, would pass the container width. Rows are separated by a
 * configurable spacing. onMeasure measures each child and adds up row heights to size the
 * container when its height is not exact. onLayout walks the children again with the same wrapping
 * test to place them, and records how many children ended up in each row. Both passes skip GONE
 * children and count the left and right padding as width already used in every row.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.goldshopkeeper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流布局容器
 */
public class FlowLayout extends ViewGroup {

    /**
     * Extra vertical gap in pixels added once per wrap, in both measure and layout.
     */
    private int lineSpacing = 0;

    /**
     * One entry per row, holding the number of visible children placed in it; rebuilt on every
     * layout pass.
     */
    List<Integer> lineCounts = new ArrayList<>();     //存储每行的布局数

    private Context context;

    /**
     * Children inflated from XML get MarginLayoutParams, so the margin branches of onMeasure and
     * onLayout apply to them.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout);
        // 行间距
        lineSpacing = arr.getDimensionPixelSize(1, 0);
        arr.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int mPaddingLeft = getPaddingLeft();
        int mPaddingRight = getPaddingRight();
        int curLeft = mPaddingLeft;
        int curTop = getPaddingTop();
        int curBottom = 0;
        // Width used by the current row, starting with both paddings, so the wrap test can compare
        // it directly against the container's full width.
        int curRight = mPaddingRight + mPaddingLeft;
        int allChildRight;

        // Container width in its own coordinates; the wrap test runs against this.
        allChildRight = r - l;

        // Cleared so counts from earlier layout passes do not pile up.
        lineCounts.clear();

        int childCountInline = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                int leftWidth = 0;
                int rightWidth = 0;
                int topHeight = 0;
                int bottomHeight = 0;
                LayoutParams lp = child.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) lp;
                    leftWidth = marginLayoutParams.leftMargin;
                    rightWidth = marginLayoutParams.rightMargin;
                    topHeight = marginLayoutParams.topMargin;
                    bottomHeight = marginLayoutParams.bottomMargin;
                }
                // Child bounds inside the row: shifted right and down by its left and top margins,
                // sized by its measured width and height.
                int curLineLeft = 0;
                int curLineRight = 0;
                int curLineTop = 0;
                int curLineBottom = 0;
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) lp;
                    curLineLeft = curLeft + marginLayoutParams.leftMargin;
                    curLineRight = curLeft + marginLayoutParams.leftMargin + childWidth;
                    curLineTop = curTop + marginLayoutParams.topMargin;
                    curLineBottom = curTop + marginLayoutParams.topMargin + childHeight;
                } else {
                    curLineLeft = curLeft;
                    curLineRight = curLeft + childWidth;
                    curLineTop = curTop;
                    curLineBottom = curTop + childHeight;
                }
                // 子View连同外边距占用的宽和高
                rightWidth = leftWidth + rightWidth + childWidth;
                bottomHeight = topHeight + bottomHeight + childHeight;
                // Example: width 300, paddings 10+10, children 100 wide with 5+5 margins take 110
                // each; used width goes 20, 130, 240, and a third child would need 350, so it
                // wraps.
                if (curRight + rightWidth > allChildRight) {
                    // 超出宽度，换行
                    lineCounts.add(childCountInline);
                    curLeft = mPaddingLeft;
                    // The next row's top is the previous top plus that row's tallest child
                    // including vertical margins, plus lineSpacing.
                    curTop = curTop + curBottom + lineSpacing;
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginLayoutParams = (MarginLayoutParams) lp;
                        curLineLeft = curLeft + marginLayoutParams.leftMargin;
                        curLineRight = curLeft + marginLayoutParams.leftMargin + childWidth;
                        curLineTop = curTop + marginLayoutParams.topMargin;
                        curLineBottom = curTop + marginLayoutParams.topMargin + childHeight;
                    } else {
                        curLineLeft = curLeft;
                        curLineRight = curLeft + childWidth;
                        curLineTop = curTop;
                        curLineBottom = curTop + childHeight;
                    }
                    // The new row starts again with only the paddings counted; the wrapping child
                    // is added to it below.
                    curRight = mPaddingLeft + mPaddingRight;
                    curBottom = 0;
                    childCountInline = 0;
                }
                child.layout(curLineLeft, curLineTop, curLineRight, curLineBottom);
                childCountInline++;
                if (bottomHeight > curBottom) {
                    curBottom = bottomHeight;
                }
                // Moves on by the child's width plus both margins, so the next child's left margin
                // starts after this child's right margin.
                curRight = curRight + rightWidth;
                curLeft = curLeft + rightWidth;
            }
        }
        // Records the last row, which no wrap closes; with no visible children this adds a single
        // 0.
        lineCounts.add(childCountInline);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mPaddingLeft = getPaddingLeft();
        int mPaddingRight = getPaddingRight();
        int mPaddingTop = getPaddingTop();
        int mPaddingBottom = getPaddingBottom();

        int allChildWidth = MeasureSpec.getSize(widthMeasureSpec);
        int allChildHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int allChildHeight = MeasureSpec.getSize(heightMeasureSpec);

        int lineWidth = mPaddingLeft + mPaddingRight;
        int lineHeight = 0;
        // 当前行的顶部位置
        int curTop = mPaddingTop;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            LayoutParams lp = childView.getLayoutParams();
            int childWidth;
            int childWidthHeight;
            int lineMarginHeight = 0;
            int lineMarginWidth = 0;
            if (lp instanceof MarginLayoutParams) {
                // curTop is passed as used height, so each child's available height shrinks by the
                // rows above it; used width is 0, because each child may take a full row.
                measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, curTop);
                MarginLayoutParams marginLayoutParams = (MarginLayoutParams) lp;
                lineMarginWidth = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
                lineMarginHeight = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
            } else {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            }

            childWidth = childView.getMeasuredWidth();
            childWidthHeight = childView.getMeasuredHeight();
            int cChildWidth = childWidth + lineMarginWidth;
            int cChildHeight = childWidthHeight + lineMarginHeight;
            // Same wrap rule as onLayout. Example: paddings 10+10 in a 300 width give 20+110+110 =
            // 240, and a third 110-wide child makes 350 > 300, so a new row starts.
            if (lineWidth + cChildWidth > allChildWidth) {
                // 超出父容器宽度，换行
                curTop += lineHeight + lineSpacing;
                lineWidth = mPaddingLeft + mPaddingRight;
                lineHeight = 0;
            }
            if (cChildHeight > lineHeight) {
                lineHeight = cChildHeight;
            }
            lineWidth += cChildWidth;
        }

        // Width is always the spec size, whatever its mode. Example for a non-exact height:
        // padding 10 top and 10 bottom, two rows of height 40, spacing 8 gives curTop 58, then 58
        // + 40 + 10 = 108.
        setMeasuredDimension(allChildWidth, allChildHeightMode != MeasureSpec.EXACTLY ? curTop + lineHeight + mPaddingBottom : allChildHeight);
    }
}
