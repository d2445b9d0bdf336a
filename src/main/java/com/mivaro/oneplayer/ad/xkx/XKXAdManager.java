package com.mivaro.oneplayer.ad.xkx;

import com.mivaro.oneplayer.ad.common.vast.model.VastAdInfo;
import com.mivaro.oneplayer.ad.layout.VastAdView;

/**
 * Reporting hook of XKX-network ads (ads marked XKX in their VAST extensions). The XKX network's
 * reporting is not part of this build; an ad view without a manager reports through its own
 * trackings only.
 */
public interface XKXAdManager {
    void onAdExposure(VastAdInfo ad, VastAdView view);

    void onAdClick(VastAdInfo ad, VastAdView view);

    void onVideoStart(VastAdInfo ad);

    void onVideoComplete(VastAdInfo ad);

    void onVideoError(VastAdInfo ad, int what, int extra);

    void onVideoClose(VastAdInfo ad, int progress);

    void onVideoFullScreen(VastAdInfo ad, int progress);
}
