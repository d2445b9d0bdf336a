package com.mivaro.detect.service;

import android.app.Activity;
import android.view.MotionEvent;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

/**
 * Watches the touch events an activity dispatches; each finished tap is logged with the page it
 * happened on.
 */
public class DetectHandler {

    private final String pageName;
    private float downX;
    private float downY;
    private long downTime;

    public DetectHandler(Activity activity) {
        this.pageName = activity.getClass().getName();
    }

    public void invoke(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getRawX();
            downY = event.getRawY();
            downTime = event.getEventTime();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            SuningLog.d("DetectHandler", pageName + " touch (" + downX + "," + downY + ")->("
                    + event.getRawX() + "," + event.getRawY() + ") " + (event.getEventTime() - downTime) + "ms");
        }
    }
}
