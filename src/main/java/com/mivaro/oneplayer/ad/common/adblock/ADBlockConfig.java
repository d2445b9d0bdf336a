package com.mivaro.oneplayer.ad.common.adblock;

import android.content.Context;

import com.mivaro.oneplayer.commonutils.setting.SettingConfig;

/** Limits for stuck (buffering) ads, from the player settings. Times are in ms. */
public class ADBlockConfig {
    public final boolean enableBlockMonitor = true;
    /** Longest time an ad may take to load. */
    public final int maxLoadTime;
    /** Longest single stuck of one ad. */
    public final int pieceAdMaxOnceBlockTime;
    /** Stuck ads after which the rest are skipped. */
    public final int pieceBlockedCount;
    /** Stuck time one ad may add to its duration in total. */
    public final int pieceMaxBlockedTime;

    public ADBlockConfig(Context context) {
        maxLoadTime = SettingConfig.AdInfo.getAdLoadTimeout(context);
        pieceAdMaxOnceBlockTime = SettingConfig.AdInfo.getStuckLongestTime(context);
        pieceBlockedCount = SettingConfig.AdInfo.getMaxStuckTimes(context);
        pieceMaxBlockedTime = SettingConfig.AdInfo.getMaxSinglePieceAdditionalPlayTime(context);
    }
}
