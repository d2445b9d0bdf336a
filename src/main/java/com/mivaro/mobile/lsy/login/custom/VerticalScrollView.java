/*
 * Keeps vertical scrolling but lets a horizontally scrolling child receive sideways drags, by
 * refusing to intercept any gesture whose total horizontal travel exceeds its vertical travel.
 */
package com.mivaro.mobile.lsy.login.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 具备竖向滑动功能的ScrollView,外面可放置横向滑动的Gallery/ViewPager视图
 */
public class VerticalScrollView extends ScrollView {
    public VerticalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalScrollView(Context context) {
        super(context);
    }

    private float xDistance, yDistance, xLast, yLast;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Totals are reset on every touch-down, so each gesture is judged on its own.
                xDistance = yDistance = 0f;
                xLast = ev.getX();
                yLast = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                // Sums absolute movement on each axis since the down event. Moves of (10, 2) then
                // (8, 3) give totals of 18 and 5, so the move is not intercepted and the child
                // keeps it.
                xDistance += Math.abs(curX - xLast);
                yDistance += Math.abs(curY - yLast);
                xLast = curX;
                yLast = curY;

                if (xDistance > yDistance) {
                    return false;
                }
        }
        // Down events, ties and vertical-dominant moves fall through to the normal ScrollView
        // decision.
        return super.onInterceptTouchEvent(ev);
    }
}
