package com.mivaro.hpscore.utils;

import android.util.Log;

public class SNLog {

    private static String TAG = "HPS";

    /**
     * 是否展示详细的log
     * <p>
     * 比如，属于第几行
     */
    public static boolean openDetailLog = true;

    /**
     * Every method below returns at once while this is false, so nothing is logged until it is
     * set.
     */
    public static boolean isDebug=false;

    /**
     * add prefix
     *
     * @param msg 消息
     * @return msg
     */
    private static String addPrefix(String msg) {
        // With TAG "HPS", "hello" becomes "[HPS]hello".
        return "[" + TAG + "]" + msg;
    }


    public static void d(String msg) {
        d(TAG, msg);
    }


    public static void e(Exception e) {
        // The message passed on may be null when the exception has none.
        e(TAG, e.getMessage(), e);
    }


    public static void i(String msg) {
        i(TAG, msg);
    }


    public static void v(String msg) {
        v(TAG, msg);
    }


    public static void w(String msg) {
        w(TAG, msg);
    }


    public static void d(String tag, String msg) {
        if (!isDebug) {
            return;
        }
        addPrefix(msg);
    }


    public static void e(String msg) {
        e(TAG, msg);
    }


    public static void i(String tag, String msg) {
        if (!isDebug) {
            return;
        }
        addPrefix(msg);
    }


    public static void v(String tag, String msg) {
        if (!isDebug) {
            return;
        }
        addPrefix(msg);
    }


    public static void w(String tag, String msg) {
        if (!isDebug) {
            return;
        }
        addPrefix(msg);
    }

    /**
     * Send an error message.
     * You can send an
     * {@link Exception} or {@link Error}
     *
     * @param tag message content
     * @param e   Exception error
     */
    public static void e(String tag, Exception e) {
        // The tag argument is used as the message, and the fixed TAG is used as the log tag.
        e(TAG, tag, e);
    }

    public static void d(String tag, String msg, Throwable tr) {
        if (!isDebug) {
            return;
        }
        addPrefix(msg);
    }

    /**
     * Send an error message. You can send an {@link Exception} or {@link Error}
     *
     * @param tag message tag
     * @param msg message content
     */
    public static void e(String tag, String msg) {
        if (!isDebug) {
            return;
        }
        Log.e(tag, addPrefix(msg));
    }

    public static void i(String tag, String msg, Throwable tr) {
        if (!isDebug) {
            return;
        }
        addPrefix(msg);
    }

    public static void v(String tag, String msg, Throwable tr) {
        if (!isDebug) {
            return;
        }
        addPrefix(msg);
    }

    public static void w(String tag, String msg, Throwable tr) {
        if (!isDebug) {
            return;
        }
        if (openDetailLog) {
            Throwable tx = new Throwable();
            tx.fillInStackTrace();
            StackTraceElement[] stes = tx.getStackTrace();
            String simpleName = stes[1].getClassName();
            String line = stes[1].getLineNumber() + " >> line ";
        }
        addPrefix(msg);
    }

    /**
     * Send an error message. You can send an {@link Exception} or an
     * {@link Error}
     *
     * @param tag message tag
     * @param msg message content
     * @param e   exception
     */
    public static void e(String tag, String msg, Throwable e) {
        if (!isDebug) {
            return;
        }
        // The fresh Throwable records the current stack: index 0 is this method and index 1 its
        // direct caller. Through e(Exception) or e(String, Exception), that caller is SNLog
        // itself.
        Throwable tx = new Throwable();
        tx.fillInStackTrace();
        StackTraceElement[] stes = tx.getStackTrace();
        String simpleName = stes[1].getClassName();
        String line = stes[1].getLineNumber() + " >> line ";
        // Logs the caller's fully qualified class name as the tag, with text such as "42 >> line
        // ".
        Log.e(simpleName, line);

        Log.e(tag, addPrefix(msg), e);
    }
}
