/*
 * On API 23 and above, adds an idle handler to the main looper's queue that calls
 * startChromiumEngine once the main thread goes idle; returning false removes the handler after
 * that single run.
 */
package com.mivaro.mobile.lsy.base.webview.customview;

import android.app.Application;
import android.os.Build;
import android.os.SystemClock;

public class ShadowWebView {

    public static void preloadWebView(Application application){
        try {
            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.M) {
                application.getMainLooper().getQueue().addIdleHandler(() -> {
                    startChromiumEngine();
                    return false;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static void startChromiumEngine() {
        SystemClock.uptimeMillis();
    }

}
