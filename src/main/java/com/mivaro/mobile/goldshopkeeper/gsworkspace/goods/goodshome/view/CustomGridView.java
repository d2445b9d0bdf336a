/*
 * Makes the GridView measure to the full height of all its rows instead of the parent's height, so
 * every row is laid out at once.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.goods.goodshome.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 自定义GridView，按内容高度完整显示所有行
 */

public class CustomGridView extends GridView {

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 以最大高度测量，不在内部滚动
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by two because MeasureSpec keeps the mode in the top two bits,
        // and AT_MOST with this large bound lets the grid grow to its content height.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Width passes through unchanged, so the columns still follow the parent.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
