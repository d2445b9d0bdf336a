package com.mivaro.newpos.view.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Bottom sheet: its content is shifted down by maxOffset when CLOSED, by minOffset when OPENED
 * and by exitOffset when EXIT. Dragging vertically moves it between these and it settles on the
 * nearest.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        /**
         * 0 when opened, 1 when closed.
         */
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        /**
         * The content list inside scrolled; top is the top of its first visible row.
         */
        void onChildScroll(int top);
    }

    private final int touchSlop;
    private int minOffset;
    private int maxOffset;
    private int exitOffset;
    private boolean supportExit;
    private boolean allowHorizontalScroll;
    private OnScrollChangedListener listener;
    private float downX;
    private float downY;
    private int downScroll;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean supportExit) {
        this.supportExit = supportExit;
    }

    public void setAllowHorizontalScroll(boolean allow) {
        allowHorizontalScroll = allow;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public void setToExit() {
        moveTo(exitOffset, Status.EXIT);
    }

    private void moveTo(int offset, Status status) {
        scrollTo(0, -offset);
        if (listener != null) {
            listener.onScrollFinished(status);
        }
    }

    void reportChildScroll(int top) {
        if (listener != null) {
            listener.onChildScroll(top);
        }
    }

    private void report(int offset) {
        if (listener != null && maxOffset != minOffset) {
            listener.onScrollProgressChanged((float) (offset - minOffset) / (maxOffset - minOffset));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScroll = getScrollY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(ev.getY() - downY);
                float dx = Math.abs(ev.getX() - downX);
                int direction = ev.getY() < downY ? 1 : -1;
                if (dy > touchSlop && (!allowHorizontalScroll || dy > dx)
                        && !(-downScroll == minOffset && canChildScroll(this, direction))) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    private static boolean canChildScroll(ViewGroup group, int direction) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.canScrollVertically(direction)
                    || (child instanceof ViewGroup && canChildScroll((ViewGroup) child, direction))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int lowest = supportExit ? Math.max(maxOffset, exitOffset) : maxOffset;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                downScroll = getScrollY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int offset = (int) (-downScroll + ev.getY() - downY);
                offset = Math.max(minOffset, Math.min(offset, lowest));
                scrollTo(0, -offset);
                report(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int current = -getScrollY();
                if (current - minOffset < (maxOffset - minOffset) / 2) {
                    moveTo(minOffset, Status.OPENED);
                } else if (supportExit && exitOffset > maxOffset && current > (maxOffset + exitOffset) / 2) {
                    moveTo(exitOffset, Status.EXIT);
                } else {
                    moveTo(maxOffset, Status.CLOSED);
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
