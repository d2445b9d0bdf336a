/*
 * Holds a public key-name constant and two private encoded string constants, and exposes an init
 * method whose body is empty, so calling it has no effect.
 */
package com.mivaro.mobile.lsy.base.webview.ui;

import android.content.Context;

public class UCWebviewManager {

    public static final String KEY_UC_WEBKIT = "CIFUSeUCWeb";


    private static final String KEY_UC_DEBUG = "PAmIvOrtNuWYRx8kc/ENvON5/6zAaqaexl2ndpXxTE5o+eWmy34UOM7DB/nAnQ2AIwraMU1iA5yX\neULuDvLDbQ==\n";


    private static final String KEY_UC_RELASE =
            "FItI00BF8NkVRUsZjafG4jng1KkWEwg7WgFgSrjYalQBbTQzSHALFdAvkiMBicywKby2k9mNWpMl\n5CZsjr+NQg==\n";

    public static void init(Context context) {
    }

}
