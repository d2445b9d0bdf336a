package com.mivaro.mobile.network;

import com.mivaro.mobile.ebuy.snsdk.net.message.BasicNameValuePair;

/**
 * A request parameter holding a device id; SuningHttpModifier encrypts its value before sending.
 */
public class IMEINameValuePair extends BasicNameValuePair {

    public IMEINameValuePair(String name, String value) {
        super(name, value);
    }
}
