/*
 * Lays out a single row of children, keeping as many leading untagged children and trailing tagged
 * children as fit the width and dropping the rest. onMeasure chooses the children, storing the
 * kept list and the index range left out. onLayout removes that range from the group and places
 * the kept children left to right. The row height comes from the first child, and each child must
 * carry MarginLayoutParams because measuring and layout cast to it.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.rebate.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TagsFixedHorizonLayout extends ViewGroup {

    private List<View> childViews = new ArrayList<>();
    private int totalHeight ;


    public TagsFixedHorizonLayout(Context context) {
        this(context,null);
    }

    public TagsFixedHorizonLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public TagsFixedHorizonLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Margin params let XML children declare margins, which count toward each child's width
        // and position.
        return new MarginLayoutParams(getContext(),attrs);
    }

    /**
     * Inclusive index range left out by the last measure; onLayout removes it and then sets it to
     * 0 and -1, so a layout without a new measure removes nothing.
     */
    int firstVisibleIndex = 0;
    int lastVisibleIndex = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        childViews.clear();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = (MeasureSpec.getSize(heightMeasureSpec) + getPaddingTop() + getPaddingBottom());

        int contentWidth = getPaddingLeft()+ getPaddingRight();
        totalHeight = getPaddingTop()+getPaddingBottom();

        // With both specs exact, the spec size stands, but children are still measured and
        // chosen for onLayout.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            this.totalHeight = heightSize;
        }
        {
            // Tagged children are taken from the end first, so they claim width before untagged
            // children from the start.
            int count = getChildCount();
            firstVisibleIndex = 0;
            lastVisibleIndex = count - 1;
            int itemSumWidth = 0;
            // 从尾部取带 tag 的子 View
            while (lastVisibleIndex >= firstVisibleIndex){
                if (getChildAt(lastVisibleIndex).getTag() == null) {
                    break;
                }
                View child = getChildAt(lastVisibleIndex);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams clp = (MarginLayoutParams) child.getLayoutParams();
                int childW = child.getMeasuredWidth()+clp.leftMargin+clp.rightMargin;
                if (itemSumWidth + childW >= widthSize) {
                    break;
                }
                itemSumWidth+=childW;
                childViews.add(0,child)    ;
                lastVisibleIndex --;
            }
            // 从头部取不带 tag 的子 View
            while (lastVisibleIndex >= firstVisibleIndex){
               if (getChildAt(firstVisibleIndex).getTag() != null) {
                   break;
               }
                View child = getChildAt(firstVisibleIndex);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams clp = (MarginLayoutParams) child.getLayoutParams();
                int childW = child.getMeasuredWidth()+clp.leftMargin+clp.rightMargin;
                itemSumWidth+=childW;
                if (itemSumWidth >= widthSize) {
                    break;
                }
                // Inserting at firstVisibleIndex puts the untagged children, in order, ahead of
                // the tagged ones already in the list.
                childViews.add(firstVisibleIndex,child);
                firstVisibleIndex ++;
            }
            // Adds child 0's height and vertical margins to the padding; for example, padding of 4
            // and 4 with a 40-pixel child and margins of 2 and 2 gives 52. Child 0 is not always
            // one of the kept children.
            if (childViews.size()>0){
                View child = getChildAt(0);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                MarginLayoutParams clp = (MarginLayoutParams) child.getLayoutParams();
                int childH = child.getMeasuredHeight()+clp.topMargin+clp.bottomMargin;    //子VIEW总体高度
                totalHeight +=childH;
            }
            // The measured width is the spec size.
            if (widthMode != MeasureSpec.EXACTLY || heightMode != MeasureSpec.EXACTLY) {
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), totalHeight);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children in the range are removed from the group itself, so every later measure and
        // layout no longer sees them.
        if (lastVisibleIndex>=firstVisibleIndex) {
            removeViews(firstVisibleIndex, lastVisibleIndex - firstVisibleIndex + 1);
            Log.e("TagsHorizonLayout", "removeViews  start："+firstVisibleIndex+"   count："+(lastVisibleIndex-firstVisibleIndex+1));
            firstVisibleIndex = 0;
            lastVisibleIndex = -1;
        }
        int left = getPaddingLeft();
        int top = getPaddingTop();
        List<View> lineViews = childViews;
        int lineCount = lineViews.size();
        // All kept children share the top edge and move right by their width plus margins; nothing
        // wraps to a new line.
        for (int j = 0; j < lineCount; j++) {
            View child = lineViews.get(j);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int lc = left + lp.leftMargin;
            int tc = top + lp.topMargin;
            int rc = lc + child.getMeasuredWidth();
            int bc = tc + child.getMeasuredHeight();
            child.layout(lc, tc, rc, bc);
            left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin ;
        }
    }



}
