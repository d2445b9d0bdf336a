// Stand-in for the EZVIZ SDK's API settings (EZVIZ open SDK, not on Maven Central); there is no
// EZVIZ service to reach, so the URLs are not used.
package com.videogo.openapi;

public class EzvizAPI {
    private static final EzvizAPI INSTANCE = new EzvizAPI();

    public static EzvizAPI getInstance() {
        return INSTANCE;
    }

    public void setServerUrl(String apiUrl, String authUrl) {
    }
}
