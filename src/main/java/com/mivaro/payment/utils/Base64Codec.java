package com.mivaro.payment.utils;

import java.nio.charset.StandardCharsets;

/**
 * The lib's base64 codec, with UTF-8 text for decoded bytes.
 */
public class Base64Codec extends com.mivaro.mobilepos.libsmartpos.utils.Base64Codec {

    public static String newStringUtf8(byte[] bytes) {
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
