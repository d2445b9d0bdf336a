package com.mivaro.oneplayer.ad.common.countdown;

/** Count-down data of the ad that plays now; times in seconds (ms for the mid-roll pre count-down). */
public class AdCountDownData {
    private int type;
    private int adTotalTime;
    private int leftTime;
    private int trueViewLeftTime;
    private boolean trueView;
    private boolean showCountDown;
    private boolean mute;
    private int adUi;
    private int playMode;
    private String webViewType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAdTotalTime() {
        return adTotalTime;
    }

    public void setAdTotalTime(int adTotalTime) {
        this.adTotalTime = adTotalTime;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public int getTrueViewLeftTime() {
        return trueViewLeftTime;
    }

    public void setTrueViewLeftTime(int trueViewLeftTime) {
        this.trueViewLeftTime = trueViewLeftTime;
    }

    public boolean isTrueView() {
        return trueView;
    }

    public void setTrueView(boolean trueView) {
        this.trueView = trueView;
    }

    public boolean isShowCountDown() {
        return showCountDown;
    }

    public void setShowCountDown(boolean showCountDown) {
        this.showCountDown = showCountDown;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public int getAdUi() {
        return adUi;
    }

    public void setAdUi(int adUi) {
        this.adUi = adUi;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
    }

    public String getWebViewType() {
        return webViewType;
    }

    public void setWebViewType(String webViewType) {
        this.webViewType = webViewType;
    }
}
