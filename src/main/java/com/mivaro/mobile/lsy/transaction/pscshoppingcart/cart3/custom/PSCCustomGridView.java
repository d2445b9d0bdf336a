package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart3.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

/**
 * Title: PSCCustomGridView.java
 */
public class PSCCustomGridView extends GridView {
    public PSCCustomGridView(Context context) {
        super(context);
    }

    public PSCCustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSCCustomGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Width is measured as usual; only the height spec is replaced.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Let the grid take its full height so it does not scroll inside a parent scroll view
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can carry, because the top two
        // bits hold the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
