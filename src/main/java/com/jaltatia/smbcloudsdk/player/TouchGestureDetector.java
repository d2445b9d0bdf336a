/*
 * Turns raw touch events into Down, Move and Up actions for one- or two-finger gestures and passes
 * them to a listener. A gesture's Down is held back until a finger travels at least the system
 * touch slop from where it landed; that Down carries the landing coordinates, and every later move
 * sends a Move with current ones. pointerCount and moved hold the state between events: moves and
 * lifts are ignored when the event's finger count differs from the tracked one, and Up is sent
 * only after a Down. setSendDownImmediately skips the slop wait for single touches.
 */
package com.jaltatia.smbcloudsdk.player;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;

import com.jaltatia.smbcloudsdk.bean.TouchAction;
import com.jaltatia.smbcloudsdk.util.SMBCloudSDKLog;

public class TouchGestureDetector {
    private static final String TAG = "c";

    public interface TouchActionListener {
        void onSingleTouchAction(@NonNull TouchAction action, int x, int y);

        void onMultiTouchAction(@NonNull TouchAction action, int x0, int y0, int x1, int y1);
    }

    private final TouchActionListener listener;
    private final int touchSlop;
    /**
     * Finger count recorded at the last down or pointer-down, compared against each later event.
     */
    private int pointerCount;
    /**
     * True once Down has gone out for the current gesture; it gates Move and Up.
     */
    private boolean moved;
    private final PointF[] startPoints;
    private final PointF[] currentPoints;

    public boolean sendDownImmediately;

    public TouchGestureDetector(Context ctx, TouchActionListener listener) {
        this.listener = listener;
        this.touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        this.pointerCount = 0;
        this.moved = false;
        this.sendDownImmediately = false;
        this.startPoints = new PointF[2];
        this.currentPoints = new PointF[2];
        for (int i = 0; i < 2; i++) {
            this.startPoints[i] = new PointF();
            this.currentPoints[i] = new PointF();
        }
    }

    /**
     * Straight-line distance, so points (0,0) and (3,4) are 5 apart.
     */
    private static double distance(PointF p0, PointF p1) {
        double dx = p0.x - p1.x;
        double dy = p0.y - p1.y;
        return Math.sqrt(dx * dx + dy * dy);
    }

    public void onTouchEvent(MotionEvent event) {
        // Masking strips the pointer index bits, so a second finger's down or up matches its case
        // whichever index it has.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                SMBCloudSDKLog.v(TAG, "ACTION_DOWN, pointerCount = " + event.getPointerCount());
                pointerCount = 1;
                this.startPoints[0].set(event.getX(0), event.getY(0));

                if (sendDownImmediately) {
                    // With moved already true, the first move skips the slop test and goes
                    // straight to Move.
                    moved = true;
                    listener.onSingleTouchAction(TouchAction.Down, (int) startPoints[0].x, (int) startPoints[0].y);
                    SMBCloudSDKLog.v(TAG, "ACTION_DOWN, send immediately");
                    break;
                }

                moved = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                SMBCloudSDKLog.v(TAG, "ACTION_POINTER_DOWN: pointerCount = " + event.getPointerCount());
                // A third finger still updates the count, after which neither branch of the move
                // case matches it.
                pointerCount = event.getPointerCount();
                if (event.getPointerCount() != 2) {
                    break;
                }

                for (int i = 0; i < 2; i++) {
                    this.startPoints[i].set(event.getX(i), event.getY(i));
                }

                moved = false;
                break;
            case MotionEvent.ACTION_UP:
                SMBCloudSDKLog.v(TAG, "ACTION_UP");
                // After a two-finger gesture the count stays 2, because pointer-up does not lower
                // it, so the final one-finger up is dropped.
                if (event.getPointerCount() != pointerCount || pointerCount != 1) {
                    break;
                }

                if (listener == null || !moved) {
                    break;
                }

                listener.onSingleTouchAction(TouchAction.Up, (int) event.getX(0), (int) event.getY(0));
                break;
            case MotionEvent.ACTION_POINTER_UP:
                SMBCloudSDKLog.v(TAG, "ACTION_POINTER_UP");
                // During a pointer-up the lifting finger is still counted, so lifting one of two
                // fingers reports 2 here.
                if (event.getPointerCount() != pointerCount || pointerCount != 2) {
                    break;
                }

                if (listener == null || !moved) {
                    break;
                }

                listener.onMultiTouchAction(TouchAction.Up, (int) event.getX(0), (int) event.getY(0),
                        (int) event.getX(1), (int) event.getY(1));
                break;
            case MotionEvent.ACTION_MOVE:
                SMBCloudSDKLog.v(TAG, "ACTION_MOVE");
                if (event.getPointerCount() != pointerCount || listener == null) {
                    break;
                }

                if (pointerCount == 2) {
                    if (!moved) {
                        boolean b = false;
                        for (int i = 0; i < 2; i++) {
                            this.currentPoints[i].set(event.getX(i), event.getY(i));
                            // Either finger passing the slop is enough to start the gesture.
                            if (distance(this.currentPoints[i], this.startPoints[i]) >= touchSlop) {
                                b = true;
                            }
                        }
                        if (!b) {
                            break;
                        }

                        moved = true;
                        listener.onMultiTouchAction(TouchAction.Down, (int) startPoints[0].x, (int) startPoints[0].y,
                                (int) startPoints[1].x, (int) startPoints[1].y);
                    }

                    listener.onMultiTouchAction(TouchAction.Move, (int) event.getX(0), (int) event.getY(0),
                            (int) event.getX(1), (int) event.getY(1));
                } else if (pointerCount == 1) {
                    if (!moved) {
                        this.currentPoints[0].set(event.getX(0), event.getY(0));
                        // With a slop of 16 px and a start at (100,100), a move to (110,110) is
                        // about 14.1 away and ignored, while (112,112) is about 17 away and sends
                        // Down then Move.
                        if (distance(this.currentPoints[0], this.startPoints[0]) < touchSlop) {
                            break;
                        }

                        moved = true;
                        listener.onSingleTouchAction(TouchAction.Down, (int) startPoints[0].x, (int) startPoints[0].y);
                    }

                    listener.onSingleTouchAction(TouchAction.Move, (int) event.getX(0), (int) event.getY(0));
                }

                break;
        }
    }

    public void setSendDownImmediately(boolean sendDownImmediately) {
        this.sendDownImmediately = sendDownImmediately;
    }
}
