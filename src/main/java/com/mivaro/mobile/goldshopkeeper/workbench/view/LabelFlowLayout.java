/*
 * Arranges its children in a single row that fits the available width. onMeasure keeps a trailing
 * run of children with a non-null tag, walking back from the last child, then a leading run of
 * untagged children, walking forward from the first, while the summed widths plus horizontal
 * margins stay below the width inside the padding. Kept children go into lineViews in child order,
 * and firstIndex and lastIndex bound the unkept run between them; onLayout removes that run and
 * places the kept children left to right from the top-left padding. Measured height is one row:
 * child 0's height and vertical margins plus padding.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.view;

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
     * Kept children in child order; rebuilt on each measure pass and consumed by onLayout.
     */
    private List<View> lineViews = new ArrayList<>();
    private int totalHeight;
    /**
     * firstIndex to lastIndex, inclusive, is the run of children that did not fit; a lastIndex of
     * -1 after onLayout means none are pending removal.
     */
    int firstIndex = 0;
    int lastIndex = 0;

    public LabelFlowLayout(Context context) {
        this(context, null);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Children from XML get MarginLayoutParams, which the casts in onMeasure and onLayout require;
     * children added from code need them too.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        //返回使用xml文件方式配置子元素的属性
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if(lastIndex >= firstIndex) {
            // The unfit children are removed from this group, not hidden, so later passes no
            // longer see them.
            removeViews(firstIndex, lastIndex - firstIndex + 1);
            SuningLog.e("TagsHorizonLayout", "removeViews  start：" + firstIndex + "   count：" + (lastIndex - firstIndex + 1));
            firstIndex = 0;
            lastIndex = -1;
        }
        //记录当前左边的位置
        int left = getPaddingLeft();
        //记录当前上边的位置
        int top = getPaddingTop();
        //遍历行内的所有子控件
        List<View> lineList = lineViews;
        int lineCount = lineList.size();
        for (int i = 0; i < lineCount; i++) {
            //得到子控件
            View lineView = lineList.get(i);
            //得到子控件的LayoutParams
            MarginLayoutParams lp = (MarginLayoutParams) lineView.getLayoutParams();
            //确定控件的上左右下的坐标
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            int cr = cl + lineView.getMeasuredWidth();
            int cb = ct + lineView.getMeasuredHeight();
            //使用布局对象调用layout方法确定位置
            lineView.layout(cl, ct, cr, cb);
            //更新left的坐标
            left += lineView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
        }
        String temp = "";
        // Each child must be a TextView, or this cast throws.
        for(int i = 0; i < getChildCount(); i++) {
            temp = temp + ((TextView)getChildAt(i)).getText() + " ";
        }
        SuningLog.e("TagsHorizonLayout", "tags：" + temp);
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
        lineViews.clear();
        //首先得到父布局传递过来的宽度和高度以及对应的测量模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        widthSize = widthSize - getPaddingLeft() - getPaddingRight();           //获得可用宽度
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        heightSize = heightSize + getPaddingTop() + getPaddingBottom();
        totalHeight = getPaddingTop() + getPaddingBottom();
        // The kept children are picked in every mode; only when width and height are not both
        // EXACTLY is the size computed here.
        boolean bothExact = widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY;
        {
            int lineWidthSum;        //当前行的宽度
            int childCount = getChildCount();           //得到子控件的个数
            firstIndex = 0;
            lastIndex = childCount - 1;
            lineWidthSum = 0;
            //从最后一个向前遍历
            while (lastIndex >= firstIndex  && !(getChildAt(lastIndex).getTag() == null) ) {        //getTag标识不是省略标识
                View childView = getChildAt(lastIndex);
                //测量出子控件的高和宽
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                //得到子控件的LayoutParams
                MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
                //用子控件的宽+左右边距/上下边距得到子控件所占宽高
                int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                //放不下时不计入总宽
                if(lineWidthSum + childWidth >= widthSize) {
                    break;
                }
                lineViews.add(0, childView);
                lastIndex--;
                //总宽
                lineWidthSum = lineWidthSum + childWidth;
            }
            // Example with 100 px available and children A untagged 30, B untagged 40, C tagged
            // 20, D tagged 30: the first loop keeps D then C (sum 50); this loop keeps A (sum 80)
            // and stops at B (sum 120), leaving firstIndex and lastIndex at 1, so onLayout removes
            // B and places A, C, D.
            while(lastIndex >= firstIndex && getChildAt(firstIndex).getTag() == null) {
                View childView = getChildAt(firstIndex);
                //测量出子控件的高和宽
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                //得到子控件的LayoutParams
                MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
                //用子控件的宽+左右边距/上下边距得到子控件所占宽高
                int childWidth = childView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                //总宽
                lineWidthSum = lineWidthSum + childWidth;
                if(lineWidthSum >= widthSize) {
                    break;
                }
                lineViews.add(firstIndex, childView);
                firstIndex++;
            }
            //计算高度，只需要一行的高度来计算父容器的高度
            if (lineViews.size() > 0) {
                // Row height comes from child 0 whether or not it was kept.
                View childView = getChildAt(0);
                //测量出子控件的高和宽
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                //得到子控件的LayoutParams
                MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
                //用子控件的宽+左右边距/上下边距得到子控件所占宽高
                int childHeight = childView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                //总高
                totalHeight = totalHeight + childHeight;
            }
            // With both specs EXACTLY, the size set by super.onMeasure above stands.
            if (!bothExact) {
                //保存当前容器的宽高
                setMeasuredDimension(widthSize + getPaddingLeft() + getPaddingRight(), totalHeight);
            } else {
                totalHeight = heightSize;
            }
        }
    }
}
