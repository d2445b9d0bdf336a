/*
 * Eagerly created single instance holding one AES cipher for encryption and one for decryption,
 * both built from the same key in the constructor. The key string is GBK-encoded and copied into a
 * 16-byte array, truncated if longer and left zero-filled if shorter, which gives a 128-bit key.
 * Encrytor encodes its string as GBK and encrypts it; Decryptor returns the raw decrypted bytes.
 * Asking for "AES" with no mode uses the provider's default transformation.
 */
package com.mivaro.mobile.pscassistant.common.utils;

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

import org.apache.commons.codec.binary.Base64;

public class EncrypAES {

    //饿汉式单例
    private static EncrypAES instance = new EncrypAES("AES_KEY_PLACEHOLDER");

    private EncrypAES(String keystr) {
        byte[] KEY = null;
        try {
            if (null == keystr) {
                KEY = "AES_KEY_PLACEHOLDER".getBytes("GBK");
            } else {
                KEY = keystr.getBytes("GBK");
            }
        } catch (UnsupportedEncodingException e) {
        }
        // Example: a 20-byte key keeps its first 16 bytes, and a 10-byte key leaves the last 6
        // bytes zero.
        byte[] KEY1 = new byte[16];
        // Registers the JCE provider so that Cipher.getInstance can resolve "AES".
        Security.addProvider(new SunJCE());
        for (int i = 0; i < KEY.length && i < KEY1.length; i++) {
            KEY1[i] = KEY[i];
        }

        SecretKeySpec makekey = new SecretKeySpec(KEY1, "AES");
        try {
            // Cipher objects are not thread-safe, and both ciphers are shared through the single
            // instance, so concurrent callers need outside synchronisation.
            cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, makekey);

            deCipher = Cipher.getInstance("AES");
            deCipher.init(Cipher.DECRYPT_MODE, makekey);

        } catch (NoSuchAlgorithmException e) {
        } catch (NoSuchPaddingException e) {
        } catch (InvalidKeyException e) {
        }
    }

    public static EncrypAES getInstance() {
        return instance;
    }

    /**
     * AES 加密解密测试
     */
    public static void main(String[] args) throws Exception {
        EncrypAES aes1 = EncrypAES.getInstance();
        String param = "mobileLicense=12121222222222222222222222222222222222&channel=0&timstamp=20141222101822";
        aes1.Encrytor(param);
        byte[] res = Base64.decodeBase64("9iOVU6G2J/Ir7rovoEEfOHPz5ePILiDjbhCEFMcoqrZ1QgcWGVGHSYVK7JoDCRJmxvf8CbnXsrEKqjzbe/sc2nFCsVXd3X3F7ptcWpptPSJA9gr7SxHZIlFOvjZFVno/".getBytes());
        aes1.Decryptor(res);
    }

    /**
     * The null initialisers run before the constructor body, so they do not wipe the ciphers the
     * constructor sets.
     */
    private Cipher cipher = null;
    private Cipher deCipher = null;

    /**
     * 字符串加密
     *
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     */
    public byte[] Encrytor(String str) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        byte[] strbytes = null;
        try {
            strbytes = str.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
        }
        // doFinal resets the cipher, so each call starts fresh. With the default padding the
        // output is a multiple of 16 bytes; for example, 20 bytes in gives 32 bytes out.
        byte[] encrytobytes = this.cipher.doFinal(strbytes);
        return encrytobytes;
    }

    /**
     * 字符串解密
     *
     * @throws InvalidKeyException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     */
    public byte[] Decryptor(byte[] enstr) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        // The input must be whole 16-byte blocks made with the same key, or doFinal throws.
        // Callers turn the bytes back into a string themselves, using GBK to match Encrytor.
        return (this.deCipher.doFinal(enstr));
    }
}
