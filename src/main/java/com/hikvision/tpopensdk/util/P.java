/*
 * Logs info messages under the fixed tag TPOpenSDK.
 */
package com.hikvision.tpopensdk.util;

import android.util.Log;

public class P {

    private static String TAG = "TPOpenSDK";

    public static void i(String text) {
        Log.i(TAG, text);
    }
}
