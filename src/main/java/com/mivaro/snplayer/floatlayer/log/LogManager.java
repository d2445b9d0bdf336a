/*
 * Keeps one static registry of loggers keyed by class name. register initializes a logger and adds
 * it only when no logger of that class is present. info and logBanner send a message to every
 * registered logger through dispatch, which calls the method that matches the level. The public
 * enabled flag turns all of this off in one place.
 */
package com.mivaro.snplayer.floatlayer.log;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 统一的日志管理类
 */
public class LogManager {

    public static boolean enabled = true;
    private static HashMap<String, Logger2> loggers;

    static {
        loggers = new HashMap<String, Logger2>();
    }


    /**
     * Keyed by class name, so a second instance of a class already present is neither initialized
     * nor stored. initialize runs before put, so a logger whose initialize throws is never added.
     */
    public static void register(Logger2 logger) {
        String clazz = logger.getClass().getName();
        if (!loggers.containsKey(clazz)) {
            logger.initialize();
            loggers.put(clazz, logger);
        }
    }

    /**
     * Maps an Android log level to the matching Logger2 method; any other level does nothing.
     */
    private static void dispatch(Logger2 logger, int level, String TAG, String content) {
        switch (level) {
            case Log.VERBOSE:
                logger.verbose(TAG, content);
                break;
            case Log.DEBUG:
                logger.debug(TAG, content);
                break;
            case Log.INFO:
                logger.info(TAG, content);
                break;
            case Log.WARN:
                logger.warn(TAG, content);
                break;
            case Log.ERROR:
                logger.error(TAG, content);
                break;

        }
    }

    /**
     * Uses the fixed tag "FloatLayerSDK" and a marker prefix so banner lines stand out among info
     * messages.
     */
    public static void logBanner(String msg) {
        info("FloatLayerSDK", "=========>" + msg);
    }

    public static void info(String TAG, String INFO) {
        if (enabled) {
            logToAll(Log.INFO, TAG, INFO);
        }
    }


    /**
     * Checks enabled again, so it stops as well when called directly. Null entries are skipped,
     * and the HashMap gives no fixed order across loggers.
     */
    private static void logToAll(int level, String tag, String msg) {
        if (enabled) {
            for (Map.Entry<String, Logger2> entry : loggers.entrySet()) {
                Logger2 logger = entry.getValue();
                if (logger != null) {
                    dispatch(logger, level, tag, msg);
                }

            }
        }
    }
}
