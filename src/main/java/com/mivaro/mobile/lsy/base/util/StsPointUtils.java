/*
 * Fills numbered placeholders in statistics point titles with runtime values, then logs or reports
 * the result. Each public method splits or copies the title into segments. It uses
 * checkParamsValid to require exactly one parameter per segment containing '#'. It then replaces
 * "#n" in the n-th such segment with params[n-1]. On a count mismatch the title is returned
 * unchanged or nothing is reported.
 */
package com.mivaro.mobile.lsy.base.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.Arrays;

public class StsPointUtils {
    /**
     * 检查title中含#号的段数是否和数组参数的数量一致
     */
    private static boolean checkParamsValid(String[] title, String[] params) {
        int index = 0;
        for (int i = 0; i < title.length; i++) {
            if (title[i].contains("#")) {
                index++;
            }
        }
        // Counts segments that contain '#', not '#' characters, so a single segment "#1#2" counts
        // once and needs only one parameter.
        return index == params.length;
    }

    public static String getStatisticsTitle(String statisticsId, String[] params) {
        if (TextUtils.isEmpty(statisticsId)) {
            return statisticsId;
        }
        // split drops trailing empty strings, so "a_b_" yields two segments and a rebuilt title
        // loses its final underscore.
        String[] strings = statisticsId.split("_");
        if (!checkParamsValid(strings, params)) {
            return statisticsId;
        }
        int pIndex = 0;
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].contains("#")) {
                // pIndex is incremented before use: for "home_#1_btn_#2" with {"a","b"}, "#1"
                // becomes "a" and "#2" becomes "b", giving "home_a_btn_b".
                strings[i] = strings[i].replace("#" + ++pIndex, params[pIndex - 1]);
            }
        }

        StringBuilder str = new StringBuilder();
        for (int i = 0; i < strings.length; i++) {
            str.append(strings[i]);
            if (i != strings.length - 1) {
                //不是最后一个就拼接"_"
                str.append("_");
            }
        }
        String statisticsTitle = str.toString();
        SuningLog.d(statisticsTitle);
        return statisticsTitle;
    }

    /**
     * 设置埋点打印，将title中的#n依次替换为参数后上报点击事件
     *
     * @param title  字段，里面有要替换的东西
     * @param params 用来替换的数据
     */
    public static void setClickEvent(String[] title, String[] params) {
        if (title == null || title.length == 0) {
            return;
        }
        // Works on a copy so the caller's title array keeps its placeholders and can be reused for
        // later events.
        String[] strings = Arrays.copyOf(title, title.length);
        if (!checkParamsValid(strings, params)) {
            return;
        }

        int pIndex = 0;
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].contains("#")) {
                strings[i] = strings[i].replace("#" + ++pIndex, params[pIndex - 1]);
            }
        }

        for (String s : strings) {
            LogUtils.d("埋点打印:::", s);
        }
        LogUtils.i("完整埋点打印:::", Arrays.toString(strings));
        StatisticsToolsUtil.setClickEvent(strings);
    }

    /**
     * 设置曝光打印
     *
     * @param title  字段，里面有要替换的东西
     * @param params 用来替换的数据
     */
    public static void setExposureEvent(String[] title, String[] params) {
        if (title == null || title.length == 0) {
            return;
        }
        String[] strings = Arrays.copyOf(title, title.length);
        if (!checkParamsValid(strings, params)) {
            return;
        }

        int pIndex = 0;
        for (int i = 0; i < strings.length; i++) {
            if (strings[i].contains("#")) {
                strings[i] = strings[i].replace("#" + ++pIndex, params[pIndex - 1]);
            }
        }

        for (String s : strings) {
            SuningLog.d(s);
        }
        LogUtils.i("完整曝光打印:::", Arrays.toString(strings));
        // Same reporting call as the click path, but with the extra "exposure" argument, where
        // setClickEvent passes the strings alone.
        StatisticsToolsUtil.setClickEvent(strings, "exposure");
    }
}
