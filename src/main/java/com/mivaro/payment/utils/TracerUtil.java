package com.mivaro.payment.utils;

import com.mivaro.framework.utils.LogUtil;
import com.mivaro.statistics.CloudytraceStatisticsProcessor;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TracerUtil {

    public static String filterSensitive(String content) {
        // A match is an 11-digit number starting with 1 that has no digit right before or after.
        Pattern r = Pattern.compile("(?<!\\d)1[3|4|5|6|7|8|9][0-9]\\d{8}(?!\\d)");
        Matcher m = r.matcher(content);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String group = m.group();
            if (group.length() >= 8) {
                // Keeps the first two digits: "a13812345678b" becomes "a13****45678b".
                group = group.substring(0, 2) + "****" + group.substring(6);
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(group));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    public static void trace(String TAG, String C_LEVEL_4_PARAME) {

        // Reporting failures are logged and swallowed, so tracing never breaks the caller.
        try {
            CloudytraceStatisticsProcessor.setCustomData("biz", TAG, C_LEVEL_4_PARAME);

        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(TAG, e.getMessage());
        }

    }
}
