/*
 * Snapshot of an ad's playback state: duration, current position, total time, index within the ad
 * sequence, play mode, UI placement, web view type and display flags such as mute, hide-all and
 * video mode. Values are stored and returned without checks, so fields that were never set read
 * zero, false or null. Nothing here relates the numbers to each other; curPos, for example, is not
 * kept below duration. Any ordering between these values must therefore be kept by the code that
 * fills the object.
 */
package com.mivaro.oneplayer.commonutils.control.model;

/**
 * 广告播放状态信息
 */
public class OutAdInfo {
    private int duration;
    private int curPos;
    private int playMode;
    private boolean videoMode;
    private boolean mute;
    private int totalTime;
    /**
     * Stored exactly as given; nothing here states whether counting starts at 0 or 1.
     */
    private int adIndex;
    private String webViewType;
    private int adUi;
    private boolean hideAll;
    private boolean huYu;
    private boolean creative;

    public int getAdIndex() {
        return adIndex;
    }

    public int getAdUi(int i) {
        return adUi;
    }

    public boolean getCreative() {
        return creative;
    }

    public int getCurPos() {
        return curPos;
    }

    public int getDuration() {
        return duration;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public String getWebViewType() {
        return webViewType;
    }

    public boolean isHideAll() {
        return hideAll;
    }

    public boolean isHuYu() {
        return huYu;
    }

    public boolean isMute() {
        return mute;
    }

    public boolean isVideoMode() {
        return videoMode;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public void setAdUi(int adUi) {
        this.adUi = adUi;
    }

    public void setCreative(boolean creative) {
        this.creative = creative;
    }

    public void setCurPos(int curPos) {
        this.curPos = curPos;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHideAll(boolean hideAll) {
        this.hideAll = hideAll;
    }

    public void setHuYu(boolean huYu) {
        this.huYu = huYu;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    public void setWebViewType(String webViewType) {
        this.webViewType = webViewType;
    }
}
