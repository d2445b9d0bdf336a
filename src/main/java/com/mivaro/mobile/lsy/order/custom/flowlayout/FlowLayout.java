/*
 * Arranges visible children left to right and starts a new row whenever the next child, margins
 * included, would push the row past the available width, stacking rows downward with lineSpacing
 * between them. onMeasure runs the wrapping pass to measure each child and total the height.
 * onLayout repeats the same pass on the measured sizes to position the children, so the two loops
 * must keep identical wrap rules. The layout pass also rebuilds lineCounts with the number of
 * children placed in each row, and both passes skip GONE children.
 */
package com.mivaro.mobile.lsy.order.custom.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.mivaro.mobile.lsy.order.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Vertical gap in pixels added between rows, read from the lsy_order_lineSpacing attribute and
     * defaulting to 0.
     */
    private int lineSpacing = 0;
    /**
     * Number of children in each row from the latest onLayout, in row order; it is cleared and
     * refilled on every layout.
     */
    List<Integer> lineCounts;
    private Context context;

    public FlowLayout(Context context) {
        this(context,null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineCounts =  new ArrayList<>();
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.lsy_order_FlowLayout);
        lineSpacing = typedArray.getDimensionPixelSize(R.styleable.lsy_order_FlowLayout_lsy_order_lineSpacing,0);
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int width = r - l;

        int childLeft = paddingLeft;
        // Running width of the current row, seeded with both horizontal paddings so the wrap test
        // can compare it directly against the full width.
        int lineTotalWidth = paddingLeft + paddingRight;
        int childTop = paddingTop;
        int lineHeight = 0;
        int top, bottom, left, right, childTotalHeight;
        int childCount = getChildCount();
        View childView;
        lineCounts.clear();
        int count=0;
        for(int i =0; i < childCount;i++){
            childView = getChildAt(i);
            if(childView.getVisibility() == View.GONE){
                continue;
            }
            int childWidth = childView.getMeasuredWidth();
            int childHeight = childView.getMeasuredHeight();
            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            int realWidth = childWidth ;
            int leftMargin = 0;
            int rightMargin = 0;
            int topMargin = 0;
            int bottomMargin = 0;
            // Margins are honored only for MarginLayoutParams, which generateLayoutParams supplies
            // for XML children; any other params place the child with zero margins.
            if(layoutParams instanceof ViewGroup.MarginLayoutParams){
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                leftMargin = marginLayoutParams.leftMargin;
                rightMargin = marginLayoutParams.rightMargin;
                realWidth = realWidth + leftMargin + rightMargin;
                topMargin = marginLayoutParams.topMargin;
                bottomMargin = marginLayoutParams.bottomMargin;
                left = childLeft + leftMargin;
                top = childTop + topMargin;
                right = childLeft +leftMargin +childWidth;
                bottom = childTop + topMargin +childHeight;
            }else{
                left = childLeft;
                top = childTop;
                right = childLeft + childWidth;
                bottom = childTop + childHeight;
            }
            // Row height counts vertical margins too, which stay 0 when the params carry no
            // margins.
            childTotalHeight = childHeight + topMargin +bottomMargin;
            //当前行已经无法摆放更多，应该弃行
            if(lineTotalWidth + realWidth > width){
                lineCounts.add(count);
                count = 0;
                //换一行
                childTop = childTop + lineHeight + lineSpacing;
                //弃行后重置
                lineHeight = 0;
                lineTotalWidth =paddingLeft + paddingRight;
                childLeft = paddingLeft;
                // The bounds computed above used the old row's position, so they are recomputed
                // from the reset childLeft and the new childTop.
                if(layoutParams instanceof MarginLayoutParams){
                    left = childLeft + leftMargin;
                    top = childTop + topMargin;
                    right = childLeft +leftMargin +childWidth;
                    bottom = childTop + topMargin +childHeight;
                }else{
                    left = childLeft;
                    top = childTop;
                    right = childLeft + childWidth;
                    bottom = childTop + childHeight;
                }
            }
            //添加child到布局
            childView.layout(left, top,right,bottom);
            count++;
            //更新行高
            if(childTotalHeight > lineHeight){
                lineHeight = childTotalHeight;
            }
            //添加宽
            lineTotalWidth += realWidth;
            //更新childLeft
            childLeft += realWidth;
        }
        // The loop never closes the last row, so its count is recorded here.
        lineCounts.add(count);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        // The width spec's size serves as both the wrap limit and the final measured width,
        // whatever its mode.
        int wrapWidth = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();
        View childView;
        int lineHeight = 0;
        int drawHeight = paddingTop;
        int lineWidth = paddingLeft + paddingRight;
        for (int i = 0; i < childCount; i++) {
            childView = getChildAt(i);
            if (childView.getVisibility() == View.GONE) {
                continue;
            }
            int childWidth = 0;
            int childHeight = 0;
            int realWidth = 0;
            int realHeight = 0;
            ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                // Height used by finished rows is passed as used height, while used width is 0, so
                // each child may take the full row width.
                measureChildWithMargins(childView, widthMeasureSpec, 0, heightMeasureSpec, drawHeight);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                int leftMargin = marginLayoutParams.leftMargin;
                int rightMargin = marginLayoutParams.rightMargin;
                realWidth += leftMargin + rightMargin;
                int bottomMargin = marginLayoutParams.bottomMargin;
                int topMargin = marginLayoutParams.topMargin;
                realHeight += topMargin + bottomMargin;
            } else {
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
            }
            childWidth = childView.getMeasuredWidth();
            childHeight = childView.getMeasuredHeight();
            realWidth += childWidth;
            realHeight += childHeight;

            // Same wrap rule as onLayout, so measured rows match the rows that are later laid out.
            if (lineWidth + realWidth > wrapWidth) {
                drawHeight = drawHeight + lineSpacing + lineHeight;
                lineWidth = paddingLeft + paddingRight;
                lineHeight = 0;
            }
            if (realHeight > lineHeight) {
                lineHeight = realHeight;
            }
            lineWidth = lineWidth + realWidth;
        }

        int realWidth = wrapWidth;
        int realHeight = 0;
        // Unless the height is exact, it is the top padding plus each finished row with its
        // spacing, plus the open last row and the bottom padding; e.g. paddings 8 and 8, rows 40
        // and 50, spacing 6 give 8+40+6+50+8=112.
        if (heightMode != MeasureSpec.EXACTLY) {
            realHeight = drawHeight + lineHeight + paddingBottom;
        } else {
            realHeight = heightSize;
        }
        setMeasuredDimension(realWidth, realHeight);


    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // XML-inflated children get MarginLayoutParams, so their margins reach both the measure
        // and the layout passes.
        return new MarginLayoutParams(getContext(), attrs);
    }
}
