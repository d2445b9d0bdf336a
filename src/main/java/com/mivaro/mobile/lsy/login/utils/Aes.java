/*
 * Encrypts and decrypts Base64 strings with AES/CBC/PKCS5Padding, using a key and IV string given
 * by the caller. It is reached through a singleton that is created on first use. The key and IV
 * bytes are taken straight from the strings, so their byte lengths must suit AES, and the IV must
 * be 16 bytes.
 */
package com.mivaro.mobile.lsy.login.utils;

import android.util.Log;

import com.mivaro.mobile.lsy.login.suning.BASE64Decoder;
import com.mivaro.mobile.lsy.login.suning.BASE64Encoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Aes {

    private static Aes instance = null;

    private Aes() {

    }

    /**
     * Creates the instance on the first call and returns the same one afterwards; the class has no
     * fields other than this one.
     */
    public static Aes getInstance() {
        if (instance == null) {
            instance = new Aes();
        }
        return instance;
    }

    /**
     * The key is read as ASCII bytes and the IV with the platform default charset. Any failure,
     * such as bad Base64, a wrong key length or bad padding, is logged and returns null.
     */
    public String decrypt(String input, String key, String iv) {
        try {
            byte[] raw = key.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            IvParameterSpec keyspec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, keyspec);
            byte[] original = cipher
                    .doFinal(new BASE64Decoder().decodeBuffer(input));
            return new String(original, "utf-8");
        } catch (Exception ex) {
            Log.e("zbk", "decrypt error", ex);
        }
        return null;
    }

    /**
     * Unlike decrypt, failure returns an empty string rather than null. The key and IV both use
     * the platform default charset and the input uses UTF-8.
     */
    public String encrypt(String input, String key, String iv) {
        String out = "";
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            byte[] raw = key.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec keyspec = new IvParameterSpec(iv.getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, keyspec);
            byte[] bout = cipher.doFinal(input.getBytes("utf-8"));
            out = new BASE64Encoder().encode(bout);
        } catch (Exception ex) {
            Log.e("zbk",ex.getMessage());
        }
        return out;
    }

}
