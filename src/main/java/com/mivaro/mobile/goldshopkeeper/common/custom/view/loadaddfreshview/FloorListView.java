/*
 * A ListView that turns a mostly horizontal swipe into one of two flip callbacks and keeps normal
 * vertical scrolling. Whichever touch method sees ACTION_DOWN stores the finger-down point in
 * downX/downY. On finger-up the same test runs in onInterceptTouchEvent while a row holds the
 * touch, or in onTouchEvent once the list handles the stream itself. A detected flip consumes the
 * up event.
 */
package com.mivaro.mobile.goldshopkeeper.common.custom.view.loadaddfreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.home.utils.TimesUtils;

public class FloorListView extends ListView {

    /**
     * Optional; when it is null, a qualifying swipe is still consumed but nobody is notified.
     */
    private onFlip flipListener;
    /**
     * Finger-down point shared by both touch methods; each ACTION_DOWN overwrites it and ACTION_UP
     * reads it.
     */
    private float downX;
    private float downY;

    public FloorListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }


    //是否拦截事件，在拦截到后由本view处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true on finger-up makes the framework cancel the touched row, so the swipe is
        // not also delivered to it as a tap.
        SuningLog.i("floorlistview onInterceptTouchEvent ");
        float upX = ev.getX();
        float upY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                SuningLog.i("floorlistview onInterceptTouchEvent ACTION_DOWN x= "+upX+"  y= "+upY);
                downX = upX;
                downY = upY;
                break;
            case MotionEvent.ACTION_UP:
                SuningLog.i("floorlistview onInterceptTouchEvent ACTION_UP x= "+upX+"  y= "+upY);
                // 水平滑动明显大于竖直滑动时视为左右翻页
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)*2 && Math.abs(ev.getX() - downX) > 100) {


                    // Worked example: down at (300, 400) and up at (150, 450) give dx = -150 and
                    // dy = 50. Since 150 exceeds both 2 x 50 and 100, this is a flip, and dx < 0
                    // selects onFlipA. A move of exactly 100 pixels does not count, because both
                    // comparisons are strict.
                    if (null != flipListener){

                        SuningLog.i("floorlistview  ACTION_UP onFlip  "+(ev.getX() - downX < 0)
                                +"  "+(ev.getX() - downX > 0));
                        // When TimesUtils.isVideoDoubleClick() reports true, the swipe is still
                        // consumed but neither callback runs.
                        if (TimesUtils.isVideoDoubleClick()){
                            return true;
                        }
                        if (ev.getX() - downX < 0) {
                            flipListener.onFlipA();
                        } else {
                            flipListener.onFlipB();
                        }
                    }

                    // Returned even with no listener, so a qualifying finger-up never reaches
                    // ListView's own interception.
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Reached when the list owns the touch, for example after ListView has taken over to scroll;
     * the flip test and worked numbers match onInterceptTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        SuningLog.i("floorlistview onTouchEvent ");
        float upX = ev.getX();
        float upY = ev.getY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                SuningLog.i("floorlistview onTouchEvent ACTION_DOWN x= "+upX+"  y= "+upY);
                downX = upX;
                downY = upY;
                break;
            case MotionEvent.ACTION_UP:
                SuningLog.i("floorlistview onTouchEvent ACTION_UP x= "+upX+"  y= "+upY);
                if (Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)*2 && Math.abs(ev.getX() - downX) > 100) {
                    // Let the list finish its own finger-up handling. x is moved outside the list
                    // so the swipe does not also act as an item click.
                    MotionEvent up = MotionEvent.obtain(ev);
                    up.setLocation(-1f, ev.getY());
                    super.onTouchEvent(up);
                    // Events from MotionEvent.obtain come from a shared pool and must be recycled
                    // once the superclass is done with the copy.
                    up.recycle();

                    if (null != flipListener){

                        SuningLog.i("floorlistview  onTouchEvent ACTION_UP onFlip  "+(ev.getX() - downX < 0)
                                +"  "+(ev.getX() - downX > 0));
                        if (TimesUtils.isVideoDoubleClick()){
                            return true;
                        }
                        if (ev.getX() - downX < 0) {
                            flipListener.onFlipA();
                        } else {
                            flipListener.onFlipB();
                        }
                    }

                    // The original up event is not passed on, because the moved copy has already
                    // ended the gesture for ListView.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * onFlipA fires for a leftward swipe (x decreasing) and onFlipB for a rightward one.
     */
    public interface onFlip {
        public void onFlipA();

        public void onFlipB();
    }

    public void setOnFlip(onFlip flip) {
        this.flipListener = flip;
    }

    public FloorListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

    }
}
