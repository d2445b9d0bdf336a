package com.mivaro.mobile.components.marketingdialog.util;

import android.text.TextUtils;

import com.mivaro.mobile.components.marketingdialog.task.CMSGetServerTimeTask;
import com.mivaro.mobile.ebuy.snsdk.net.model.SuningNetResult;
import com.mivaro.mobile.ebuy.snsdk.net.task.SuningNetTask;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Count-down helper of the coupon dialogs. The phone clock is corrected by the server time
 * (requestTimeTask); getTimeFormat leaves its result in the static fields mDay, mHour, mMinute
 * and mSecond, which the views read back.
 */
public class LuckyTimeUtil {

    private static final String TAG = "LuckyTimeUtil";

    /** Server time minus phone time, in ms (0 until requestTimeTask has an answer). */
    private static volatile long sServerOffset;

    public static long mDay;
    public static long mHour;
    public static long mMinute;
    public static long mSecond;

    private LuckyTimeUtil() {
    }

    /** Asks the server for its time and keeps the difference to the phone clock. */
    public static void requestTimeTask() {
        CMSGetServerTimeTask task = new CMSGetServerTimeTask();
        task.setOnResultListener(new SuningNetTask.OnResultListener() {
            @Override
            public <T> void onResult(SuningNetTask<T> suningNetTask, SuningNetResult result) {
                if (result != null && result.isSuccess() && result.getData() instanceof Long) {
                    long serverTime = (Long) result.getData();
                    if (serverTime > 0) {
                        sServerOffset = serverTime - System.currentTimeMillis();
                    }
                }
            }
        });
        task.execute();
    }

    /** Current time corrected by the server offset. */
    public static long getCurrentTime() {
        return System.currentTimeMillis() + sServerOffset;
    }

    /** Milliseconds left until endTime (negative when it is past). */
    public static long getLuckyTimeDelta(long endTime) {
        return endTime - getCurrentTime();
    }

    /**
     * Splits the time left until endTime into days, hours, minutes and seconds (kept in mDay,
     * mHour, mMinute, mSecond, all 0 when the time is past) and returns it as "d HH:mm:ss".
     */
    public static String getTimeFormat(long endTime) {
        long delta = getLuckyTimeDelta(endTime);
        if (delta < 0) {
            delta = 0;
        }
        long seconds = delta / 1000;
        mDay = seconds / (24 * 3600);
        mHour = (seconds % (24 * 3600)) / 3600;
        mMinute = (seconds % 3600) / 60;
        mSecond = seconds % 60;
        return mDay + " " + getTimeDoubleNum(mHour) + ":" + getTimeDoubleNum(mMinute) + ":" + getTimeDoubleNum(mSecond);
    }

    /** Two digits: 5 gives "05", 12 gives "12". */
    public static String getTimeDoubleNum(long num) {
        return num < 10 ? "0" + num : String.valueOf(num);
    }

    /** Parses date with pattern; 0 when it is empty or malformed. */
    public static long formatDataToLong(String date, String pattern) {
        if (TextUtils.isEmpty(date) || TextUtils.isEmpty(pattern)) {
            return 0L;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim()).getTime();
        } catch (ParseException | RuntimeException e) {
            SuningLog.e(TAG, "formatDataToLong: " + e.getMessage());
            return 0L;
        }
    }
}
