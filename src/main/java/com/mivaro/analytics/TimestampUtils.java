/*
 * Formats the current time in the default time zone as digits in yyyyMMddHHmmssSSS order, 17
 * characters from year down to millisecond.
 */
package com.mivaro.analytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 时间戳工具类
 */
public final class TimestampUtils {

    /**
     * 获取当前时间 yyyyMMddHHmmssSSS
     */
    public static String currentTimestamp() {
        final SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        return format.format(Long.valueOf(Calendar.getInstance().getTimeInMillis())).toString();
    }
}
