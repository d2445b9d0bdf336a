package com.mivaro.mobile.paysdk.kernel.utils;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 报文加解密：请求体里带上随机生成的客户端密钥(clientKey)，之后的报文用该密钥做对称加密(AES)，
 * 服务端返回的responseData也用它加密。
 */
public class SdkEncrypt {
    private static final String TAG = "SdkEncrypt";
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** 收银台报文的客户端密钥 */
    private static String clientKey;

    private static String randomKey() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    /**
     * 生成新的客户端密钥，之后的对称加解密都使用它
     */
    public static synchronized String createRandomPass() {
        clientKey = randomKey();
        return clientKey;
    }

    /**
     * 生成推荐接口(gf)单次请求用的密钥，不影响收银台的客户端密钥
     */
    public static String createGfRandomPass() {
        return randomKey();
    }

    public static String symEncrypt(String data) {
        return symEncrypt(data, 0);
    }

    /**
     * @param keyType 0：收银台客户端密钥（SDK只有这一种）
     * @return 十六进制密文，失败返回""
     */
    public static String symEncrypt(String data, int keyType) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec());
            return toHex(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            LogUtils.e(TAG, "symEncrypt: " + e.getMessage());
            return "";
        }
    }

    /**
     * @param symmetryDecryptType 服务端声明的算法，SDK只支持AES
     * @return 明文，失败返回""
     */
    public static String symDecrypt(String data, int keyType, String symmetryDecryptType) {
        if (symmetryDecryptType != null && !"AES".equalsIgnoreCase(symmetryDecryptType)) {
            LogUtils.e(TAG, "unsupported symmetryDecryptType: " + symmetryDecryptType);
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec());
            return new String(cipher.doFinal(fromHex(data)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.e(TAG, "symDecrypt: " + e.getMessage());
            return "";
        }
    }

    /**
     * 把对称密文放进请求参数
     */
    public static void getSymMap(Map<String, ? super String> map, String encryptData) {
        map.put("data", encryptData);
        map.put("symmetryDecryptType", "AES");
    }

    private static synchronized SecretKeySpec keySpec() {
        if (clientKey == null) {
            createRandomPass();
        }
        return new SecretKeySpec(clientKey.getBytes(StandardCharsets.UTF_8), "AES");
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static byte[] fromHex(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return out;
    }
}
