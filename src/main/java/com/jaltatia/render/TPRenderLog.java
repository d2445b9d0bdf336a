/*
 * Gates log output behind one static flag that setEnableLog sets. e writes to the Android log only
 * while the flag is on. fullD cuts long messages into pieces of at most 1024 characters and passes
 * each piece to d, with marker lines around them.
 */
package com.jaltatia.render;

import android.util.Log;

import kotlin.text.StringsKt;

public class TPRenderLog {

    /**
     * The flag is static, so one setEnableLog call applies to every tag in the process.
     */
    private static boolean enabled;

    public static void setEnableLog(boolean enable) {
        enabled = enable;
    }

    public static void e(String tag, String message) {
        if (enabled) Log.e(tag, message);
    }

    public static void w(String tag, String message) {
        boolean enabled = TPRenderLog.enabled;
    }

    public static void i(String tag, String message) {
        boolean enabled = TPRenderLog.enabled;
    }

    public static void d(String tag, String message) {
        boolean enabled = TPRenderLog.enabled;
    }

    /**
     * A 2500-character message goes out as pieces of 1024, 1024 and 452 characters, between the
     * start and end marker lines.
     */
    public static void fullD(String tag, String message) {
        if (message.length() <= 1024) {
            d(tag, message);
        } else {
            d(tag, "************** start logcat**************");
            StringBuilder sb = new StringBuilder();
            int i = 0;
            char[] charArray = message.toCharArray();
            for (char c : charArray) {
                i++;
                sb.append(c);
                // In this branch the message is longer than 1024 characters, so the count reaches
                // 1024 before it can reach the full length, and a piece is emitted every 1024
                // characters.
                if (i == 1024 || i == charArray.length) {
                    d(tag, sb.toString());
                    StringsKt.clear(sb);
                    i = 0;
                }
            }
            // Emits whatever is left after the last full 1024-character piece.
            if (i != 0) { d(tag, sb.toString()); }
            d(tag, "************** end logcat**************");
        }
    }

    public static void v(String tag, String message) {
        boolean enabled = TPRenderLog.enabled;
    }
}
