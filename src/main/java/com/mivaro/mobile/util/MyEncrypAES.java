/*
 * Holds one pair of AES ciphers, one for encrypting and one for decrypting, built from a text key.
 * getInstance rebuilds the shared instance only when the requested key differs from the last one,
 * so repeated calls with the same key reuse the ciphers already set up. Text is turned into bytes
 * with the GBK charset before it is encrypted.
 */
package com.mivaro.mobile.util;

import android.text.TextUtils;

import com.sun.crypto.provider.SunJCE;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/** 
 * AES加解密工具类
 */
public class MyEncrypAES {
    /**
     * These stay null if cipher setup fails, in which case the encrypt and decrypt methods throw
     * NullPointerException.
     */
    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;
    private static String key = "";
    /**
     * Created eagerly when the class loads; the static key field tracks the key the current
     * instance was built from.
     */
    private static MyEncrypAES instance = new MyEncrypAES(key);

    private MyEncrypAES(String key) {
        // Registers the cipher provider before any Cipher lookup; Security.addProvider ignores a
        // provider that is already installed.
        Security.addProvider(new SunJCE());

        if (TextUtils.isEmpty(key)) {
            key = "YOUR_AES_KEY";
        }

        byte[] keyOne = null;
        try {
            keyOne = key.getBytes("GBK");
        } catch (UnsupportedEncodingException e1) {
        }

        // The key bytes are fitted into exactly 16 bytes, giving AES-128. Longer keys are cut
        // after byte 16, and shorter ones are padded with zero bytes, so a 10-byte key leaves
        // bytes 10 to 15 as zero.
        byte[] keyTwo = new byte[16];
        // If GBK encoding fails, the ciphers are never created.
        if (null == keyOne) {
            return;
        }
        for (int i = 0; i < keyOne.length && i < 16; i++) {
            keyTwo[i] = keyOne[i];
        }

        SecretKeySpec secKey = new SecretKeySpec(keyTwo, "AES");
        try {
            encryptCipher = Cipher.getInstance("AES");
            encryptCipher.init(Cipher.ENCRYPT_MODE, secKey);

            decryptCipher = Cipher.getInstance("AES");
            decryptCipher.init(Cipher.DECRYPT_MODE, secKey);
        } catch (NoSuchAlgorithmException exception) {
        } catch (NoSuchPaddingException exception2) {

        } catch (InvalidKeyException exception2) {
        }

    }

    public static MyEncrypAES getInstance(String key2) {
        // TextUtils.equals treats two nulls as equal, so only a changed key triggers a rebuild.
        if (!TextUtils.equals(key, key2)) {
            key = key2;
            instance = new MyEncrypAES(key2);
        }
        return instance;
    }

    // 加密
    public byte[] Encrytor(String str) throws InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        // Uses GBK so the same text always maps to the same bytes whatever the platform default
        // charset is; it returns null only if that charset is unavailable.
        byte[] encryptByte = null;
        try {
            encryptByte = str.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
            encryptByte = null;
        }
        if (null != encryptByte) {
            return encryptCipher.doFinal(encryptByte);
        } else {
            return null;
        }
    }

    /**
     * Encrypts the given bytes as they are; despite the name, it does no charset conversion, so
     * the caller chooses the encoding.
     */
    public byte[] EncrytorUTF8(byte[] byteSrcl) throws InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        return encryptCipher.doFinal(byteSrcl);
    }

    // 解密
    public byte[] Decryptor(byte[] buff) throws InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        // Expects data encrypted with the same key; a wrong key or damaged input can end in
        // BadPaddingException.
        return decryptCipher.doFinal(buff);
    }

}
