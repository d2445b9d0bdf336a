package com.mivaro.mobile.util;

import android.os.Build;

/**
 * Device checks.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** Devices whose system photo cropping behaves like the Nexus / Huawei ones (Xiaomi, Meizu). */
    public static boolean isSpecialDevice() {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        return "Xiaomi".equalsIgnoreCase(manufacturer) || "Meizu".equalsIgnoreCase(manufacturer);
    }
}
