// Stand-in for the EZVIZ SDK's log helper (EZVIZ open SDK, not on Maven Central).
package com.videogo.util;

import android.util.Log;

public class LogUtil {
    public static void infoLog(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void errorLog(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
