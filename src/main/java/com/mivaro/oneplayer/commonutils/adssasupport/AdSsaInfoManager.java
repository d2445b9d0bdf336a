package com.mivaro.oneplayer.commonutils.adssasupport;

import android.os.SystemClock;

/**
 * Collects the ad statistics of the ad that is loading or playing now. A new ad load
 * ({@link #onAdRequestStart()}) starts a fresh record.
 */
public class AdSsaInfoManager {
    /** Reasons in adNotPlayCompleteReason. */
    private static final int REASON_BLOCKED = 1;
    private static final int REASON_MATERIAL_DOWNLOAD_FAIL = 2;

    private static final AdSsaInfoManager INSTANCE = new AdSsaInfoManager();
    private AdSsaInfo info = new AdSsaInfo();
    private long requestStart;
    private long materialLoadStart;
    private long playLoadStart;

    public static AdSsaInfoManager getAdSsaInfoManager() {
        return INSTANCE;
    }

    public synchronized AdSsaInfo getAdSsaInfo() {
        return info;
    }

    public synchronized void onAdRequestStart() {
        info = new AdSsaInfo();
        requestStart = SystemClock.elapsedRealtime();
    }

    public synchronized void onAdRequestSuccess(int adCount) {
        info.adCount = adCount;
        if (requestStart > 0) {
            info.adApiRequestTime = SystemClock.elapsedRealtime() - requestStart;
        }
    }

    public synchronized void setFirstAdCachePlay(boolean cachePlay) {
        info.firstAdCachePlay = cachePlay;
    }

    public synchronized void firstAdMaterialLoadStart() {
        materialLoadStart = SystemClock.elapsedRealtime();
    }

    public synchronized void firstAdMaterialLoadEndTime() {
        if (materialLoadStart > 0) {
            info.firstAdLoadTime = SystemClock.elapsedRealtime() - materialLoadStart;
        }
    }

    public synchronized void setFirstAdPlayLoadTimeStart() {
        playLoadStart = SystemClock.elapsedRealtime();
    }

    public synchronized void setFirstAdPlayLoadComplete(int playMode) {
        if (playLoadStart > 0) {
            info.firstAdPlayLoadTime = SystemClock.elapsedRealtime() - playLoadStart;
            playLoadStart = 0;
        }
        info.firstAdMaterialType = playMode;
    }

    public synchronized void setMaterialDownLoadError(int errId) {
        info.materialDownLoadError = errId;
    }

    public synchronized void setAdMaterialDownloadFailAndNotPlayAd() {
        info.adNotPlayCompleteReason = REASON_MATERIAL_DOWNLOAD_FAIL;
    }

    public synchronized void onAdBlocked() {
        info.adNotPlayCompleteReason = REASON_BLOCKED;
    }

    public synchronized void setAllAdPlayed(int total, int finished) {
        info.allAdPlayed = finished >= total;
    }
}
