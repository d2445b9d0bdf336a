/*
 * Adds horizontal swipe detection to a ListView. A down event stores its start point in mDownX and
 * mDownY. On the matching up event, a swipe whose horizontal travel exceeds 100 pixels and is more
 * than twice the vertical travel is reported to the onFlip callback: onFlipA when the finger moved
 * left, onFlipB when it moved right. The same test runs in onInterceptTouchEvent, which sees
 * gestures headed for a row, and in onTouchEvent, which sees the gestures the list handles itself.
 * Other gestures fall through to normal list behavior.
 */
package com.mivaro.mobile.lsy.sales.common.view.loadaddfreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.util.TimesUtils;

public class FloorListView extends ListView {
    private onFlip mOnFlip;
    /**
     * Start point of the current gesture, written on each down event by either touch method.
     */
    private float mDownX;
    private float mDownY;
    private float mTempY;

    public FloorListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public FloorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        SuningLog.i("floorlistview onInterceptTouchEvent ");
        float curX = ev.getX();
        float curY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                SuningLog.i(
                        "floorlistview onInterceptTouchEvent ACTION_DOWN x= " + curX + "  y= " + curY);

                mDownX = curX;
                mDownY = curY;
                mTempY = curY;
                break;
            case MotionEvent.ACTION_UP:
                SuningLog.i(
                        "floorlistview onInterceptTouchEvent ACTION_UP x= " + curX + "  y= " + curY);
                // Example: dx = -150 and dy = 60 pass the test (150 > 120 and 150 > 100), so
                // onFlipA is called. dx = 150 and dy = 80 fail because 150 is not above 160, so
                // the list handles the up event normally.
                if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY) * 2
                        && Math.abs(ev.getX() - mDownX) > 100) {
                    if (mOnFlip != null) {
                        SuningLog.i("floorlistview  ACTION_UP onFlip  " + (ev.getX() - mDownX < 0)
                                + "  " + (ev.getX() - mDownX > 0));
                        // When TimesUtils.isVideoDoubleClick() returns true, no callback fires,
                        // but the swipe is still consumed below.
                        if (!TimesUtils.isVideoDoubleClick()) {
                            if (ev.getX() - mDownX < 0) {
                                mOnFlip.onFlipA();
                            } else {
                                mOnFlip.onFlipB();
                            }
                        }
                    }

                    // Returning true from an intercept takes the gesture away from the child row,
                    // which receives a cancel instead of the up event, so no item click follows
                    // the swipe.
                    return true;
                }
                break;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        SuningLog.i("floorlistview onTouchEvent ");
        float curX = ev.getX();
        float curY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                SuningLog.i(
                        "floorlistview onTouchEvent ACTION_DOWN x= " + curX + "  y= " + curY);

                mDownX = curX;
                mDownY = curY;
                mTempY = curY;
                break;
            case MotionEvent.ACTION_UP:
                SuningLog.i("floorlistview onTouchEvent ACTION_UP x= " + curX + "  y= " + curY);
                if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY) * 2
                        && Math.abs(ev.getX() - mDownX) > 100) {
                    if (mOnFlip != null) {
                        SuningLog.i("floorlistview  onTouchEvent ACTION_UP onFlip  " + (ev.getX() - mDownX < 0)
                                + "  " + (ev.getX() - mDownX > 0));
                        if (!TimesUtils.isVideoDoubleClick()) {
                            if (ev.getX() - mDownX < 0) {
                                mOnFlip.onFlipA();
                            } else {
                                mOnFlip.onFlipB();
                            }
                        }
                    }
                    // Let the list finish its own finger-up handling. x is moved outside the list
                    // so the swipe does not also act as an item click.
                    MotionEvent up = MotionEvent.obtain(ev);
                    up.setLocation(-1f, ev.getY());
                    super.onTouchEvent(up);
                    // Only the copy made by obtain() is recycled; the original event belongs to
                    // the caller.
                    up.recycle();
                    return true;
                }
                break;
            default:
        }

        return super.onTouchEvent(ev);
    }

    public void setOnFlip(onFlip mOnFlip) {
        this.mOnFlip = mOnFlip;
    }

    /**
     * onFlipA follows a leftward swipe (x decreased) and onFlipB a rightward one. No callback is
     * made when none is set.
     */
    public interface onFlip {
        void onFlipA();

        void onFlipB();
    }
}
