/*
 * Lets the ad layer ask the host player whether mid-roll ads are allowed, whether video is
 * playing, and which statistics manager to use.
 */
package com.mivaro.oneplayer.ad;

import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;

public interface IOutInfoProvider {

    /**
     * 中插广告是否可用
     * @return true 可用
     */
    boolean midAdEnable();

    boolean videoPlaying();

    SNStatisticsManager getStatisticsManager();
}
