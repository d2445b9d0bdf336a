/*
 * Places visible children side by side in a single row from the left padding, honouring each
 * child's margins, and stops at the first child that would overrun the row. onMeasure measures
 * every child and sets the height to the tallest child plus padding. onLayout then positions
 * children from those measured sizes, and lineItemCounts records how many it placed.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.transaction.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局
 */
public class FlowLayout extends ViewGroup {

    private Context context;

    /**
     * Cleared at the start of each onLayout; it gets its one entry only when all visible children
     * fit, since an overflow returns before the add.
     */
    List<Integer> lineItemCounts = new ArrayList<>();

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_transaction_FlowLayout);
        int count = typedArray.getDimensionPixelSize(R.styleable.lsy_transaction_FlowLayout_lsy_transaction_lineSpacing, 0);
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childLeft;
        int childRight;
        int childTop;
        int childBottom;

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();

        int width = r - l;

        // 一行里面所有view中最高的view
        int lineMaxHeight = 0;

        // 用于计算左边所占宽度
        int currentWidth = paddingLeft + paddingRight;

        int itemInLineCount = 0;
        lineItemCounts.clear();

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            int measuredWidth = childView.getMeasuredWidth();
            int measuredHeight = childView.getMeasuredHeight();

            int lc = 0;
            int rc = 0;
            int tc = 0;
            int bc = 0;

            // childLeft comes from paddingLeft, which is moved right by each placed child's width
            // plus margins, so paddingLeft works as the running x cursor.
            childLeft = paddingLeft;
            childTop = paddingTop;

            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            if (layoutParams instanceof MarginLayoutParams) {
                ViewGroup.MarginLayoutParams params = (MarginLayoutParams) layoutParams;
                lc = params.leftMargin;
                rc = params.rightMargin;
                tc = params.topMargin;
                bc = params.bottomMargin;

                childLeft = paddingLeft + lc;
                childTop = paddingTop + tc;
            }
            int widthWithMargin = lc + rc + measuredWidth;
            int heightWithMargin = tc + bc + measuredHeight;
            // Example: width 300, padding 10 on each side, children 100 wide with margins of 5 on
            // both sides. currentWidth goes 20, 130, 240, then 350, which exceeds 300, so the
            // third child is not laid out.
            currentWidth += widthWithMargin;

            // 放不下的child及其后的child都不再布局
            if (currentWidth > width) {
                // Visible children after the overflowing one get no new bounds in this pass
                // either.
                return;
            }

            childRight = childLeft + measuredWidth;
            childBottom = childTop + measuredHeight;

            // Every child shares one top, paddingTop plus its own top margin. In the example, the
            // first child spans 15 to 115 and the second 125 to 225.
            childView.layout(childLeft, childTop, childRight, childBottom);

            itemInLineCount++;
            lineMaxHeight = Math.max(lineMaxHeight, heightWithMargin);
            paddingLeft += widthWithMargin;
        }
        lineItemCounts.add(itemInLineCount);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int sizeWidth;
        int sizeHeight;
        int paddingTopWithoutMargin = getPaddingTop();
        int paddingBottomWithoutMargin = getPaddingBottom();
        // 所有child中含上下边距的最大高度
        int temHeight = 0;
        // 获取宽度值
        sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // 获取高度模式
        int curModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // 获取高度值
        sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);

            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            int tc = 0;
            int bc = 0;

            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();

            // Passing the top padding as heightUsed and 0 as widthUsed gives children the full
            // width spec but a height spec reduced by the top padding and their own margins.
            if (layoutParams instanceof MarginLayoutParams) {
                // 如果childView的LayoutParam是派生自MarginLayoutParams,
                // 调用measureChildWithMargins()计算加上margins后的宽高
                measureChildWithMargins(childView, widthMeasureSpec, 0,
                        heightMeasureSpec, paddingTopWithoutMargin);
                ViewGroup.MarginLayoutParams params = (MarginLayoutParams) layoutParams;
                tc = params.topMargin;
                bc = params.bottomMargin;

            } else {
                // 如果childView的LayoutParam不是继承MarginLayoutParams，
                // 使用measureChild(),直接获取childView的宽高
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                // 视为不需要额外的设置margin
            }

            // Example: a 40-pixel child with margins 4 and 4 counts as 48; with padding 8 top and
            // bottom, a non-exact height becomes 64.
            int heightWithMargin = tc + childView.getMeasuredHeight() + bc;
            if (heightWithMargin > temHeight) {
                temHeight = heightWithMargin;
            }
        }
        // 如果不是精确高度，那么高度就是最高child的高度加上内边距
        if (curModeHeight != MeasureSpec.EXACTLY) {
            // Under AT_MOST this replaces the spec size without being capped by it. The width is
            // always the spec size, whatever its mode.
            sizeHeight = temHeight + paddingTopWithoutMargin + paddingBottomWithoutMargin;
        }
        setMeasuredDimension(sizeWidth, sizeHeight);
    }

}
