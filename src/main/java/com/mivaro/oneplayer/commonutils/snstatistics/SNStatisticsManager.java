package com.mivaro.oneplayer.commonutils.snstatistics;

import android.content.Context;

import com.mivaro.oneplayer.utils.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the statistics of one player to the app: play reports (type 1), online reports while
 * playing (type 2) and heartbeat and custom events (type 3) go to the callback as a value map and
 * an extension map.
 */
public class SNStatisticsManager {
    public static final int TYPE_PLAY = 1;
    public static final int TYPE_PLAYING = 2;
    public static final int TYPE_EVENT = 3;

    private StatsCallback statsCallback;
    private boolean debug;

    public void init(Context context, boolean isDebug) {
        this.debug = isDebug;
    }

    public void setStatsCallback(StatsCallback statsCallback) {
        this.statsCallback = statsCallback;
    }

    public void setPlayParams(SNStatsPlayParams params) {
        deliver(params.toMap(), params.extMap(), TYPE_PLAY);
    }

    public void setPlayOnlineParams(SNStatsPlayParams params) {
        deliver(params.toMap(), params.extMap(), TYPE_PLAYING);
    }

    public void setCustomEvent(String eventName, String subName, Map<String, String> data) {
        Map<String, String> map = new HashMap<>();
        if (data != null) {
            map.putAll(data);
        }
        map.put("event", eventName);
        map.put("subEvent", subName);
        deliver(map, new HashMap<String, String>(), TYPE_EVENT);
    }

    /** An ad event (monitor or background statistics) under its event name. */
    public void setAdParams(String eventName, SNStatsPlayParams params) {
        Map<String, String> map = params.toMap();
        map.put("event", eventName);
        deliver(map, params.extMap(), TYPE_EVENT);
    }

    /** A heartbeat event; interval is -1 for events that are not the periodic beat. */
    public void sendHeartBeat(String action, long interval, SNStatsPlayParams params) {
        Map<String, String> map = params.toMap();
        map.put("hbAction", action);
        if (interval >= 0) {
            map.put("hbInterval", String.valueOf(interval));
        }
        deliver(map, params.extMap(), TYPE_EVENT);
    }

    private void deliver(Map<String, String> values, Map<String, String> ext, int type) {
        if (debug) {
            LogUtils.debug("SNStats report type " + type + ": " + values + " ext: " + ext);
        }
        if (statsCallback != null) {
            statsCallback.onStatisticInfo(values, ext, type);
        }
    }
}
