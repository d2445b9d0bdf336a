package com.mivaro.oneplayer.ad.common.vast;

import com.mivaro.oneplayer.ad.offline.StatisticsInfoManager;

/** Ad monitoring of the SDK as a whole. */
public class VastAdMonitor {

    /** On SDK exit: stored offline trackings are sent once more, if the network allows. */
    public static void exitAdMaster() {
        StatisticsInfoManager.sendStored();
    }
}
