/*
 * A GridView that measures itself tall enough to hold all its rows, so that it can sit inside a
 * ScrollView without scrolling on its own.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * @title ScrollView嵌套的本地相对固定列表
 */
public class PSCCustomGridView extends GridView {

    public PSCCustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PSCCustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSCCustomGridView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits the spec's size bits without
        // spilling into the mode bits, so AT_MOST with it works as an effectively unlimited
        // height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // The width spec passes through unchanged; only the height is relaxed.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
