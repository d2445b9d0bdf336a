package com.mivaro.snplayer.floatlayer.bean.request;

/** Parameters of the request for all float layer templates. */
public class FloatLayerTemplateRequest {
    private String appId;
    private String appVer;
    private String channel;
    private String sdk;
    private String sdkVersion;
    private String device;
    private String deviceId;
    private String hashCode;
    private String version;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVer() {
        return appVer;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSdk() {
        return sdk;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }


    /** The float SDK version, as set by {@link #setVersion(String)}. */
    public String getFloatSdkVer() {
        return version;
    }

    /** The player SDK version, as set by {@link #setSdkVersion(String)}. */
    public String getSdkVer() {
        return sdkVersion;
    }
}
