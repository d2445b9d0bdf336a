/*
 * Small static formatters: fixed-width zero padding with an upper cap, masking a value down to its
 * first and last characters, and int parsing that yields 0 on failure.
 */
package com.mivaro.mobile.study.common.utils;

import java.text.DecimalFormat;

public class StringUtils {

    public static String formatToString(int number) {
        try {
            // 42 gives "0042", and anything from 9999 up returns the cap "9999" instead of a
            // longer string.
            if (number >= 9999) {
                return "9999";
            }
            DecimalFormat df = new DecimalFormat("0000");
            return df.format(number);
        } catch (NumberFormatException e) {
            return "0000";
        }
    }

    public static String formatToString1(int number) {
        try {
            if (number >= 999) {
                return "999";
            }
            DecimalFormat df = new DecimalFormat("000");
            return df.format(number);
        } catch (NumberFormatException e) {
            return "000";
        }
    }

    /**
     * 只保留首尾字符，中间用***代替
     */
    public static String hindMiddle(String value) {
        // Text already holding "***" is treated as masked and returned unchanged. Otherwise "abc"
        // becomes "a***c" and a one-character "a" becomes "a***a".
        if (value.contains("***")) {
            return value;
        } else {
            if (value.length() < 1) {
                return "";
            }
            StringBuffer sb = new StringBuffer("");
            return sb.append(value.charAt(0)).append("***")
                        .append(value.charAt(value.length() - 1)).toString();
        }
    }

    /**
     * 将String类型转换成int类型
     */
    public static int parseIntByString(String str){
        try{
            // Integer.parseInt throws NumberFormatException for null as well, so null and "1.5"
            // both yield 0.
            return Integer.parseInt(str);
        }catch(NumberFormatException e){
            return 0;
        }
    }
}
