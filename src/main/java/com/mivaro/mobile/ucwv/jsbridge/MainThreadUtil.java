package com.mivaro.mobile.ucwv.jsbridge;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs the bridge's work on the main thread (JavaScript interface calls arrive on another one).
 */
final class MainThreadUtil {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MainThreadUtil() {
    }

    static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
