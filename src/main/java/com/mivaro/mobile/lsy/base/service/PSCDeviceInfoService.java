/*
 * Collects the app version, device model, OS release and default language when the application is
 * created, and formats them into semicolon-separated identification strings. onApplicationCreate
 * must run before the getters, otherwise the fields still hold null and 0.
 */
package com.mivaro.mobile.lsy.base.service;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;
import com.mivaro.mobile.lsy.base.bridge.BridgeLifeCycleListener;
import com.mivaro.mobile.lsy.base.config.key.KeyConfig;
import com.mivaro.mobile.service.ServeCallback;
import com.mivaro.service.ebuy.SNBaseApplication;

import java.util.Locale;

public class PSCDeviceInfoService implements BridgeLifeCycleListener {

    /**
     * Static and shared by every instance, read once from KeyConfig when the class loads.
     */
    public static String appName = KeyConfig.APPNAME;
    public int versionCode;
    public String versionName;
    public String model;
    public String release;
    public String languageCode;

    @Override
    public void onApplicationCreate(SNBaseApplication base) {

        Application app = base.getApplication();
        try {
            versionCode = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
            versionName = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(this, e);
            // If the package lookup fails, the version falls back to the fixed values -1 and
            // "0.00".
            versionCode = -1;
            versionName = "0.00";
        }

        languageCode = Locale.getDefault().getLanguage();
        model = Build.MODEL;
        release = Build.VERSION.RELEASE;
    }

    @Override
    public void onApplicationDestroy(SNBaseApplication base) {

    }

    @Override
    public void onApplicationExit(SNBaseApplication base) {

    }

    @Override
    public boolean serve(Context context, String action, Bundle parameters) {
        return false;
    }

    @Override
    public boolean serve(Context context, String action, Bundle parameters, ServeCallback callback) {
        return false;
    }


    /**
     * For example appName "A", versionName "1.2" and versionCode 12 give "A;1.2;12".
     */
    public String getAppkey() {
        return appName + ";" + versionName + ";" + versionCode;
    }

    /**
     * For example model "M1", release "13" and language "en" give "M1;Android 13;en".
     */
    public String getApptype() {
        return model + ";Android " + release + ";" + languageCode;
    }

    public String getOsVersion() {
        return release;
    }
}
