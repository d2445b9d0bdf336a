package com.mivaro.framework.json;

import org.apache.http.message.BasicNameValuePair;

/**
 * Request parameter; the three-argument form names the charset the value is meant in.
 */
public class SuningNameValuePair extends BasicNameValuePair {

    private final String charset;

    public SuningNameValuePair(String name, String value) {
        this(name, value, "UTF-8");
    }

    public SuningNameValuePair(String name, String value, String charset) {
        super(name, value);
        this.charset = charset;
    }
}
