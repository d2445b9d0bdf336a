/*
 * Maps short hash codes to JCE names; jceNameOf scans the constants in declaration order.
 */
package com.mivaro.epa.crypto.algorithm;

public enum  HashAlgorithm {

    /**
     * SHA256 哈希算法。
     */
    SHA256("H01", "HmacSHA256"),

    /**
     * SM3 算法。
     */
    SM3("H02", "SM3");

    private String code;
    private String algorithm;

    HashAlgorithm(String code, String algorithm) {
        this.code = code;
        this.algorithm = algorithm;
    }

    public static String jceNameOf(String code) {

        for (HashAlgorithm e : values()) {
            if (e.code.equals(code)) {
                return e.algorithm;
            }
        }
        // An unknown code, or null, falls back to the HmacSHA256 name.
        return HashAlgorithm.SHA256.getAlgorithm();
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
