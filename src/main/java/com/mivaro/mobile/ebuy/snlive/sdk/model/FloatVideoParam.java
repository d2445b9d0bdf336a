package com.mivaro.mobile.ebuy.snlive.sdk.model;

/** What the float window plays: the live/replay ids, its address and how it is shown. */
public class FloatVideoParam {
    private String recordId;
    private String cid;
    private String url;
    private String deviceId;
    /** 1 landscape window, otherwise portrait. */
    private int oriention;
    private int watNum;
    private boolean livePlay;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getOriention() {
        return oriention;
    }

    public void setOriention(int oriention) {
        this.oriention = oriention;
    }

    public int getWatNum() {
        return watNum;
    }

    public void setWatNum(int watNum) {
        this.watNum = watNum;
    }

    public boolean isLivePlay() {
        return livePlay;
    }

    public void setLivePlay(boolean livePlay) {
        this.livePlay = livePlay;
    }
}
