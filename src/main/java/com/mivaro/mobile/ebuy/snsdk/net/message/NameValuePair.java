package com.mivaro.mobile.ebuy.snsdk.net.message;

/**
 * A name and value sent as one request parameter.
 */
public interface NameValuePair {

    String getName();

    String getValue();
}
