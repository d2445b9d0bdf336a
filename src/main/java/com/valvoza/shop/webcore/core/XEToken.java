package com.valvoza.shop.webcore.core;

/** Login token of the shop: a cookie name and value handed to the web pages by {@link ValvoZaWeb#sync}. */
public class XEToken {
    private final String tokenKey;
    private final String tokenValue;

    public XEToken(String tokenKey, String tokenValue) {
        this.tokenKey = tokenKey;
        this.tokenValue = tokenValue;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public String getTokenValue() {
        return tokenValue;
    }
}
