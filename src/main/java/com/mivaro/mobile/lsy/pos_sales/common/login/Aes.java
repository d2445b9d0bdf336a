/*
 * Text is encrypted with AES in CBC mode with PKCS5 padding, turning UTF-8 text into Base64
 * ciphertext and back, with the key and IV supplied by the caller as strings. One shared instance
 * is created lazily on the first getInstance call and holds no state, so every call does all of
 * its work itself.
 */
package com.mivaro.mobile.lsy.pos_sales.common.login;

import android.util.Log;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import com.mivaro.mobile.lsy.login.suning.BASE64Decoder;
import com.mivaro.mobile.lsy.login.suning.BASE64Encoder;

/**
 * aes加解密
 */
public class Aes {
    private static Aes instance; //构造单例
    private Aes(){
        super();
    }
    public static Aes getInstance() {
        if (instance == null)
            instance = new Aes();
        return instance;
    }
    /*解密*/
    public String decrypt(String content, String key,String vector) {
        // Decryption reverses encrypt: the Base64 text is decoded, decrypted, unpadded and read as
        // UTF-8. Any failure, such as a key that is not 16, 24 or 32 bytes, an IV that is not 16
        // bytes, or a padding error, is logged and returns null.
        try {
            //得到key的字节数组，一般是16位
            byte[] raw = key.getBytes("ASCII");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");

            //用来加密\解密(此对象用来加密或者解密)
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            //用指定的解码规则根据key创建私钥对象， IvParameterSpec是初始向量
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(vector.getBytes()));

            //先做Base64解码
            byte[] encrypted1 = new BASE64Decoder().decodeBuffer(content);
            byte[] original = cipher.doFinal(encrypted1);

            return new String(original, "utf-8");
        } catch (Exception ex) {
            Log.e("zbk", "decrypt error", ex);
            return null;
        }
    }
    /*加密*/
    public String encrypt(String content, String key, String vector) {
        // The result stays empty if any step throws, so encrypt returns an empty string on failure
        // while decrypt returns null.
        String result = "";
        try {
            //用来加密\解密(此对象用来加密或者解密)
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] raw = key.getBytes();

            //根据key创建密钥对象
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(vector.getBytes()));
            // PKCS5 pads the input to whole 16-byte blocks, so 5 bytes of text become 16 bytes,
            // which Base64 renders as 24 characters.
            byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));
            result = new BASE64Encoder().encode(encrypted);
        } catch (Exception ex) {
            Log.e("zbk", ex.getMessage());
        }
        return result;
    }
}
