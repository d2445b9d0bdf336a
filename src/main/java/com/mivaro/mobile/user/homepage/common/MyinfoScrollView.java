/*
 * A ScrollView that takes over a gesture once the finger has moved vertically further than the
 * system touch slop, so child views stop receiving that drag. The DOWN event records the starting
 * Y. Each MOVE event is measured against that starting Y. Anything not decided here goes to the
 * normal ScrollView interception.
 */
package com.mivaro.mobile.user.homepage.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

/**
 * ScrollView that takes over vertical drags once they pass the touch slop.
 */
public class MyinfoScrollView extends ScrollView{
    /**
     * Screen-relative Y from getRawY, set only on DOWN, so distance is measured from where the
     * touch began, not from the previous move.
     */
    private int lastTouchY;
    /**
     * Touch slop in pixels, already scaled for screen density; every constructor sets it.
     */
    private int touchSlop;
    public MyinfoScrollView(Context context) {
        super(context);
        touchSlop= ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyinfoScrollView(Context context, AttributeSet attrs){
        super(context,attrs);
        touchSlop=ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyinfoScrollView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        touchSlop=ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                ev.getRawX();
                lastTouchY=(int ) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentTouchY=(int ) ev.getRawY();
                // The absolute value means upward and downward drags count the same; with a slop
                // of 24, DOWN at 300 then MOVE to 280 gives 20 and is not intercepted, while 270
                // gives 30 and is.
                int deltaY=Math.abs(currentTouchY-lastTouchY);
                if (deltaY>touchSlop){
                    return true;
                }
                break;

        }
        // Small moves and all other actions get ScrollView's own decision.
        return super.onInterceptTouchEvent(ev);
    }
}
