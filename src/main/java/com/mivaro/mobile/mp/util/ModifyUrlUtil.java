package com.mivaro.mobile.mp.util;

/**
 * Image addresses as the loader downloads them.
 */
public final class ModifyUrlUtil {

    private ModifyUrlUtil() {
    }

    /**
     * Addresses without a scheme ("//host/x.png") are fetched over https.
     */
    public static String modifyImageUrl(String url) {
        if (url != null && url.startsWith("//")) {
            return "https:" + url;
        }
        return url;
    }
}
