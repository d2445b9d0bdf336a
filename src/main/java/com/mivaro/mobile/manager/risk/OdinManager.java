/*
 * Adds a device session value to the shared network caller as the public cookie
 * `_device_session_id`. `ifOdinNull` runs that on a background thread only when the value is empty
 * and no such thread is already marked as running.
 */
package com.mivaro.mobile.manager.risk;

import android.content.Context;
import android.text.TextUtils;

import com.didiglobal.booster.instrument.ShadowThread;
import com.mivaro.mobile.ebuy.snsdk.net.SuningCaller;

public class OdinManager {
    private static boolean odinRequesting;

    public static String getOdin(Context context) {
        // The same literal is returned whatever context is passed.
        String odin = "d88392aa-0483-48e0-ad5f-5e0c9a09a273";
        return odin;
    }

    public static void addOdin2Cookie(Context context) {
        initOdin(context);
        String odin = getOdin(context);
        // An empty value never reaches the cookie store.
        if (!TextUtils.isEmpty(odin)) {
            SuningCaller.getInstance().addPublicCookie("_device_session_id", odin);
        }
    }

    public static void clearOdin(Context context) {
    }

    public static void initOdin(Context context) {
    }

    public static void ifOdinNull(final Context context) {
        // `odinRequesting` is set before the thread starts, so a second call made while the first
        // is still running does not start another thread.
        if (TextUtils.isEmpty(getOdin(context)) && !odinRequesting) {
            odinRequesting = true;
            ShadowThread.setThreadName(new ShadowThread(new Runnable() {

                @Override
                public void run() {
                    addOdin2Cookie(context);
                    // The flag is cleared only if `addOdin2Cookie` returns normally. An exception
                    // leaves it set and blocks later starts.
                    odinRequesting = false;
                }
            }, "\u200bcom.suning.mobile.manager.risk.OdinManager"), "\u200bcom.suning.mobile.manager.risk.OdinManager").start();
        }
    }
}
