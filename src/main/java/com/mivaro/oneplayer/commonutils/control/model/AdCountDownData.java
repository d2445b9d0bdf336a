/*
 * Carries the state an ad countdown display needs: total and remaining times, ad kind, the UI
 * placement, play mode, mute, and flags for whether a countdown and the true-view back control
 * appear. Values are plain fields written and read through accessors with no checks, so a reader
 * sees exactly the last value written. The countdown flag starts true and mute starts false, while
 * every other field starts at zero, false or null until its setter runs. Two getter names and two
 * setter names share the one canShowCountDown field, so writing through either name changes what
 * both getters return.
 */
package com.mivaro.oneplayer.commonutils.control.model;

/**
 * 广告倒计时数据
 */
public class AdCountDownData {

    /**
     * Nothing here converts or bounds the time values, so zero or negative times are kept exactly
     * as given.
     */
    private int adTotalTime;

    private int adType;

    private int leftTime;

    private int trueViewLeftTime;

    private int type;

    private String webViewType;

    /**
     * 是否可倒计
     */
    private boolean canShowCountDown = true;

    /**
     * 广告前中后或单独播放
     */
    private int adUi;

    private int playMode;

    /**
     * true view 返回按钮控制
     */
    private boolean trueView;

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /**
     * Declared after its accessors but initialized like any field, so isMute returns false until
     * setMute is called.
     */
    private boolean mute = false;

    public int getAdTotalTime() {
        return adTotalTime;
    }

    public int getAdType() {
        return adType;
    }

    public int getAdUi() {
        return adUi;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getTrueViewLeftTime() {
        return trueViewLeftTime;
    }

    public int getType() {
        return type;
    }

    public String getWebViewType() {
        return webViewType;
    }

    public boolean isCanShowCountDown() {
        return canShowCountDown;
    }

    /**
     * Reads the same field as isCanShowCountDown, so the two getters always agree.
     */
    public boolean isShowCountDown() {
        return canShowCountDown;
    }

    public boolean isTrueView() {
        return trueView;
    }

    public void setAdTotalTime(int adTotalTime) {
        this.adTotalTime = adTotalTime;
    }

    public void setAdType(int adType) {
        this.adType = adType;
    }

    public void setAdUi(int adUi) {
        this.adUi = adUi;
    }

    public void setCanShowCountDown(boolean canShowCountDown) {
        this.canShowCountDown = canShowCountDown;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    /**
     * Writes the same field as setCanShowCountDown, so whichever of the two runs last decides the
     * value.
     */
    public void setShowCountDown(boolean canShowCountDown) {
        this.canShowCountDown = canShowCountDown;
    }

    public void setTrueView(boolean trueView) {
        this.trueView = trueView;
    }

    public void setTrueViewLeftTime(int trueViewLeftTime) {
        this.trueViewLeftTime = trueViewLeftTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWebViewType(String webViewType) {
        this.webViewType = webViewType;
    }

}
