/*
 * Compares address names loosely: two names count as the same place when one is a prefix of the
 * other.
 */
package com.mivaro.mobile.lsy.base.service.localtion.util;

import android.text.TextUtils;

/**
 * 定位操作工具类
 *
 */

public class LocationUtil {
    /**
     * 比较两个地址名称是否一致
     *
     * @param name1
     *            地址名称1
     * @param name2
     *            地址名称2
     * @return true,地址名称一致，否则不一致
     */
    public static boolean isAddressNameEquals(String name1, String name2) {
        if (TextUtils.isEmpty(name1) || TextUtils.isEmpty(name2)) {
            return false;
        }
        // 较长的名称以较短的名称开头即视为一致
        if (name1.length() > name2.length()) {
            // Example: "Nanjing City" and "Nanjing" match. Names of equal length match only when
            // identical, and an empty or null name never matches.
            return name1.startsWith(name2);
        } else {
            return name2.startsWith(name1);
        }
    }
}
