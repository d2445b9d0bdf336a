/*
 * Shared AES helper: the class builds one instance from a fixed key. That instance keeps one
 * encrypting and one decrypting Cipher, which Encrytor and Decryptor reuse on every call. Text is
 * converted to GBK bytes before encryption. Decryptor returns raw plaintext bytes, leaving Base64
 * handling and charset decoding to callers, as main shows.
 */
package com.mivaro.mobile.lsy.sales.common.utils;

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
    private static final String AES_PRIVATE_KEY = "AES_KEY_PLACEHOLDER";

    private static EncrypAES instance = new EncrypAES(AES_PRIVATE_KEY);

    public static EncrypAES getInstance() {
        return instance;
    }

    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;

    private EncrypAES(String key) {

        // Registers the SunJCE provider before the Cipher lookups below.
        Security.addProvider(new SunJCE());

        if (null == key) {
            key = AES_PRIVATE_KEY;
        }

        byte[] raw = null;
        try {
            // The key's GBK bytes, not its characters, are what fill the 16-byte AES-128 key
            // below.
            raw = key.getBytes("GBK");
        } catch (UnsupportedEncodingException e1) {
        }

        // 密钥固定为16字节，不足补0，超出截断
        byte[] enCodeFormat = new byte[16];
        for (int i = 0; i < raw.length && i < enCodeFormat.length; i++) {
            enCodeFormat[i] = raw[i];
        }
        SecretKeySpec skeySpec = new SecretKeySpec(enCodeFormat, "AES");

        // Instantiate the cipher
        try {
            // A bare "AES" transformation leaves the mode and padding to the provider's defaults,
            // so the other side must use the same defaults.
            this.encryptCipher = Cipher.getInstance("AES");
            this.encryptCipher.init(Cipher.ENCRYPT_MODE, skeySpec);

            this.decryptCipher = Cipher.getInstance("AES");
            this.decryptCipher.init(Cipher.DECRYPT_MODE, skeySpec);
        } catch (NoSuchAlgorithmException e) {
        } catch (NoSuchPaddingException e) {
        } catch (InvalidKeyException e) {
        }

    }

    /**
     * Demo entry point that encrypts a sample query string and decrypts a Base64 sample,
     * discarding both results.
     */
    public static void main(String[] args) throws Exception {
        String url = "mobileLicense=12121222222222222222222222222222222222&channel=0&timstamp=20141222101822";

        // 加密
        EncrypAES aes = EncrypAES.getInstance();
        aes.Encrytor(url);

        String decode = "9iOVU6G2J/Ir7rovoEEfOHPz5ePILiDjbhCEFMcoqrZ1QgcWGVGHSYVK7JoDCRJmxvf8CbnXsrEKqjzbe/sc2nFCsVXd3X3F7ptcWpptPSJA9gr7SxHZIlFOvjZFVno/";

        aes.Decryptor(Base64.decodeBase64(decode.getBytes()));

    }

    /**
     * Expects ciphertext bytes, so Base64 text must be decoded first.
     */
    public byte[] Decryptor(byte[] raw) throws InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        return this.decryptCipher.doFinal(raw);
    }

    public byte[] Encrytor(String encrypted) throws InvalidKeyException,
            IllegalBlockSizeException, BadPaddingException {
        byte[] byteEncrypted1 = null;
        try {
            byteEncrypted1 = encrypted.getBytes("GBK");
        } catch (UnsupportedEncodingException e) {
        }

        byte[] byteEncrypted2 = this.encryptCipher.doFinal(byteEncrypted1);

        return byteEncrypted2;
    }
}
