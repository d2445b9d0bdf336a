package com.mivaro.mobile.ebuy.snsdk.net.modify;

/**
 * Rewrites the URL of a request before it is queued.
 */
public interface RequestUrlModifier {

    String modifyRequestUrl(String requestUrl);
}
