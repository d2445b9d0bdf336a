/*
 * An ExpandableListView that measures itself to the full height of its expanded content, so it can
 * sit inside a ScrollView without scrolling on its own.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * description: 可嵌套在ScrollView中完整展开的ExpandableListView
 */

public class ExpandableListViewForScrollView extends ExpandableListView {

    public ExpandableListViewForScrollView(Context context) {
        super(context);
    }

    public ExpandableListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新计算ExpandableListView的高度，使其显示全部内容
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The height spec is replaced with AT_MOST and Integer.MAX_VALUE >> 2, a size small enough
        // to fit the MeasureSpec size bits, whose top two bits hold the mode. Every row is
        // measured, so the list takes its whole content height instead of the parent's limit.
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }

}
