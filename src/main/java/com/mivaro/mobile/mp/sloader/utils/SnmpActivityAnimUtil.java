package com.mivaro.mobile.mp.sloader.utils;

import android.app.Activity;

import com.mivaro.mobile.mp.R;

/**
 * Page transitions of the mini-program pages.
 */
public final class SnmpActivityAnimUtil {

    private SnmpActivityAnimUtil() {
    }

    /**
     * The leaving page slides out to the bottom.
     */
    public static void animOutToBotoom(Activity activity) {
        activity.overridePendingTransition(0, R.anim.smp_slide_out_to_bottom);
    }
}
