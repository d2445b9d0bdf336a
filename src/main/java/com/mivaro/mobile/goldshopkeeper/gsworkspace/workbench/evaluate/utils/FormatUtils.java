/*
 * Two static helpers: a lenient integer parser that strips percent signs and falls back to 0, and
 * a date reformatter between two patterns.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.workbench.evaluate.utils;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FormatUtils {

    /**
     * 数字串转整型
     *
     * @param str 可以包含“%”
     */
    public static int parseIntSafe(String str) {
        if (!TextUtils.isEmpty(str)) {
            // Every percent sign is removed, so 85% gives 85, while 8.5% still fails and returns
            // 0, as do overflow and surrounding spaces.
            if (str.contains("%")){
                str = str.replace("%","");
            }
            try {
                return Integer.parseInt(str);
            } catch (Exception e) {
                SuningLog.e("不是整型字符串");
            }
        }
        return 0;
    }

    public static String formatDate(String dateStr, String prePatten, String afterPatten) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(prePatten);
            Date date = sdf.parse(dateStr);
            SimpleDateFormat sdf2 = new SimpleDateFormat(afterPatten);
            return sdf2.format(date);
        } catch (Exception e) {
            // Null input, a bad pattern or unparsable text all surface as this one exception,
            // without the cause.
            throw new IllegalArgumentException("don't format type");
        }
    }
}
