package com.mivaro.mobile.goldshopkeeper.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The helpers of lsy.base's FunctionUtil (with home's call dialog kept once per tag) plus the MD5
 * form of a password the app's requests send.
 */
public class FunctionUtil extends com.mivaro.mobile.home.utils.FunctionUtil {

    /**
     * Lower-case hex MD5 of the UTF-8 text; null gives null.
     */
    public static String encodeByMD5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
