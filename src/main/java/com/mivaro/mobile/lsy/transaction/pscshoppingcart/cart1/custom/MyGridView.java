/*
 * Grid view that measures all of its rows, so its height covers every item instead of a scrollable
 * part.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * 重写Gridview，使其完全显示
 */
public class MyGridView extends GridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 设置不滚动，完全显示
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {


        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold beside its two mode
        // bits, so under AT_MOST the grid takes the full height of every row.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,  MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


}
