package com.mivaro.player.commonlib.log;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/** Log of the live player components: each line goes to every added logger under one tag. */
public class SnSLogger {
    private static final String TAG = "SNPlayer";
    private static final List<ILogger> LOGGERS = new CopyOnWriteArrayList<>();

    public static void addLogger(ILogger logger) {
        if (logger != null && !LOGGERS.contains(logger)) {
            logger.open();
            LOGGERS.add(logger);
        }
    }

    public static void i(String msg) {
        for (ILogger logger : LOGGERS) {
            logger.i(TAG, msg);
        }
    }

    public static void e(String msg) {
        for (ILogger logger : LOGGERS) {
            logger.e(TAG, msg);
        }
    }

    /** The format filled with the args; the bare format when there are none or it does not match. */
    public static String buildMessage(String format, Object... args) {
        if (format == null) {
            return "";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            return String.format(Locale.US, format, args);
        } catch (Exception e) {
            return format;
        }
    }
}
