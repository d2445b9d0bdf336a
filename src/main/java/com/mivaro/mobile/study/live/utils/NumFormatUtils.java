/*
 * Formats a count for display, abbreviating 10000 and above into 万 units with one truncated
 * decimal.
 */
package com.mivaro.mobile.study.live.utils;

public class NumFormatUtils {

    public static String formatNum(int num){
        if (num < 10000){
            return String.valueOf(num);
        }else {
            // Takes the thousands digit after whole 万 units. For example, 12345 gives 2, so
            // "1.2万", and 20500 gives 0, so "2万". Negative numbers are printed unchanged.
            int num1 = (num % 10000) / 1000;
            return num1 != 0 ? num / 10000 + "." + num1 + "万" : num / 10000 + "万";
        }
    }
}
