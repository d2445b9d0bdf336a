package com.mivaro.mobile.lsy.components.utils;

import java.util.Collection;

/**
 * Small checks shared by the lsy components.
 */
public final class CptGeneralUtils {

    private CptGeneralUtils() {
    }

    /** True when collection holds at least one element. */
    public static boolean isNotNullOrZeroSize(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }
}
