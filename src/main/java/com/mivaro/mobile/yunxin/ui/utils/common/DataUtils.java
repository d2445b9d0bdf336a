package com.mivaro.mobile.yunxin.ui.utils.common;

import android.content.Context;
import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.yunxin.ui.config.YunxinChatConfig;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time helpers of the chat: the clock corrected by the server offset, message time display and
 * the age checks of messages.
 */
public class DataUtils {

    private static final String TAG = "DataUtils";
    private static final String FORMAT_FULL = "yyyy-MM-dd HH:mm:ss";
    private static final String FORMAT_BODY = "yyyy-MM-dd HH:mm:ss SSS";
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    /** Gap after which a message shows its time again. */
    private static final long SHOW_TIME_GAP = 5 * MINUTE;

    private DataUtils() {
    }

    /** The current time corrected by the offset to the server clock. */
    public static long getStepMessageTime() {
        return System.currentTimeMillis() + YunxinChatConfig.yxTimeStep;
    }

    /** The given timeout plus five seconds. */
    public static long delay5SecLater(long timeMs) {
        return timeMs + 5 * 1000L;
    }

    /** Parses time with pattern; 0 when it is empty or does not parse. */
    public static long getDate(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        try {
            Date date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
            return date == null ? 0 : date.getTime();
        } catch (ParseException e) {
            SuningLog.w(TAG, "_fun#getDate:" + e);
            return 0;
        }
    }

    /** The time as "yyyy-MM-dd HH:mm:ss". */
    public static String getDate(long time) {
        return new SimpleDateFormat(FORMAT_FULL, Locale.CHINA).format(new Date(time));
    }

    /** The time as written in message bodies, "yyyy-MM-dd HH:mm:ss SSS". */
    public static String getMessageBodyDate(long time) {
        return new SimpleDateFormat(FORMAT_BODY, Locale.CHINA).format(new Date(time));
    }

    /**
     * The time of a message head: milliseconds, or a date in the body or full format; the
     * corrected current time when it is missing.
     */
    public static long getMessageTime(String date) {
        long time = parseTimeToLong(date);
        return time > 0 ? time : getStepMessageTime();
    }

    /** Milliseconds given as digits, or a date in the body or full format; 0 otherwise. */
    public static long parseTimeToLong(String time) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String value = time.trim();
        if (TextUtils.isDigitsOnly(value)) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        long parsed = getDate(value, FORMAT_BODY);
        return parsed > 0 ? parsed : getDate(value, FORMAT_FULL);
    }

    /** Display of a message time, the day alone for earlier days. */
    public static String getMsgShowDate(long time) {
        return getMsgShowDate(time, false);
    }

    /**
     * "HH:mm" today, "昨天" yesterday, "MM-dd" this year and "yyyy-MM-dd" before; withTime adds
     * " HH:mm" to the earlier days.
     */
    public static String getMsgShowDate(long time, boolean withTime) {
        if (time <= 0) {
            return "";
        }
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(getStepMessageTime());
        Calendar msg = Calendar.getInstance();
        msg.setTimeInMillis(time);
        String hourMinute = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
        String day;
        if (isSameDay(now.getTimeInMillis(), time)) {
            return hourMinute;
        }
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (isSameDay(yesterday.getTimeInMillis(), time)) {
            day = "昨天";
        } else if (now.get(Calendar.YEAR) == msg.get(Calendar.YEAR)) {
            day = new SimpleDateFormat("MM-dd", Locale.CHINA).format(new Date(time));
        } else {
            day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
        }
        return withTime ? day + " " + hourMinute : day;
    }

    /** Whether a message at time shows its time after a message at lastTime. */
    public static boolean msgTimeIsShow(long time, long lastTime) {
        return Math.abs(time - lastTime) > SHOW_TIME_GAP;
    }

    public static boolean isSameDay(long time1, long time2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(time1);
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(time2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(long time) {
        return isSameDay(getStepMessageTime(), time);
    }

    /** Whether time lies less than half an hour back. */
    public static boolean isInHalfHour(long time) {
        return getStepMessageTime() - time < 30 * MINUTE;
    }

    /** Whether time lies more than 24 hours back. */
    public static boolean isMsgTime24HoursLater(Context context, long time) {
        return getStepMessageTime() - time > 24 * HOUR;
    }

    /**
     * Whether time lies more than 48 hours back; the message kind given by callers does not
     * change the window.
     */
    public static boolean isMsgTime48HoursLater(Context context, long time, int msgKind) {
        return getStepMessageTime() - time > 48 * HOUR;
    }

    /** The service day as "yyyy-MM-dd" with the half-day of the time code ("1" am, "2" pm). */
    public static String getInstallServiseTime(String dateTime, String timeCode) {
        if (TextUtils.isEmpty(dateTime)) {
            return "";
        }
        String day = dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime;
        if ("1".equals(timeCode)) {
            return day + " 上午";
        } else if ("2".equals(timeCode)) {
            return day + " 下午";
        }
        return day;
    }
}
