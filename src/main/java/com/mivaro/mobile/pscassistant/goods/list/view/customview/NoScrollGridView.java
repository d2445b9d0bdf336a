/*
 * Provides a GridView that measures tall enough to show all its rows and never shows the
 * overscroll glow, so it can sit inside a scrolling parent and leave the scrolling to that parent.
 */
package com.mivaro.mobile.pscassistant.goods.list.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context) {
        super(context);
        disableOverScroll();
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        disableOverScroll();
    }

    public NoScrollGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        disableOverScroll();
    }

    private void disableOverScroll() {
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 设置不滚动
        int expandSpec = MeasureSpec.makeMeasureSpec(
                Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because the mode
        // takes the top two bits; with AT_MOST the grid takes the full height of its content. The
        // width spec is passed through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
