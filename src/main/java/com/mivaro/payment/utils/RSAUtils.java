/*
 * Encrypts bytes with RSA keys supplied as Base64 text: public keys are parsed as X.509 and
 * private keys as PKCS#8 through KeyFactory, and the cipher output is returned Base64-encoded.
 * getInstance hands out one shared instance, and its methods all read the static transform and
 * Base64 flag. Single-block encryption goes through processData, and encryptBigData splits long
 * input into chunks. Failures inside the try blocks are logged through LogUtil.je and turned into
 * a null result.
 */
package com.mivaro.payment.utils;

import android.util.Base64;

import com.mivaro.framework.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSAUtils
 */
public class RSAUtils {

    public static final String RSA = "RSA";
    /**
     * 填充方式
     */
    public static final String ECB_PKCS1_PADDING = "RSA/ECB/PKCS1Padding";
    private static volatile RSAUtils rsaUtils;
    /**
     * Used by processData and encryptBigData; encryptByPrivateKey names ECB_PKCS1_PADDING
     * directly, so it does not read this field.
     */
    private static String sTransform = ECB_PKCS1_PADDING;
    /**
     * Never assigned, so it holds 0, which is Base64.DEFAULT: the encoded output wraps lines every
     * 76 characters and ends with a newline.
     */
    private static int BASE64MODE;
    //  加密大数据byte[]
    private static final int MAX_ENCRYPT_BLOCK = 117;

    protected RSAUtils(){

    }

    /**
     * 单例
     * @return
     */
    public static RSAUtils getInstance(){
        // The instance is created lazily under the class lock; the constructor is protected, so
        // subclasses can still create their own instances.
        synchronized (RSAUtils.class) {
            if (rsaUtils == null) {
                synchronized(RSAUtils.class) {
                    if (rsaUtils == null) {
                        rsaUtils = new RSAUtils();
                    }
                }
            }
            return rsaUtils;
        }
    }

    /**
     * 加密
     * @param data
     * @param key
     * @param opmode
     * @return
     */
    private byte[] processData(byte[] data,Key key,int opmode){
        // Uses a single doFinal over the whole input, so the data must fit one RSA block. Any
        // failure, including a null key, is logged and yields null.
        byte[] destData = null;
        try {
            Cipher cipher = Cipher.getInstance(sTransform);
            cipher.init(opmode, key);
            destData = cipher.doFinal(data);
        } catch (Exception e) {
            LogUtil.je("processData",e);
        }

        return destData;
    }

    /**
     * 用公钥加密
     *
     * @param data
     * @param publicKey
     * @return
     */
    public String encrypt(byte[] data, String publicKey){
        String result;
        PublicKey xpublicKey = keyStrToPublicKey(publicKey);
        // If keyStrToPublicKey returned null, cipher.init throws inside processData, so encrypt
        // returns null instead of throwing.
        byte[] resultByte = processData(data, xpublicKey, Cipher.ENCRYPT_MODE);

        result = resultByte != null ? Base64.encodeToString(resultByte, BASE64MODE) : null;
        return result;
    }

    /**
     * 用公钥加密大数据byte[]
     * @param data
     * @param publicKey
     * @return
     */
    public String encryptBigData(byte[] data, String publicKey){
        byte[] resultByte = null;
        PublicKey xpublicKey = keyStrToPublicKey(publicKey);
        try {
            Cipher cipher = Cipher.getInstance(sTransform);
            // The cipher is initialised once and reused, because each doFinal resets it to its
            // initialised state for the next chunk.
            cipher.init(Cipher.ENCRYPT_MODE, xpublicKey);
            int inputLen = data.length;
            int offSet = 0;
            byte[] cache;
            int i = 0;
            // 对数据分段加密
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while ((inputLen - offSet) > 0) {
                if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                    cache = cipher.doFinal(data, offSet, MAX_ENCRYPT_BLOCK);
                } else {
                    cache = cipher.doFinal(data, offSet, inputLen - offSet);
                }
                out.write(cache, 0, cache.length);
                i++;
                // The offset is computed from the round count rather than from the chunk length;
                // the two agree because every chunk except the last is exactly MAX_ENCRYPT_BLOCK
                // bytes.
                offSet = i * MAX_ENCRYPT_BLOCK;
            }
            resultByte = out.toByteArray();
            out.close();
        } catch (Exception e) {
            // Null data (failing at data.length) and a null or unusable key both end here, leaving
            // resultByte null and the method returning null.
            LogUtil.je("encryptBigData",e);
        }
        if (resultByte!=null) {
            return Base64.encodeToString(resultByte, BASE64MODE);
        }
        return null;
    }

    /**
     * 用私钥加密
     * @param data
     * @param privateKey
     * @return
     */
    public String encryptByPrivateKey(byte [] data, String privateKey){
        String result;
        // The decode runs outside the try, so malformed Base64 throws IllegalArgumentException to
        // the caller, while well-formed bytes that are not a PKCS#8 key give a logged null.
        byte[] keyBytes = Base64.decode(privateKey, BASE64MODE);
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(keyBytes);
        PrivateKey privatekey = null;
        try {
            KeyFactory keyf = KeyFactory.getInstance(RSA);
            privatekey = keyf.generatePrivate(pkcs8KeySpec);
            Cipher cipher = Cipher.getInstance(ECB_PKCS1_PADDING);
            cipher.init(Cipher.ENCRYPT_MODE, privatekey);
            byte[] resultByte = cipher.doFinal(data);
            result = Base64.encodeToString(resultByte, BASE64MODE);
        }catch (Exception e){
            result = null;
            LogUtil.je("encryptByPrivateKey",e);
        }
        return result;
    }

    /**
     * 将Base64编码后的公钥转换成PublicKey对象
     *
     * @param pubStr
     * @return
     */

    public PublicKey keyStrToPublicKey(String pubStr) {
        PublicKey publicKey = null;
        // As with the private key, bad Base64 throws from here uncaught, while a decodable but
        // invalid X.509 key is logged and null is returned.
        byte[] pubBte = Base64.decode(pubStr, BASE64MODE);
        X509EncodedKeySpec x509EncodedKeySpec = new X509EncodedKeySpec(pubBte);
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(RSA);
            publicKey = keyFactory.generatePublic(x509EncodedKeySpec);
        } catch (Exception e) {
            LogUtil.je("keyStrToPublicKey",e);
        }
        return publicKey;
    }
}
