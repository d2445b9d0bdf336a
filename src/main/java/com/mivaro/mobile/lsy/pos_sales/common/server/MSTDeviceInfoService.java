/*
 * Gathers app version and device details when the application is created and formats them into
 * semicolon-separated strings. onApplicationCreate fills the public fields from the package
 * manager, the default Locale and Build. The getters only read those fields, so they return null
 * parts, or versionCode 0, until that call has run. When the package lookup fails, versionCode
 * falls back to -1 and versionName to "0.00".
 */
package com.mivaro.mobile.lsy.pos_sales.common.server;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.Locale;

/**
 * @Description：开服务
 */

public class MSTDeviceInfoService implements SuningHomeService {
    public static final String appName = "pos";
    public String model;
    public String release;
    public int versionCode;
    public String versionName;
    public String languageCode;

    public String getAppkey() {
        // With versionName 2.1 and versionCode 21 this returns pos;2.1;21.
        return appName + ";" + versionName + ";" + versionCode;
    }

    public String getOsVersion() {
        return release;
    }

    public String getApptype() {
        return model + ";Android " + release + ";" + languageCode;
    }

    @Override
    public void onApplicationCreate(Context context) {
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(this, e);
            versionCode = -1;
            versionName = "0.00";
        }
        languageCode = Locale.getDefault().getLanguage();
        model = Build.MODEL;
        release = Build.VERSION.RELEASE;
    }

    @Override
    public void onApplicationDestory(Context context) {

    }

    @Override
    public void onApplicationExit(Context context) {

    }
}
