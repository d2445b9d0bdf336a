/*
 * A ListView that measures itself to the total height of all its rows, so it can be placed inside
 * a ScrollView without scrolling on its own.
 */
package com.mivaro.mobile.pscassistant.order.storeorder.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * description: 可嵌套在ScrollView中完整展开的ListView
 */


public class ListViewForScrollView extends ListView {

    public ListViewForScrollView(Context context) {
        super(context);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新计算ListView的高度，使其显示全部内容
        int newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The height spec becomes AT_MOST with Integer.MAX_VALUE >> 2, which stays within the
        // MeasureSpec size bits. ListView then adds up every row's height instead of stopping at
        // the parent's height.
        super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
    }
}
