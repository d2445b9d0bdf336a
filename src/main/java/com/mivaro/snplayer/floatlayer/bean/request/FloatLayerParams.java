package com.mivaro.snplayer.floatlayer.bean.request;

/** Parameters of the float layer (watermark and layer) queries of one scene. */
public class FloatLayerParams {
    private String sceneId;
    private String platform;
    private String ppi;
    private String appId;
    private String appVer;
    private String deviceId;
    private String device;
    private String hashCode;
    private String version;
    private String snid;
    private String ppUserName;
    private String cid;
    private String sid;
    private String channel;
    private String sdk;
    private String sdkVersion;
    private String lineId;
    private String onlineStatus;
    private String type;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPpi() {
        return ppi;
    }

    public void setPpi(String ppi) {
        this.ppi = ppi;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppVer() {
        return appVer;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getHashCode() {
        return hashCode;
    }

    public void setHashCode(String hashCode) {
        this.hashCode = hashCode;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getSnid() {
        return snid;
    }

    public void setSnid(String snid) {
        this.snid = snid;
    }

    public String getPpUserName() {
        return ppUserName;
    }

    public void setPpUserName(String ppUserName) {
        this.ppUserName = ppUserName;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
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

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getOnlineStatus() {
        return onlineStatus;
    }

    public void setType(String type) {
        this.type = type;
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
