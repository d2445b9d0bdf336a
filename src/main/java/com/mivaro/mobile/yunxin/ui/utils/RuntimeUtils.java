package com.mivaro.mobile.yunxin.ui.utils;

import com.mivaro.mobile.yunxin.depend.YXUserService;

/**
 * Facts of the running host app.
 */
public final class RuntimeUtils {

    private RuntimeUtils() {
    }

    /**
     * The host app's version name, or "" before the host app is known.
     */
    public static String getAppVersion() {
        if (YXUserService.application == null) {
            return "";
        }
        return YunxinPreferenceUtil.getVersion(YXUserService.application.getApplication());
    }
}
