// Stand-in for the EZVIZ SDK's access token holder (EZVIZ open SDK, not on Maven Central).
package com.videogo.openapi;

public class EZAccessToken {
    private final String accessToken;

    EZAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
