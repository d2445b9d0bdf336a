package com.mivaro.mobile.mp.util;

import android.os.SystemClock;

/**
 * Times a loading step (start … end) and logs how long it took.
 */
public class SMPMarker {
    private String step;
    private long startTime;

    public void start(String step) {
        this.step = step;
        startTime = SystemClock.elapsedRealtime();
    }

    public void end() {
        if (step != null) {
            SMPLog.d("SMPMarker", step + " took " + (SystemClock.elapsedRealtime() - startTime) + " ms");
            step = null;
        }
    }
}
