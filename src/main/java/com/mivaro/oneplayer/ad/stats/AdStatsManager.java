package com.mivaro.oneplayer.ad.stats;

import android.content.Context;

import com.mivaro.oneplayer.ad.IOutInfoProvider;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;
import com.mivaro.oneplayer.utils.log.LogUtils;

/**
 * Ad event statistics of the ad that is shown now: events get the ids of that ad and go to the
 * statistics manager of its player. Before an ad is shown, or without a player statistics manager,
 * they are only written to the player log.
 */
public class AdStatsManager {
    private static final AdStatsManager INSTANCE = new AdStatsManager();
    private String vvid;
    private String positionId;
    private String adId;
    private IOutInfoProvider infoProvider;

    public static AdStatsManager getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void init(String vvid, String positionId, String adId, IOutInfoProvider infoProvider) {
        this.vvid = vvid;
        this.positionId = positionId;
        this.adId = adId;
        this.infoProvider = infoProvider;
    }

    public synchronized void sendAdStats(SNStatsPlayParams params) {
        if (vvid != null) {
            params.setVv(vvid);
            params.setPosId(positionId);
            params.setAid(adId);
        }
        if (infoProvider != null && infoProvider.getStatisticsManager() != null) {
            infoProvider.getStatisticsManager().setAdParams("pp_ad_event", params);
        } else {
            LogUtils.info("adlog ad stats: " + params.toMap());
        }
    }
}
