/*
 * A GridView that measures itself tall enough to show every row, so it does not scroll on its own
 * inside a scrolling parent.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.stock.miningsales.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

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
        // 展开全部内容，不在内部滚动
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is 536870911, which fits MeasureSpec's 30 size bits. With
        // AT_MOST, the grid takes the full height of its rows up to that bound.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
