package com.mivaro.mobile.study.valvoza.bean;

/**
 * The sign-in token of the course shop for the current user (key and value).
 */
public class TokenInfo {
    private String token_key;
    private String token_value;

    public String getToken_key() {
        return token_key;
    }

    public String getToken_value() {
        return token_value;
    }
}
