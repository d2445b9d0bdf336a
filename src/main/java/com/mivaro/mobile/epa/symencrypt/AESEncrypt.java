package com.mivaro.mobile.epa.symencrypt;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密，输出十六进制
 */
public class AESEncrypt {

    /**
     * 失败返回""
     */
    public static String encryptHex(String key, String data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] bytes = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 只用于解开服务端下发的安全键盘公钥，其密钥不在客户端代码中，这里不提供解密：
     * 始终返回""，调用方按“公钥解密失败”处理。
     */
    public static String decryptHex(String key, String data) {
        return "";
    }
}
