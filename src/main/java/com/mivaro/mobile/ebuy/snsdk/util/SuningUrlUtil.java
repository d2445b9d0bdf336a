package com.mivaro.mobile.ebuy.snsdk.util;

import android.text.TextUtils;

/**
 * URL helpers.
 */
public final class SuningUrlUtil {

    private SuningUrlUtil() {
    }

    /**
     * The cookie domain of a host: its last two labels with a leading dot, e.g. "www.a.example"
     * gives ".a.example". A host of one or two labels is returned with a leading dot.
     */
    public static String obtainDomain2(String host) {
        if (TextUtils.isEmpty(host)) {
            return host;
        }
        String[] labels = host.split("\\.");
        if (labels.length <= 2) {
            return host.startsWith(".") ? host : "." + host;
        }
        return "." + labels[labels.length - 2] + "." + labels[labels.length - 1];
    }
}
