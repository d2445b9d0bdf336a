/*
 * Fills numbered placeholders in statistics keys and passes the result to StatisticsToolsUtil.
 * Each method counts the key segments holding "#" with checkPlaceholderCount. Only if that count
 * equals the number of values does it replace "#k" in the k-th such segment with the k-th value;
 * on a mismatch, getStatisticsTitle returns its input and the event methods send nothing.
 * getStatisticsTitle works on one underscore-joined string, while the event methods rewrite a copy
 * of the key array and leave the caller's array as passed.
 */
package com.mivaro.mobile.lsy.cmmdty.detail.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.statistics.StatisticsToolsUtil;

import java.util.Arrays;

/**
 * 埋点工具类
 * 占位符 #1、#2… 依次替换为传入的值(A_B_C_#1_#2_#3 + [1,2,3] -> A_B_C_1_2_3)
 * 占位符数量与值的数量不一致时不做替换
 */
public class StsUtils {

    /**
     * 检测占位符与被替换进行数量的一致性
     */
    private static boolean checkPlaceholderCount(String[] keys, String[] values) {
        int count = 0;
        for(int i = 0; i < keys.length; i ++) {
            // This counts segments that contain "#", not the numbers after it, so "#1#2" in one
            // segment counts once. Null values count as none.
            if(keys[i].contains("#")) {
                count ++;
            }
        }
        // A mismatch makes every caller skip replacement entirely.
        return count == (values == null ? 0 : values.length);
    }

    /**
     * 获取商品模块唯一标识符
     *
     * @param statisticsTitle 配置与代码中差异性
     * @param poStrArray      需要替换的字符串
     */
    public static String getStatisticsTitle(String statisticsTitle, String[] poStrArray) {
        String[] keyArray;
        if (!TextUtils.isEmpty(statisticsTitle)) {
            // split drops trailing empty strings, so "A_B_" with no values is rebuilt as "A_B".
            keyArray = statisticsTitle.split("_");
            //校验占位符与值的数量一致
            if(!checkPlaceholderCount(keyArray, poStrArray)){
                return statisticsTitle;
            }
            int poStrCount = 0;
            //替换指定位置的占位标识符
            for (int i = 0; i < keyArray.length; i++) {
                if (keyArray[i].contains("#")) {
                    // Placeholders must appear in order. For "X_#2_#1", the first placeholder
                    // segment looks for "#1" and the second for "#2", so neither matches and the
                    // title comes back unchanged.
                    keyArray[i] = keyArray[i].replace("#" + (poStrCount + 1), poStrArray[poStrCount]);
                    poStrCount++;
                }
            }
            // Rejoins with "_" between segments only, restoring the separators split removed.
            StringBuilder statisticsTitleBuilder = new StringBuilder();
            for (int i = 0; i < keyArray.length; i++) {
                statisticsTitleBuilder.append(keyArray[i]);
                if (i != keyArray.length - 1) {
                    statisticsTitleBuilder.append("_");
                }
            }
            statisticsTitle = statisticsTitleBuilder.toString();
            SuningLog.d(statisticsTitle);
            return statisticsTitle;
        } else return statisticsTitle;
    }

    /**
     * 点击事件埋点收集
     * @param keys 埋点key 集
     * @param values 需要转换的值集合
     */
    public static void setClickEvent(String[] keys, String[] values){
        // Null or empty keys send nothing, as does a count mismatch below.
        if(keys == null || keys.length == 0){
            return;
        }
        String[] copyKeys = Arrays.copyOf(keys, keys.length);

        //校验占位符与值的数量一致
        if(!checkPlaceholderCount(copyKeys, values)){
            return;
        }

        int valIndex = 0;
        for(int i = 0; i < copyKeys.length; i ++) {
            if(copyKeys[i].contains("#")) {
                // Each key gets the value matching its order among placeholder keys:
                // ["p","#1","#2"] with ["a","b"] becomes ["p","a","b"].
                copyKeys[i] = copyKeys[i].replace("#"+(valIndex+1), values[valIndex]);
                valIndex ++;
            }
        }

        for (int i = 0; i < copyKeys.length; i++) {
            LogUtils.d("埋点打印:::",  copyKeys[i]);
        }
        LogUtils.i("完整埋点打印:::",  Arrays.toString(copyKeys));
        // Each key is logged, then the whole rewritten array goes out as one click event.
        StatisticsToolsUtil.setClickEvent(copyKeys);
    }

    /**
     * 曝光埋点收集
     */
    public static void setExposureEvent(String[] keys, String[] values){
        if(keys == null || keys.length == 0){
            return;
        }
        String[] copyKeys = Arrays.copyOf(keys, keys.length);

        //校验占位符与值的数量一致
        if(!checkPlaceholderCount(copyKeys, values)){
            return;
        }

        int valIndex = 0;
        for(int i = 0; i < copyKeys.length; i ++) {
            if(copyKeys[i].contains("#")) {
                copyKeys[i] = copyKeys[i].replace("#"+(valIndex+1), values[valIndex]);
                valIndex ++;
            }
        }

        for (int i = 0; i < copyKeys.length; i++) {
            SuningLog.d(copyKeys[i]);
        }
        LogUtils.i("完整曝光打印:::",  Arrays.toString(copyKeys));
        // Same rewrite as setClickEvent, passed to the same StatisticsToolsUtil method with an
        // extra "exposure" argument.
        StatisticsToolsUtil.setClickEvent(copyKeys, "exposure");
    }

}
