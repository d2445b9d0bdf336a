/*
 * Parses a three-part code string such as AE01_SE01_H01 into cipher, signature and HMAC algorithm
 * names, and keeps the original string. The constructor parses before storing, so an invalid
 * string throws before any field is set. Each part is resolved by the matching enum's jceNameOf.
 */
package com.mivaro.epa.crypto.config;

import android.text.TextUtils;

import com.mivaro.epa.crypto.algorithm.CipherAlgorithm;
import com.mivaro.epa.crypto.algorithm.HashAlgorithm;
import com.mivaro.epa.crypto.algorithm.SignatureType;

public class EncryptType {

    /**
     * encryptType 的原始字符串，包含加密算法、签名算法和 HMAC 算法。
     */
    private String encryptType;

    /**
     * encryptType 解析之后所对应的加密算法。
     */
    private String cipherAlgorithm;

    /**
     * encryptType 解析之后所对应的签名算法。
     */
    private String signAlgorithm;

    /**
     * encryptType 解析之后所对应的 HMAC 算法。
     */
    private String hashAlgorithm;

    public EncryptType(String encryptType) {
        parse(encryptType);
        this.encryptType = encryptType;
    }

    public String getSignAlgorithm() {
        return signAlgorithm;
    }

    public String getEncryptType() {
        return encryptType;
    }

    public String getHashAlgorithm() {
        return hashAlgorithm;
    }

    public String getCipherAlgorithm() {
        return cipherAlgorithm;
    }

    private void parse(String encryptType) {

        // split drops trailing empty parts, so "AE01_SE01_" yields two parts and throws, while
        // "AE01__H01" yields three parts with an empty middle one and passes.
        if (TextUtils.isEmpty(encryptType) || encryptType.split("_").length != 3) {
            throw new RuntimeException("传入的encryptType需要为形如AE01_SE01_H01的字符串！");
        }

        //下面对 encryptType 进行解析，获取算法信息：
        String[] encryptTypeElements = encryptType.split("_");
        // For example, "AE02_SE01_H01" gives "SM4" and "HmacSHA256"; unknown cipher or hash codes
        // silently become the AES or HmacSHA256 names.
        cipherAlgorithm = CipherAlgorithm.jceNameOf(encryptTypeElements[0]);
        signAlgorithm = SignatureType.jceNameOf(encryptTypeElements[1]);
        hashAlgorithm = HashAlgorithm.jceNameOf(encryptTypeElements[2]);
    }
}
