package com.mivaro.epa.crypto.algorithm;

/**
 * 签名算法编码与JCE名称
 */
public enum SignatureType {
    RSA("SE01", "SHA256withRSA"),
    SM2("SE02", "SM3withSM2");

    private String code;
    private String algorithm;

    SignatureType(String code, String algorithm) {
        this.code = code;
        this.algorithm = algorithm;
    }

    public static String jceNameOf(String code) {
        for (SignatureType e : values()) {
            if (e.code.equals(code)) {
                return e.algorithm;
            }
        }
        return SignatureType.RSA.getAlgorithm();
    }

    public String getAlgorithm() {
        return algorithm;
    }
}
