package com.mivaro.mobile.sdk.utils;

import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

/**
 * MD5 digests as lower-case hex.
 */
public final class Md5Utils {

    private Md5Utils() {
    }

    public static String md5String(String text) {
        return SNEncryptionUtil.getMD5Str(text);
    }
}
