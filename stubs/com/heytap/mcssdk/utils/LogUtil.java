// Stand-in for the OPPO/HeyTap push SDK's log helper (heytap mcssdk, not on Maven Central).
package com.heytap.mcssdk.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "mcssdk";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(String.valueOf(tag), String.valueOf(msg));
    }
}
