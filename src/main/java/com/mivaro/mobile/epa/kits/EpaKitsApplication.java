package com.mivaro.mobile.epa.kits;

import android.app.Application;

/**
 * 金融组件的上下文，由支付内核在初始化时设置
 */
public class EpaKitsApplication {
    private static Application sContext;
    private static String sAndroidId;

    public static void setContext(Application context) {
        sContext = context;
    }

    public static Application getInstance() {
        return sContext;
    }

    public static void setAndroidId(String androidId) {
        sAndroidId = androidId;
    }

    public static String getAndroidId() {
        return sAndroidId;
    }
}
