package com.mivaro.oneplayer.utils.encryptutils;

import android.util.Base64;

import com.mivaro.oneplayer.utils.log.LogUtils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request encryption of the player SDK: parameters are AES/CBC encrypted with a random key, and
 * "iv,key" is RSA encrypted with the server's public key. Log lines that carry device data are
 * written as a digest while encryption is on.
 */
public class CommonEncryptionUtil {
    public static boolean isEncrypt = true;
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String randomHexString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }

    /** AES/CBC/PKCS5 of the text with the key's bytes; the first 16 characters of iv are the IV. Base64 output, URL-encoded if asked. */
    public static String generateEncryptedParam(String text, String iv, String key, boolean urlEncode) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.substring(0, 16).getBytes(StandardCharsets.UTF_8)));
            return output(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), urlEncode);
        } catch (Exception e) {
            LogUtils.error("generateEncryptedParam error: " + e);
            return null;
        }
    }

    /** RSA/ECB/PKCS1 of the text with the base64 X.509 public key. Base64 output, URL-encoded if asked. */
    public static String generateEncryptedKey(String text, String publicKey, boolean urlEncode) {
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return output(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), urlEncode);
        } catch (Exception e) {
            LogUtils.error("generateEncryptedKey error: " + e);
            return null;
        }
    }

    private static String output(byte[] data, boolean urlEncode) throws Exception {
        String base64 = Base64.encodeToString(data, Base64.NO_WRAP);
        return urlEncode ? URLEncoder.encode(base64, "UTF-8") : base64;
    }

    public static void encryptLog(String prefix, String msg) {
        LogUtils.error(prefix + (isEncrypt ? MD5.md5(msg) : msg));
    }
}
