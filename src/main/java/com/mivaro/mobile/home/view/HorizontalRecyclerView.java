/*
 * A RecyclerView that asks its parent not to intercept from the first touch. On each move it keeps
 * or releases that request depending on which axis moved more since the previous event, so
 * horizontal scrolling works inside a vertically scrolling parent.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * horizontal recyclerview
 */
public class HorizontalRecyclerView extends RecyclerView {
    int lastRawX = 0;
    int lastRawY = 0;

    public HorizontalRecyclerView(Context context) {
        super(context);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Blocking at the down lets the first moves reach this view before the parent can
                // claim the gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are measured per event, not from the down point. For example, a move of
                // (+6,+4) keeps the block, while (+2,+9) releases it so the parent can scroll; a
                // tie counts as horizontal.
                int deltaX = 0 + Math.abs(rawX - lastRawX);
                int deltaY = 0 + Math.abs(rawY - lastRawY);
                if (deltaX >= deltaY) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                lastRawX = rawX;
                lastRawY = rawY;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
