/*
 * A GridView for use inside a scrolling parent. It swallows move events so drags do not scroll or
 * move the grid. When haveScrollbar is false, it measures its height against a very large limit so
 * all of its rows are laid out at once.
 */
package com.mivaro.mobile.lsy.order.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

/**
 * 解决GridView嵌套ScrollView问题
 */
public class GridViewForScrollView extends GridView {

    /**
     * The default true keeps normal GridView measuring. The setter does not request a new layout,
     * so a change takes effect on the next measure pass.
     */
    private boolean haveScrollbar = true;

    public GridViewForScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public GridViewForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewForScrollView(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Moves are reported as handled without being passed on, so neither the grid nor its items
        // see drags. Down and up events still dispatch, so item taps keep working.
        if(ev.getAction() == MotionEvent.ACTION_MOVE){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!haveScrollbar) {
            // MeasureSpec keeps the mode in the top two bits, so the size must fit in 30 bits.
            // Integer.MAX_VALUE >> 2 is 536870911, which fits, and with AT_MOST the grid grows to
            // its full content height.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                    MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setHaveScrollbar(boolean haveScrollbar) {
        this.haveScrollbar = haveScrollbar;
    }

}
