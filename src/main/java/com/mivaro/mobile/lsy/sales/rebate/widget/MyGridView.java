/*
 * Grid view that measures itself tall enough to show every row instead of taking the height the
 * parent offers.
 */
package com.mivaro.mobile.lsy.sales.rebate.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 高度展开，显示全部行
        int expandSpec = View.MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
        // MeasureSpec keeps its mode in the top two bits, so the size is shifted right by 2 to fit
        // the rest; AT_MOST with that huge size lets the grid report its full content height.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
