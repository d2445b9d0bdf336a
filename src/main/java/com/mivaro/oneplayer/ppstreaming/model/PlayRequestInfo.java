package com.mivaro.oneplayer.ppstreaming.model;

/** The current play request as the streaming layer keeps it, with the app's identity. */
public class PlayRequestInfo {
    public String cid;
    public String sid;
    public String vvId;
    public String ppi;
    public String token;
    public String type;
    public String pkg;
    public String allowFt;
    public String extended_params;
    public String encryptedParams;
    public int streamFormat;
    public String videoFormat;
    public String sceneId;
    public String appPlt;
    public String appId;
    public String appVer;
    public String sdkVersion;

    public void setConfigInfo(String appPlt, String appId, String appVer, String sdkVersion) {
        this.appPlt = appPlt;
        this.appId = appId;
        this.appVer = appVer;
        this.sdkVersion = sdkVersion;
    }
}
