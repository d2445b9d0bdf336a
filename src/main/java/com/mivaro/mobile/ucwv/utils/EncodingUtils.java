package com.mivaro.mobile.ucwv.utils;

import java.io.UnsupportedEncodingException;

/**
 * Text to bytes for POST bodies.
 */
public final class EncodingUtils {

    private EncodingUtils() {
    }

    /**
     * The bytes of data in the given charset; in the platform charset when that one is unknown.
     */
    public static byte[] getBytes(String data, String charset) {
        try {
            return data.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return data.getBytes();
        }
    }
}
