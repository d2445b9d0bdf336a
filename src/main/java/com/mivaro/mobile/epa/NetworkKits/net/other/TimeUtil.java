package com.mivaro.mobile.epa.NetworkKits.net.other;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 网络时间
 */
public class TimeUtil {

    /**
     * 解析HTTP Date头（RFC 1123，GMT），无法解析时返回null
     */
    public static Date formatGMTDate(String gmt) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(gmt);
        } catch (ParseException e) {
            return null;
        }
    }
}
