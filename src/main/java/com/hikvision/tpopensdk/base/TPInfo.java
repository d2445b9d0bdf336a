package com.hikvision.tpopensdk.base;

/** Credentials returned by the token service: the SDK app key, its secret and an access token. */
public class TPInfo {
    private String appKey;
    private String secretKey;
    private String token;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
