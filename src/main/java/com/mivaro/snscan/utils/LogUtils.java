/*
 * Static logging helpers that prefix each tag with a fixed app name. Every call is gated on a
 * per-level flag and on all arguments being non-null. The five level flags start as copies of
 * DEBUG and change together only through setDEBUG. Only the e overloads call android.util.Log.
 */
package com.mivaro.snscan.utils;

import android.util.Log;

public class LogUtils {
    /**
     * Prepended to every tag, so a tag Foo becomes ScanQR-Foo.
     */
    private static final String APPNAME = "ScanQR-";
    public static boolean DEBUG = false;
    /**
     * These flags are copied from DEBUG once at class load, so they start false; assigning DEBUG
     * directly afterwards leaves them unchanged.
     */
    private static boolean LOGD_ON = DEBUG;
    private static boolean LOGE_ON = DEBUG;
    private static boolean LOGI_ON = DEBUG;
    private static boolean LOGV_ON = DEBUG;
    private static boolean LOGW_ON = DEBUG;
    public static void d(Class<?> clazz, String msg) {
        if (LOGD_ON && clazz != null && msg != null) {
            String str = APPNAME + clazz.getSimpleName();
        }
    }
    public static void d(String tag, String msg, Throwable tr) {
        if (LOGD_ON && tag != null && msg != null && tr != null) {
            String str = APPNAME + tag;
        }
    }
    public static void debug(String tag, String msg) {
        boolean enabled = LOGD_ON;
    }
    /**
     * Nothing is logged unless the error flag is on and all three arguments are non-null; a null
     * throwable drops the message instead of falling back to the two-argument form.
     */
    public static void e(Class<?> clazz, String msg, Throwable tr) {
        if (LOGE_ON && clazz != null && msg != null && tr != null) {
            // Uses the simple class name, so a nested class Foo.Bar gives the tag ScanQR-Bar.
            Log.e(APPNAME + clazz.getSimpleName(), msg, tr);
        }
    }
    public static void e(String tag, String msg) {
        if (LOGE_ON && tag != null && msg != null) {
            Log.e(APPNAME + tag, msg);
        }
    }
    public static void e(Class<?> clazz, String msg) {
        if (LOGE_ON && clazz != null && msg != null) {
            Log.e(APPNAME + clazz.getSimpleName(), msg);
        }
    }
    public static void e(String tag, String msg, Throwable tr) {
        if (LOGE_ON && tag != null && msg != null && tr != null) {
            Log.e(APPNAME + tag, msg, tr);
        }
    }
    /**
     * Reports DEBUG itself, which can disagree with the level flags if DEBUG was assigned without
     * setDEBUG.
     */
    public static boolean getDEBUG() {
        return DEBUG;
    }
    public static void i(Class<?> clazz, String msg) {
        if (LOGI_ON && clazz != null && msg != null) {
            String tag = APPNAME + clazz.getSimpleName();
        }
    }
    public static void i(String tag, String msg) {
        if (LOGI_ON && tag != null && msg != null) {
            String str = APPNAME + tag;
        }
    }
    /**
     * enabled & true equals enabled, so all five levels switch on or off together.
     */
    public static void setDEBUG(boolean enabled) {
        // DEBUG is updated too, so getDEBUG matches the flags.
        DEBUG = enabled;
        LOGD_ON = enabled & true;
        LOGE_ON = enabled & true;
        LOGI_ON = enabled & true;
        LOGV_ON = enabled & true;
        LOGW_ON = enabled & true;
    }
    public static void v(Class<?> clazz, String msg) {
        if (LOGV_ON && clazz != null && msg != null) {
            String tag = APPNAME + clazz.getSimpleName();
        }
    }
    public static void v(String tag, String msg) {
        if (LOGV_ON && tag != null && msg != null) {
            String str = APPNAME + tag;
        }
    }
    public static void w(Class<?> clazz, String msg) {
        if (LOGW_ON && clazz != null && msg != null) {
            String tag = APPNAME + clazz.getSimpleName();
        }
    }
    public static void w(Class<?> clazz, String msg, Throwable tr) {
        if (LOGW_ON && clazz != null && msg != null && tr != null) {
            String tag = APPNAME + clazz.getSimpleName();
        }
    }
    public static void d(String tag, String msg) {
        if (LOGD_ON && tag != null && msg != null) {
            String str = APPNAME + tag;
        }
    }
    public static void w(String tag, String msg) {
        if (LOGW_ON && tag != null && msg != null) {
            String str = APPNAME + tag;
        }
    }
    public static void w(String tag, String msg, Throwable tr) {
        if (LOGW_ON && tag != null && msg != null && tr != null) {
            String str = APPNAME + tag;
        }
    }
}
