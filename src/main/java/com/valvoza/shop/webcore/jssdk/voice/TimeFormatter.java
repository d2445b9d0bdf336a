package com.valvoza.shop.webcore.jssdk.voice;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers for VoiceManager: timestamps kept as strings (millisecond precision), the gap
 * between such a timestamp and now, durations split into hours/minutes/seconds, and file names.
 */
public class TimeFormatter {
    private static final String TIME_PATTERN = "yyyyMMddHHmmssSSS";
    private static final String FILE_PATTERN = "yyyyMMdd_HHmmss_SSS";

    /** Hours, minutes and seconds of a duration. */
    public long hours;
    public long minutes;
    public long seconds;
    /** For {@link #elapsedSince}: the current time and the gap since the given time, in ms. */
    public long currentMillis;
    public long deltaMillis;

    private TimeFormatter() {
    }

    /** Formats an epoch time in milliseconds as a timestamp string. */
    public static String formatTime(long millis) {
        return new SimpleDateFormat(TIME_PATTERN, Locale.US).format(new Date(millis));
    }

    private static long parseTime(String time) {
        if (time == null || time.isEmpty()) {
            return -1;
        }
        try {
            Date date = new SimpleDateFormat(TIME_PATTERN, Locale.US).parse(time);
            return date == null ? -1 : date.getTime();
        } catch (ParseException e) {
            return -1;
        }
    }

    /**
     * Gap between a timestamp made by {@link #formatTime} and now. An unreadable timestamp or one
     * in the future gives a gap of 0.
     */
    public static TimeFormatter elapsedSince(String time) {
        TimeFormatter tf = new TimeFormatter();
        tf.currentMillis = System.currentTimeMillis();
        long start = parseTime(time);
        tf.deltaMillis = start < 0 ? 0 : Math.max(0, tf.currentMillis - start);
        return fill(tf, tf.deltaMillis / 1000);
    }

    /** Splits a duration given in milliseconds. */
    public static TimeFormatter fromDuration(long millis) {
        return fill(new TimeFormatter(), Math.max(0, millis) / 1000);
    }

    /** Splits a duration given in seconds. */
    public static TimeFormatter fromDuration(int seconds) {
        return fill(new TimeFormatter(), Math.max(0, seconds));
    }

    private static TimeFormatter fill(TimeFormatter tf, long totalSeconds) {
        tf.hours = totalSeconds / 3600;
        tf.minutes = (totalSeconds % 3600) / 60;
        tf.seconds = totalSeconds % 60;
        return tf;
    }

    /** A file name (without extension) made of the current time. */
    public static String newFileName() {
        return new SimpleDateFormat(FILE_PATTERN, Locale.US).format(new Date());
    }
}
