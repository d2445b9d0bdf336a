// Stand-in for the EZVIZ stream library's log helper (EZVIZ open SDK, not on Maven Central).
package com.ezviz.stream;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
