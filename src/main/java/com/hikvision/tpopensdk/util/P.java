package com.hikvision.tpopensdk.util;

/**
 * Static helper called as P.i with a single message string.
 */
public class P {

    private static String TAG = "TPOpenSDK";

    public static void i(String content) {
    }
}
