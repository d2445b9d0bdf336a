/*
 * A ListView that measures tall enough to hold all its rows instead of stopping at the height its
 * parent offers.
 */
package com.mivaro.mobile.lsy.transaction.pscshoppingcart.cart1.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PSCCustomListView extends ListView {

    public PSCCustomListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public PSCCustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSCCustomListView(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size is shifted right by 2 because MeasureSpec keeps its mode in the top two bits,
        // so this is the largest size that fits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
