// Stand-in for the Baidu Map SDK initializer (Baidu Map SDK, not on Maven Central). There is no map
// engine; the application context is kept for loading marker resources.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
