/*
 * Lays out a single row of children left to right and drops the ones that do not fit the width.
 * onMeasure fills the row first with tagged children from the end, then with untagged children
 * from the start, and records the unplaced index range in start and end. onLayout removes that
 * range from the group for good and places the kept views.
 */
package com.mivaro.mobile.lsy.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagsFixedHorizonLayout extends ViewGroup {
    private final String TAG = "TagsHorizonLayout";
    /**
     * Kept views in child order, rebuilt by each onMeasure and read by onLayout.
     */
    private List<View> mLineViews = new ArrayList<>();
    /**
     * Inclusive index range of children that did not fit; end below start means none. onLayout
     * resets it to 0 and -1, so a layout without a fresh measure removes nothing.
     */
    int start = 0;
    int end = 0;
    private int viewGroupHeight;

    public TagsFixedHorizonLayout(Context context) {
        this(context, null);
    }

    public TagsFixedHorizonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsFixedHorizonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children need MarginLayoutParams because measure and layout cast to it; XML children get
     * them here.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example: five children each 80 wide, no margins, 300 available, last two tagged. Both
        // tagged fit (160) and the first untagged fits (240). The second would reach 320, so start
        // is 1, end is 2 and two views are removed.
        if (end >= start) {
            removeViews(start, end - start + 1);
            Log.e(TAG, "removeViews  start：" + start + "   count：" + (end - start + 1));
            start = 0;
            end = -1;
        }
        //当前左边距
        int curLeft = getPaddingLeft();
        //当前上边距
        int curTop = getPaddingTop();
        //遍历mLineViews
        for (int i = 0, len = mLineViews.size(); i < len; i++) {

            // The row never wraps: every view sits on the top line and each moves right by its
            // width and both margins.
            View view = mLineViews.get(i);

            //子View的MarginLayoutParams
            MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();

            //实际的左边距
            int realLeft = curLeft + params.leftMargin;
            //实际的上边距
            int realTop = curTop + params.topMargin;

            //子View布局
            view.layout(realLeft, realTop,
                    realLeft + view.getMeasuredWidth(), realTop + view.getMeasuredHeight());
            //当前左边距往右边移
            curLeft += view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //清空
        mLineViews.clear();
        //宽度测量模式
        int selfWidth = MeasureSpec.getMode(widthMeasureSpec);
        // Available width excludes horizontal padding; reaching it exactly counts as not fitting.
        int viewGroupWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec) + getPaddingTop() + getPaddingBottom();

        getPaddingLeft();
        getPaddingRight();
        viewGroupHeight = getPaddingTop() + getPaddingBottom();
        //当前ViewGroup实际占用宽度
        int lineWidthUsed = 0;

        //执行子View测量
        {
            // Selection always runs. With exact width and height the size from super stands.
            final int count = getChildCount();
            start = 0;
            end = count - 1;
            while (end >= start) {
                // Tagged children are taken from the end until an untagged child or the first one
                // that overflows.
                if (getChildAt(end).getTag() == null) {
                    break;
                }
                View view = getChildAt(end);
                //测量 目的是获取宽高
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
                //子View的MarginLayoutParams
                MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
                if (view.getMeasuredWidth() + params.leftMargin + params.rightMargin + lineWidthUsed >= viewGroupWidth) {
                    break;
                } else {
                    //当前viewgroup的宽度  + 当前view的 & 左右margin
                    lineWidthUsed += view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                    // Inserting at the front keeps mLineViews in child order.
                    mLineViews.add(0, view);
                    end--;
                }
            }
            while (end >= start) {
                if (getChildAt(start).getTag() != null) {
                    break;
                }
                View view = getChildAt(start);
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
                //子View的MarginLayoutParams
                MarginLayoutParams params = (MarginLayoutParams) view.getLayoutParams();
                //当前viewgroup的宽度  + 当前view的 & 左右margin
                lineWidthUsed += view.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                // The width is added before the check, so the overflowing child is counted but not
                // kept; the loop ends there anyway.
                if (lineWidthUsed >= viewGroupWidth) {
                    break;
                } else {
                    // Inserting at start places untagged views ahead of the tagged ones already
                    // held.
                    mLineViews.add(start, view);
                    start++;
                }
            }
            //按第一个子View计算行高
            if (mLineViews.size() > 0) {
                // Row height comes from child 0, not from the tallest kept view.
                View view = getChildAt(0);
                measureChild(view, widthMeasureSpec, heightMeasureSpec);
                //子View的MarginLayoutParams
                MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
                //计算实际的高度
                int measuredHeight = view.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                viewGroupHeight += measuredHeight;
            }
            // Unless both modes are exact, the width is the spec size and the height is vertical
            // padding plus that row height.
            if (selfWidth != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), viewGroupHeight);
            } else {
                viewGroupHeight = heightSize;
            }
        }
    }
}
