/*
 * Lays out children in a single row, keeping only as many as fit the width. onMeasure takes tagged
 * children from the end backwards and untagged ones from the start forwards until the width runs
 * out, and records the middle children that did not fit as firstVisibleIndex to lastVisibleIndex.
 * onLayout then removes that range from the view group and places the kept views left to right, so
 * each layout depends on the indexes set by the measure before it.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.ArrayList;
import java.util.List;

public class LabelFlowLayout extends ViewGroup {

    /**
     * Kept children in display order, rebuilt on each measure.
     */
    private List<View> visibleViews = new ArrayList<>();
    private int measuredHeight;
    /**
     * Range of children that did not fit; the range is empty when lastVisibleIndex is below
     * firstVisibleIndex.
     */
    int firstVisibleIndex = 0;
    int lastVisibleIndex = 0;

    public LabelFlowLayout(Context context) {
        this(context, null);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // MarginLayoutParams are needed because measure and layout cast every child's params to
        // that type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 删除中间放不下的View，前后的View保留
        if (lastVisibleIndex >= firstVisibleIndex) {
            // For example, with 6 children, first 2 and last 3, this removes 2 children starting
            // at index 2. Resetting to 0 and -1 stops a second layout from removing more before
            // the next measure.
            removeViews(firstVisibleIndex, lastVisibleIndex - firstVisibleIndex + 1);
            SuningLog.e("TagsHorizonLayout","removeViews  start：" + firstVisibleIndex + "   count：" + (lastVisibleIndex - firstVisibleIndex + 1));
            firstVisibleIndex = 0;
            lastVisibleIndex = -1;
        }

        int cl = getPaddingLeft();
        int ct = getPaddingTop();
        List<View> viewList = visibleViews;
        // Each child starts at the running x plus its left margin, and its top is the top padding
        // plus its top margin. All children share one row, so ct never grows.
        for (int index = 0, size = viewList.size(); index < size; index++) {
            View child = viewList.get(index);
            final ViewGroup.MarginLayoutParams marginLP = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            l = cl + marginLP.leftMargin;
            t = ct + marginLP.topMargin;
            child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
            cl += child.getMeasuredWidth() + marginLP.leftMargin + marginLP.rightMargin;
        }
        String test = "";
        for(int i = 0 ; i<getChildCount(); i++){
            // Each child is cast to TextView for this log text, so any other child type throws
            // here.
            test += ((TextView) getChildAt(i)).getText() + " ";
        }
        SuningLog.e("TagsHorizonLayout","tags：" + test);
    }

    /**
     * The kept children are picked in every mode. When both specs are EXACTLY, super.onMeasure
     * sets the size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        visibleViews.clear();
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Available width excludes the horizontal padding.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec) + getPaddingTop() + getPaddingBottom();

        measuredHeight = getPaddingTop() + getPaddingBottom(); // 加上top和bottom的padding，才是LabelView的完整高度
        {
            final int count = getChildCount();

            int measureChildWidth = 0;
            firstVisibleIndex = 0;
            // Every child starts out marked as not fitting; the two passes shrink that range from
            // both ends.
            lastVisibleIndex = count - 1;

            //步骤一：只测量有内容的点击Item View（非布局View），标识：tag存在
            // 从后向前测量，直到向前累加Child View的宽度超过了父容器的宽度
            while (lastVisibleIndex >= firstVisibleIndex && getChildAt(lastVisibleIndex).getTag() != null) {
                final View child = getChildAt(lastVisibleIndex);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                // The width is tested before it is added, so a child that does not fit leaves the
                // running total unchanged.
                int newChildWidth = measureChildWidth + (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                if (newChildWidth < width) {
                    visibleViews.add(0, child);
                    lastVisibleIndex--;
                    measureChildWidth = newChildWidth;
                }else{
                    break;
                }
            }

            //步骤二：只测量没有tag的View
            // 从前向后测量，直到向后累加Child View的宽度超过了父容器的宽度
            while (lastVisibleIndex >= firstVisibleIndex && getChildAt(firstVisibleIndex).getTag() == null) {
                final View child = getChildAt(firstVisibleIndex);
                //测量宽度
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                // Unlike pass one, the total includes the rejected child, but the loop exits right
                // after, so this does not matter.
                measureChildWidth += (child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                //判断获取的宽度是否超过父容器的宽度
                if (measureChildWidth < width) {
                    // Inserted at firstVisibleIndex, which equals the number of front children
                    // kept so far, so front children stay ahead of those taken from the back.
                    visibleViews.add(firstVisibleIndex, child);
                    firstVisibleIndex++;
                } else {
                    break;
                }
            }

            //步骤三：只测量一次高度，高度视为不变。
            if (visibleViews.size() > 0) {
                // The row height comes from the child at index 0 plus its vertical margins.
                final View child = getChildAt(0);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                measuredHeight += (child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            }

            if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
                // 精确
                measuredHeight = height;
            } else {
                // The width is the spec size; the padding is added back.
                setMeasuredDimension(width + getPaddingLeft() + getPaddingRight(), measuredHeight);
            }
        }
    }
}
