/*
 * Encrypts strings and returns Base64 text. Two AES-CBC paths use PKCS5 padding: the instance
 * method encrypt takes its key and IV from getsKey and getivParameter, while static Encrypt takes
 * both from the caller. encryByPubKey builds an RSA public key from a Base64 exponent and a Base64
 * modulus. It picks the modulus by the configured environment name and encrypts with PKCS#1
 * padding. The only shared state is the lazily created singleton, which has no fields of its own.
 */
package com.mivaro.mobile.yunxin.ui.utils.common;

import android.content.Context;

import com.mivaro.mobile.ebuy.snsdk.util.Base64;
import com.mivaro.service.ebuy.config.SuningUrl;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密方式
 */
public class AESOperator {
    /*
    * 此处使用AES-128-CBC加密模式，key需要为16位。
    */

    private AESOperator() {
    }

    private static AESOperator instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static AESOperator getInstance() {
        if (instance == null) {
            instance = new AESOperator();
        }
        return instance;
    }

    public String encrypt(String sSrc) throws Exception {
        // Key and IV bytes use the platform default charset. AES accepts only 16, 24 or 32 byte
        // keys and CBC needs a 16-byte IV, so the accessor strings must encode to those sizes or
        // init throws. The plaintext itself is encoded as UTF-8.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] raw = AESOperator.getsKey().getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(AESOperator.getivParameter().getBytes()));
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));
        return Base64.encode(encrypted);
    }

    @LDPProtect
    public static String getsKey() {
        return "AES_KEY_16_CHARS";
    }
    @LDPProtect
    public static String getivParameter() {
        return "AES_IV_16_CHARS_";
    }

    public static String Encrypt(String sSrc, String sKey, String ivParameter) throws Exception {
        // A null key, or any key whose length is not 16, returns null instead of throwing; a
        // 15-character key, for example, yields null. The check counts chars, not bytes, so a
        // 16-char key that encodes to more bytes reaches init and is rejected there. A null
        // ivParameter or sSrc is not checked and throws.
        if (sKey == null) {
            return null;
        }
        // 判断Key是否为16位
        if (sKey.length() != 16) {
            return null;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] raw = sKey.getBytes();
        SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(ivParameter.getBytes()));
        byte[] encrypted = cipher.doFinal(sSrc.getBytes("utf-8"));

        return Base64.encode(encrypted);
    }

    /**
     * 使用RSA公钥加密
     */
    public static String encryByPubKey(String plainText, Context context) throws Exception {
        String base64Exponent = getStrExponent();
        String base64Modulus = getStrModulus();
        byte[] exponentBytes = com.mivaro.mobile.ebuy.snsdk.util.Base64.decode(base64Exponent);
        byte[] modulusBytes = com.mivaro.mobile.ebuy.snsdk.util.Base64.decode(base64Modulus);
        // Signum 1 makes each big-endian byte array read as a non-negative number even when its
        // top bit is set. RSA requires this for both modulus and exponent.
        BigInteger exponent = new BigInteger(1, exponentBytes);
        BigInteger modulus = new BigInteger(1, modulusBytes);
        RSAPublicKeySpec rsaPublicKeySpec = new RSAPublicKeySpec(modulus, exponent);
        KeyFactory fact = KeyFactory.getInstance("RSA");
        PublicKey publicKey = fact.generatePublic(rsaPublicKeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        // PKCS#1 v1.5 padding limits input to the modulus length in bytes minus 11, and longer
        // input makes doFinal throw. The plaintext is encoded with the default charset.
        byte[] cipherText = cipher.doFinal(plainText.getBytes());
        String str = com.mivaro.mobile.ebuy.snsdk.util.Base64.encode(cipherText);
        return str;
    }
    @LDPProtect
    private static String getStrExponent() {
        // Every environment uses the same exponent; only the modulus depends on the environment.
        return "AQAB";
    }
    @LDPProtect
    private static String getStrModulus() {
        // The environment name is compared ignoring case. "prd" gets its own modulus. "pre",
        // "prexg", any other name and a null name (equalsIgnoreCase returns false for null) all
        // fall through to the same second modulus.
        if ("prd".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            return "hWdzuKV0rnbPE+70a1jBudwOGQhNgTzcoXlPewa3EqFDuc6IQM8aaUeRMOFWAZDG5LAaQO1/BogqOwH5B45ct0OJOEbXt1Zp7rKXNZqHiDeauFaAP6mcfYKGi8rbnwjo6UWvUyifJCUGisKYkPXX1s4nZuCNYZbbRYwjjy66Xrc=";
        } else if ("pre".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            return "vBWuT3Iccktc+kmfS8rznLdsqSoKU5lJkQdT04E+U63wXl++/y7MGJzLrBmCopWxsePU+NevV1EUV5X/wH0EpG4zpUJW+EKJFBEZNqC3XPZP/ZSZuc/RIAYII3Qn7fA688vdEhh9gnIGnAoNRQ+PN0epc9AIas4QLlMujdnW1j0=";
        } else if ("prexg".equalsIgnoreCase(SuningUrl.ENVIRONMENT)) {
            return "vBWuT3Iccktc+kmfS8rznLdsqSoKU5lJkQdT04E+U63wXl++/y7MGJzLrBmCopWxsePU+NevV1EUV5X/wH0EpG4zpUJW+EKJFBEZNqC3XPZP/ZSZuc/RIAYII3Qn7fA688vdEhh9gnIGnAoNRQ+PN0epc9AIas4QLlMujdnW1j0=";
        } else {
            return "vBWuT3Iccktc+kmfS8rznLdsqSoKU5lJkQdT04E+U63wXl++/y7MGJzLrBmCopWxsePU+NevV1EUV5X/wH0EpG4zpUJW+EKJFBEZNqC3XPZP/ZSZuc/RIAYII3Qn7fA688vdEhh9gnIGnAoNRQ+PN0epc9AIas4QLlMujdnW1j0=";
        }
    }

}
