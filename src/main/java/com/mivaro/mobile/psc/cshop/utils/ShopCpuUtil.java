/*
 * Tells whether the device reports an x86 CPU by reading the ro.product.cpu.abi system property
 * through reflection on android.os.SystemProperties.
 */
package com.mivaro.mobile.psc.cshop.utils;

import java.lang.reflect.Method;

public class ShopCpuUtil {

    /**
     * 通过反射读取系统属性
     */
    private static String getSystemProperty(String property, String defaultValue) {
        String value = defaultValue;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            // The reflective get receives an empty default, so defaultValue is returned only when
            // the lookup throws.
            value = (String) (get.invoke(c, property, ""));
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * 检测是否为x86架构的cpu
     */
    public static boolean checkIfCPUx86() {
        String cpuType = getSystemProperty("ro.product.cpu.abi", "arm");
        // Any ABI containing x86, such as x86_64, counts as x86.
        if (cpuType.contains("x86")) {
            return true;
        }
        return false;
    }

}
