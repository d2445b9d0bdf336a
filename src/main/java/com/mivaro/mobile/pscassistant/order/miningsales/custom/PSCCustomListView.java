/*
 * A ListView that measures all of its rows by swapping the height spec for a very large AT_MOST
 * spec in onMeasure.
 */
package com.mivaro.mobile.pscassistant.order.miningsales.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class PSCCustomListView extends ListView {
    public PSCCustomListView(Context context) {
        super(context);
    }

    public PSCCustomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PSCCustomListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度随内容全部展开
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged, and Integer.MAX_VALUE >> 2 fits the 30-bit size
        // field of a MeasureSpec.
        super.onMeasure(widthMeasureSpec, heightSpec);
    }
}
