/*
 * Encrypts a string with Triple DES and returns the ciphertext as uppercase hex: encrypt turns the
 * key and data into bytes, doCipher runs the cipher, and toHex formats the output.
 */
package com.mivaro.mobile.goldshopkeeper.gsworkspace.login.custom.sliderbutton;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Triple DES加密工具类
 */

class TripleDesUtil {


    /**
     * @param keyStr   密钥 24字节
     * @param dataStr  数据
     * @param keyWay   1:ECB/NoPadding  其它:DESede
     */
    public static String encrypt(String keyStr, String dataStr, int keyWay) throws Exception{
        byte[] output;
        // Both strings are converted with the platform default charset, so the bytes of non-ASCII
        // input depend on the device's encoding.
        output = doCipher(keyStr.getBytes(), dataStr.getBytes(), keyWay);
        return toHex(output);
    }

    /**
     * @param keyStr        密钥 24字节
     * @param input         数据
     * @param keyWay        1:ECB/NoPadding  其它:DESede
     */
    private static byte[] doCipher(byte[] keyStr, byte[] input, int keyWay) throws Exception {

        SecretKeySpec key = new SecretKeySpec(keyStr, "DESede");
        Cipher cipher = Cipher.getInstance("DESede");
        if (keyWay == 1) {
            // With NoPadding the input must be a multiple of 8 bytes or doFinal throws; any other
            // keyWay keeps the provider's default DESede mode and padding.
            cipher = Cipher.getInstance("DESede/ECB/NoPadding");
        }
        cipher.init(Cipher.ENCRYPT_MODE, key);
        return cipher.doFinal(input);
    }


    private static String toHex(byte[] input) {
        StringBuffer hexString = new StringBuffer();
        for (int i = 0; i < input.length; i++) {
            // Masking with 0xFF maps a signed byte to 0..255, so -1 becomes ff; a single digit
            // such as a gets a leading zero, giving two uppercase characters per byte.
            String hex = Integer.toHexString(0xFF & input[i]);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            hexString.append(hex.toUpperCase());
        }
        return hexString.toString();
    }
}
