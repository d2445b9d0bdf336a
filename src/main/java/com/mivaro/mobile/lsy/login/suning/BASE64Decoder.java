package com.mivaro.mobile.lsy.login.suning;

import android.util.Base64;

import java.io.IOException;

/**
 * Base64 decoder in the manner of the old sun.misc decoder: line breaks in the input are
 * ignored; malformed input throws IOException.
 */
public class BASE64Decoder {

    public byte[] decodeBuffer(String input) throws IOException {
        if (input == null) {
            return new byte[0];
        }
        try {
            return Base64.decode(input, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            throw new IOException("malformed base64", e);
        }
    }
}
