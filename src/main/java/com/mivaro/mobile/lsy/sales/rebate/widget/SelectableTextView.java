/*
 * Text view that turns a quick tap into a click itself and hands longer presses to the base text
 * view, by comparing the time stored on ACTION_DOWN with the time of ACTION_UP.
 */
package com.mivaro.mobile.lsy.sales.rebate.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Description：
 * 处理按下和抬起事件，
 * 按下到抬起的时间短于长按时间时作为点击事件处理，其余交给父类处理；
 */
public class SelectableTextView extends AppCompatTextView {
    /**
     * 记录手指按下时的时间，主要是为了屏蔽长按事件
     */
    private long lastPressTime = 0;

    public SelectableTextView(Context context) {
        super(context);
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean intercept = false;
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                lastPressTime = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
                // With a 500 ms long-press timeout, a release after 200 ms is treated as a click,
                // while one after 600 ms goes to the base class.
                if(System.currentTimeMillis() - lastPressTime < ViewConfiguration.getLongPressTimeout()) {
                    //点击
                    intercept = true;
                    // Calls the view's own visibility hook with GONE without changing its real
                    // visibility, then fires the click listener.
                    onVisibilityChanged(this, View.GONE);
                    callOnClick();
                }
                break;
            default:
                break;
        }

        // A handled tap returns true without passing ACTION_UP to the base class; every other
        // event, ACTION_DOWN included, still reaches it.
        if(!intercept) {
            return super.onTouchEvent(event);
        }else{
            return true;
        }

    }
}
