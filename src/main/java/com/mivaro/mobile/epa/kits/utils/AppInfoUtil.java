package com.mivaro.mobile.epa.kits.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 宿主应用信息
 */
public class AppInfoUtil {
    private static final String SN_FINANCE_PACKAGE = "com.mivaro.mobile.epa";

    public static String getVerName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getVerCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 是否运行在金融app内
     */
    public static boolean isSnFinanceApp(Context context) {
        return context != null && SN_FINANCE_PACKAGE.equals(context.getPackageName());
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.logException(e);
            return null;
        }
    }
}
