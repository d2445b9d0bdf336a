/*
 * A GridView whose onMeasure replaces the height spec with an AT_MOST spec of a very large size,
 * so the grid measures every row and reports their full height instead of clipping them.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度随内容全部展开的GridView
 */

public class PSCCustomGridView extends GridView {
    public PSCCustomGridView(Context context) {
        super(context);
    }

    public PSCCustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSCCustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting Integer.MAX_VALUE right by 2 keeps the size within the 30 bits a MeasureSpec
        // keeps for size, leaving the top two bits free for the mode.
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
