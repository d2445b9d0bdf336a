/*
 * Lazily creates one APIProxy and forwards the API and auth server URLs to the EzvizAPI singleton,
 * so callers never reference EzvizAPI directly.
 */
package com.hikvision.tpopensdk.proxy;

import com.videogo.openapi.EzvizAPI;

/**
 * @apiNote APIProxy
 * 将萤石云的{@link EzvizAPI}进行代理，使TPSDK使用者可以不直接依赖于萤石云的api
 */
public class APIProxy {
    private static APIProxy instance;

    private APIProxy() {
    }

    public static APIProxy getInstance() {
        if (instance == null) {
            instance = new APIProxy();
        }
        return instance;
    }


    public void setServerUrl(String apiUrl, String authUrl) {
        EzvizAPI.getInstance().setServerUrl(apiUrl, authUrl);
    }
}
