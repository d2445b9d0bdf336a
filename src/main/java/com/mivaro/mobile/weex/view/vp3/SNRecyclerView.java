/*
 * RecyclerView that can be locked against dragging and that reports, when a gesture ends, which
 * way the finger moved horizontally. With canScroll false, each ACTION_MOVE is swallowed and the
 * parent is asked not to intercept, so the drag scrolls neither this list nor its ancestors. On
 * up, cancel or outside, the raw X distance from the last down is classified with a 20 px dead
 * zone and passed to the OnScrollOrientation listener, and the event then reaches RecyclerView as
 * usual.
 */
package com.mivaro.mobile.weex.view.vp3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

public class SNRecyclerView extends RecyclerView {


    private boolean canScroll = true;

    /**
     * Raw screen X in pixels from the most recent ACTION_DOWN; it keeps the old value if a gesture
     * arrives without one.
     */
    private int downX = 0;
    private OnScrollOrientation scrollOrientationListener;

    public SNRecyclerView(Context context) {
        super(context);
    }

    public SNRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SNRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Down and up events still reach RecyclerView while locked, so only movement is blocked.
        if (e.getAction() == MotionEvent.ACTION_MOVE && !canScroll) {
            getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) e.getRawX();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // For example, a down at 300 and an up at 250 give -50, reported as 1 (left); an
                // up at 310 gives 10, reported as 0.
                int temp = (int) e.getRawX() - downX;
                SuningLog.i("TomLee1", "SNRecyclerView temp" + temp);
                if (temp > 20) {
                    if (scrollOrientationListener != null) {
                        scrollOrientationListener.onScrolled(-1);
                    }
                } else if (temp < -20) {
                    if (scrollOrientationListener != null) {
                        scrollOrientationListener.onScrolled(1);
                    }
                } else {//拖动距离不超过20
                    if (scrollOrientationListener != null) {
                        scrollOrientationListener.onScrolled(0);
                    }
                }

                break;
        }
        return super.dispatchTouchEvent(e);
    }


    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public interface OnScrollOrientation {
        /**
         * flag  向右滑：-1 移动不超过20：0 向左滑：1
         */
        void onScrolled(int flag);
    }

    public void setOnScrollOrientation(OnScrollOrientation onScrollOrientation) {
        scrollOrientationListener = onScrollOrientation;
    }

}
