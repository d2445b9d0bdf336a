/*
 * Forwards an Android ID to the shared NetKitApplication instance's setter.
 */
package com.mivaro.mobile.paysdk.kernel.utils;

import com.mivaro.mobile.epa.NetworkKits.net.NetKitApplication;

public class NetWorkUtil {
    public static void setAndroidId(String androidId) {
        NetKitApplication.getInstance().setAndroidId(androidId);
    }
}
