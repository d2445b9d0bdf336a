package com.mivaro.service.ebuy.utils;

import com.mivaro.mobile.ebuy.snsdk.util.SuningLog;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import com.mivaro.mobile.ebuy.snsdk.util.Base64;

/**
 * MD5 digests and RSA with Base64 keys (X.509 public or PKCS#8 private) and Base64 cipher text.
 */
public final class SNEncryptionUtil {

    private static final String RSA = "RSA/ECB/PKCS1Padding";

    private SNEncryptionUtil() {
    }

    /** Lower-case hex MD5 of the UTF-8 text; "" when it cannot be computed. */
    public static String getMD5Str(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            SuningLog.e("SNEncryptionUtil", e);
            return "";
        }
    }

    /** RSA-encrypts the UTF-8 text with the key; null when that fails. */
    public static String encryptRSA(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.ENCRYPT_MODE, toKey(key));
            return Base64.encode(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            SuningLog.e("SNEncryptionUtil", e);
            return null;
        }
    }

    /** Decrypts Base64 RSA cipher text with the key; null when that fails. */
    public static String decryptRSA(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.DECRYPT_MODE, toKey(key));
            return new String(cipher.doFinal(Base64.decode(data)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            SuningLog.e("SNEncryptionUtil", e);
            return null;
        }
    }

    private static Key toKey(String key) throws GeneralSecurityException {
        byte[] encoded = Base64.decode(key);
        KeyFactory factory = KeyFactory.getInstance("RSA");
        try {
            return factory.generatePublic(new X509EncodedKeySpec(encoded));
        } catch (GeneralSecurityException e) {
            return factory.generatePrivate(new PKCS8EncodedKeySpec(encoded));
        }
    }
}
