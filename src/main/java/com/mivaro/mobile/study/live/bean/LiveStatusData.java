/*
 * Holds the outcome of a status change for a live item: a play status, a fbdStatus code, a ban end
 * time and the contId, all Strings. The three-argument and no-argument constructors leave contId
 * null.
 */
package com.mivaro.mobile.study.live.bean;

/**
 * 舌尖教学-直播发布状态修改
 */
public class LiveStatusData {
    private String playStatus;
    private String fbdStatus;
    /**
     * Time as text; parse it with the payload's pattern before comparing it to the current time.
     */
    private String banEndTime;
    private String contId;

    public LiveStatusData() {
    }

    public String getBanEndTime() {
        return banEndTime;
    }

    public String getContId() {
        return contId;
    }

    public String getFbdStatus() {
        return fbdStatus;
    }

    public String getPlayStatus() {
        return playStatus;
    }

    public void setBanEndTime(String banEndTime) {
        this.banEndTime = banEndTime;
    }

    public void setContId(String contId) {
        this.contId = contId;
    }

    public void setFbdStatus(String fbdStatus) {
        this.fbdStatus = fbdStatus;
    }

    public void setPlayStatus(String playStatus) {
        this.playStatus = playStatus;
    }

    /**
     * Prints playStatus, fbdStatus and banEndTime only; contId does not appear.
     */
    @Override
    public String toString() {
        return "LiveStatusData{" +
                "playStatus='" + playStatus + '\'' +
                ", fbdStatus='" + fbdStatus + '\'' +
                ", banEndTime='" + banEndTime + '\'' +
                '}';
    }

    /**
     * Leaves contId null until setContId is called.
     */
    public LiveStatusData(String playStatus, String fbdStatus, String banEndTime) {
        this.playStatus = playStatus;
        this.fbdStatus = fbdStatus;
        this.banEndTime = banEndTime;
    }

    /**
     * Fills all four fields, contId last.
     */
    public LiveStatusData(String playStatus, String fbdStatus, String banEndTime, String contId) {
        this.playStatus = playStatus;
        this.fbdStatus = fbdStatus;
        this.banEndTime = banEndTime;
        this.contId = contId;
    }
}
