/*
 * An OverScroller whose scroll duration can be fixed from outside: while setScrollDuration holds a
 * positive value, both startScroll overloads use it in place of the default or the caller's
 * duration.
 */
package com.jalririo.chatlib.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.OverScroller;

/**
 * description: customized scroller with a configurable scroll duration
 */

public class UltraOverScroller extends OverScroller {

    /**
     * Zero or below, such as the default -1, leaves the normal durations in effect; a value of 600
     * makes every startScroll last 600 ms, even when 250 is passed.
     */
    private int scrollDuration = -1;

    public void setScrollDuration(int duration) {
        scrollDuration = duration;
    }

    public UltraOverScroller(Context context) {
        this(context, null);
    }


    public UltraOverScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        if (scrollDuration > 0) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        } else {
            super.startScroll(startX, startY, dx, dy);
        }
    }


    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        if (scrollDuration > 0) {
            super.startScroll(startX, startY, dx, dy, scrollDuration);
        } else {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }


}
