package com.mivaro.mobile.psc.cshop.utils;

import android.content.Context;

/**
 * Status bar metrics for the shop pages that draw under a translucent status bar.
 */
public final class TranslucentBarUtil {

    private TranslucentBarUtil() {
    }

    /** Height of the system status bar in px, 0 when the system does not define it. */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
