package com.mivaro.mobile.epa.NetworkKits.net.basic;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 金融网关报文加解密：请求体用随机密钥做AES加密，返回的responseContent用同一密钥做PBE解密。
 */
public class EpaEncrypt {
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static String randomPass;

    public static synchronized String createRandomPass() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        randomPass = sb.toString();
        return randomPass;
    }

    public static synchronized boolean hasRandomPass() {
        return randomPass != null;
    }

    /**
     * AES加密，结果Base64；失败返回""
     */
    public static String encrypt(String pass, String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(pass.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * PBE(MD5+DES)解密Base64密文，盐为密钥MD5的前8字节；失败返回""（调用方解析JSON时报错）
     */
    public static String pbeDecrypt(String data, String pass) {
        try {
            byte[] salt = new byte[8];
            System.arraycopy(MessageDigest.getInstance("MD5").digest(pass.getBytes(StandardCharsets.UTF_8)), 0, salt, 0, 8);
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBEWithMD5AndDES");
            Cipher cipher = Cipher.getInstance("PBEWithMD5AndDES");
            cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new PBEKeySpec(pass.toCharArray())), new PBEParameterSpec(salt, 100));
            return new String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return "";
        }
    }
}
