/*
 * Keeps one AES encrypt and decrypt cipher pair, built once from a fixed key string and shared
 * through getInstance. The constructor turns the key into 16 bytes and initializes both ciphers
 * with it. Encrytor encrypts the GBK bytes of a string. Decryptor decrypts raw bytes, and the
 * caller does any Base64 decoding, as main shows. Cipher objects keep state between calls, so
 * calls from several threads must be serialized by the caller.
 */
package com.mivaro.mobile.goldshopkeeper.common.utils;

import com.sun.crypto.provider.SunJCE;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.Security;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public class EncrypAES {

    private static final String AES_PRIVATE_KEY = "AES_KEY_PLACEHOLDER";// 预留的AES-KEY

    private Cipher encryptCipher = null;
    private Cipher decryptCipher = null;

    //创建单例
    private static EncrypAES instance = new EncrypAES(AES_PRIVATE_KEY);

    public static EncrypAES getInstance() {
        return instance;
    }

    /**
     * Sample run: encrypts a sample query string, then Base64-decodes a stored ciphertext and
     * decrypts it. Both results are discarded.
     */
    public static void main(String[] args) throws Exception {
        //使用默认的AES生成Cipher对象
        EncrypAES des = EncrypAES.getInstance();

        //生成待加密的字符串
        String plainStr = "mobileLicense=12121222222222222222222222222222222222&channel=0&timstamp=20141222101822";

        //调用加密方法
        des.Encrytor(plainStr);

        String str2 = "9iOVU6G2J/Ir7rovoEEfOHPz5ePILiDjbhCEFMcoqrZ1QgcWGVGHSYVK7JoDCRJmxvf8CbnXsrEKqjzbe/sc2nFCsVXd3X3F7ptcWpptPSJA9gr7SxHZIlFOvjZFVno/";

        des.Decryptor(new Base64().decode(str2.getBytes()));
    }

    /**
     * 构造函数，传入密钥字符串
     * @param dectorPassword
     * 传入预置的AES私钥
     */
    private EncrypAES(String dectorPassword) {
        //添加SunJCE安全提供者
        Security.addProvider(new SunJCE());
        Key key = null;

        //防止对象传入为空，设为默认私钥
        if(dectorPassword == null) {
            dectorPassword = AES_PRIVATE_KEY;
        }


        byte[] desKey = null;
        byte[] tempKey = null;

        //将私钥转换为二进制
        try {
            tempKey = dectorPassword.getBytes("GBK");
        }catch(UnsupportedEncodingException e) {}

        //复制到16字节的密钥里，不足补0，超出截断
        desKey = new byte[16];
        // Example: a 20-byte GBK encoding keeps bytes 0 to 15. A 10-byte encoding fills indices 0
        // to 9 and leaves 10 to 15 zero. Either way the key is 128 bits.
        for(int i = 0; i < tempKey.length &&i<16; i++) {
            desKey[i] = tempKey[i];
        }

        //实例化一个密钥，并以key为密钥实例化Cipher
        key = new SecretKeySpec(desKey, "AES");
        try {
            // "AES" with no mode or padding takes the provider's default transformation. Both
            // ciphers share one key, so Decryptor reverses Encrytor.
            this.encryptCipher = Cipher.getInstance("AES");
            this.encryptCipher.init(Cipher.ENCRYPT_MODE, key);
            this.decryptCipher = Cipher.getInstance("AES");
            this.decryptCipher.init(Cipher.DECRYPT_MODE, key);
        }catch(NoSuchAlgorithmException e) {}
        catch(NoSuchPaddingException e) {}
        catch(InvalidKeyException e) {}
    }

    /**
     * Decrypts one complete ciphertext in a single doFinal call. The input must be raw bytes, not
     * Base64 text; a bad length or bad padding throws.
     */
    public byte[] Decryptor(byte[] buf) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        return this.decryptCipher.doFinal(buf);
    }

    /**
     * Returns raw ciphertext bytes. Callers that need text must encode them, for example with
     * Base64.
     */
    public byte[] Encrytor(String str) throws InvalidKeyException, IllegalBlockSizeException, BadPaddingException {
        byte[] retBytes = null;
        byte[] strBytes = null;

        //将要加密的字符串转换为对应的byte[]
        try {
            strBytes = str.getBytes("GBK");
        }catch(UnsupportedEncodingException e) {}

        retBytes = this.encryptCipher.doFinal(strBytes);

        //返回加密后的
        return retBytes;
    }

}
