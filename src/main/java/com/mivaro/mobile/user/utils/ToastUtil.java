/*
 * Shows at most one toast at a time. Each request cancels the toast held in the static field,
 * creates a new one and shows it. Every overload funnels into the four-argument showMessage:
 * resource ids are resolved to text through ResUtil first, and the shorter overloads default to a
 * short duration and a centred position.
 */
package com.mivaro.mobile.user.utils;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.mivaro.mobile.paysdk.kernel.utils.ResUtil;

/**
 * Description : Toast Util
 */
public class ToastUtil {
    /**
     * Holds the most recent toast so the next request can cancel it before replacing it.
     */
    private static volatile Toast toast;
    private static Object lock = new Object();

    private static void showToast() {
        synchronized (lock) {
            // Only the show call is inside the lock; the cancel and replace steps in displayToast
            // are not.
            toast.show();
        }
    }

    /**
     * Toast显示
     *
     */
    private static void displayToast(Context context, String msg, int duration, boolean essentialPosition) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(context, msg, duration);
        if (essentialPosition) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        showToast();
    }

    /**
     * 显示Toast showMessage1
     */
    public static void showMessage(Context context, int stringId) {
        showMessage(context, stringId, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, int stringId, int duration) {
        showMessage(context, ResUtil.getString(stringId), duration);
    }

    /**
     * 显示Toast showMessage2
     */
    public static void showMessage(Context context, String msg) {
        showMessage(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String msg, int duration) {
        showMessage(context, msg, duration, true);
    }

    public static void showMessage(Context context, String msg, int duration, boolean essentialPosition) {
        // Toast needs a Looper on the calling thread. If the thread has none, one is prepared
        // here, and Looper.loop() then blocks this thread and processes its messages, so the call
        // does not return on such a thread.
        if (Looper.myLooper() == null) {
            Looper.prepare();
            displayToast(context, msg, duration, essentialPosition);
            Looper.loop();
        } else {
            displayToast(context, msg, duration, essentialPosition);
        }
    }
}
