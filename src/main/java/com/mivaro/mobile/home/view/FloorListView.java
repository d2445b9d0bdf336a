/*
 * A ListView that turns a mostly horizontal swipe into one of two callbacks while leaving vertical
 * scrolling to the list. onInterceptTouchEvent and onTouchEvent both record the down point and
 * test the up point with the same rule, so a swipe is caught whether a child or the list itself
 * handled the gesture. setOnFlip supplies the listener.
 */
package com.mivaro.mobile.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.home.utils.TimesUtils;

public class FloorListView extends ListView {

    /**
     * Down point in view coordinates, written by whichever handler saw the ACTION_DOWN.
     */
    private float downX;
    private float downY;
    private onFlip flipListener;

    public FloorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FloorListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context){

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        SuningLog.i("floorlistview onInterceptTouchEvent ");
        float moveX = event.getX();
        float moveY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                SuningLog.i("floorlistview onInterceptTouchEvent ACTION_DOWN x= " + moveX + "  y= " + moveY);
                downX = moveX;
                downY = moveY;
                break;

            case MotionEvent.ACTION_UP:
                SuningLog.i("floorlistview onInterceptTouchEvent ACTION_UP x= " + moveX + "  y= " + moveY);
                // The horizontal distance must exceed twice the vertical distance and also exceed
                // 100 px. For example, down at (300,200) and up at (150,230): 150 > 60 and 150 >
                // 100, and dx is negative, so onFlipA fires. Up at (450,230) fires onFlipB
                // instead.
                if(Math.abs(event.getX()-downX)>Math.abs(event.getY()-downY)*2){
                    if(Math.abs(event.getX()-downX)>100){
                        if(flipListener!=null) {
                            SuningLog.i("floorlistview  ACTION_UP onFlip  " + (event.getX() - downX < 0) + "  " + (event.getX() - downX > 0));
                            // Callbacks fire only when TimesUtils.isVideoDoubleClick() returns
                            // false; the swipe is consumed either way.
                            if (!TimesUtils.isVideoDoubleClick()) {
                                if (event.getX() - downX < 0) {
                                    flipListener.onFlipA();
                                } else if (event.getX() - downX > 0) {
                                    flipListener.onFlipB();
                                }
                            }
                        }
                        // Intercepting the up makes the child under the finger receive
                        // ACTION_CANCEL instead of the up, so no click fires on it.
                        return true;
                    }
                }

                break;

        }
        // Every other action goes to ListView's own interception, which takes over vertical
        // scrolls.
        return super.onInterceptTouchEvent(event);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        SuningLog.i("floorlistview onTouchEvent ");
        float moveX = event.getX();
        float moveY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                SuningLog.i("floorlistview onTouchEvent ACTION_DOWN x= " + moveX + "  y= " + moveY);
                // Set here too, for gestures the list receives directly from the down.
                downX = moveX;
                downY = moveY;
                break;

            case MotionEvent.ACTION_UP:
                SuningLog.i("floorlistview onTouchEvent ACTION_UP x= " + moveX + "  y= " + moveY);
                if(Math.abs(event.getX()-downX)>Math.abs(event.getY()-downY)*2){
                    if(Math.abs(event.getX()-downX)>100){
                        // Let the list finish its own finger-up handling. x is moved outside the
                        // list so the swipe does not also act as an item click.
                        MotionEvent up = MotionEvent.obtain(event);
                        up.setLocation(-1f, event.getY());
                        super.onTouchEvent(up);
                        // The copy from obtain is recycled here; the original event stays with the
                        // caller.
                        up.recycle();
                        if(flipListener!=null) {
                            SuningLog.i("floorlistview  onTouchEvent ACTION_UP onFlip  " + (event.getX() - downX < 0) + "  " + (event.getX() - downX > 0));
                            if (!TimesUtils.isVideoDoubleClick()) {
                                if (event.getX() - downX < 0) {
                                    flipListener.onFlipA();
                                } else if (event.getX() - downX > 0) {
                                    flipListener.onFlipB();
                                }
                            }
                        }
                        // The original up is not passed to super, because the copied up has
                        // already ended the list's gesture.
                        return true;
                    }
                }

                break;

        }
        return super.onTouchEvent(event);
    }





    //定义滑动接口
    public interface onFlip{
        void onFlipA();
        void onFlipB();
    }

    /**
     * Replaces any earlier listener. With null, qualifying swipes are still consumed but nothing
     * is called.
     */
    public void setOnFlip(onFlip flip){
        flipListener = flip;
    }

}
