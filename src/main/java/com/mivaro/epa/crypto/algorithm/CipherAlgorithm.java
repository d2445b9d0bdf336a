/*
 * Maps short cipher codes to JCE algorithm names; jceNameOf scans the constants in declaration
 * order.
 */
package com.mivaro.epa.crypto.algorithm;

public enum CipherAlgorithm {

    /**
     * AES 加密算法。
     */
    AES("AE01", "AES"),

    /**
     * SM4 加密算法。
     */
    SM4("AE02", "SM4");

    private String code;
    private String algorithm;

    CipherAlgorithm(String code, String algorithm) {
        this.code = code;
        this.algorithm = algorithm;
    }

    public static String jceNameOf(String code) {

        for (CipherAlgorithm e : values()) {
            if (e.code.equals(code)) {
                return e.algorithm;
            }
        }
        // An unknown code, or null, since equals(null) is false, falls back to the AES name.
        return CipherAlgorithm.AES.getAlgorithm();
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
