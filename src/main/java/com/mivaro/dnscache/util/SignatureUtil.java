package com.mivaro.dnscache.util;

import java.security.MessageDigest;

/**
 * Signature of a URL path: lowercase hex MD5 of the signing string.
 */
public final class SignatureUtil {

    private SignatureUtil() {
    }

    public static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
