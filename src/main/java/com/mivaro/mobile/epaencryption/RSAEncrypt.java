package com.mivaro.mobile.epaencryption;

import com.mivaro.service.ebuy.utils.SNEncryptionUtil;

/**
 * RSA encryption with the public key of the FTIS payment gateway (Base64 cipher text).
 */
public final class RSAEncrypt {

    /** X.509 public keys of the gateway, Base64; not part of this tree, supplied with the build setup. */
    private static final String FTIS_PUBLIC_KEY_PRD = "FTIS_PUBLIC_KEY_PRD_PLACEHOLDER";
    private static final String FTIS_PUBLIC_KEY_TEST = "FTIS_PUBLIC_KEY_TEST_PLACEHOLDER";

    private RSAEncrypt() {
    }

    /** The encrypted text, or null when the key cannot be used. */
    public static String encryptByFTISPublicKey(String data, boolean isPrd) {
        return SNEncryptionUtil.encryptRSA(data, isPrd ? FTIS_PUBLIC_KEY_PRD : FTIS_PUBLIC_KEY_TEST);
    }
}
