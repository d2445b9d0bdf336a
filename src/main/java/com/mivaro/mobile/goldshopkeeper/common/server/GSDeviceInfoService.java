/*
 * Collects app and device identifiers once, when the application is created, and formats them into
 * strings. onApplicationCreate fills the version, language, model, OS release and Android id
 * fields; the getters only read these fields, so calls made before it see null or 0. getAppkey and
 * getApptype join the fields with semicolons.
 */
package com.mivaro.mobile.goldshopkeeper.common.server;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.Locale;

public class GSDeviceInfoService implements SuningHomeService {
    public static final String appName = "master";

    public int versionCode;

    public String versionName;

    public String languageCode;

    public String model;

    public String release;

    private String deviceId;

    @Override
    public void onApplicationCreate(Context mContext) {
        try {
            // Both values come from this app's package info; if the package is not found, they
            // fall back to -1 and "0.00".
            versionCode = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
            versionName = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(this, e);
            versionCode = -1;
            versionName = "0.00";
        }

        languageCode = Locale.getDefault().getLanguage();
        model = Build.MODEL;
        release = Build.VERSION.RELEASE;
        deviceId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public void onApplicationDestory(Context mContext) {
    }

    @Override
    public void onApplicationExit(Context mContext) {
    }

    public String getAppkey() {
        StringBuilder appKey = new StringBuilder();
        // For example, versionName "2.1" and versionCode 21 give "master;2.1;21"; before
        // onApplicationCreate the result is "master;null;0".
        appKey.append(appName).append(";").append(versionName).append(";").append(versionCode);
        return appKey.toString();
    }

    public String getApptype() {
        StringBuilder appType = new StringBuilder();
        // For example, model "X1", release "13" and language "en" give "X1;Android 13;en".
        appType.append(model).append(";")
                .append("Android ").append(release).append(";").append(languageCode);
        return appType.toString();
    }

    /**
     * The device's Android id; null until onApplicationCreate ran.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getOsVersion() {
        // Returns the same value as the release field, which is the Build.VERSION.RELEASE string.
        return release;
    }
}
