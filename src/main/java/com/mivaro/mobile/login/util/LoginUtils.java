package com.mivaro.mobile.login.util;

import com.mivaro.mobile.module.Module;

/**
 * Helpers of the login module.
 */
public final class LoginUtils {

    private LoginUtils() {
    }

    /** The string resource resId of the application ("" when there is no application yet). */
    public static String getString(int resId) {
        try {
            return Module.getApplication().getString(resId);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
