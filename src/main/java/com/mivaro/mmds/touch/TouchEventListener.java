/*
 * Watches touches on a RecyclerView without taking them over. Each intercepted non-move event with
 * a positive raw coordinate is stored as a type 1 record. The same event goes to a
 * GestureDetector, whose single-tap and long-press callbacks store type 3 and type 4 records.
 * Those records carry the item under the finger and its adapter position. Because
 * onInterceptTouchEvent returns false, the RecyclerView keeps its own scrolling and child
 * handling.
 */
package com.mivaro.mmds.touch;

import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mivaro.mmds.ActionRecorder;
import com.mivaro.mmds.EncodedInfo;

public class TouchEventListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    /**
     * A shared main-looper Handler for the GestureDetector, so its long-press timing messages run
     * on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());


    public TouchEventListener(final RecyclerView recyclerView) {
        gestureDetector = new GestureDetector(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // findChildViewUnder takes coordinates local to the RecyclerView, so getX and getY
                // are used here, while the record stores raw screen coordinates.
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (null != childView) {
                    EncodedInfo record = new EncodedInfo(e.getEventTime(),
                            3,
                            e.getAction(),
                            childView.getId(),
                            (int) e.getRawX(),
                            (int) e.getRawY(),
                            recyclerView.getChildAdapterPosition(childView)
                    );
                    // The record is stored only if the id is non-negative or a raw coordinate is
                    // strictly positive. This is stricter than TouchEventHandler, which accepts
                    // any non-zero value.
                    if (childView.getId() >= 0 || (int)e.getRawX() > 0 || (int)e.getRawY() > 0){
                        ActionRecorder.getInstance().store(record);
                    }
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (null != childView) {
                    EncodedInfo record = new EncodedInfo(e.getEventTime(),
                            4,
                            e.getAction(),
                            childView.getId(),
                            (int) e.getRawX(),
                            (int) e.getRawY(),
                            recyclerView.getChildAdapterPosition(childView)
                    );
                    if (childView.getId() >= 0 || (int)e.getRawX() > 0 || (int)e.getRawY() > 0){
                            ActionRecorder.getInstance().store(record);
                    }

                }

            }

        }, mainHandler);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        EncodedInfo record = new EncodedInfo(e.getEventTime(),
                1,
                e.getAction(),
                1,
                (int) e.getRawX(),
                (int) e.getRawY(),
                0
        );

        // Moves are skipped, so down, up, cancel and other actions are stored when a raw
        // coordinate is positive.
        if (((int)e.getRawX() > 0 || (int)e.getRawY() > 0) && e.getAction() != MotionEvent.ACTION_MOVE){
            ActionRecorder.getInstance().store(record);
        }
        // Every event, moves included, is fed to the detector, because it needs the whole stream
        // to tell taps from long presses.
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

}
