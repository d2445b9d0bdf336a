/*
 * Gates log output on a single static flag that starts false and changes only through
 * setEnableLog, so it is shared by every caller in the process. e passes messages to Log.e only
 * while the flag is set. fullD splits long messages into 1024-character pieces and hands each
 * piece to d.
 */
package com.jaltatia.smbcloudsdk.util;

import android.util.Log;

import kotlin.text.StringsKt;

public class SMBCloudSDKLog {
    private static boolean loggingEnabled = false;


    public static void d(String tag, String msg) {
        if (loggingEnabled) {
            // debug output is disabled
        }
    }

    public static void e(String tag, String msg) {
        if (loggingEnabled) {
            Log.e(tag, msg);
        }
    }

    /**
     * Messages longer than 1024 characters are sent as a start marker, then consecutive
     * 1024-character chunks, then an end marker; shorter ones go straight to d. Example: 2500
     * characters give chunks of 1024, 1024 and 452, the last flushed after the loop.
     */
    public static void fullD(String tag, String msg) {
        if (msg.length() > 1024) {
            d(tag, "************** start logcat**************");
            StringBuilder strBuilder = new StringBuilder();
            int index = 0;
            char[] chars = msg.toCharArray();
            for (char c : chars) {
                index++;
                strBuilder.append(c);
                if (index == 1024 || index == chars.length) {
                    d(tag, strBuilder.toString());
                    // Empties the builder so the next chunk starts fresh.
                    StringsKt.clear(strBuilder);
                    index = 0;
                }
            }
            if (index != 0) {
                d(tag, strBuilder.toString());
            }
            msg = "************** end logcat**************";
        }
        d(tag, msg);
    }

    public static void setEnableLog(boolean enableLog) {
        loggingEnabled = enableLog;
    }


    public static void v(String tag, String msg) {
        if (loggingEnabled) {
            // verbose output is disabled
        }
    }

    public static void w(String tag, String msg) {
        if (loggingEnabled) {
            // warning output is disabled
        }
    }
}
