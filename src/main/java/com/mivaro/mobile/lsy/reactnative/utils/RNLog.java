package com.mivaro.mobile.lsy.reactnative.utils;

import android.util.Log;

/**
 * 日志
 */
public class RNLog {
    /**
     * Every message uses this tag. setTag changes it for all later calls.
     */
    private static String tag = "RN_LOG";
    /**
     * Nothing is logged until setLogger installs a logger, and every method checks for null first.
     */
    private static OnLogger logger;

    private RNLog() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Send a {@link Log#VERBOSE} log message
     *
     * @param msg The message you would like logged
     */
    public static void v(String msg) {
        if (logger != null) {
            logger.v(tag, msg);
        }
    }

    /**
     * Send a {@link Log#DEBUG} log message
     *
     * @param msg The message you would like logged
     */
    public static void d(String msg) {
        if (logger != null) {
            logger.d(tag, msg);
        }
    }

    /**
     * Send an {@link Log#INFO} log message
     *
     * @param msg The message you would like logged
     */
    public static void i(String msg) {
        if (logger != null) {
            logger.i(tag, msg);
        }
    }

    /**
     * Send a {@link Log#WARN} log message
     *
     * @param msg The message you would like logged
     */
    public static void w(String msg) {
        if (logger != null) {
            logger.w(tag, msg);
        }
    }

    /**
     * Send an {@link Log#ERROR} log message
     *
     * @param msg The message you would like logged
     */
    public static void e(String msg) {
        if (logger != null) {
            logger.e(tag, msg);
        }
    }

    /**
     * Error with the throwable's stack trace
     *
     * @param tr throwable
     */
    public static void e(Throwable tr) {
        if (logger != null) {
            logger.e(tag, tr);
        }
    }

    /**
     * e(msg, stackTrace)
     *
     * @param msg event
     * @param tr  throwable
     */
    public static void e(String msg, Throwable tr) {
        if (logger != null) {
            logger.e(tag, msg, tr);
        }
    }

    /**
     * Builds one line per stack frame, joined with newlines. The throwable's message and cause are
     * not included.
     */
    private static String trace(Throwable tr) {
        StackTraceElement[] stackTrace = tr.getStackTrace();
        StringBuilder builder = new StringBuilder();
        for (StackTraceElement element : stackTrace) {
            builder.append(element.toString());
            builder.append('\n');
        }
        return builder.toString();
    }

    public static void setTag(String tag) {
        RNLog.tag = tag;
    }

    /**
     * Passing null turns all logging off again.
     */
    public static void setLogger(OnLogger logger) {
        RNLog.logger = logger;
    }

    /**
     * Default logger. Verbose, debug, info and warn calls are dropped, and only error calls reach
     * Logcat.
     */
    public static class AndroidLog implements OnLogger {
        @Override
        public void v(String tag, String msg) {
        }

        @Override
        public void d(String tag, String msg) {
        }

        @Override
        public void i(String tag, String msg) {
        }

        @Override
        public void w(String tag, String msg) {
        }

        @Override
        public void e(String tag, String msg, Throwable tr) {
            Log.e(tag, msg, tr);
        }

        @Override
        public void e(String tag, String msg) {
            Log.e(tag, msg);
        }

        @Override
        public void e(String tag, Throwable tr) {
            // android.util.Log has no tag-and-throwable overload, so the stack frames are logged
            // as the message text.
            Log.e(tag, trace(tr));
        }
    }

    /**
     * Contract a host implements to route RN logs. The tag it receives is RNLog's current tag.
     */
    public interface OnLogger {
        void v(String tag, String msg);

        void d(String tag, String msg);

        void i(String tag, String msg);

        void w(String tag, String msg);

        void e(String tag, String msg, Throwable tr);

        void e(String tag, String msg);

        void e(String tag, Throwable tr);
    }
}
