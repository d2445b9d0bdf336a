/*
 * A GridView that can measure to the full height of its content so it fits inside a scrolling
 * parent, and that swallows move gestures so it never scrolls itself. setHaveScrollbar(false) must
 * be called before layout for onMeasure to use the expanded height spec.
 */
package com.mivaro.mobile.lsy.sales.invoice.order.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * 不带滑动条时按全部内容高度测量，可嵌套在ScrollView中使用
 */
public class InvoiceGridView extends GridView {

    public InvoiceGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InvoiceGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InvoiceGridView(Context context) {
        super(context);
    }

    /**
     * Move events are consumed and never dispatched, so neither the grid nor its children scroll.
     * Down and up events still pass through, so taps still reach the items.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_MOVE){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否有滑动条
     */
    private boolean haveScrollbar = true;

    public void setHaveScrollbar(boolean haveScrollbar) {
        this.haveScrollbar = haveScrollbar;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if(!haveScrollbar){
            // Integer.MAX_VALUE >> 2 (536870911) fits the 30-bit size field of a MeasureSpec. With
            // AT_MOST, the grid measures every row instead of clipping to the parent's height.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
