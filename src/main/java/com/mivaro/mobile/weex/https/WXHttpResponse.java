package com.mivaro.mobile.weex.https;

/**
 * Result of a request: the raw body bytes and the code WXHttpManager routes on.
 */
public class WXHttpResponse {
    public byte[] data;
    public int code;
}
