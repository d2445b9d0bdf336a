/*
 * Reads the app's version data from the package manager and the device model, OS release and
 * locale language once in init, then joins them into semicolon-separated description strings. All
 * fields stay null or 0 until init runs.
 */
package com.mivaro.mobile.goldshopkeeper.common.module;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.util.Locale;

/**
 * 设备及应用版本信息
 */
public class DeviceInfo implements ModuleLifecycle {

    public int versionCode;
    public String versionName;
    public String language;
    public String model;
    public String osVersion;

    @Override
    public void init(Context context) {
        try {
            // The app looks up its own package. If the lookup fails, the catch sets versionCode to
            // -1 and versionName to "0.00", so the description strings still get values.
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            SuningLog.e(this, e);
            versionCode = -1;
            versionName = "0.00";
        }
        language = Locale.getDefault().getLanguage();
        model = Build.MODEL;
        osVersion = Build.VERSION.RELEASE;
    }


    @Override
    public void destroy(Context context) {
    }


    public String getDeviceDescription() {
        // Example: model "X1", osVersion "9" and language "en" give "X1;Android 9;en".
        return model + ";Android " + osVersion + ";" + language;
    }


    public String getAppVersionDescription() {
        // Example: versionName "2.1" and versionCode 21 give "master;2.1;21". After a failed
        // lookup the result is "master;0.00;-1".
        return "master;" + versionName + ";" + versionCode;
    }

    public String getOsVersion() {

        return this.osVersion;
    }

}
