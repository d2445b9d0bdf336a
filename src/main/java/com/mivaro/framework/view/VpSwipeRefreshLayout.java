/*
 * Keeps this pull-to-refresh layout from taking over sideways swipes. It records where each touch
 * gesture starts, and once a move is mostly horizontal beyond the touch slop, it stops
 * intercepting for the rest of that gesture so child views receive it.
 */
package com.mivaro.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    public VpSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    private float initialX;
    private float initialY;
    private int touchSlop;
    private boolean horizontalDrag;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                initialX = ev.getX();
                // Each new gesture starts undecided, so a horizontal decision from an earlier
                // gesture does not carry over.
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontalDrag) return false;
                final float y = ev.getY();
                final float x = ev.getX();
                final float ex = Math.abs(x - initialX);
                final float ey = Math.abs(y - initialY);
                // A move counts as horizontal only past the slop and wider than it is tall: with a
                // slop of 16, moving 20 across and 10 down qualifies, but 20 across and 25 down
                // does not.
                if (ex > touchSlop && ex > ey) {
                    horizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                horizontalDrag = false;
                break;
            case MotionEvent.ACTION_UP:
                horizontalDrag = false;
                break;
            default:
                break;
        }
        // Vertical or undecided moves go to the base class, so pull-to-refresh keeps working.
        return super.onInterceptTouchEvent(ev);
    }
}
