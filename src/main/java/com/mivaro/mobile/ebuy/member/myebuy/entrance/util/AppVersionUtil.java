package com.mivaro.mobile.ebuy.member.myebuy.entrance.util;

import com.mivaro.mobile.module.Module;

/**
 * The app's version name, as the cms file names and the ad request carry it.
 */
public final class AppVersionUtil {

    private AppVersionUtil() {
    }

    public static String getAppVersion() {
        String versionName = Module.getDeviceInfoService().versionName;
        return versionName == null ? "" : versionName;
    }
}
