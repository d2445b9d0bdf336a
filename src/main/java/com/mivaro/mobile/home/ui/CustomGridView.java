/*
 * A GridView that always measures with an at-most height limit, so it sizes itself to the height
 * of all its rows rather than scrolling within a given height.
 */
package com.mivaro.mobile.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGridView extends GridView {

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A large size that still fits MeasureSpec's size bits, so the AT_MOST limit never cuts
        // the rows short.
        int measuredHeight = 0x1fffffff;
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(measuredHeight,
                        MeasureSpec.AT_MOST));
    }
}
