/*
 * Holds one key constant and an init hook with an empty body.
 */
package com.mivaro.mobile.lsy.baseapp;

import android.content.Context;

public class UCWebviewManager {
    public static final String KEY_UC_WEBKIT = "CIFUSeUCWeb";

    public static void init(Context context) {
    }
}
