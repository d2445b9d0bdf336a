package com.mivaro.mobile.mpaas.safekeyboard.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 接入应用的版本号，随密钥请求和密文上送
 */
public class VersionUtil {

    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
