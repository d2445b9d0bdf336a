/*
 * Looks up string resources through LoginApplication's application instance, so callers need no
 * Context; getFormattedString also substitutes format arguments.
 */
package com.mivaro.mobile.ebuy.member.newlogin.utils;

import com.mivaro.mobile.ebuy.member.newlogin.LoginApplication;

public class ResourceUtil2 {
    public static String getString2(int resId) {
        return LoginApplication.getInstance().getAppInstance().getResources().getString(resId);
    }

    public static String getFormattedString(int resId, Object... formatArgs) {
        return LoginApplication.getInstance().getAppInstance().getResources().getString(resId, formatArgs);
    }
}
