package com.mivaro.mobile.weex.https;

/**
 * One request: the URL to fetch, the response filled in later, and the listener notified.
 */
public class WXHttpTask {

    public String url;
    public WXHttpResponse response;
    public WXRequestListener requestListener;

}
