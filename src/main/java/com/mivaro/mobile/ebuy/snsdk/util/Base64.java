package com.mivaro.mobile.ebuy.snsdk.util;

import java.nio.charset.StandardCharsets;

/**
 * Standard Base64 without line breaks.
 */
public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return android.util.Base64.decode(data.getBytes(StandardCharsets.US_ASCII), android.util.Base64.DEFAULT);
    }
}
