/*
 * Lays children out in one row and drops those that do not fit. onMeasure fills visibleViews with
 * tagged children taken from the end, then untagged children taken from the start, stopping at the
 * first child that would reach the content width. It leaves the unused middle range in
 * startIndex..endIndex, and onLayout removes that range from the group before placing visibleViews
 * left to right. onMeasure must therefore run before onLayout. Nothing here re-adds removed
 * children, so a later pass sees only the survivors.
 */
package com.mivaro.mobile.lsy.dhy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagsFixedHorizonLayout extends ViewGroup {
    private List<View> visibleViews = new ArrayList<View>();
    private int contentHeight;
    int startIndex = 0;
    int endIndex = 0;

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
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Both onMeasure and onLayout cast each child's params to MarginLayoutParams, so inflated
        // children must get this type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // 移除放不下的子 view
        if (endIndex >= startIndex) {
            removeViews(startIndex, endIndex - startIndex + 1);
            Log.e("TagsHorizonLayout", "removeViews  start：" + startIndex + "   count：" + (endIndex - startIndex + 1));
            // Resetting to an empty range (endIndex below startIndex) stops a second onLayout
            // without a new onMeasure from removing more children.
            startIndex = 0;
            endIndex = -1;
        }

        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();

        int childCount = visibleViews.size();
        for (int index = 0; index < childCount; index++) {
            View childView = visibleViews.get(index);
            MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();
            int viewLeft = childLeft + params.leftMargin;
            int viewTop = childTop + params.topMargin;
            childView.layout(viewLeft, viewTop, viewLeft + childView.getMeasuredWidth(), viewTop + childView.getMeasuredHeight());
            // Only the x position advances; every child shares childTop, so there is no wrapping.
            childLeft += params.leftMargin + childView.getMeasuredWidth() + params.rightMargin;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Rebuilt on every measure pass so repeated passes do not accumulate duplicates.
        visibleViews.clear();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxContentWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int maxContentHeight = MeasureSpec.getSize(heightMeasureSpec) + getPaddingTop() + getPaddingBottom();
        int maxW = 0;
        contentHeight = getPaddingTop() + getPaddingBottom();

        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            contentHeight = maxContentHeight;
        }
        {
            startIndex = 0;
            int count = getChildCount();
            endIndex = count - 1;
            // 先从尾部添加带 tag 的子 view
            while (endIndex >= startIndex) {
                int totalWidth = 0;
                // The tail scan stops at the first untagged child from the end, so tagged children
                // placed before it are never shown.
                if(getChildAt(endIndex).getTag()==null) {
                    break;
                }
                View lastChildView = getChildAt(endIndex);
                measureChild(lastChildView, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams params = (MarginLayoutParams) lastChildView.getLayoutParams();
                totalWidth += lastChildView.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                totalWidth += maxW;
                // The fit test is strict: with a 300 content width, a 100-wide tag makes maxW 100,
                // then 80-wide untagged children bring it to 180 and 260, and the next one (340)
                // is left out.
                if (totalWidth < maxContentWidth) {
                    maxW = totalWidth;
                    visibleViews.add(0, lastChildView);
                    endIndex--;
                } else {
                    break;
                }

            }
            // 再从首部添加不带 tag 的子 view，宽度继续累加
            while (endIndex >= startIndex) {
                MarginLayoutParams params;
                // The head scan stops at the first tagged child, which the tail scan already
                // handled or rejected.
                if(getChildAt(startIndex).getTag()!=null) {
                    break;
                }
                View firstChildView = getChildAt(startIndex);
                measureChild(firstChildView, widthMeasureSpec, heightMeasureSpec);
                params = (MarginLayoutParams) firstChildView.getLayoutParams();
                // maxW continues from the tagged total, so tags keep their space and untagged
                // children fill what is left.
                maxW += firstChildView.getMeasuredWidth() + params.leftMargin + params.rightMargin;

                if (maxW < maxContentWidth) {
                    // startIndex equals the number of untagged children added so far, so each one
                    // is inserted after the previous untagged child and before the tagged ones.
                    visibleViews.add(startIndex, firstChildView);
                    startIndex++;
                } else {
                    break;
                }
            }
            // 高度
            if (visibleViews.size() > 0) {
                // The row height comes from the group's child 0 for the whole row, which assumes
                // all children are equally tall; removal has not happened yet, so this is the
                // original first child.
                View firstChildView = getChildAt(0);
                measureChild(firstChildView, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams params = (MarginLayoutParams) firstChildView.getLayoutParams();
                int coreHeight = firstChildView.getMeasuredHeight() + params.topMargin + params.bottomMargin;
                contentHeight += coreHeight;
            }
            // Reports the full spec width, not the width the visible children use.
            if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
                // When both modes are EXACTLY, the size set by super.onMeasure stays.
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), contentHeight);
            }
        }
    }
}
