/*
 * Shows tags in one horizontal row and permanently drops every tag, from the first that does not
 * fit onward. After LinearLayout places the children, onLayout adds up each child's measured width
 * plus its left and right margins. It removes the first child that would bring the total to the
 * parent width or beyond, along with all children after it.
 */
package com.mivaro.mobile.lsy.sales.attention.customerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 动态展示tag列表  超出一行宽度的tag会被移除
 */
public class TagsHorizonLayout extends LinearLayout {

    public TagsHorizonLayout(Context context) {
        this(context, null);
    }

    public TagsHorizonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagsHorizonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final int parentWidth = getWidth();
        int childrenWidth = 0;
        List<View> tagsList = new ArrayList<View>();
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            // The cast holds because LinearLayout gives its children LinearLayout.LayoutParams,
            // which extends MarginLayoutParams.
            MarginLayoutParams layoutParams = (MarginLayoutParams) childAt.getLayoutParams();
            int childWidth = childAt.getMeasuredWidth();
            int marginLeft = layoutParams.leftMargin;
            int marginRight = layoutParams.rightMargin;
            // 当前水平宽度已经超出
            if (childrenWidth + childWidth + marginLeft + marginRight >= parentWidth) {
                // 移除当前和后面的子view
                removeViews(i, childCount - i);
                break;
            } else {
                // 未超出的添加到队列里面
                childrenWidth += childWidth + marginLeft + marginRight;
                tagsList.add(childAt);
            }

        }
    }
}
