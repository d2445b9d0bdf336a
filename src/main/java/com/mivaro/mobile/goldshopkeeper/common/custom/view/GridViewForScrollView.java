/*
 * GridView meant to sit inside a scrolling parent. It swallows every move event so the grid itself
 * never scrolls. When haveScrollbar is false it measures its height unbounded, so all rows are
 * laid out at full height.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

public class GridViewForScrollView extends GridView {
    /**
     * Defaults to true, meaning normal measuring; the setter requests no layout, so a change
     * applies at the next measure pass.
     */
    private boolean haveScrollbar = true;

    public GridViewForScrollView(Context context) {
        super(context);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setHaveScrollbar(boolean haveScrollbar) {
        this.haveScrollbar = haveScrollbar;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_MOVE){//拖动时直接消费移动事件，不让GridView自身滚动
            // Returning true marks the move as handled without passing it to the GridView; down
            // and up events still go through, so item taps keep working.
            return true;
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 是否保留上下滚动条
        if (!haveScrollbar) {
            // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec's size bits,
            // so with AT_MOST the grid may grow to the height of all its rows.
            int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
