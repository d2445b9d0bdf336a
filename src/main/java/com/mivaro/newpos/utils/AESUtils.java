package com.mivaro.newpos.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding with Base64 text, as the POS backend exchanges encrypted fields. The key
 * text is copied into 16 bytes, padded with zeros or cut.
 */
public class AESUtils {

    private static final String AES_KEY = "AES_KEY_PLACEHOLDER";// 预留的AES-KEY
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private static SecretKeySpec key() {
        byte[] src = AES_KEY.getBytes(StandardCharsets.UTF_8);
        byte[] key = new byte[16];
        System.arraycopy(src, 0, key, 0, Math.min(src.length, key.length));
        return new SecretKeySpec(key, "AES");
    }

    /**
     * Base64 of the cipher text; "" for empty input or on failure.
     */
    public static String Encrypt(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key());
            return Base64.encodeToString(cipher.doFinal(src.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            MyLogUtil.e("AESUtils", "Encrypt: " + e);
            return "";
        }
    }

    /**
     * Plain text of Base64 cipher text; "" for empty input or on failure.
     */
    public static String Decrypt(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key());
            return new String(cipher.doFinal(Base64.decode(src, Base64.DEFAULT)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            MyLogUtil.e("AESUtils", "Decrypt: " + e);
            return "";
        }
    }
}
