package com.mivaro.oneplayer.commonutils.snstatistics.heartbeat;

import android.content.Context;

import com.mivaro.oneplayer.commonutils.snstatistics.SNStatisticsManager;
import com.mivaro.oneplayer.commonutils.snstatistics.SNStatsPlayParams;

/** Sends heartbeat events of a play through its statistics manager. */
public class SNStatsHeartBeat {

    public static void onEvent(SNStatisticsManager manager, String action, SNStatsPlayParams params) {
        if (manager != null && params != null) {
            manager.sendHeartBeat(action, -1, params);
        }
    }

    /** The periodic beat; interval is the time in ms that it covers. */
    public static void onHBEvent(Context context, SNStatisticsManager manager, long interval, SNStatsPlayParams params) {
        if (manager != null && params != null) {
            manager.sendHeartBeat(HeartBeatAction.HB_INTERVAL, interval, params);
        }
    }
}
