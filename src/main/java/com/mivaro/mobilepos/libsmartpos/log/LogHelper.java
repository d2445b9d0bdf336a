/*
 * Routes log messages to two optional sinks: Logger console output and a cloud upload through
 * CloudyHelper. init must run first, because it sets both switches and registers the console
 * adapter; until then both flags are false, so log prints and uploads nothing. The e, i, d and w
 * shortcuts take a tag from a class's or object's simple name and pass everything to log. log
 * picks the level, prints to the console when debug is on, and builds a labelled message for the
 * cloud when that is on. object and json only print to the console.
 */
package com.mivaro.mobilepos.libsmartpos.log;

import android.app.Application;

import androidx.annotation.NonNull;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.mivaro.mobilepos.libsmartpos.cloudy.CloudyHelper;
import com.mivaro.mobilepos.libsmartpos.utils.ClassUtil;
import com.mivaro.mobilepos.libsmartpos.utils.EnvUtil;
import com.mivaro.mobilepos.libsmartpos.utils.StringUtil;

public class LogHelper {

    /**
     * Levels passed to log; any other value is treated as DEBUG by the switch's default branch.
     */
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARNING = 3;
    public static final int ERROR = 4;

    /**
     * Both switches are set only by init and stay false until then; cloud upload does not depend
     * on the debug switch.
     */
    private static boolean cloudyEnabled;
    private static boolean debugEnabled;

    public static void init(Application application, boolean debugEnabled, boolean cloudyEnabled) {
        LogHelper.debugEnabled = debugEnabled;
        LogHelper.cloudyEnabled = cloudyEnabled;
        // Console lines show the thread and three stack frames with one frame skipped, under a tag
        // derived from the application's package name.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(3)
                .methodOffset(1)
                .tag(ClassUtil.getSimpleName(application.getPackageName()))
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    /**
     * 错误级别的日志信息
     */
    public static void e(Class clazz, String message, String msgId) {
        log(ERROR, clazz.getSimpleName(), message, msgId);
    }

    /**
     * 错误级别的日志信息
     */
    public static void e(Object object, String message, String msgId) {
        log(ERROR, object.getClass().getSimpleName(), message, msgId);
    }

    /**
     * 信息级别的日志信息
     */
    public static void i(Class clazz, String message, String msgId) {
        log(INFO, clazz.getSimpleName(), message, msgId);
    }

    /**
     * 信息级别的日志信息
     */
    public static void i(Object object, String message, String msgId) {
        log(INFO, object.getClass().getSimpleName(), message, msgId);
    }

    /**
     * 调试级别的日志信息
     */
    public static void d(Class clazz, String message, String msgId) {
        log(DEBUG, clazz.getSimpleName(), message, msgId);
    }

    /**
     * 调试级别的日志信息
     */
    public static void d(Object object, String message, String msgId) {
        log(DEBUG, object.getClass().getSimpleName(), message, msgId);
    }

    /**
     * 警告级别的日志信息
     */
    public static void w(Class clazz, String message, String msgId) {
        log(WARNING, clazz.getSimpleName(), message, msgId);
    }

    /**
     * 警告级别的日志信息
     */
    public static void w(Object object, String message, String msgId) {
        log(WARNING, object.getClass().getSimpleName(), message, msgId);
    }

    /**
     * 记录日志（可上报到云端）
     */
    public static void log(int logLevel, String tag, String message, String msgId) {
        // A null, empty or blank message is dropped before either sink sees it.
        if (StringUtil.isEmptyWithBlank(message)) {
            return;
        }
        try {
            StringBuilder logMessage = new StringBuilder();
            switch (logLevel) {
                case ERROR:
                    if (debugEnabled) {
                        Logger.t(tag).e(message);
                    }
                    // The cloud text is the message behind a bracketed level label, so ERROR with
                    // message "x" gives "[错误]x".
                    logMessage.append("[").append("错误").append("]").append(message);
                    break;
                case INFO:
                    if (debugEnabled) {
                        Logger.t(tag).i(message);
                    }
                    logMessage.append("[").append("信息").append("]").append(message);
                    break;
                case WARNING:
                    if (debugEnabled) {
                        Logger.t(tag).w(message);
                    }
                    logMessage.append("[").append("警告").append("]").append(message);
                    break;
                case DEBUG:
                default:
                    if (debugEnabled) {
                        Logger.t(tag).d(message);
                    }
                    logMessage.append("[").append("调试").append("]").append(message);
            }
            if (cloudyEnabled) {
                // The cloud key joins environment name, message id and tag: env "dev", msgId
                // "1001" and tag "Foo" give "[dev]1001/Foo".
                CloudyHelper.setCloudyMessage("[" + EnvUtil.getCurrentEnvName() + "]" + msgId + "/" + tag, logMessage.toString());
            }
        } catch (Exception e) {
            // Any exception raised inside log is printed and swallowed rather than passed to the
            // caller.
            e.printStackTrace();
        }
    }

    /**
     * 记录对象日志
     */
    public static void object(@NonNull Object object) {
        // object and json print only when debug is on and never reach the cloud.
        if (debugEnabled) {
            Logger.d(object);
        }
    }

    /**
     * 记录json格式日志
     */
    public static void json(String json) {
        if (debugEnabled) {
            Logger.json(json);
        }
    }
}
