/*
 * Static helpers for the evaluate screens. One reformats a date string from one pattern to
 * another, and the other turns a string that may carry a percent sign into an int, defaulting to
 * 0.
 */
package com.mivaro.mobile.goldshopkeeper.workbench.evaluate.util;

import android.text.TextUtils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.util.GeneralUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p>日期格式化</p><br>
 */

public class EvaluateUtil {

    public static String formatStr(String str, String in, String out) {
        String value;
        try {
            // New formatters are built on each call, so no formatter state is shared between
            // callers.
            Date date = new SimpleDateFormat(in).parse(str);
            value = new SimpleDateFormat(out).format(date);
            return value;
        } catch (Exception e) {
            // Any failure, whether a bad pattern, null input or unparseable text, becomes this
            // exception, and the cause is not kept.
            throw new IllegalArgumentException("don't format type");
        }

    }
    public static int stringToInt(String str){
        int i= 0 ;
        try {
            String aString ;
            // Null or empty input skips parsing and returns 0.
            if (!TextUtils.isEmpty(str)) {
                if (str.contains("%")) {
                    // Every % sign is removed, so "85%" is handed on as "85".
                    aString = str.replace("%","");
                }else {
                    aString = str;
                }
                i =  GeneralUtils.getParseIntString(aString);
            }
        }catch (Exception e){
            // Parse errors are logged and the default 0 is returned.
            SuningLog.e("不是整型字符串");
        }
        return i;
    }
}
