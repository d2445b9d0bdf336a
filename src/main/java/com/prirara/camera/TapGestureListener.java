/*
 * Turns single taps into integer pixel coordinates for an OnTapListener.
 */
package com.prirara.camera;

import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    private OnTapListener tapListener;

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    TapGestureListener(OnTapListener listener) {
        tapListener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Taps are forwarded only above API 14, with coordinates truncated to int; otherwise, or
        // with no listener, the tap is reported as not consumed.
        if (Build.VERSION.SDK_INT > 14) {
            int i = (int)e.getX();
            int j = (int)e.getY();
            if (null != tapListener) {
                return tapListener.onListen(i, j);
            }
            return false;
        }
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float v1, float v2) {
        return true;
    }
}
