/*
 * A ListView that measures itself tall enough to hold all its rows, so it never scrolls on its
 * own.
 */
package com.mivaro.mobile.lsy.pos_sales.couponmanger.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListView extends ListView {


    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest allowed height so every item is laid out and nothing scrolls
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged. The ">> 2" keeps the size within the bits a
        // MeasureSpec leaves for size, because its top two bits encode the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
