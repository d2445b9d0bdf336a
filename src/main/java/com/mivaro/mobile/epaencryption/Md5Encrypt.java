package com.mivaro.mobile.epaencryption;

import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

/**
 * MD5 digests as lower-case hex.
 */
public final class Md5Encrypt {

    private Md5Encrypt() {
    }

    public static String getMD5HexStr(String text) {
        return SNEncryptionUtil.getMD5Str(text);
    }
}
