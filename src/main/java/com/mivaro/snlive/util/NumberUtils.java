/*
 * Parses decimal int text and returns defValue when the text is null, non-numeric or out of range.
 */
package com.mivaro.snlive.util;

public class NumberUtils {

    public static int parseIntOrDefault(String text,int defValue){
        try {
            int value = Integer.parseInt(text);
            return value;
        } catch (Exception e) {
        }
        return defValue;
    }
}
