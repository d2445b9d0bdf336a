package com.mivaro.mobile.epa.fingerprintsdk;

import android.app.Application;

/**
 * 指纹支付模块使用的应用上下文
 */
public class FpApplication {

    private static Application application;

    public static void setFpApplication(Application app) {
        application = app;
    }
}
