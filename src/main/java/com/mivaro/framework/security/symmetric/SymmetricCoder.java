package com.mivaro.framework.security.symmetric;

/**
 * 对称加密，key为Base64编码的密钥.
 */
public interface SymmetricCoder {

    byte[] decrypt(byte[] data, String key) throws Exception;

    byte[] encrypt(byte[] data, String key) throws Exception;

    String initKey(String seed) throws Exception;
}
