/*
 * Static, switchable debug logging that tags each message with the calling class and method, found
 * from the stack trace; nothing reaches the error log until setLocalLogSwitch(LOG_SWITCH_OPEN) is
 * called.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.cloudStorage.manager.utils;

import android.util.Log;

public class LogUtils {
    public static final int LOG_SWITCH_OFF = 0;
    public static final int LOG_SWITCH_OPEN = 1;
    /**
     * Being a static int it starts at 0, which equals LOG_SWITCH_OFF.
     */
    private static int localLogSwitch;

    private static boolean isLocalLogOpen() {
        return localLogSwitch == LOG_SWITCH_OPEN;
    }

    public static void logE(String tag) {
        if (isLocalLogOpen()) {
            // Frame 0 is this method, where the Exception is created, so frame 1 is the caller.
            String className = new Exception().getStackTrace()[1].getClassName();
            String methodName = new Exception().getStackTrace()[1].getMethodName();
            if (className.contains(".")) {
                // Keeps only the simple name, e.g. com.example.Foo becomes Foo.
                className = className.substring(className.lastIndexOf(".") + 1);
            }
            Log.e("lsy-CYDL" + "," + className, "method is " + methodName + " >>> " + tag);
        }
    }

    public static void logI(String tag) {
        if (isLocalLogOpen()) {
            String className = new Exception().getStackTrace()[1].getClassName();
            String methodName = new Exception().getStackTrace()[1].getMethodName();
            if (className.contains(".")) {
                className = className.substring(className.lastIndexOf(".") + 1);
            }
            String text = "lsy-CYDL" + ", class is " + className;
            tag = "method is " + methodName + " >>> " + tag;
        }
    }

    /**
     * Only LOG_SWITCH_OPEN (1) enables logging; any other value turns it off.
     */
    public static void setLocalLogSwitch(int logSwitch) {
        LogUtils.localLogSwitch = logSwitch;
    }

    public static void logE(String tag, String className) {
        if (isLocalLogOpen()) {
            // Here the caller supplies the class name, so only the method name is read from the
            // stack.
            String methodName = new Exception().getStackTrace()[1].getMethodName();
            Log.e("lsy-CYDL" + "," + className, "method is " + methodName + " >>> " + tag);
        }
    }

    public static void logI(String tag, String className) {
        if (isLocalLogOpen()) {
            String methodName = new Exception().getStackTrace()[1].getMethodName();
            String text = "lsy-CYDL" + "," + className;
            tag = "method is " + methodName + " >>> " + tag;
        }
    }

}
