/*
 * Single-row label strip that keeps only the children that fit and removes the rest. onMeasure
 * picks the row: first children carrying a tag, taken from the end while they fit, then untagged
 * children from the start into the width left, leaving the unused middle as startIndex..endIndex.
 * onLayout removes that middle range from the group and places the picked children left to right,
 * so it relies on the lineViews and range left by the last measure.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.ArrayList;
import java.util.List;

public class LabelFlowLayout extends ViewGroup {

    private int totalHeight;
    /**
     * Children picked for the row in child order, rebuilt on every measure; onLayout places only
     * these.
     */
    private List<View> lineViews = new ArrayList<>();// 行视图

    public LabelFlowLayout(Context context) {
        this(context, null);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 返回此 ViewGroup 的属性集合
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Returning MarginLayoutParams lets XML children be cast to MarginLayoutParams in measure
        // and layout; children added from code need such parameters too.
        return new MarginLayoutParams(getContext(), attrs);
    }

    /**
     * Inclusive range of children that did not fit; after removal it resets to 0..-1, so a layout
     * with no new measure removes nothing.
     */
    int startIndex = 0;
    int endIndex = 0;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (endIndex >= startIndex) {
            int count = endIndex - startIndex + 1;
            removeViews(startIndex, count);

            SuningLog.e("TagsHorizonLayout", "removeViews  start：" + startIndex + "   count：" + count);
            startIndex = 0;
            endIndex = -1;
        }

        int lineLeft = getPaddingLeft();
        int lineTop = getPaddingTop();

        int s = lineViews.size();
        for (int i = 0; i < s; i++) {
            View child = lineViews.get(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childL = lineLeft + params.leftMargin;
            int childT = lineTop + params.topMargin;
            int childB = childT + child.getMeasuredHeight();
            int childR = childL + child.getMeasuredWidth();
            child.layout(childL, childT, childR, childB);
            lineLeft += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        }

        String tags = "";
        // Every remaining child is cast to TextView here, so each child must be a TextView.
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            tags += child.getText()+" ";
        }

        SuningLog.e("TagsHorizonLayout", "tags：" + tags);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 清除所有的行视图
        lineViews.clear();
        // Width without horizontal padding; the padding is added back for the measured width below.
        int MeasuredWidth = MeasureSpec.getSize(widthMeasureSpec)
                - getPaddingLeft() - getPaddingRight();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int MeasuredHeight = MeasureSpec.getSize(heightMeasureSpec)
                + getPaddingTop() + getPaddingBottom();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        totalHeight = getPaddingTop() + getPaddingBottom();

        // With both modes EXACTLY, the size is the one set by super.onMeasure.
        boolean bothExact = widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY;
        {
            // 计算所有的子控件尺寸
            int childCount = getChildCount();

            startIndex = 0;
            endIndex = childCount - 1;

            int countWidth = 0;
            // 从末尾收集带 tag 的子视图，直到放不下为止
            while (endIndex >= startIndex) {
                View child = getChildAt(endIndex);
                // The first untagged child met from the end stops the tagged pass.
                if (child.getTag() == null) {
                    break;
                }
                measureChild(child, widthMeasureSpec, heightMeasureSpec);// 计算子视图的尺寸
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();

                int childW = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                // A tagged child is kept only if it fits with those already taken, e.g. width 300
                // with tagged widths 100 then 80 from the end gives 100 and 180, both kept.
                if (countWidth + childW >= MeasuredWidth) {
                    break;
                }
                countWidth += childW;
                lineViews.add(0, child);
                endIndex--;

            }
            // 从开头收集不带 tag 的子视图，直到放不下为止
            while (endIndex >= startIndex) {
                View child = getChildAt(startIndex);
                if (child.getTag() != null) {
                    break;
                }
                measureChild(child, widthMeasureSpec, heightMeasureSpec);// 计算子视图的尺寸
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();

                int childW = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
                // The width is added before the check: with 180 used, untagged widths 70 and 60
                // give 250, kept, then 310, which ends the loop with startIndex 1.
                countWidth += childW;
                if (countWidth >= MeasuredWidth) {
                    break;
                }
                // Inserting at startIndex puts untagged children ahead of the tagged ones, so the
                // example row is 70, 80, 100 in child order.
                lineViews.add(startIndex, child);
                startIndex++;

            }
            if (lineViews.size() > 0) {
                // Row height comes from child 0 alone plus its vertical margins, so labels are
                // assumed to share one height; with no picked children only the padding counts.
                View child = getChildAt(0);
                measureChild(child, widthMeasureSpec, heightMeasureSpec);// 计算子视图的尺寸
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                int childH = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
                totalHeight += childH;
            }
            // Unless both modes are EXACTLY, the width is the full spec width and the height one
            // row; otherwise the size from super.onMeasure stands.
            if (!bothExact) {
                setMeasuredDimension(MeasuredWidth + getPaddingLeft() + getPaddingRight(), totalHeight);
            } else {
                // 宽高确定的情况,按MATCH_PARENT处理
                totalHeight = MeasuredHeight;
            }
        }
    }
}
