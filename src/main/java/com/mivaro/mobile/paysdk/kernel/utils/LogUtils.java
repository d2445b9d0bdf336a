/*
 * Logging helpers gated on KernelConfig.isDebug(): every method that writes output checks it
 * first, and when it returns false nothing reaches logcat or a file. Tags are built by adding the
 * "EPA_" prefix and trimming to MAX_LOG_TAG_LENGTH. The error overload with a tag and message
 * splits long messages into 3072-character chunks before handing them to android.util.Log.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import android.util.Log;

import com.mivaro.mobile.paysdk.kernel.config.KernelConfig;

public final class LogUtils {
    /**
     * Upper bound on the length of a built tag, prefix included.
     */
    private static final int MAX_LOG_TAG_LENGTH = 23;
    private static final String LOG_PREFIX = "EPA_";
    private static final int LOG_PREFIX_LENGTH = LOG_PREFIX.length();

    public static String makeLogTag(Class<?> cls) {
        return makeLogTag(cls.getSimpleName());
    }

    /**
     * Keeps only the top stack frame and changes the throwable that was passed in. A throwable
     * with an empty stack trace makes the [0] access throw.
     */
    private static Throwable filterThrowable(final Throwable e) {
        e.setStackTrace(new StackTraceElement[]{e.getStackTrace()[0]});
        return e;
    }

    /**
     * A String argument is returned as-is, as if it were already a name. Any other object gives
     * its class name after the last dot, for example java.util.ArrayList gives ArrayList. Null
     * gives null.
     */
    private static String getPureClassName(final Object clz) {
        if (null == clz) {
            return null;
        }

        String name = clz.getClass().getName();
        if ("java.lang.String".equals(name)) {
            name = clz.toString();
        } else {
            int index = name.lastIndexOf(".");
            if (index > 0) {
                name = name.substring(index + 1);
            }
        }
        return name;
    }

    public static void logException(Throwable e) {
        if (KernelConfig.isDebug()) {
            // Tag and message are both empty, so only the throwable's text and stack trace show.
            Log.e("", "", e);
        }
    }

    public static void jw(Object object, Throwable e) {
        if (KernelConfig.isDebug()) {
            getPureClassName(object);
            filterThrowable(e);
        }
    }

    public static void logToFile(String msgType, String msg) {
        if (KernelConfig.isDebug()) {
            FileUtil.writeStringToFile(msgType, msg);
        }
    }

    /**
     * The prefix leaves 19 characters for str, and a longer str keeps only its first 18. For
     * example, a 25-character name becomes "EPA_" plus 18 characters, 22 in total. Shorter names
     * are prefixed unchanged.
     */
    public static String makeLogTag(String str) {
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH) {
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX_LENGTH - 1);
        }

        return LOG_PREFIX + str;
    }

    public static void d(String message) {
        d(LOG_PREFIX, message);
    }

    public static void e(Class<?> cls, Throwable e) {
        if (KernelConfig.isDebug()) {
            // The tag comes from the class's simple name through makeLogTag.
            Log.e(makeLogTag(cls), "", e);
        }
    }

    public static void e(String message) {
        e(LOG_PREFIX, message);
    }

    public static void i(String message) {
        i(LOG_PREFIX, message);
    }

    public static void w(String message) {
        if (KernelConfig.isDebug()) {
        }

    }

    public static void d(String msgType, String message) {

        if (KernelConfig.isDebug()) {
            int msgLength = message.length();
            int showLogLength = 3072;
            if (msgLength > showLogLength) {
                do {
                    String showLog = message.substring(0, showLogLength);
                    message = message.replace(showLog, "");
                } while (message.length() > showLogLength);
            }
        }

    }

    public static void e(String msgType, String message) {

        if (KernelConfig.isDebug()) {
            // Logs the message in 3072-character pieces, in order. A 7000-character message gives
            // lines of 3072, 3072 and 856 characters; a message of exactly 3072 goes out in one
            // call.
            int msgLength = message.length();
            int showLogLength = 3072;
            if (msgLength <= showLogLength) {
                Log.e(msgType, message);
            } else {
                while (message.length() > showLogLength) {
                    String showLog = message.substring(0, showLogLength);
                    message = message.substring(showLogLength);
                    Log.e(msgType, showLog);
                }
                Log.e(msgType, message);
            }
        }
    }

    public static void e(Throwable e) {
        if (KernelConfig.isDebug()) {
            Log.e(LOG_PREFIX, "", e);
        }
    }

    public static void i(String msgType, String message) {

        if (KernelConfig.isDebug()) {
            int msgLength = message.length();
            int showLogLength = 3072;
            if (msgLength > showLogLength) {
                do {
                    String showLog = message.substring(0, showLogLength);
                    message = message.replace(showLog, "");
                } while (message.length() > showLogLength);
            }
        }

    }

    public static void e(String msgType, String message, Throwable e) {
        if (KernelConfig.isDebug()) {
            // Passes straight to Log.e; unlike the two-argument overload, the message is not
            // chunked.
            Log.e(msgType, message, e);
        }
    }

    public static void d(String msgType, String message, Throwable e) {
        if (KernelConfig.isDebug()) {
        }
    }

}
