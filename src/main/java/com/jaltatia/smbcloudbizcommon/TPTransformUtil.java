package com.jaltatia.smbcloudbizcommon;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Conversions used by the cloud-camera screens: number checks and GMT+8 time formatting. */
public class TPTransformUtil {
    private TPTransformUtil() {
    }

    /** True for a non-empty string of digits. */
    public static boolean isNumberString(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** A formatter of {@code pattern} in GMT+8 (device times are China time). */
    public static SimpleDateFormat getSimpleDateFormatInGMT8(String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return format;
    }

    /** Formats a UTC time in milliseconds with {@code format}. */
    public static String getTimeStringFromUTCLong(SimpleDateFormat format, long utcMillis) {
        return format.format(new Date(utcMillis));
    }
}
