package com.mivaro.oneplayer.commonutils.adssasupport;

/** Ad statistics of one play: request, material load and playing outcomes. */
public class AdSsaInfo {
    long adApiRequestTime;
    int adCount;
    int adRequestFailReason;
    int adNotPlayCompleteReason;
    long firstAdLoadTime;
    int firstAdMaterialType;
    long firstAdPlayLoadTime;
    int materialDownLoadError;
    int wrapperAd;
    long xkxAdRequestTime;
    boolean allAdPlayed;
    boolean appTellNoAd;
    boolean firstAdCachePlay;

    public void setAdNotPlayCompleteReason(int adNotPlayCompleteReason) {
        this.adNotPlayCompleteReason = adNotPlayCompleteReason;
    }

    public long getAdApiRequestTime() {
        return adApiRequestTime;
    }

    public int getAdCount() {
        return adCount;
    }

    public int getAdRequestFailReason() {
        return adRequestFailReason;
    }

    public int getAdNotPlayCompleteReason() {
        return adNotPlayCompleteReason;
    }

    public long getFirstAdLoadTime() {
        return firstAdLoadTime;
    }

    public int getFirstAdMaterialType() {
        return firstAdMaterialType;
    }

    public long getFirstAdPlayLoadTime() {
        return firstAdPlayLoadTime;
    }

    public int getMaterialDownLoadError() {
        return materialDownLoadError;
    }

    public int getWrapperAd() {
        return wrapperAd;
    }

    public long getXkxAdRequestTime() {
        return xkxAdRequestTime;
    }

    public boolean isAllAdPlayed() {
        return allAdPlayed;
    }

    public boolean isAppTellNoAd() {
        return appTellNoAd;
    }

    public void setAppTellNoAd(boolean appTellNoAd) {
        this.appTellNoAd = appTellNoAd;
    }

    public boolean isFirstAdCachePlay() {
        return firstAdCachePlay;
    }
}
